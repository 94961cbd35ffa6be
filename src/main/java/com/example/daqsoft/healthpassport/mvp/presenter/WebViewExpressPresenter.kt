/*
 * Presenter for the express web view screen with no requests of its own: Dagger builds it per
 * activity from the contract's model and view, then injects the error handler, application, image
 * loader and app manager, none of which this class reads.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.WebViewExpressContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class WebViewExpressPresenter @Inject constructor (model: WebViewExpressContract.Model, rootView: WebViewExpressContract.View):
        BasePresenter<WebViewExpressContract.Model, WebViewExpressContract.View>(model, rootView) {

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
