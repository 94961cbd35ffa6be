/*
 * Dagger component for RegisterActivity under ActivityScope. It merges RegisterModule bindings
 * with what AppComponent exposes, and inject fills the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.RegisterModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.RegisterActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [RegisterModule::class], dependencies = [AppComponent::class])
interface RegisterComponent {
    fun inject(activity: RegisterActivity)
}
