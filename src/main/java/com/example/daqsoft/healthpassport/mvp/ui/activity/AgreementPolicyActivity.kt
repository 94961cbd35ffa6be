/*
 * Decides at start-up whether the user must accept the user agreement and privacy policy before
 * reaching the splash screen. The accepted flag is read from UserPreHelper. Accepting in the
 * dialog stores true and opens SplashActivity, and declining closes every activity tracked by
 * AppManager and stores false. If the flag is already true, the dialog is skipped and the splash
 * opens at once.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerAgreementPolicyComponent
import com.example.daqsoft.healthpassport.di.module.AgreementPolicyModule
import com.example.daqsoft.healthpassport.dialog.AgreementPolicyDialog
import com.example.daqsoft.healthpassport.mvp.contract.AgreementPolicyContract
import com.example.daqsoft.healthpassport.mvp.presenter.AgreementPolicyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper

/**
 *Description:  用户协议和隐私政策
 */
class AgreementPolicyActivity : BaseActivity<AgreementPolicyPresenter>(), AgreementPolicyContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAgreementPolicyComponent.builder().appComponent(appComponent).agreementPolicyModule(AgreementPolicyModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_agreement_policy

    override fun initData(savedInstanceState: Bundle?) {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means the app's existing task was brought forward, so
        // this instance closes and the screen already running is shown instead of repeating the
        // start-up flow.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        if ((!UserPreHelper.getAgreementPolicy())) {
            val agreementPolicyDialog = AgreementPolicyDialog(this, object : AgreementPolicyDialog.GetDataListener {
                override fun onSuccess() {
                    // The flag is stored before leaving so later launches skip the dialog.
                    UserPreHelper.setAgreementPolicy(true)
                    SplashActivity.startSplashActivity(this@AgreementPolicyActivity)
                    killMyself()
                }

                override fun onFiled() {
                    // killAll closes the app's tracked activities, and the false flag makes the
                    // dialog appear again on the next launch.
                    AppManager.getAppManager().killAll()
                    UserPreHelper.setAgreementPolicy(false)
                }
            })
            agreementPolicyDialog.show()
        } else {
            SplashActivity.startSplashActivity(this@AgreementPolicyActivity)
            killMyself()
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
}
