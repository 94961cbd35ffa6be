/*
 * Implements WebViewPayContract.Model by passing the repository manager to BaseModel; Gson and
 * Application arrive later by field injection.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.WebViewPayContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class WebViewPayModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WebViewPayContract.Model {
    @Inject
    lateinit var mGson: Gson

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, since it is
     * lateinit.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to BaseModel's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
