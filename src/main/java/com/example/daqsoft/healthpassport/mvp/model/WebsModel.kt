/*
 * Implements WebsContract.Model; Dagger supplies the repository manager through the constructor
 * and Gson and Application through the lateinit fields.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.WebsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * Scoped so Dagger reuses one instance within each activity component.
 */
@ActivityScope
class WebsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WebsContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
