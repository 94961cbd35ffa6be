/*
 * Dagger component for ActiveActivity under ActivityScope. It combines ActiveModule bindings with
 * AppComponent's exposed objects, and inject populates the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.ActiveModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.ActiveActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ActiveModule::class], dependencies = [AppComponent::class])
interface ActiveComponent {
    fun inject(activity: ActiveActivity)
}
