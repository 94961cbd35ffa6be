/*
 * Shows the result of a payment: an Intent extra named type picks a failure or success image,
 * status text and action label, and both buttons finish the screen. Callers start it through the
 * companion helper, which puts type into the Intent. initData then runs after the layout from
 * initView is set, filling the title and wiring the clicks.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerPaySuccessStateComponent
import com.example.daqsoft.healthpassport.di.module.PaySuccessStateModule
import com.example.daqsoft.healthpassport.mvp.contract.PaySuccessStateContract
import com.example.daqsoft.healthpassport.mvp.presenter.PaySuccessStatePresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity

import kotlinx.android.synthetic.main.activity_pay_success_state.*

class PaySuccessStateActivity : BaseActivity<PaySuccessStatePresenter>(), PaySuccessStateContract.View {

    companion object {
        /**
         * A null context returns before any Intent is built, so nothing starts. type should be 1
         * for failure or 2 for success, matching the when in initTitle.
         */
        fun startPaySuccessStateActivity(context: Context?, type: Int) {
            if (context == null) return
            val intent: Intent = Intent(context, PaySuccessStateActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaySuccessStateComponent.builder().appComponent(appComponent)
                .paySuccessStateModule(PaySuccessStateModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_pay_success_state
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        initTitle()
        initClick()
    }


    private fun initTitle() {
        tvTitles.text = "订单完成"

        // A missing extra reads as 1, so the screen defaults to the failure state. Any value other
        // than 1 or 2 matches no branch and leaves the layout's own image and texts.
        when (intent.getIntExtra("type", 1)) {
            1 -> {
                iv_pay_state.setImageResource(R.mipmap.ic_failed_pay)
                tv_pay_state.text = "支付失败"
                tv_handle.text = "重新支付"
            }
            2 -> {
                iv_pay_state.setImageResource(R.mipmap.ic_success_pay)
                tv_pay_state.text = "支付成功"
                tv_handle.text = "查看订单"
            }
        }
    }

    private fun initClick() {
        // The label set in initTitle decides the branch, but either way the order list opens and
        // this screen finishes, so back does not return here.
        tv_handle.setOnClickListener {
            if (tv_handle.text == "查看订单") {
                OrderListActivity.startBuyOrderListActivity(this)
                killMyself()
            } else {
                OrderListActivity.startBuyOrderListActivity(this)
                killMyself()
            }
        }
        // Going home only finishes this activity; no other screen is started.
        tv_back_home.setOnClickListener {
            killMyself()
        }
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

    override fun showLoading() {
    }

    override fun hideLoading() {
    }


}
