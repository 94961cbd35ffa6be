/*
 * Handles both resetting a forgotten password and changing the current one, chosen by the type
 * extra passed to startForgetPsdActivity. On start it asks the presenter for an image captcha; the
 * decoded image is shown and its uuid is kept in codeUuid. Requesting an SMS code sends the phone
 * number, the captcha text and that uuid, and success starts a 60-second countdown on the SMS
 * button, whose label also acts as the resend lock. Submitting the phone number, new password and
 * SMS code goes to postChangePsd, and success wipes the stored session and returns to login.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerForgetPsdComponent
import com.example.daqsoft.healthpassport.di.module.ForgetPsdModule
import com.example.daqsoft.healthpassport.mvp.contract.ForgetPsdContract
import com.example.daqsoft.healthpassport.mvp.presenter.ForgetPsdPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.security.AesUtils
import com.dortevel.commonsdk.util.share.UserPreHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_forget_psd.*

import org.json.JSONObject

class ForgetPsdActivity : BaseActivity<ForgetPsdPresenter>(), ForgetPsdContract.View {

    @Inject
    lateinit var mEditDialog: CustomEditDialog
    /**
     * Captcha id from the last image response; it is replaced on each refresh, so an SMS request
     * pairs it with the text of the image currently shown.
     */
    private var codeUuid = ""

    /**
     * Subscription of the running countdown, kept so onDestroy can stop it.
     */
    private var timeDisposable: Disposable? = null

    companion object {

        const val TYPE_FORGET = 1
        const val TYPE_CHANGE = 2

        /**
         * type is expected to be TYPE_FORGET or TYPE_CHANGE; a null context returns early.
         */
        fun startForgetPsdActivity(context: Context?,type:Int) {
            if (context == null) return
            val intent=Intent(context,ForgetPsdActivity::class.java)
            intent.putExtra("type",type)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetPsdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .forgetPsdModule(ForgetPsdModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_forget_psd
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        onClick()
        // Loads the first captcha immediately, since an SMS code cannot be requested without its
        // uuid.
        mPresenter?.postPicCode()
    }

    private fun initTitle() {
        tvTitles.visibility = View.INVISIBLE
        // A missing extra falls back to TYPE_FORGET. Any other value leaves the page title
        // unset.
        var type=intent.getIntExtra("type",TYPE_FORGET)
        when(type){
            TYPE_FORGET->{
                tv_page_title.text="忘记密码"
            }
            TYPE_CHANGE->{
                tv_page_title.text="修改密码"
                // Change mode prefills the stored phone number and locks the field, so the code
                // goes to the logged-in account's number.
                et_number.setText(UserPreHelper.getUserPhoneNumber())
                et_number.isEnabled=false
            }
        }
    }

    /**
     * 请求发送短信成功
     */
    override fun requestSmsCodeSuccess() {
        ToastUtil.showShortToast("发送成功")
        // The resend countdown starts only after the server confirms that the SMS was sent.
        startTimeDown(60)
    }

    /**
     * 请求图片验证码成功
     */
    override fun requestPicCodeSuccess(mData: String) {
        // captchaDataUrl holds AES-encoded base64 PNG data, which is decoded and wrapped in a data
        // URI so Glide can load it without a network fetch.
        val jsonObject = JSONObject(mData)
        val base64Data = jsonObject.optString("captchaDataUrl")
        val base64Image = AesUtils.AesDecode(base64Data)
        GlideUtils.loadRoundedImage(
            this,
            "data:image/png;base64," + base64Image,
            iv_pic_code,
            2f
        )
        codeUuid = jsonObject.optString("captcha_uuid")
    }

    /**
     * 请求修改密码成功
     */
    override fun requestChangeSuccess() {
        // Stored user data is cleared and the activity stack is closed before login opens, so no
        // screen from the old session remains; the login flag is reset afterwards.
        UserPreHelper.clearAllData()
        AppManager.getAppManager().killAll()
        LoginActivity.startLoginActivity(this)
        UserPreHelper.setLoginState(false)
        ToastUtil.showShortToast("修改成功，请重新登录")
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

    private fun onClick() {

        iv_pic_code.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mPresenter?.postPicCode()
            }
        })
        tv_sms_code.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The button label doubles as the countdown state: any text other than the idle
                // label means a countdown is running, so the request is refused until onComplete
                // restores that label.
                if (tv_sms_code.text != "获取验证码") {
                    ToastUtil.showShortToast("请等会再获取验证码")
                    return
                }
                if (StringUtils.isEmpty(et_number.text)) {
                    ToastUtil.showShortToast("请输入手机号码")
                    return
                } else if (!RegexUtils.isPhoneNoRegix(et_number.text.toString())) {
                    ToastUtil.showShortToast("请输入正确手机号")
                    return
                } else if (StringUtils.isEmpty(et_pic_code.text)) {
                    ToastUtil.showShortToast("请输入图形验证码")
                    return
                }
                mPresenter?.postSmsCode(
                    et_number.text.toString(),
                    et_pic_code.text.toString(),
                    codeUuid
                )

            }
        })
        tv_change_psd.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (StringUtils.isEmpty(et_number.text)) {
                    ToastUtil.showShortToast("请输入手机号码")
                    return
                } else if (et_number.text.length < 11) {
                    ToastUtil.showShortToast("手机号码长度为11位数")
                    return
                } else if (StringUtils.isEmpty(et_pic_code.text)) {
                    ToastUtil.showShortToast("请输入图形验证码")
                    return
                } else if (StringUtils.isEmpty(et_sms_code.text)) {
                    ToastUtil.showShortToast("请输入短信验证码")
                    return
                } else if (StringUtils.isEmpty(et_psd.text)) {
                    ToastUtil.showShortToast("请输入密码")
                    return
                }
                // The captcha is not sent here; only the phone number, new password and SMS code
                // reach the presenter.
                mPresenter?.postChangePsd(
                    et_number.text.toString(),
                    et_psd.text.toString(),
                    et_sms_code.text.toString()
                )
            }
        })
    }
    /**
     * 开始倒计时
     */
    private fun startTimeDown(count: Int) {
        // interval emits 0, 1, 2… once a second starting at once, and take(count + 1) keeps count
        // + 1 ticks, which map turns into a descending count: startTimeDown(60) shows 60 down to 0
        // and then completes. Ticks are observed on the main thread because onNext and onComplete
        // write to a view.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(count + 1.toLong())
            .map { count - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : Observer<Any> {

                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Any) {
                    // Values arrive as Long from the map step, hence the cast from Any.
                    tv_sms_code.text = "重新获取(${ t as Long })"
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // Restores the idle label, which lets the SMS button check above pass again.
                    tv_sms_code.text = "获取验证码"
                }
            })

    }

    override fun onDestroy() {
        // Disposing first stops pending ticks from writing to the views of the destroyed activity.
        timeDisposable?.dispose()
        super.onDestroy()
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getCurrentContext(): Activity {
        return this
    }
}
