/*
 * Dagger component for SplashActivity under ActivityScope. It combines SplashModule bindings with
 * AppComponent's provisions, and inject fills the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.SplashModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.SplashActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SplashModule::class], dependencies = [AppComponent::class])
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
