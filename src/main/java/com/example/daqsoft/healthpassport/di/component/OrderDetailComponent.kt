/*
 * Dagger component for OrderDetailActivity under ActivityScope. It joins OrderDetailModule
 * bindings with AppComponent's exposed objects, and inject fills the activity's @Inject members
 * before they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.OrderDetailModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [OrderDetailModule::class], dependencies = [AppComponent::class])
interface OrderDetailComponent {
    fun inject(activity: OrderDetailActivity)
}
