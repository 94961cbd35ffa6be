/*
 * Dagger component for RealNameAlreadyActivity under ActivityScope. It combines
 * RealNameAlreadyModule bindings with AppComponent's provisions, and inject fills the activity's
 * @Inject fields, so it must run before they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.RealNameAlreadyModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.RealNameAlreadyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [RealNameAlreadyModule::class], dependencies = [AppComponent::class])
interface RealNameAlreadyComponent {
    fun inject(activity: RealNameAlreadyActivity)
}
