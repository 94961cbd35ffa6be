/*
 * Activity-scoped Dagger component that joins TaskPackageExchangeModule with AppComponent's
 * exposed bindings to serve TaskPackageExchangeActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.TaskPackageExchangeModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.TaskPackageExchangeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [TaskPackageExchangeModule::class], dependencies = [AppComponent::class])
interface TaskPackageExchangeComponent {
    fun inject(activity: TaskPackageExchangeActivity)
}
