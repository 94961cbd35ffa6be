/*
 * Activity-scoped Dagger component that combines TaskPackageModule with the bindings AppComponent
 * exposes, to supply TaskPackageActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.TaskPackageModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.TaskPackageActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [TaskPackageModule::class], dependencies = [AppComponent::class])
interface TaskPackageComponent {
    fun inject(activity: TaskPackageActivity)
}
