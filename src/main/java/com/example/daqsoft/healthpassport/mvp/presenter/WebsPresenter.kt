/*
 * Presenter scoped to one activity that receives an error handler, the Application, an image
 * loader and the app manager by field injection; onDestroy only defers to the base presenter's
 * teardown.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.WebsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class WebsPresenter @Inject constructor (model: WebsContract.Model, rootView: WebsContract.View):
        BasePresenter<WebsContract.Model, WebsContract.View>(model, rootView) {

    /**
     * Field injection fills these lateinit properties after the constructor runs, so reading one
     * before injection throws UninitializedPropertyAccessException.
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
