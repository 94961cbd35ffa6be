/*
 * Drives a cash-out screen for an activity-scoped view through four independent requests.
 * postAppConfig loads withdrawal configuration through AppNetHelper, and postUserInfo loads the
 * user record from /api/userInfo. postCashOutCommit submits an amount, and postCashOutUnBind
 * removes a bound withdrawal method. The two loading calls parse the data string with GsonUtil and
 * report to the view only on success. The two submitting calls wrap the request in a progress
 * dialog and toast the server or error message. No state is kept between calls; each method builds
 * its own parameter map and listener.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.CashOutContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler


@ActivityScope
class CashOutPresenter @Inject constructor(model: CashOutContract.Model, rootView: CashOutContract.View) :
    BasePresenter<CashOutContract.Model, CashOutContract.View>(model, rootView) {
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
     * 获取提现配置
     */
    fun postAppConfig() {
        val map = HashMap<String, Any>()
        // Configuration goes through AppNetHelper rather than RetrofitNetWorkUtil directly, and
        // its listener has onSuccess and onFiled in place of onSuccessAll and onError.
        AppNetHelper.postAppConfig(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                // An empty data string or a null parse result produces no view callback, so
                // requestAppConfigSuccess only receives a parsed AppConfigBean.
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, AppConfigBean::class.java)
                    if (bean != null) {
                        mRootView.requestAppConfigSuccess(bean!!)
                    }
                }
            }

            override fun onFiled(errorMsg: String) {
            }

        })

    }

    /**
     * 请求用户信息
     */
    fun postUserInfo() {
        val map = HashMap<String, Any>()
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/userInfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    // The same guard as the config request applies: only a non-empty data string
                    // that parses to a non-null UserInfoBean reaches requestUserDataSuccess.
                    if (!StringUtils.isEmpty(mData)) {
                        val bean = GsonUtil.GsonToBean(mData, UserInfoBean::class.java)
                        if (bean != null) {
                            mRootView.requestUserDataSuccess(bean!!)
                        }
                    }
                }

                override fun onError(errorMsg: String) {
                }
            })
    }

    /**
     * 提交申请
     */
    fun postCashOutCommit(money: String, type: Int) {
        mRootView.showProgressDialog()
        val map = HashMap<String, Any>()
        // The amount is sent as the String the caller passed, with no parsing or range check here.
        map["money"] = money
        map["type"] = type

        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/withDrawSubmit", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                // Any onSuccessAll call counts as a completed withdrawal: the message is toasted
                // and requestCashOutSuccess fires without looking at code or mData.
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(message)
                    mRootView.requestCashOutSuccess()
                }

                override fun onError(errorMsg: String) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }

    /**
     * 解除绑定提现方式
     */
    fun postCashOutUnBind(cashOutType: Int) {
        mRootView.showProgressDialog()
        val map = HashMap<String, Any>()
        map["type"] = cashOutType

        RetrofitNetWorkUtil.getInstance().postNetData(
            mRootView,
            "/api/unBangWithdrawInfo",
            map,
            object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(message)
                    // cashOutType is captured by the listener and passed back, so the view learns
                    // which withdrawal method was removed without reading the response.
                    mRootView.requestUnbindSuccess(cashOutType)
                }

                override fun onError(errorMsg: String) {
                    // Each submitting call dismisses the dialog in both callbacks before toasting,
                    // so the dialog opened at the start of the method is closed on either path.
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }

}
