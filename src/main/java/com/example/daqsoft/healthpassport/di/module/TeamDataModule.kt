/*
 * Exposes the team data screen's view and binds its concrete model to the contract, each held once
 * per activity-scoped component; no adapter or dialog is provided.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataContract
import com.example.daqsoft.healthpassport.mvp.model.TeamDataModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TeamDataModule(private val view: TeamDataContract.View) {

    @ActivityScope
    @Provides
    fun provideTeamDataView(): TeamDataContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTeamDataModel(model: TeamDataModel): TeamDataContract.Model {
        return model
    }
}
