/*
 * Shows a user's verified real name and a masked ID number, both read from the intent extras
 * "realName" and "idCard". startRealNameAlreadyActivity sets these extras, and initTitle reads
 * them in initData, so any other way of starting the screen must supply both keys.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerRealNameAlreadyComponent
import com.example.daqsoft.healthpassport.di.module.RealNameAlreadyModule
import com.example.daqsoft.healthpassport.mvp.contract.RealNameAlreadyContract
import com.example.daqsoft.healthpassport.mvp.presenter.RealNameAlreadyPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import kotlinx.android.synthetic.main.activity_real_name_already.*

/**
 * 已实名认证界面
 */
class RealNameAlreadyActivity : BaseActivity<RealNameAlreadyPresenter>(),
    RealNameAlreadyContract.View {
    companion object {
        /**
         * The intent is always built, but if the context is null no activity is started.
         */
        fun startRealNameAlreadyActivity(
            context: Context?,
            realName: String,
            idCard: String
        ) {
            val intent = Intent(context, RealNameAlreadyActivity::class.java)
            intent.putExtra("realName", realName)
            intent.putExtra("idCard", idCard)
            context?.startActivity(intent)
        }
    }

    // Builds the component with this view and injects it before the view data is set up.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRealNameAlreadyComponent.builder()
            .appComponent(appComponent)
            .realNameAlreadyModule(RealNameAlreadyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_real_name_already
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initTitle()
    }

    private fun initTitle() {
        tvTitles.text = "实名认证"
        val realName = intent.getStringExtra("realName")
        // The pattern needs 18 word characters in a row, split 3 + 14 + 1. For example,
        // "12345678901234567X" becomes "123**************X". A string with fewer than 18 word
        // characters has no match and is shown unchanged.
        val idCard = intent.getStringExtra("idCard")
        // 身份证号只显示前3位和最后1位
        val result =
            idCard.replace("(\\w{3})(\\w{14})(\\w{1})".toRegex(), "$1**************$3")
        tv_real_name.text = realName
        // The screen shows the masked string, never the raw idCard value.
        tv_id_card.text = result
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
