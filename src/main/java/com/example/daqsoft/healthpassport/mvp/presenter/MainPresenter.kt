/*
 * Activity-scoped presenter that runs the version-check request by POSTing an empty map to
 * /api/appVersionCheck and passing the reply's raw data string to the view. The four injected
 * fields are filled after construction, and the only request result goes back through mRootView.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.MainContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MainPresenter @Inject
constructor(model: MainContract.Model, rootView: MainContract.View) : BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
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


    /**
     * 版本检测
     */
    fun postAppCheck() {
        val map = HashMap<String, Any>()

        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/appVersionCheck", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // The data string is passed unparsed, leaving interpretation to the view; empty
                // data and request errors produce no callback at all.
                if (!StringUtils.isEmpty(mData)){
                    mRootView.requestAppCheckSuccess(mData!!)
                }
            }

            override fun onError(errorMsg: String) {
            }
        })
    }
}
