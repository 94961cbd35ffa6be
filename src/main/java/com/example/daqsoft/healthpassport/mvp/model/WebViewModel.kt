/*
 * Implements WebViewContract.Model; Dagger constructs it with the repository manager for BaseModel
 * and then injects Gson and the Application into the lateinit fields.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.WebViewContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * One instance is shared for the life of the activity-scoped component.
 */
@ActivityScope
class WebViewModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WebViewContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
