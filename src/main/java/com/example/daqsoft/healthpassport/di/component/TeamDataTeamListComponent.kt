/*
 * Activity-scoped Dagger component that pairs TeamDataTeamListModule with AppComponent's exposed
 * bindings to serve TeamDataTeamListActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.TeamDataTeamListModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.TeamDataTeamListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [TeamDataTeamListModule::class], dependencies = [AppComponent::class])
interface TeamDataTeamListComponent {
    fun inject(activity: TeamDataTeamListActivity)
}
