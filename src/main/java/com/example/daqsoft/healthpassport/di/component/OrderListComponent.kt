/*
 * Dagger component for OrderListActivity under ActivityScope. It combines OrderListModule bindings
 * with AppComponent's provisions, and inject populates the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.OrderListModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [OrderListModule::class], dependencies = [AppComponent::class])
interface OrderListComponent {
    fun inject(activity: OrderListActivity)
}
