/*
 * Dagger component for ExchangeAreaActivity under ActivityScope. It joins ExchangeAreaModule
 * bindings with AppComponent's exposed objects, and inject populates the activity's @Inject
 * members before use.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.ExchangeAreaModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.ExchangeAreaActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ExchangeAreaModule::class], dependencies = [AppComponent::class])
interface ExchangeAreaComponent {
    fun inject(activity: ExchangeAreaActivity)
}
