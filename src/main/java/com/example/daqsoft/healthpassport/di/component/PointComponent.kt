/*
 * Dagger component for PointActivity under ActivityScope. It combines PointModule bindings with
 * AppComponent's provisions, and inject sets the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.PointModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.PointActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [PointModule::class], dependencies = [AppComponent::class])
interface PointComponent {
    fun inject(activity: PointActivity)
}
