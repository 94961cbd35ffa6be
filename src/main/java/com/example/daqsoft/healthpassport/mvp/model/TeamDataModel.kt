/*
 * Implements TeamDataContract.Model by handing the repository manager to BaseModel and holding
 * field-injected Gson and Application instances.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class TeamDataModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TeamDataContract.Model {
    @Inject
    lateinit var mGson: Gson

    /**
     * This is lateinit, so reading it before Dagger injects the fields throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
