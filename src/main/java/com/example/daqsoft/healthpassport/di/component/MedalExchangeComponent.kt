/*
 * Dagger component for MedalExchangeActivity under ActivityScope. It combines MedalExchangeModule
 * bindings with AppComponent's provisions, and inject populates the activity's @Inject members
 * before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MedalExchangeModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.MedalExchangeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MedalExchangeModule::class], dependencies = [AppComponent::class])
interface MedalExchangeComponent {
    fun inject(activity: MedalExchangeActivity)
}
