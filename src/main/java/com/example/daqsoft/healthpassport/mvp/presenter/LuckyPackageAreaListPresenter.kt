/*
 * Presenter for the lucky-package area list. It is scoped to a fragment and hands the contract's
 * model and view to the base presenter. An error handler, application, image loader and app
 * manager are received by injection. It makes no requests of its own, and onDestroy only defers to
 * the base class.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageAreaListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class LuckyPackageAreaListPresenter @Inject
constructor(model: LuckyPackageAreaListContract.Model, rootView: LuckyPackageAreaListContract.View) : BasePresenter<LuckyPackageAreaListContract.Model, LuckyPackageAreaListContract.View>(model, rootView) {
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
