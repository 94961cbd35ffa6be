/*
 * Implements TeamDataTeamListContract.Model; the constructor hands the repository manager to
 * BaseModel, and Dagger sets Gson and Application afterwards by field injection.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataTeamListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class TeamDataTeamListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TeamDataTeamListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Adds nothing beyond BaseModel's own teardown, so cleanup is whatever the superclass does.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
