/*
 * Dagger component for RealNameActivity under ActivityScope. It merges RealNameModule bindings
 * with what AppComponent exposes, and inject populates the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.RealNameModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.RealNameActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [RealNameModule::class], dependencies = [AppComponent::class])
interface RealNameComponent {
    fun inject(activity: RealNameActivity)
}
