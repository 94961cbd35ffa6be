/*
 * Dagger component for ExchangeAreaRecordActivity under ActivityScope. It combines
 * ExchangeAreaRecordModule bindings with AppComponent's provisions, and inject fills the
 * activity's @Inject fields, so it must run before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.ExchangeAreaRecordModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.ExchangeAreaRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ExchangeAreaRecordModule::class], dependencies = [AppComponent::class])
interface ExchangeAreaRecordComponent {
    fun inject(activity: ExchangeAreaRecordActivity)
}
