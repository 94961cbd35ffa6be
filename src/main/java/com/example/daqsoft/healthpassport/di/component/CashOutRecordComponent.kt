/*
 * Dagger component for CashOutRecordActivity under ActivityScope. It joins CashOutRecordModule
 * bindings with AppComponent's exposed objects, and inject fills the activity's @Inject members
 * before use.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.CashOutRecordModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.CashOutRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CashOutRecordModule::class], dependencies = [AppComponent::class])
interface CashOutRecordComponent {
    fun inject(activity: CashOutRecordActivity)
}
