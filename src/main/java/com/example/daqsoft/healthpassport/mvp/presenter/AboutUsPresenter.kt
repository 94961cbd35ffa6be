/*
 * Presenter for the about-us screen that only holds injected framework services. It sends no
 * requests, and its onDestroy only defers to BasePresenter.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.AboutUsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * ================================================
 * //关于我们
 * ================================================
 */
@ActivityScope
class AboutUsPresenter @Inject constructor(model: AboutUsContract.Model, rootView: AboutUsContract.View) :
        BasePresenter<AboutUsContract.Model, AboutUsContract.View>(model, rootView) {
    /**
     * Field injection fills these lateinit properties after construction, so reading one before
     * injection throws UninitializedPropertyAccessException.
     */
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
