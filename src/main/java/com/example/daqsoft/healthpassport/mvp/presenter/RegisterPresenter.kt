/*
 * Drives registration: it fetches an image code, asks for an SMS code, posts the registration
 * form, loads the global app config, and turns a scanned promotion code into an invite code. Some
 * requests go through AppNetHelper with its GetDataListener (onSuccess/onFiled), and others go
 * straight through RetrofitNetWorkUtil's listener. Every outcome lands on the View or on a toast.
 * Each method that opens the progress dialog closes it in both callbacks. postAppConfig opens none
 * and ignores failure. postSmsCode sends a ver_code and code_uuid alongside the mobile, and
 * postRegister sends the SMS code and the invite code.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.dialog.RegisterInviteCodeDialog
import com.example.daqsoft.healthpassport.mvp.contract.RegisterContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.RegisterUpUserBean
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

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * @Description: 注册
 */
@ActivityScope
class RegisterPresenter @Inject constructor(model: RegisterContract.Model, rootView: RegisterContract.View) : BasePresenter<RegisterContract.Model, RegisterContract.View>(model, rootView) {
    /**
     * Injected by the container after construction; none of these lateinit fields is read by the
     * methods below.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**---------POST数据-----------**/

    //图形验证码
    fun postPicCode() {
        // Each call, including the retry below, opens the dialog, and the callbacks close it
        // again.
        mRootView.showProgressDialog()
        AppNetHelper.postPicCode(mRootView, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                mRootView.dissMissProgressDialog()
                // A "709" code starts a fresh request instead of showing anything. Any other code
                // shows the image only when the data is non-empty.
                when (code) {
                    "709" -> {
                        postPicCode()
                    }
                    else -> {
                        if (!StringUtils.isEmpty(mData)) {
                            mRootView.requestPicCodeSuccess(mData!!)
                        }
                    }
                }
            }

            // On failure the user only sees a toast asking them to tap to fetch the code again;
            // the View is not notified.
            override fun onFiled(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast("图形码获取失败，点击重新获取")
            }
        })
    }

    //请求短信验证码
    fun postSmsCode(mobile: String, ver_code: String, code_uuid: String) {
        mRootView.showProgressDialog()
        val map = HashMap<String, Any>()
        // The type is fixed to "register" for every SMS request from this presenter.
        map["type"] = "register"
        map["mobile"] = mobile
        map["ver_code"] = ver_code
        map["code_uuid"] = code_uuid
        AppNetHelper.postSmsCode(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                mRootView.dissMissProgressDialog()
                // Success ignores the data and the code, and only tells the View the SMS was
                // requested.
                mRootView.requestSmsCodeSuccess()
            }

            override fun onFiled(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }
        })
    }

    //注册
    fun postRegister(
            mobile: String
            , invite_code: String
            , code: String
            , password: String
    ) {
        mRootView.showProgressDialog()
        val map = HashMap<String, Any?>()
        map["mobile"] = mobile
        map["invite_code"] = invite_code
        map["code"] = code
        // The password goes into the map only after passing through AesUtils.AesEncryNoKey, so the
        // value the user typed is never posted as entered.
        val s: String = AesUtils.AesEncryNoKey(password)
        map["password"] = s

        RetrofitNetWorkUtil.getInstance()
                .postNetData(mRootView, "/api/register", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                    //请求成功
                    override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                        mRootView.dissMissProgressDialog()
                        // The server's message is toasted before the View is told that
                        // registration succeeded.
                        ToastUtil.showShortToast(message)
                        mRootView.requestRegisterSuccess()
                    }

                    //服务器请求失败
                    override fun onError(errorMsg: String) {
                        mRootView.dissMissProgressDialog()
                        ToastUtil.showShortToast(errorMsg)
                    }

                })
    }

    //获取全局配置
    fun postAppConfig() {
        // The config request posts an empty map.
        val map = HashMap<String, Any>()
        AppNetHelper.postAppConfig(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, AppConfigBean::class.java)
                    // A payload that parses to null is dropped silently, and so is an error, since
                    // onFiled does nothing.
                    if (bean != null) {
                        mRootView.requestAppConfigSuccess(bean)
                    }
                }
            }

            override fun onFiled(errorMsg: String) {

            }
        })
    }

    //请求新用户获取推广码信息
    fun postRegisterUpUser(scan_code: String) {
        mRootView.showProgressDialog()
        val map = HashMap<String, Any?>()
        map["scan_code"] = scan_code
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/registerUpUser", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            //请求成功
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                mRootView.dissMissProgressDialog()
                // The progress dialog is already closed here, so empty or unparsable data ends the
                // flow with no dialog and no message.
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, RegisterUpUserBean::class.java)
                    if (bean != null) {
                        // The dialog is built on the View's current context. Its onSuccess passes
                        // the chosen code to requestRegisterCodeSuccess, and its onFiled sends the
                        // View to requestRegisterCodeChoose.
                        val inviteCodeDialog = RegisterInviteCodeDialog(mRootView.getCurrentContext(), bean, object : RegisterInviteCodeDialog.GetDataListener {
                            override fun onSuccess(code: String) {
                                mRootView.requestRegisterCodeSuccess(code)
                            }

                            override fun onFiled() {
                                mRootView.requestRegisterCodeChoose()
                            }
                        })
                        inviteCodeDialog.show()

                    }
                }
            }

            //服务器请求失败
            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }

        })
    }

}
