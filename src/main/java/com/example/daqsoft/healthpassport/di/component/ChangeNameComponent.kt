/*
 * Dagger component for ChangeNameActivity under ActivityScope. It combines ChangeNameModule
 * bindings with AppComponent's provisions, and inject populates the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.ChangeNameModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.ChangeNameActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ChangeNameModule::class], dependencies = [AppComponent::class])
interface ChangeNameComponent {
    fun inject(activity: ChangeNameActivity)
}
