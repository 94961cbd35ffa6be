/*
 * Presenter for a view that makes no requests of its own. It only holds the injected error
 * handler, application, image loader and app manager, and it leaves teardown to BasePresenter.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.RealNameSuccessContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class RealNameSuccessPresenter @Inject constructor(model: RealNameSuccessContract.Model, rootView: RealNameSuccessContract.View)
    : BasePresenter<RealNameSuccessContract.Model, RealNameSuccessContract.View>(model, rootView) {
    /**
     * Dagger injects these fields after construction. Reading one before injection throws
     * UninitializedPropertyAccessException.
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
