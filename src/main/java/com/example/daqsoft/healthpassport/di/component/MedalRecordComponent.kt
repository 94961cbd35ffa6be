/*
 * Dagger component for MedalRecordActivity under ActivityScope. It merges MedalRecordModule
 * bindings with what AppComponent exposes, and inject fills the activity's @Inject fields before
 * they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MedalRecordModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.MedalRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MedalRecordModule::class], dependencies = [AppComponent::class])
interface MedalRecordComponent {
    fun inject(activity: MedalRecordActivity)
}
