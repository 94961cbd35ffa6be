/*
 * Dagger component for BuyRecordActivity under ActivityScope. It combines BuyRecordModule bindings
 * with what AppComponent exposes, and inject populates the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.BuyRecordModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.BuyRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [BuyRecordModule::class], dependencies = [AppComponent::class])
interface BuyRecordComponent {
    fun inject(activity: BuyRecordActivity)
}
