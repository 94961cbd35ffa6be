/*
 * Presenter for the agreement and policy screen that adds no requests or view callbacks of its
 * own. It takes its model and view through constructor injection and gets four framework services
 * through field injection. When destroyed, it only defers to BasePresenter's cleanup.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.AgreementPolicyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AgreementPolicyPresenter @Inject constructor(model: AgreementPolicyContract.Model, rootView: AgreementPolicyContract.View)
    : BasePresenter<AgreementPolicyContract.Model, AgreementPolicyContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
}
