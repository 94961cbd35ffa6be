/*
 * Provides the team list screen's view, binds its concrete model to the contract and builds a team
 * list adapter, each shared within one activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataTeamListContract
import com.example.daqsoft.healthpassport.mvp.model.TeamDataTeamListModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TeamListAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TeamDataTeamListModule(private val view: TeamDataTeamListContract.View) {

    @ActivityScope
    @Provides
    fun provideTeamDataTeamListView(): TeamDataTeamListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTeamDataTeamListModel(model: TeamDataTeamListModel): TeamDataTeamListContract.Model {
        return model
    }
    /**
     * Created with no arguments, so one adapter serves the whole component lifetime.
     */
    @ActivityScope
    @Provides
    fun provideTeamListAdapter():TeamListAdapter{
        return TeamListAdapter()
    }
}
