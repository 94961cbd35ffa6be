/*
 * Activity-scoped model for BuyRecordContract that gets repository access through BaseModel and
 * keeps an injected Gson and Application.
 */
package com.example.daqsoft.healthpassport.mvp.model

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class BuyRecordModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), BuyRecordContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Only hands teardown to BaseModel; there is no extra cleanup here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
