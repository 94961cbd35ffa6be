/*
 * Presenter for the change-user-name screen that only holds injected framework dependencies. It
 * issues no requests of its own.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.ChangeNameContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * ================================================
 * 修改用户名
 *
 * ================================================
 */
@ActivityScope
class ChangeNamePresenter @Inject constructor(model: ChangeNameContract.Model, rootView: ChangeNameContract.View) :
        BasePresenter<ChangeNameContract.Model, ChangeNameContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Nothing is added to teardown; cleanup is left entirely to BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
