/*
 * Drives the points exchange screen with three independent requests: converting a score amount to
 * money, loading the user's profile, and loading the app configuration. Each method builds a
 * HashMap of form fields, posts it through a shared network helper with mRootView passed in, and
 * reports back through a View callback. Only the exchange request shows and hides a progress
 * dialog; the other two hand raw or parsed data to the view. No state is kept between calls, so
 * they can run in any order.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.PointExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 *
 * 描述：积分兑换  presenter
 */

@ActivityScope
class PointExchangePresenter @Inject
constructor(model: PointExchangeContract.Model, rootView: PointExchangeContract.View) : BasePresenter<PointExchangeContract.Model, PointExchangeContract.View>(model, rootView) {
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
     * 积分兑换金额
     * score 兑换数量
     */
    fun postScoreExchange(score: String) {
        // The dialog is shown before posting and dismissed first in both callbacks, so either
        // outcome closes it.
        mRootView.showProgressDialog()
        val params = HashMap<String, Any>()
        params["score"]=score
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/scoreExchangeMoney", params, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast("兑换成功")
                // The response data is not read; success alone triggers the view callback.
                mRootView.requestExchangeSuccess()
            }

            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }
        })
    }


    /**
     * 获取个人信息
     */
    fun postUserInfo() {
        val params = HashMap<String, Any>()
        // The params map is posted empty, so this request carries no fields from the presenter.
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/userInfo", params, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // A null or empty body produces no callback at all, neither success nor failure.
                // The !! below relies on this isEmpty check having excluded null.
                if (!StringUtils.isEmpty(mData)) {
                    mRootView.requestUserDataSuccess(mData!!)
                }

            }

            override fun onError(errorMsg: String) {
                mRootView.requestUserDataFailed(errorMsg)
            }
        })
    }


    /**
     * 获取app配置信息
     */
    fun postAppConfig() {
        val params = HashMap<String, Any>()
        AppNetHelper.postAppConfig(mRootView, params, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    // Gson parses the body into AppConfigBean. A null result is dropped without
                    // notifying the view, and so is an empty body.
                    var mAppConfigBean = GsonUtil.GsonToBean(mData, AppConfigBean::class.java)
                    if (mAppConfigBean != null) {
                        mRootView.requestAppConfigSuccess(mAppConfigBean)
                    }
                }
            }

            override fun onFiled(errorMsg: String) {
            }
        })
    }


}
