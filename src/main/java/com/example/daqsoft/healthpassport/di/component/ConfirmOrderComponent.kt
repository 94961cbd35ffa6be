/*
 * Dagger component for ConfirmOrderActivity under ActivityScope. It merges ConfirmOrderModule
 * bindings with what AppComponent exposes, and inject fills the activity's @Inject fields before
 * they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.ConfirmOrderModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.ConfirmOrderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ConfirmOrderModule::class], dependencies = [AppComponent::class])
interface ConfirmOrderComponent {
    fun inject(activity: ConfirmOrderActivity)
}
