/*
 * Dagger component for MineScrollExchangeActivity under ActivityScope. It joins
 * MineScrollExchangeModule bindings with AppComponent's exposed objects, and inject populates the
 * activity's @Inject fields, so it must run before they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MineScrollExchangeModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineScrollExchangeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MineScrollExchangeModule::class], dependencies = [AppComponent::class])
interface MineScrollExchangeComponent {
    fun inject(activity: MineScrollExchangeActivity)
}
