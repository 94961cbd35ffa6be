/*
 * Activity-scoped Dagger component that pairs TeamDataDirectListModule with AppComponent's exposed
 * bindings to serve TeamDataDirectListActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.TeamDataDirectListModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.TeamDataDirectListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [TeamDataDirectListModule::class], dependencies = [AppComponent::class])
interface TeamDataDirectListComponent {
    fun inject(activity: TeamDataDirectListActivity)
}
