/*
 * Presenter for the notice detail screen that holds only injected framework helpers and defines no
 * request of its own, and its onDestroy just delegates to BasePresenter. The lateinit fields are
 * set by field injection, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MineNoticeDetailPresenter @Inject constructor(model: MineNoticeDetailContract.Model, rootView: MineNoticeDetailContract.View)
    : BasePresenter<MineNoticeDetailContract.Model, MineNoticeDetailContract.View>(model, rootView) {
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
