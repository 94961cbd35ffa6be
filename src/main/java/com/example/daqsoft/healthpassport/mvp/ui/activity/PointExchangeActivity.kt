/*
 * Lets the user exchange points. It shows the current score from user info and a tip list from the
 * app config, and posts an exchange amount after local checks. refresh sends two independent
 * presenter requests, and each success or failure callback calls hideLoading, so the
 * pull-to-refresh indicator stops as soon as the first response arrives. The score field keeps the
 * last fetched score as a string and is the upper bound for the commit check. A successful
 * exchange clears the input and reloads both requests so the bound stays current. The injected
 * mEditDialog serves as the progress dialog for the presenter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerPointExchangeComponent
import com.example.daqsoft.healthpassport.di.module.PointExchangeModule
import com.example.daqsoft.healthpassport.mvp.contract.PointExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.presenter.PointExchangePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil

import kotlinx.android.synthetic.main.activity_point_exchange.*

import javax.inject.Inject

import org.json.JSONObject

/**
 * 积分兑换
 */
class PointExchangeActivity : BaseActivity<PointExchangePresenter>(), PointExchangeContract.View {
    @Inject
    lateinit var tipAdapter: CashOutTipAdapter

    @Inject
    lateinit var mEditDialog: CustomEditDialog
    /**
     * Starts at "0", so before user info arrives any positive amount fails the upper-bound check;
     * for example, an input of "5" gives 5.0 > 0.0 and is rejected.
     */
    private var score = "0"

    companion object {
        fun startPointExchangeActivity(context: Context?) {
            context?.let { it.startActivity(Intent(it, PointExchangeActivity::class.java)) }
        }
    }

    /**
     * Fills tipAdapter and mEditDialog; both are lateinit and used only after this injection.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPointExchangeComponent
            .builder()
            .appComponent(appComponent)
            .pointExchangeModule(PointExchangeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_point_exchange
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initStatus()
        initClick()
        // The first load uses the same path as pull-to-refresh.
        refresh()
    }

    private fun initTitle() {
        tvTitles.text = "积分兑换"
    }

    private fun initStatus() {
        refresh_point_exchange.setOnRefreshListener { refresh() }
    }

    private fun refresh() {
        // The two requests are not chained; their results arrive separately in
        // requestAppConfigSuccess and requestUserDataSuccess.
        mPresenter?.postAppConfig()
        mPresenter?.postUserInfo()
    }

    private fun initClick() {
        et_input_num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the input text as it is, so the amount received always reads the same as
                // the points entered.
                tv_amount_received.text = et_input_num.text
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        tv_commit.setOnClickListener {
            // The checks run in order (empty, literal "0", more than the score), and the first one
            // that fails shows a toast and ends the click.
            if (StringUtils.isEmpty(et_input_num.text)) {
                ToastUtil.showShortToast("请输入兑换数量")
                return@setOnClickListener
            }
            if (et_input_num.text.toString() == "0") {
                ToastUtil.showShortToast("兑换数量不能为0")
                return@setOnClickListener
            }
            // Compares as doubles; for example, input "120" against a score of "100" gives 120.0 >
            // 100.0 and is rejected, while "100" passes.
            if (et_input_num.text.toString().toDouble() > score.toDouble()) {
                ToastUtil.showShortToast("兑换数量不能超过可兑换数量")
                return@setOnClickListener
            }

            // Sends the raw input text, not a parsed number.
            mPresenter?.postScoreExchange(et_input_num.text.toString())
        }
    }

    override fun showLoading() {
    }

    override fun requestUserDataSuccess(mData: String) {
        hideLoading()
        // Reads the "score" key of the user info JSON string and shows it as text.
        score = JSONObject(mData).optString("score")
        tv_score.text = score
    }

    override fun requestUserDataFailed(errMsg: String) {
        // A failure only stops the refresh indicator; score keeps its previous value, and so does
        // the upper bound.
        hideLoading()
    }

    override fun requestAppConfigSuccess(appConfigBean: AppConfigBean) {
        hideLoading()
        // Layout manager and adapter are set again on every config success, and the tip list is
        // replaced with score_charge.desc.
        rc_remark.layoutManager = LinearLayoutManager(this)
        rc_remark.adapter = tipAdapter
        tipAdapter.setNewData(appConfigBean.score_charge.desc)
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // Checks isShowing so that a call with no visible dialog does nothing.
        if (mEditDialog.isShowing)
            mEditDialog.dismiss()
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun requestExchangeSuccess() {
        // Clearing the input also clears tv_amount_received through the text watcher, and the
        // refresh reloads the lower score.
        et_input_num.text.clear()
        refresh()
    }

    override fun hideLoading() {
        // Only finishes the refresh, because this screen has no load-more.
        refresh_point_exchange.finishRefresh()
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
