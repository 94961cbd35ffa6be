/*
 * Runs the phone-number registration screen: it checks the form fields locally, hands requests to
 * RegisterPresenter, and gets the results back through the RegisterContract.View callbacks below.
 * On start it asks the presenter for the app config and a picture captcha. The config supplies the
 * agreement links, and the captcha reply supplies the image and the uuid that is later sent with
 * the SMS request. A successful SMS request starts a 60-second countdown on the SMS button, and
 * the button's label also acts as the lock against new requests until the countdown resets it.
 * Scanning a code passes the scanned text to the presenter, and the invite-code callbacks fill or
 * clear that field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerRegisterComponent
import com.example.daqsoft.healthpassport.di.module.RegisterModule
import com.example.daqsoft.healthpassport.mvp.contract.RegisterContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.presenter.RegisterPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.security.AesUtils
import com.mpaas.aar.demo.custom.ScanHelper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_register.*
import org.json.JSONObject

class RegisterActivity : BaseActivity<RegisterPresenter>(), RegisterContract.View {
    /**
     * Injected by setupActivityComponent; showProgressDialog and dissMissProgressDialog use it
     * directly, so neither may run before that injection.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog


    //是否选中
    private var isSelect = false

    //配置文件
    private var configBean = AppConfigBean()

    //图形验证码 uuid
    private var codeUuid = ""

    //是否显示密码
    private var showPsd = false
    //是否显示确认密码
    private var showConfirmPsd = false

    //倒计时订阅
    private var timeDownDisposable: Disposable? = null

    companion object {
        /**
         * The context is nullable; with null, no activity is started and nothing else happens.
         */
        fun startRegisterActivity(
            context: Context?
        ) {
            context?.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .registerModule(RegisterModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource for this screen; isOpenBarDarkFont is turned off here, while
     * initData sets a dark status-bar font itself through ImmersionBar.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_register
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initTitle()
        onClick()
        // Both requests go out on every start. Until their replies arrive, the agreement links use
        // a default AppConfigBean and codeUuid stays empty.
        mPresenter?.postAppConfig()
        mPresenter?.postPicCode()

    }


    /**
     * 初始化头部控件
     */
    private fun initTitle() {
        tvTitles.visibility = View.INVISIBLE
        // Both password fields start masked, which matches showPsd and showConfirmPsd starting as
        // false.
        et_psd.transformationMethod = PasswordTransformationMethod.getInstance()
        et_confirm_psd.transformationMethod = PasswordTransformationMethod.getInstance()
    }


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun requestSmsCodeSuccess() {
        ToastUtil.showShortToast("发送成功")
        // The countdown relabels tv_sms_code, and that label is what blocks new SMS requests while
        // the countdown runs.
        startTimeDown(60)
    }

    /**
     * 注册成功，关闭页面
     */
    override fun requestRegisterSuccess() {
        ToastUtil.showShortToast("注册成功，请重新登录")
        killMyself()
    }

    /**
     * Fills the invite field with the delivered code; requestRegisterCodeChoose empties the field
     * instead.
     */
    override fun requestRegisterCodeSuccess(code: String) {
        et_invite_code.setText(code)
    }

    override fun requestRegisterCodeChoose() {
        et_invite_code.text.clear()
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

    override fun requestAppConfigSuccess(appConfigBean: AppConfigBean) {
        // Replaces the default bean, so agreement links opened after this point use the delivered
        // values.
        configBean = appConfigBean
    }

    /**
     * 自定义 UI 扫码
     */
    private fun scanWithCustomUI() {
        // On failure the callback returns quietly. On success, a result is used only when the
        // Intent and its data are both non-null; the data Uri is turned into a string for
        // showAlert, and any other result shows a retry toast.
        ScanHelper.getInstance().scan(this,
            ScanHelper.ScanCallback { success, intent ->
                if (!success) {
                    // 扫码失败，此处无需任何处理。
                    return@ScanCallback
                }
                // 扫码成功，获取解析结果。
                if (intent != null && intent.getData() != null) {
                    if (intent.getData() != null) {
                        showAlert(intent.getData()!!.toString())
                    }
                } else {
                    ToastUtil.showShortToast("扫码失败，请重试！")
                }
            })
    }


    /**
     * This shows no dialog: non-empty scanned text goes to postRegisterUpUser, and empty text
     * produces a toast.
     */
    private fun showAlert(msg: String) {
        if (!StringUtils.isEmpty(msg)) {
            mPresenter?.postRegisterUpUser(msg)
        } else {
            ToastUtil.showLongToast("扫描识别数据为空!")
        }

    }

    private fun onClick() {
        tv_choose_photo.setOnClickListener {
            scanWithCustomUI()

        }
        tv_userAgreementInfo.setOnClickListener {
            // Passes configBean as last delivered, so before requestAppConfigSuccess runs, the
            // default bean's values are used.
            WebViewActivity.startWebViewActivity(this, "用户协议", configBean.userAgreementInfo)
        }
        tv_privateInfo.setOnClickListener {
            WebViewActivity.startWebViewActivity(this, "隐私协议", configBean.privateInfo)
        }

        //获取验证码
        tv_sms_code.setOnClickListener {
            // The label equals 获取验证码 only before any countdown and after onComplete restores it,
            // so a tap is rejected while a countdown is running.
            if (tv_sms_code.text != "获取验证码") {
                ToastUtil.showShortToast("请等会再获取验证码")
                return@setOnClickListener

            }

            if (StringUtils.isEmpty(et_number.text)) {
                ToastUtil.showShortToast("请输入手机号码")
                return@setOnClickListener
            }

            if (!RegexUtils.isPhoneNoRegix(et_number.text.toString())) {
                ToastUtil.showShortToast("请输入正确手机号")
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(et_pic_code.text)) {
                ToastUtil.showShortToast("请输入图形验证码")
                return@setOnClickListener
            }
            // Sends the captcha answer together with the codeUuid from the latest
            // requestPicCodeSuccess, so after a refresh the uuid matches the newest image.
            mPresenter?.postSmsCode(et_number.text.toString(), et_pic_code.text.toString(), codeUuid)

        }

        //获取图形验证码
        iv_pic_code.setOnClickListener {
            // Tapping the image fetches a new captcha, whose reply replaces both the image and
            // codeUuid.
            mPresenter?.postPicCode()
        }

        //密码显示/隐藏
        iv_psd_eye.setOnClickListener {
            if (showPsd) {
                showPsd = false
                iv_psd_eye.setImageResource(R.mipmap.login_close_eye)
                et_psd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                showPsd = true
                iv_psd_eye.setImageResource(R.mipmap.login_eye)
                et_psd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Moves the cursor to the end of the text after the transformation swap, so typing
            // continues after the last character.
            et_psd.setSelection(et_psd.text!!.length)
        }

        //密码显示/隐藏
        iv_confirm_psd_eye.setOnClickListener {
            if (showConfirmPsd) {
                showConfirmPsd = false
                iv_confirm_psd_eye.setImageResource(R.mipmap.login_close_eye)
                et_confirm_psd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                showConfirmPsd = true
                iv_confirm_psd_eye.setImageResource(R.mipmap.login_eye)
                et_confirm_psd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            et_confirm_psd.setSelection(et_confirm_psd.text!!.length)
        }

        //注册
        tv_register.setOnClickListener {
            if (StringUtils.isEmpty(et_number.text)) {
                ToastUtil.showShortToast("请输入手机号码")
                return@setOnClickListener
            }

            // Rejects only numbers shorter than 11 characters; for example, 10 digits stop here,
            // while 11 or more pass on to the captcha check.
            if (et_number.text.length < 11) {
                ToastUtil.showShortToast("手机号码长度为11位数")
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(et_pic_code.text)) {
                ToastUtil.showShortToast("请输入图形验证码")
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(et_sms_code.text)) {
                ToastUtil.showShortToast("请输入短信验证码")
                return@setOnClickListener
            }


            if (StringUtils.isEmpty(et_psd.text)) {
                ToastUtil.showShortToast("请输入密码")
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(et_confirm_psd.text)) {
                ToastUtil.showShortToast("请输确认密码")
                return@setOnClickListener
            }

            if (et_psd.text.toString() != et_confirm_psd.text.toString()) {
                ToastUtil.showShortToast("两次输入的密码不一致")
                return@setOnClickListener
            }


            if (StringUtils.isEmpty(et_invite_code.text)) {
                ToastUtil.showShortToast("请输入邀请码")
                return@setOnClickListener
            }

            // The agreement toggle is checked last, so every field error is reported before the
            // agreement prompt appears.
            if (!isSelect) {
                ToastUtil.showShortToast("请同意用户协议和隐私政策")
                return@setOnClickListener
            }
            // Only the number, invite code, SMS code and first password are sent. The captcha field
            // is checked just for being non-empty, and the confirm password must match the first.
            mPresenter?.postRegister(
                et_number.text.toString(),
                et_invite_code.text.toString(),
                et_sms_code.text.toString(),
                et_psd.text.toString()
            )
        }

        //选中协议
        tv_login_select.setOnClickListener {
            agreement()
        }

        iv_login_select.setOnClickListener {
            agreement()
        }
    }


    /**
     * 是否同意协议
     */
    private fun agreement() {
        // Flips isSelect and swaps the checkbox image; both the text and the icon call this
        // method, so a tap on either toggles the same state.
        if (isSelect) {
            isSelect = false
            iv_login_select.setImageResource(R.mipmap.login_unselect)
        } else {
            isSelect = true
            iv_login_select.setImageResource(R.mipmap.login_select)
        }
    }


    /**
     * 开启倒计时
     */
    private fun startTimeDown(count: Int) {
        // take(count + 1) together with map { count - it } turns ticks 0, 1, … into count, count -
        // 1, …, 0. With count 60 the label runs from 重新获取(60) down to 重新获取(0), about 60 seconds in
        // total, because the first tick arrives immediately.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1L)
            .map { count - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so onDestroy can stop the countdown; a second startTimeDown overwrites
                    // it with the newest subscription.
                    timeDownDisposable = d
                }

                override fun onNext(t: Long) {
                    tv_sms_code.text = "重新获取(" + t + ")"
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    // Restoring this exact label is what lets the SMS button accept taps again.
                    tv_sms_code.text = "获取验证码"
                }
            })
    }


    override fun onDestroy() {
        // Disposing before the superclass call stops further ticks from writing to tv_sms_code
        // once the activity is destroyed.
        timeDownDisposable?.dispose()
        super.onDestroy()
    }

    /** 关闭/显示Dialog */
    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // Guarded so that dismiss is skipped when the dialog is not showing.
        if (mEditDialog.isShowing)
            mEditDialog.dismiss()
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun requestPicCodeSuccess(mData: String) {
        // Parses the JSON reply; optString returns a default instead of throwing when a key is
        // missing.
        val data = JSONObject(mData)

        // The captcha image field is decoded with AesUtils, wrapped as a base64 PNG data URI for
        // Glide, and drawn with 2F corner rounding.
        val backImage = AesUtils.AesDecode(data.optString("captchaDataUrl"))
        val image = "data:image/png;base64,$backImage"

        GlideUtils.loadRoundedImage(this, image, iv_pic_code, 2F)

        // Stored for the next postSmsCode call; each new captcha reply replaces it.
        codeUuid = data.optString("captcha_uuid")

    }


}
