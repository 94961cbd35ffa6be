/*
 * Withdrawal screen: on start it asks the presenter for app config and user info, and the
 * presenter answers through the View callbacks below. The config callback fills the tip list and
 * installs a watcher that previews the amount received, and the user-info callback shows the
 * balance and which account rows are bound. The user picks account type 1 or 2, held in
 * cashOutType, and commit checks the input before calling postCashOutCommit. Unbind asks for
 * confirmation first; a successful unbind, a commit or a posted ZFBBindEvent then reloads data
 * from the presenter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerCashOutComponent
import com.example.daqsoft.healthpassport.di.module.CashOutModule
import com.example.daqsoft.healthpassport.dialog.CommonTipDialog
import com.example.daqsoft.healthpassport.mvp.contract.CashOutContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.mvp.model.event.ZFBBindEvent
import com.example.daqsoft.healthpassport.mvp.presenter.CashOutPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.MathUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_cash_out.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the selected account type and the last balance string, and rebuilds bound-account views
 * from each user-info response.
 */
class CashOutActivity : BaseActivity<CashOutPresenter>(), CashOutContract.View {

    companion object {
        /**
         * Does nothing when context is null; otherwise starts this screen without extras.
         */
        fun startCashOutActivity(context: Context?) {
            context?.run {
                startActivity(Intent(this, CashOutActivity::class.java))
            }
        }
    }

    // 0 未选择，1 支付宝，2 银行卡
    private var cashOutType: Int = 0

    /**
     * Filled by the Dagger component in setupActivityComponent and bound to rc_tip only when app
     * config arrives.
     */
    @Inject
    lateinit var tipAdapter: CashOutTipAdapter

    /**
     * Used as the blocking progress dialog shown and hidden by the presenter through
     * showProgressDialog and dissMissProgressDialog.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * Replaced on every user-info response and read only by the withdraw-all button.
     */
    private var cashMoney = "0" // 可提现金额

    /**
     * Kept so a repeated config response removes the old watcher before adding a new one, leaving
     * one listener writing tv_arrival_money.
     */
    private var moneyWatcher: TextWatcher? = null

    /**
     * Must run before initData, because initData and the callbacks use the injected tipAdapter,
     * mEditDialog and mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCashOutComponent.builder()
            .appComponent(appComponent)
            .cashOutModule(CashOutModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_cash_out
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Outside touches cannot close the dialog, so it stays up until dissMissProgressDialog is
        // called.
        mEditDialog.setCanceledOnTouch(false)

        initTitle()

        initClick()

        refresh()
    }

    /**
     * @description 刷新
     */
    private fun refresh() {
        // The two requests are independent; their results arrive separately in
        // requestAppConfigSuccess and requestUserDataSuccess.
        mPresenter?.postAppConfig()
        mPresenter?.postUserInfo()
    }

    /**
     * @description 标题设置
     */
    private fun initTitle() {
        tvTitles.text = "提现"
        iv_cash_out_record.visibility = View.VISIBLE
    }


