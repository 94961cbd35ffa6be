/*
 * Sends app-config, user-info and exchange requests and forwards the results to the star-diamond
 * view. postAppConfig goes through AppNetHelper and parses the JSON into AppConfigBean. The other
 * three methods post a string map to a fixed path through the shared RetrofitNetWorkUtil instance,
 * passing mRootView along. The two exchange methods show a progress dialog first and dismiss it in
 * both callbacks, so the dialog closes on success and on error alike.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.StarDiamondContract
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

@ActivityScope
class StarDiamondPresenter
@Inject
constructor(model: StarDiamondContract.Model, rootView: StarDiamondContract.View) :
    BasePresenter<StarDiamondContract.Model, StarDiamondContract.View>(model, rootView) {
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

    // Sends an empty parameter map. The view is notified only when data is non-empty and parses
    // into a non-null bean. onFiled does nothing, so on failure the view gets no callback.
    fun postAppConfig() {
        val pathMap = HashMap<String, Any>()
        AppNetHelper.postAppConfig(mRootView, pathMap, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    val appConfigBean =
                        GsonUtil.GsonToBean(mData, AppConfigBean::class.java)
                    if (appConfigBean != null) {
                        mRootView.requestAppConfigSuccess(appConfigBean)
                    }
                }
            }

            override fun onFiled(errorMsg: String) {

            }
        })
    }

    /**
     * 获取用户信息
     */
    fun postUserInfo() {
        // On success, the raw mData string is handed to the view unparsed. Empty data produces no
        // callback at all, while errors go to requestUserInfoFailed.
        val pathMap = HashMap<String, Any>()
        RetrofitNetWorkUtil.getInstance().postNetData(
            mRootView, "/api/userInfo", pathMap, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    if (!StringUtils.isEmpty(mData)) {
                            mRootView.requestUserInfoSuccess(mData!!)
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.requestUserInfoFailed(errorMsg)
                }
            }
        )
    }

    /**
     * 提交兑换数据
     */
    fun postExchargeSubmit(xz_num: String, mobile: String) {
        // Shown before the request is sent; both listener callbacks dismiss it.
        mRootView.showProgressDialog()
        val pathMap = HashMap<String, Any>()
        // Both values are sent as strings under these exact keys, with no validation here.
        pathMap["xz_num"] = xz_num
        pathMap["mobile"] = mobile
        RetrofitNetWorkUtil.getInstance().postNetData(
            mRootView, "/api/exchargeSubmit", pathMap, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    // Dismissed before mData is checked, so the dialog closes even when a success
                    // carries no data and no success callback follows.
                    mRootView.dissMissProgressDialog()
                    if (!StringUtils.isEmpty(mData)) {
                            mRootView.requestExchargeSuccess(mData!!)
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.dissMissProgressDialog()
                    // Errors are only shown as a toast; the view gets no failure callback for a
                    // submit.
                    ToastUtil.showShortToast(errorMsg)
                }
            }
        )
    }


    /**
     * 兑换完成确认
     */
    fun postExchargeConfirm(xz_num: String, mobile: String) {
        // Same parameters and dialog handling as postExchargeSubmit, but the request is sent to
        // "/api/exchargeDone".
        mRootView.showProgressDialog()
        val pathMap = HashMap<String, Any>()
        pathMap["xz_num"] = xz_num
        pathMap["mobile"] = mobile
        RetrofitNetWorkUtil.getInstance().postNetData(
            mRootView, "/api/exchargeDone", pathMap, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    mRootView.dissMissProgressDialog()
                    // The server message is shown as a toast, and requestExchargeConfrimSuccess
                    // fires on every successful response, whatever its code or data.
                    ToastUtil.showShortToast(message)
                    mRootView.requestExchargeConfrimSuccess()
                }

                override fun onError(errorMsg: String) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(errorMsg)
                }
            }
        )
    }




}
