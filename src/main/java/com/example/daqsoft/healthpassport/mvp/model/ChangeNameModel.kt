/*
 * Activity-scoped model for ChangeNameContract that gets repository access through BaseModel and
 * keeps a Dagger-injected Gson and Application.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.ChangeNameContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ChangeNameModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ChangeNameContract.Model {
    /**
     * Injected after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