    /**
     * @description   初始化点击事件
     */
    private fun initClick() {
        // 绑定支付宝
        iv_bind_account_zfb.setOnClickListener {
            // Passes 1, the same code that cashOutType and postCashOutUnBind use for this account
            // type; the bank card button below passes 2.
            CashOutBindActivity.startCashOutBindActivity(
                this@CashOutActivity,
                1
            )
        }

        // 绑定银行卡
        iv_bind_account_union.setOnClickListener {
            CashOutBindActivity.startCashOutBindActivity(
                this@CashOutActivity,
                2
            )
        }

        // 选中支付宝
        rl_bind_zfb.setOnClickListener {
            // Tapping the selected row clears the choice to 0; otherwise it selects type 1 and
            // resets the other icon, so at most one type is ever marked.
            if (cashOutType == 1) {
                cashOutType = 0
                iv_zfb_select.setImageResource(R.mipmap.login_unselect)
            } else {
                cashOutType = 1
                iv_zfb_select.setImageResource(R.mipmap.login_select)

                iv_union_select.setImageResource(R.mipmap.login_unselect)
            }
        }
        // 选中银行卡
        rl_bind_union.setOnClickListener {
            if (cashOutType == 2) {
                cashOutType = 0
                iv_union_select.setImageResource(R.mipmap.login_unselect)
            } else {
                cashOutType = 2
                iv_union_select.setImageResource(R.mipmap.login_select)

                iv_zfb_select.setImageResource(R.mipmap.login_unselect)
            }
        }

        // 提现记录
        iv_cash_out_record.setOnClickListener {
            CashOutRecordActivity.startCashOutRecordActivity(this)
        }

        // 清空提现金额
        iv_clear.setOnClickListener {
            et_money.text.clear()
        }

        // 提交
        tv_commit.setOnClickListener {
            // Checks run in order, and the first failure shows a toast and returns. For example,
            // type 1 with "5" fails the third check, while type 2 with "25" reaches the submit
            // call.
            when {
                cashOutType == 0 -> {// 类型选择
                    ToastUtil.showShortToast("请选择提现账号类型")
                    return@setOnClickListener
                }
                StringUtils.isEmpty(et_money.text) -> {
                    ToastUtil.showShortToast("请输入提现金额")
                    return@setOnClickListener
                }
                // The minimum is 10: "9" is rejected and "10" passes.
                et_money.text.toString().toInt() < 10 -> { // 提现金额限制
                    ToastUtil.showShortToast("提现金额不能低于10元")
                    return@setOnClickListener
                }
            }
            // Sends the raw entered text together with the type code.
            mPresenter?.postCashOutCommit(et_money.text.toString(), cashOutType)
        }

        // 全部提现
        tv_cash_out_all.setOnClickListener {
            // Drops the fractional part of the balance: "123.45" becomes "123", and "80" stays
            // "80".
            val index = cashMoney.indexOf(".")
            et_money.setText(if (index >= 0) cashMoney.substring(0, index) else cashMoney)
        }

        // 支付宝解绑
        tv_zfb_unbind.setOnClickListener {
            // Confirming requests an unbind for type 1; the cancel callback does nothing.
            CommonTipDialog(this@CashOutActivity, "确定解绑支付宝账号？", "",
                "确定", object : CommonTipDialog.GetDataListener {
                    override fun onSuccess() {
                        mPresenter?.postCashOutUnBind(1)
                    }

                    override fun onFiled() {
                    }
                }).show()
        }

        // 银行卡解绑
        tv_union_unbind.setOnClickListener {
            CommonTipDialog(this@CashOutActivity, "确定解绑银行卡号？", "",
                "确定", object : CommonTipDialog.GetDataListener {
                    override fun onSuccess() {
                        mPresenter?.postCashOutUnBind(2)
                    }

                    override fun onFiled() {
                    }
                }).show()
        }
    }

