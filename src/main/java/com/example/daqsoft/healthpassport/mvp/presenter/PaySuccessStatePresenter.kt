/*
 * Presenter for the payment result screen that only receives framework-injected services and adds
 * no behavior beyond the lifecycle handling BasePresenter already provides.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.PaySuccessStateContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 *
 * 描述：支付显示状态  presenter
 */

@ActivityScope
class PaySuccessStatePresenter @Inject
constructor(model: PaySuccessStateContract.Model, rootView: PaySuccessStateContract.View) : BasePresenter<PaySuccessStateContract.Model, PaySuccessStateContract.View>(model, rootView) {
    // Dagger sets these lateinit fields after the constructor runs, so reading any of them before
    // injection completes throws UninitializedPropertyAccessException.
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
