/*
 * Dagger component for CashOutActivity under ActivityScope. It combines CashOutModule bindings
 * with what AppComponent exposes, and inject sets the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.CashOutModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.CashOutActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CashOutModule::class], dependencies = [AppComponent::class])
interface CashOutComponent {
    fun inject(activity: CashOutActivity)
}
