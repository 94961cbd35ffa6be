/*
 * Runs the login screen. It takes a phone number and password, checks them locally, requires the
 * agreement toggle, and passes the credentials to the presenter's postLogin. The presenter answers
 * through the LoginContract.View callbacks. A successful login opens the main screen, stores the
 * login state and finishes this activity. Config results replace configBean, which feeds the
 * agreement and privacy links. Update-check results may show an update dialog or start an update.
 * mEditDialog is lateinit and is set only by the inject call in setupActivityComponent, so the
 * progress-dialog callbacks depend on that having run.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerLoginComponent
import com.example.daqsoft.healthpassport.di.module.LoginModule
import com.example.daqsoft.healthpassport.dialog.AppUpdateDialog
import com.example.daqsoft.healthpassport.mvp.contract.LoginContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.AppUpdateBean
import com.example.daqsoft.healthpassport.mvp.presenter.LoginPresenter
import com.example.daqsoft.healthpassport.utils.UpDateAppUtils
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.PermissionUtils
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {

    // Whether the user agreement and privacy policy have been accepted
    private var isSelect = false

    /**
     * Dialog shown by showProgressDialog and hidden by dissMissProgressDialog while the presenter
     * is working.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * Tracks whether the password is shown as plain text. It starts false to match the masking
     * that initTitle applies.
     */
    private var showPsd = false
    /**
     * Holds the agreement and privacy URLs. Until requestAppConfigSuccess replaces it, both links
     * use the fields of this default instance.
     */
    private var configBean: AppConfigBean = AppConfigBean()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_login
    }

    /**
     * The permission listener's callbacks do nothing, so the flow continues the same way whether
     * phone-state access is granted or refused.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        PermissionUtils.requestPhoneState(this, true, object : PermissionUtils.OnPermissionListener {
            override fun onSuccess() {

            }

            override fun onFailure() {
                super.onFailure()
            }
        })
        onClick()
        initTitle()
        // Requests the app config. The result arrives in requestAppConfigSuccess.
        mPresenter?.postAppConfig()
    }

    private fun refresh() {
        mPresenter?.postAppCheck()
    }

    /**
     * The update check runs every time the activity returns to the foreground, including the first
     * show and coming back from the web view or a browser.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitlesRight).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitles).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.publicBack).visibility = View.INVISIBLE
        // The password field starts masked, in line with showPsd being false.
        findViewById<MyEdiText>(R.id.et_psd).transformationMethod = PasswordTransformationMethod.getInstance()

    }


    companion object {
        /**
         * A null context launches nothing because of the safe call.
         */
        fun startLoginActivity(context: Context?) {
            context?.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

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

    /**
     * Checking isShowing first means calling this while the dialog is already hidden does nothing.
     */
    override fun dissMissProgressDialog() {
        if (mEditDialog.isShowing)
            mEditDialog.dismiss()
    }

    /**
     * Finishing after opening the main screen removes the login screen from the back stack.
     */
    override fun loginSuccess() {
        MainActivity.startMainActivity(this)
        UserPreHelper.setLoginState(true)
        killMyself()
    }

    override fun loginFailed() {

    }


    override fun getCurrentContext(): Activity {
        return this
    }

    /**
     * Flips isSelect and the checkbox icon together, so the image always matches the flag. Both
     * the text and the icon call this.
     */
    private fun agreement() {
        if (isSelect) {
            isSelect = false
            findViewById<ImageView>(R.id.iv_login_select).setImageResource(R.mipmap.login_unselect)
        } else {
            isSelect = true
            findViewById<ImageView>(R.id.iv_login_select).setImageResource(R.mipmap.login_select)
        }
    }

    private fun onClick() {

        findViewById<TextView>(R.id.tv_userAgreementInfo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WebViewActivity.startWebViewActivity(this@LoginActivity, "用户协议", configBean.userAgreementInfo)
            }

        })

        findViewById<TextView>(R.id.tv_privateInfo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WebViewActivity.startWebViewActivity(this@LoginActivity, "隐私协议", configBean.privateInfo)
            }

        })
        findViewById<TextView>(R.id.tvTitlesRight).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RegisterActivity.startRegisterActivity(this@LoginActivity)
            }
        })
        findViewById<TextView>(R.id.tv_login_select).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                agreement()
            }
        })
        findViewById<ImageView>(R.id.iv_login_select).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                agreement()
            }
        })
        findViewById<TextView>(R.id.tv_forget_psd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ForgetPsdActivity.startForgetPsdActivity(this@LoginActivity, ForgetPsdActivity.TYPE_FORGET)
            }
        })
        // throttleFirst passes the first click and drops further clicks for 2500 ms. Taps at 0,
        // 1000 and 2600 ms lead to handling only at 0 and 2600.
        RxView.clicks(findViewById(R.id.tv_login))
                .throttleFirst(2500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The checks run in order, and the first one that fails shows a toast and
                    // stops. For example, a valid 11-digit number with a 5-character password
                    // stops at the length check and never reaches the agreement check.
                    if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_number).text)) {
                        ToastUtil.showShortToast("请输入手机号码")
                        return@subscribe
                    }
                    if (!RegexUtils.isPhoneNoRegix(findViewById<EditText>(R.id.et_number).text.toString())) {
                        ToastUtil.showShortToast("请输入正确手机号")
                        return@subscribe
                    }
                    if (StringUtils.isEmpty(findViewById<MyEdiText>(R.id.et_psd).text)) {
                        ToastUtil.showShortToast("请输入6-20位数密码")
                        return@subscribe
                    }
                    // The emptiness check just above ensures there is text here. Any password
                    // shorter than 6 characters is rejected.
                    if (findViewById<MyEdiText>(R.id.et_psd).text!!.length < 6) {
                        ToastUtil.showShortToast("密码长度为6-20位数")
                        return@subscribe
                    }
                    if (!isSelect) {
                        ToastUtil.showShortToast("请同意用户协议和隐私政策")
                        return@subscribe
                    }
                    // Sends the trimmed-of-nothing raw number and password text. The outcome comes
                    // back through loginSuccess or loginFailed.
                    mPresenter?.postLogin(
                            findViewById<EditText>(R.id.et_number).text.toString(),
                            findViewById<MyEdiText>(R.id.et_psd).text.toString())


                }
        // Switches between the masked and plain password display and swaps the eye icon to match
        // showPsd.
        findViewById<ImageView>(R.id.iv_login_eye).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (showPsd) {
                    showPsd = false
                    findViewById<ImageView>(R.id.iv_login_eye).setImageResource(R.mipmap.login_close_eye)
                    findViewById<MyEdiText>(R.id.et_psd).transformationMethod = PasswordTransformationMethod.getInstance()

                } else {
                    showPsd = true
                    findViewById<ImageView>(R.id.iv_login_eye).setImageResource(R.mipmap.login_eye)
                    findViewById<MyEdiText>(R.id.et_psd).transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // Moves the cursor to the end of the password after the display mode changes.
                findViewById<MyEdiText>(R.id.et_psd).setSelection(findViewById<MyEdiText>(R.id.et_psd).text!!.length)
            }
        })
        findViewById<TextView>(R.id.tv_switch_ip).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })
    }

    /**
     * Replaces the config, so later taps on the agreement links use the server-provided URLs.
     */
    override fun requestAppConfigSuccess(appConfigBean: AppConfigBean) {
        this.configBean = appConfigBean
    }

    override fun requestAppCheckFailed() {
    }

    /**
     * Parses the JSON into an AppUpdateBean and acts only when the parse gives non-null and
     * has_update equals 1. A type of "1" shows a dialog, and a type of "2" hands update_url to
     * UpDateAppUtils. Any other type does nothing.
     */
    override fun requestAppCheckSuccess(mData: String) {
        val updateBean = GsonUtil.GsonToBean(mData, AppUpdateBean::class.java)
        if (updateBean != null && 1 == updateBean.has_update) {
            when (updateBean.type) {
                "1" -> {
                    // Because this check repeats on every onResume, a new dialog can be created
                    // each time the screen comes back while an update is still pending.
                    val updateDialog = AppUpdateDialog(this, updateBean,
                            object : AppUpdateDialog.GetDataListener {
                                override fun onSuccess() {
                                    // When the user confirms, update_url is opened with
                                    // ACTION_VIEW, so whichever installed app handles that URI,
                                    // typically a browser, takes over.
                                    val uri =
                                            Uri.parse(updateBean.update_url)
                                    val intent =
                                            Intent(
                                                    Intent.ACTION_VIEW,
                                                    uri
                                            )
                                    startActivity(intent)
                                }

                                override fun onFiled() {

                                }
                            })
                    updateDialog.show()
                }
                "2" ->
                    UpDateAppUtils.instance
                            .upDataApp(this, updateBean.update_url, true, true)
            }
        }
    }
}
