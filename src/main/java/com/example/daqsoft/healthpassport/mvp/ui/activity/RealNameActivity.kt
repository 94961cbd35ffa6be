/*
 * Handles the real-name step of the app: it checks the typed name and ID number, asks for
 * phone-state and camera permission, and hands the details to the presenter to request a
 * face-verification token. requestGetTokenSuccess reads the token from the JSON it is given and
 * starts the Aliyun face check. On code 1000 it reports the result through the presenter; on any
 * other outcome it shows a tip dialog listing likely causes. requestRealNameSuccess opens the
 * success screen and closes this one. The injected edit dialog is used as the progress dialog,
 * through showProgressDialog and dissMissProgressDialog.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.aliyun.aliyunface.api.ZIMCallback
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerRealNameComponent
import com.example.daqsoft.healthpassport.di.module.RealNameModule
import com.example.daqsoft.healthpassport.dialog.CommonTipDialog
import com.example.daqsoft.healthpassport.mvp.contract.RealNameContract
import com.example.daqsoft.healthpassport.mvp.presenter.RealNamePresenter
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.PermissionUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_real_name.*
import org.json.JSONObject

/**
 * 实名认证
 */
class RealNameActivity : BaseActivity<RealNamePresenter>(), RealNameContract.View {
    /**
     * This field is filled by inject(this) in setupActivityComponent. Because it is lateinit,
     * reading it before injection throws.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * initData calls setCanceledOnTouch on mEditDialog, so this injection has to run before
     * initData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRealNameComponent
            .builder()
            .appComponent(appComponent)
            .realNameModule(RealNameModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_real_name
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Touching outside the dialog cannot close it, so it stays open until
        // dissMissProgressDialog is called.
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initClick()
    }

    companion object {
        /**
         * If the context is null, nothing is started.
         */
        fun startRealNameActivity(context: Context?) {
            context?.startActivity(Intent(context, RealNameActivity::class.java))
        }
    }

    private fun initTitle() {
        tvTitles.text = "实名认证"
    }

    override fun requestJumpSuccess() {
        killMyself()
    }

    /**
     * 人脸识别，info是从接口返回数据中取出的token
     */
    override fun requestGetTokenSuccess(mData: String) {
        // mData must be a JSON object string, because the JSONObject constructor throws on
        // anything else.
        val info = JSONObject(mData).optString("token")
        ZIMFacadeBuilder.create(this).verify(info, true, ZIMCallback { response ->
            // 认证之后开始处理结果，1000为认证成功
            if (response != null && 1000 == response.code) {
                // Only a non-null response with code 1000 reaches the presenter; a null response
                // or any other code falls through to the tip dialog.
                mPresenter?.postAuthResult()
            } else {
                // ...其他错误码.
                CommonTipDialog(
                    this,
                    "认证失败，可能失败原因：",
                    "1.填写的身份证信息必须跟人脸一致，\n" +
                        "2.人脸有遮挡，\n" +
                        "3.未识别到人脸，如若还有问题请联系客服",
                    "确认",
                    object : CommonTipDialog.GetDataListener {
                        override fun onSuccess() {
                        }

                        override fun onFiled() {
                        }
                    }
                )
                    .show()
            }
            // The callback returns true for both outcomes.
            true
        })
    }

    /**
     * Finishing after the start means Back from the success screen does not return to this form.
     */
    override fun requestRealNameSuccess() {
        RealNameSuccessActivity.startRealNameSuccessActivity(this)
        killMyself()
    }

    private fun initClick() {
        //确认
        run {
            // throttleFirst lets the first tap through and drops any others for 2500 ms. For
            // example, taps at 0, 1000 and 2600 ms run the checks twice, at 0 and 2600.
            RxView.clicks(tv_ok)
                .throttleFirst(2500, TimeUnit.MILLISECONDS)
                .subscribe {
                    //判断姓名
                    if (StringUtils.isEmpty(et_real_name.text)) {
                        ToastUtil.showShortToast("名字不能为空")
                        return@subscribe
                    }
                    if (StringUtils.isEmpty(et_id_card.text)) {
                        ToastUtil.showShortToast("身份证不能为空")
                        return@subscribe
                    }
                    // Only inputs shorter than 18 characters are rejected here; a 17-character
                    // entry stops with this toast.
                    if (et_id_card.text.length < 18) {
                        ToastUtil.showShortToast("身份证长度为18位")
                        return@subscribe
                    }
                    // The success branch runs only after both READ_PHONE_STATE and CAMERA are
                    // granted.
                    PermissionUtil.getCamearPermission(this, object :
                        PermissionUtil.onPermissionListern {
                        override fun onRequestPermissionSuccess() {
                            // 获取sdk中的环境参数
                            val metaInfo = ZIMFacade.getMetaInfos(this@RealNameActivity)
                            // The map carries the SDK environment info together with the entered
                            // name and ID number to postRealNameToken.
                            val params = HashMap<String, Any>()
                            params["meta_info"] = metaInfo
                            params["cert_name"] = et_real_name.text.toString()
                            params["cert_no"] = et_id_card.text.toString()
                            //去获取人脸token
                            mPresenter?.postRealNameToken(params)
                        }

                        // A plain denial and a "never ask again" denial show the same toast.
                        override fun onRequestPermissionFailure(permissions: List<String>) {
                            ToastUtil.showShortToast("您拒绝了存储及相机权限，请打开相关权限后在执行操作")
                        }

                        override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                            ToastUtil.showShortToast("您拒绝了存储及相机权限，请打开相关权限后在执行操作")
                        }
                    }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
                }
        }
    }

    /**
     * Nothing is shown here; progress is shown through showProgressDialog instead.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // The isShowing check means calling this when the dialog is already closed does nothing.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    /**
     * Returns the activity itself, for callers that need an Activity rather than a plain Context.
     */
    override fun getCurrentContext(): Activity {
        return this
    }
}
