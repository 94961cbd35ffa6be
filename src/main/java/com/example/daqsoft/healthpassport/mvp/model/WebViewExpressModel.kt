/*
 * Implements WebViewExpressContract.Model as a Dagger-built, activity-scoped model that gives the
 * repository manager to BaseModel and holds injected Gson and Application.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.WebViewExpressContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class WebViewExpressModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WebViewExpressContract.Model {
    /**
     * Set by field injection after construction, so it cannot be used inside the constructor or
     * init blocks.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
