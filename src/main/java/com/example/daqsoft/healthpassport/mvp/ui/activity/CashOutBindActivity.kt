/*
 * Collects a real name and an account number to bind a cash-out account, labelled by the bindType
 * extra: 1 for an Alipay account, 2 for a bank card. The static starter puts bindType into the
 * intent, and initTitle reads it back and relabels the form. The bind button checks both fields,
 * then hands the account, name and type to the presenter. The presenter drives the injected dialog
 * through showProgressDialog and dissMissProgressDialog. On success, requestBindSuccess posts
 * ZFBBindEvent over EventBus and closes the screen.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerCashOutBindComponent
import com.example.daqsoft.healthpassport.di.module.CashOutBindModule
import com.example.daqsoft.healthpassport.mvp.contract.CashOutBindContract
import com.example.daqsoft.healthpassport.mvp.model.event.ZFBBindEvent
import com.example.daqsoft.healthpassport.mvp.presenter.CashOutBindPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * ================================================
 * 描    述：Module 绑定提现账户　支付宝、银行卡
 * ================================================
 */
class CashOutBindActivity : BaseActivity<CashOutBindPresenter>(), CashOutBindContract.View {

    /**
     * Injected dialog that serves as the progress indicator while a bind request runs; initData
     * makes it non-cancelable on touch.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * Account kind, read from the intent in initTitle and sent unchanged with the bind request; it
     * stays 0 until initTitle runs.
     */
    private var bindType = 0

    companion object {
        /**
         * A null context starts nothing, because the helper returns before the intent is built.
         */
        fun startCashOutBindActivity(context: Context?, bindType: Int) {
            if (context == null) return
            val intent = Intent(context, CashOutBindActivity::class.java)
            // The key "bindType" must match the one initTitle reads, or the form keeps its layout
            // defaults.
            intent.putExtra("bindType", bindType)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCashOutBindComponent
            .builder()
            .appComponent(appComponent)
            .cashOutBindModule(CashOutBindModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_cash_out_bind
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initClick()
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "绑定提现账户"

        // A missing extra yields 0, which matches neither branch, so the labels and hint stay as
        // the layout defines them.
        bindType = intent.getIntExtra("bindType", 0)
        if (bindType == 1) {
            findViewById<TextView>(R.id.tv_account_title).text = "支付宝账号"
            findViewById<MyEdiText>(R.id.et_zfb_account).hint = "请输入支付宝账号"
            findViewById<TextView>(R.id.tv_cash_tip).text = "必须绑定实名认证名字的支付宝账号 否则提现失败"
            findViewById<TextView>(R.id.tv_bottom_tip).text = "您填写的信息将用作支付宝提现账户，绑定前请务必核实信息！"
        } else if (bindType == 2) {
            findViewById<TextView>(R.id.tv_account_title).text = "银行卡账号"
            findViewById<MyEdiText>(R.id.et_zfb_account).hint = "请输入银行卡账号"
            findViewById<TextView>(R.id.tv_cash_tip).text = "必须绑定实名认证名字的银行卡账号 否则提现失败"
            findViewById<TextView>(R.id.tv_bottom_tip).text = "您填写的信息将用作银行卡提现账户，绑定前请务必核实信息！"
        }
    }

    private fun initClick() {

        findViewById<TextView>(R.id.tv_bind).setOnClickListener {

            // The name is checked before the account, so when both are empty only the name prompt
            // appears.
            if (StringUtils.isEmpty(findViewById<MyEdiText>(R.id.et_name).text)) {
                ToastUtil.showShortToast("请输入真实姓名")
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(findViewById<MyEdiText>(R.id.et_zfb_account).text)) {
                // The toast reuses the field's hint, so the message follows the type; for bindType
                // 2 it is the bank-card prompt set in initTitle.
                ToastUtil.showShortToast(findViewById<MyEdiText>(R.id.et_zfb_account).hint.toString())
                return@setOnClickListener
            }

            //请求
            mPresenter?.postCashOutBind(
                findViewById<MyEdiText>(R.id.et_zfb_account).text.toString(),
                findViewById<MyEdiText>(R.id.et_name).text.toString(),
                bindType
            )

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

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // Guarded by isShowing, so a dismiss call without an earlier show does nothing.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    override fun requestBindSuccess() {
        // The event is posted before finish(), so screens listening for ZFBBindEvent hear of the
        // new binding as this one closes.
        EventBus.getDefault().post(ZFBBindEvent())
        killMyself()
    }
}
