/*
 * Supplies the direct list screen's view, binds the concrete model to its contract and creates the
 * list adapter; the activity scope makes every injection within one component share these
 * instances.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataDirectListContract
import com.example.daqsoft.healthpassport.mvp.model.TeamDataDirectListModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.DirectListAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TeamDataDirectListModule(private val view: TeamDataDirectListContract.View) {

    @ActivityScope
    @Provides
    fun provideTeamDataDirectListView(): TeamDataDirectListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTeamDataDirectListModel(model: TeamDataDirectListModel): TeamDataDirectListContract.Model {
        return model
    }

    /**
     * Created here with no constructor arguments rather than resolved from other bindings.
     */
    @ActivityScope
    @Provides
    fun provideDirectListAdapter():DirectListAdapter{
        return DirectListAdapter()
    }
}
