/*
 * Drives the forgotten-password screen through three requests: fetching a picture code, sending an
 * SMS code, and submitting the new password. Each method shows the view's progress dialog before
 * its request and dismisses it in both the success and failure callbacks. Successes reach the view
 * through a dedicated callback per step. Failures show a short toast and leave the view otherwise
 * unchanged.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.ForgetPsdContract
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import com.dortevel.commonsdk.util.security.AesUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 *    desc   : 修改登录密码 的presenter
 */
@ActivityScope
class ForgetPsdPresenter @Inject constructor(model: ForgetPsdContract.Model, rootView: ForgetPsdContract.View)
    : BasePresenter<ForgetPsdContract.Model, ForgetPsdContract.View>(model, rootView) {

    /**
     * These lateinit fields are filled by injection after construction, and reading one before
     * that throws UninitializedPropertyAccessException.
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


    /**
     * Each call opens the dialog again, so repeated 709 answers keep cycling dismiss and show
     * until a different code arrives.
     */
    fun postPicCode() {
        mRootView.showProgressDialog()
        AppNetHelper.postPicCode(mRootView, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                mRootView.dissMissProgressDialog()
                when (code) {
                    // code 709: request the picture code again
                    "709" -> {
                        postPicCode()
                    }
                    else -> {
                        // Any code other than 709 counts as success, but empty data closes the
                        // dialog without notifying the view.
                        if (!StringUtils.isEmpty(mData)) {
                            // The non-null assertion relies on StringUtils.isEmpty treating null
                            // as empty.
                            mRootView.requestPicCodeSuccess(mData!!)
                        }
                    }
                }
            }

            // The view is not notified, so the only feedback is a toast asking the user to tap the
            // image to fetch again.
            override fun onFiled(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast("图形码获取失败，点击重新获取")
            }
        })
    }


    /**
     * Sends type "editpass" with the caller's mobile and picture-code fields unchanged.
     */
    fun postSmsCode(mobile: String, ver_code: String, code_uuid: String) {
        mRootView.showProgressDialog()
        val map = HashMap<String, Any>()
        map["type"] = "editpass"
        map["mobile"] = mobile
        map["ver_code"] = ver_code
        map["code_uuid"] = code_uuid
        AppNetHelper.postSmsCode(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                mRootView.dissMissProgressDialog()
                // The response data and code are ignored, so any onSuccess is reported as the SMS
                // code being sent.
                mRootView.requestSmsCodeSuccess()
            }

            override fun onFiled(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }
        })
    }


    /**
     * The keys differ from postSmsCode: the number goes under "phone" here, not "mobile".
     */
    fun postChangePsd(mobile: String, password: String, code: String) {
        mRootView.showProgressDialog()
        val map = HashMap<String, Any>()
        map["phone"] = mobile
        map["code"] = code
        // Only the password is encrypted before sending, while the phone number and SMS code go in
        // plain form.
        val encryptedPassword = AesUtils.AesEncryNoKey(password)
        map["password"] = encryptedPassword
        // This request goes through RetrofitNetWorkUtil directly, so success arrives via
        // onSuccessAll, and any response there is treated as a completed change.
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/editLoginPass", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                mRootView.dissMissProgressDialog()
                mRootView.requestChangeSuccess()
            }
            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }
        })
    }
}
