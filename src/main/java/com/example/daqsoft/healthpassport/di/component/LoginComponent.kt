/*
 * Dagger component for LoginActivity under ActivityScope. It combines LoginModule bindings with
 * AppComponent's provisions, and inject sets the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.LoginModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.LoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LoginModule::class], dependencies = [AppComponent::class])
interface LoginComponent {
    fun inject(activity: LoginActivity)
}
