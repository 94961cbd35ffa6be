/*
 * Dagger component for CashOutBindActivity under ActivityScope. It merges CashOutBindModule
 * bindings with AppComponent's provisions, and inject fills the activity's @Inject members before
 * they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.CashOutBindModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.CashOutBindActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CashOutBindModule::class], dependencies = [AppComponent::class])
interface CashOutBindComponent {
    fun inject(activity: CashOutBindActivity)
}