    /**
     * @description  请求设置数据成功
     */
    override fun requestAppConfigSuccess(appConfigBean: AppConfigBean) {
        // 加载提现提示
        rc_tip.layoutManager = LinearLayoutManager(this)
        rc_tip.adapter = tipAdapter
        // The tip rows come from the withdraw desc list in the config.
        tipAdapter.setNewData(appConfigBean.widthdraw.desc)
        // 金额监听
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Arrival equals amount minus amount times scale times 0.01, minus begin. With scale
            // "5", begin "2" and input "100", this is 100 − 5 − 2, about 93, before
            // MathUtil.save4Decimal formats it. Input shorter than two characters shows 0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("提现数据", "提现数据改变=${s},start==$start,after==$before,count==$count")
                if (!StringUtils.isEmpty(et_money.text.toString())) {
                    if (et_money.length() > 1) {
                        val bigDecimal = BigDecimal(appConfigBean.widthdraw.scale)
                            .multiply(BigDecimal(0.01))

                        tv_arrival_money.text = "到账金额 ￥${MathUtil.save4Decimal(
                            BigDecimal(et_money.text.toString())
                                .multiply(bigDecimal)
                                .let {
                                    BigDecimal(et_money.text.toString())
                                        .subtract(it)
                                }
                                .subtract(BigDecimal(appConfigBean.widthdraw.begin))
                                .toString()
                        )}"
                    } else {
                        tv_arrival_money.text = "到账金额 ￥0"
                    }
                } else {
                    tv_arrival_money.text = "到账金额 ￥0"
                }
            }

        }
        // Detaching the previous watcher prevents duplicate listeners when the config is reloaded
        // after a commit.
        moneyWatcher?.let { et_money.removeTextChangedListener(it) }
        moneyWatcher = watcher
        et_money.addTextChangedListener(watcher)
    }

    /**
     * @description 用户数据刷新数据
     */
    override fun requestUserDataSuccess(userInfoBean: UserInfoBean) {
        tv_cash_money.text = "可提现金额 ￥${userInfoBean.money}"
        // The raw money string is stored so that withdraw-all can truncate it later.
        cashMoney = userInfoBean.money
        // 支付宝账号
        if (StringUtils.isEmpty(userInfoBean.userData.alipay)) {// 没有支付宝
            // An empty alipay value shows the bind prompt and hides the bound row.
            rl_no_bind_zfb.visibility = View.VISIBLE
            rl_have_bind_zfb.visibility = View.GONE
        } else {// 显示支付宝信息
            rl_no_bind_zfb.visibility = View.GONE
            rl_have_bind_zfb.visibility = View.VISIBLE
            tv_account_zfb.text = userInfoBean.userData.alipay
        }
        // 银行卡账号
        if (StringUtils.isEmpty(userInfoBean.userData.bank_no)) {// 没有银行卡账号
            // An unbound bank card shows view_yhk_bind only. When a card is bound, view_zfb or
            // view_yhk is shown depending on whether alipay is also bound, so exactly one of the
            // three is visible in every case.
            rl_no_bind_union.visibility = View.VISIBLE
            rl_have_bind_union.visibility = View.GONE

            view_yhk_bind.visibility = View.VISIBLE
            view_zfb.visibility = View.GONE
            view_yhk.visibility = View.GONE
        } else {// 显示银行卡账号
            rl_no_bind_union.visibility = View.GONE
            rl_have_bind_union.visibility = View.VISIBLE
            tv_bank_no.text = userInfoBean.userData.bank_no

            view_yhk_bind.visibility = View.GONE
            if (StringUtils.isEmpty(userInfoBean.userData.alipay)) {
                view_zfb.visibility = View.GONE
                view_yhk.visibility = View.VISIBLE
            } else {
                view_zfb.visibility = View.VISIBLE
                view_yhk.visibility = View.GONE
            }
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

    override fun dissMissProgressDialog() {
        // Dismisses only when the dialog is showing, so a second call does nothing.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    /**
     * @description  提现提交成功
     */
    override fun requestCashOutSuccess() {
        // Reloads config and user info so the balance updates. Clearing the field triggers the
        // watcher, which sets the arrival text back to 0.
        refresh()
        et_money.text.clear()
    }

    /**
     * @description  账号解绑成功
     */
    override fun requestUnbindSuccess(type: Int) {
        // If the unbound account was the selected one, the selection resets to 0 and both icons
        // clear, so commit asks for a type again.
        if (type == cashOutType) {
            cashOutType = 0
            iv_zfb_select.setImageResource(R.mipmap.login_unselect)
            iv_union_select.setImageResource(R.mipmap.login_unselect)
        }
        mPresenter?.postUserInfo()
    }

    /**
     * @description 账号绑定后刷新用户数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun zFBBindEvent(zFBBindEvent: ZFBBindEvent) {
        // Runs on the main thread whenever a ZFBBindEvent is delivered, reloading user info so a
        // newly bound account replaces its bind prompt.
        mPresenter?.postUserInfo()
    }

}
