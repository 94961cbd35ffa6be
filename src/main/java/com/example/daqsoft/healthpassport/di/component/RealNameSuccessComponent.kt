/*
 * Dagger component for RealNameSuccessActivity under ActivityScope. It joins RealNameSuccessModule
 * bindings with AppComponent's exposed objects, and inject fills the activity's @Inject fields, so
 * it must run before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.RealNameSuccessModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.RealNameSuccessActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [RealNameSuccessModule::class], dependencies = [AppComponent::class])
interface RealNameSuccessComponent {
    fun inject(activity: RealNameSuccessActivity)
}
