/*
 * Implements TeamDataDirectListContract.Model without adding any methods; Dagger builds it through
 * the constructor, then fills the two lateinit fields by field injection.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataDirectListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * Dagger keeps one instance per activity-scoped component.
 */
@ActivityScope
class TeamDataDirectListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TeamDataDirectListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
