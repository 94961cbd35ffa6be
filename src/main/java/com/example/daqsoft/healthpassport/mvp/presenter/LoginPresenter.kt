/*
 * Drives the login screen in three independent requests: loading app configuration, checking the
 * app version, and signing in by mobile number and password. Each method builds a parameter map,
 * posts it and hands the parsed result to the view. Only postLogin shows a progress dialog, and
 * both its success and error callbacks dismiss that dialog first. The login reply is split by
 * response code, so a "503" opens a registration prompt instead of storing a session.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.dialog.RegisterTipDialog
import com.example.daqsoft.healthpassport.mvp.contract.LoginContract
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
import com.dortevel.commonsdk.util.security.AesUtils
import com.dortevel.commonsdk.util.share.UserPreHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.json.JSONObject

@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model, rootView: LoginContract.View)
    : BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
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

    fun postAppConfig() {
        var map = HashMap<String, Any>()
        // Sends an empty map through AppNetHelper. Non-empty data is parsed into AppConfigBean and
        // delivered only when parsing returns a bean.
        AppNetHelper.postAppConfig(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    var bean = GsonUtil.GsonToBean(mData, AppConfigBean::class.java)
                    if (bean != null)
                        mRootView.requestAppConfigSuccess(bean)
                }
            }

            override fun onFiled(errorMsg: String) {
            }

        })
    }

    fun postLogin(mobile: String, psd: String) {
        mRootView.showProgressDialog()
        var map = HashMap<String, Any>()
        map.put("mobile", mobile)
        // The password is AES-encrypted with AesEncryNoKey before it goes into the map, while the
        // mobile number is sent as given; the request fields are "mobile" and "password".
        var s = AesUtils.AesEncryNoKey(psd)
        map.put("password", s)
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/login", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                mRootView.dissMissProgressDialog()
                if (code == "503") {
                    //未注册
                    RegisterTipDialog(mRootView.bContext!!).show()
                } else {
                    // For any code other than "503", the data is saved through UserPreHelper as a
                    // JSONObject before loginSuccess is called. Empty data therefore neither saves
                    // login info nor reports success.
                    if (!StringUtils.isEmpty(mData)) {
                        UserPreHelper.saveLoginInfo(JSONObject(mData))
                        mRootView.loginSuccess()
                    }
                }
            }

            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                // The error message is shown as a short toast, after the dialog has been
                // dismissed.
                ToastUtil.showShortToast(errorMsg)
            }

        })
    }

    fun postAppCheck() {
        var map = HashMap<String, Any>()
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/appVersionCheck", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    // The version-check data goes to the view as the raw string, without parsing.
                    mRootView.requestAppCheckSuccess(mData!!)
                }
            }

            override fun onError(errorMsg: String) {
            }

        })
    }
}
