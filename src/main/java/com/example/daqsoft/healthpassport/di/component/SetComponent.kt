/*
 * Dagger component for SetActivity under ActivityScope. It joins SetModule bindings with
 * AppComponent's exposed objects, and inject populates the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.SetModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.SetActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SetModule::class], dependencies = [AppComponent::class])
interface SetComponent {
    fun inject(activity: SetActivity)
}
