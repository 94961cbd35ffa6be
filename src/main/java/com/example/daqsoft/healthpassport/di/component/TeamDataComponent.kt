/*
 * Activity-scoped Dagger component that merges TeamDataModule with the bindings AppComponent
 * exposes, for TeamDataActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.TeamDataModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.TeamDataActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [TeamDataModule::class], dependencies = [AppComponent::class])
interface TeamDataComponent {
    /**
     * Injects the activity's fields; they hold nothing until this runs.
     */
    fun inject(activity: TeamDataActivity)
}
