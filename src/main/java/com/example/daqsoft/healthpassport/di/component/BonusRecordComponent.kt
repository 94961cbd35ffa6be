/*
 * Dagger component for BonusRecordActivity under ActivityScope. It joins BonusRecordModule
 * bindings with AppComponent's provisions, and inject fills the activity's @Inject members before
 * they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.BonusRecordModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.BonusRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [BonusRecordModule::class], dependencies = [AppComponent::class])
interface BonusRecordComponent {
    fun inject(activity: BonusRecordActivity)
}
