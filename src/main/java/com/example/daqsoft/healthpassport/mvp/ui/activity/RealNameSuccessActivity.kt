/*
 * Shows the confirmation screen once verification has succeeded. RealNameActivity opens it and
 * finishes itself at the same moment. The back button and the system Back both just finish this
 * screen, so neither one leads back to the input form. The screen takes no extras, and it does
 * nothing on its own beyond setting its title and wiring the button.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerRealNameSuccessComponent
import com.example.daqsoft.healthpassport.di.module.RealNameSuccessModule
import com.example.daqsoft.healthpassport.mvp.contract.RealNameSuccessContract
import com.example.daqsoft.healthpassport.mvp.presenter.RealNameSuccessPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import kotlinx.android.synthetic.main.activity_real_name_success.*

/**
 * 实名认证结果
 */
class RealNameSuccessActivity : BaseActivity<RealNameSuccessPresenter>(),
    RealNameSuccessContract.View {

    // Builds the component with this view and injects it before initData runs.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRealNameSuccessComponent.builder()
            .appComponent(appComponent)
            .realNameSuccessModule(RealNameSuccessModule(this))
            .build()
            .inject(this)
    }

    // Returns the layout to inflate. The dark status-bar font is turned on afterwards through
    // ImmersionBar in initData.
    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_real_name_success
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initTitle()
        initClick()
    }

    companion object {
        /**
         * No extras are put on the intent, and if the context is null nothing is started.
         */
        fun startRealNameSuccessActivity(context: Context?) {
            context?.startActivity(Intent(context, RealNameSuccessActivity::class.java))
        }
    }

    private fun initTitle() {
        tvTitles.text = "实名认证"
    }

    private fun initClick() {
        // Finishing here returns to whatever screen was below RealNameActivity, because that
        // activity has already finished.
        tv_success_back.setOnClickListener {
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
