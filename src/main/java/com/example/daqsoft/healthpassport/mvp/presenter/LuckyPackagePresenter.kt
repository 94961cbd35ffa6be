/*
 * Activity-scoped presenter for the lucky-package screen that hands its contract's model and view
 * to the base presenter. It receives an error handler, application, image loader and app manager
 * by field injection. It adds no behaviour beyond that, and onDestroy simply calls the base
 * implementation.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class LuckyPackagePresenter @Inject constructor(model: LuckyPackageContract.Model, rootView: LuckyPackageContract.View)
    : BasePresenter<LuckyPackageContract.Model, LuckyPackageContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
