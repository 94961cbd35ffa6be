/*
 * Runs a screen for transferring star diamonds to a friend's phone number. On open, and on each
 * pull-to-refresh or retry, it asks the presenter for app config and user info; these fill the tip
 * list and the balance, and store the transfer rate from the user-info JSON. Submit checks the
 * phone and amount, saves both in fields and sends a submit request. Its success callback works
 * out the fee from the stored rate and opens a confirm dialog, whose confirm sends a second
 * request with the same saved values. The fee therefore depends on user info arriving first, or
 * the rate stays "0".
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerStarDiamondComponent
import com.example.daqsoft.healthpassport.di.module.StarDiamondModule
import com.example.daqsoft.healthpassport.dialog.StarDiamondConfirmDialog
import com.example.daqsoft.healthpassport.mvp.contract.StarDiamondContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.presenter.StarDiamondPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.MathUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.math.BigDecimal

import javax.inject.Inject

import org.json.JSONObject

/**
 * <pre>
 *     desc   : 星钻转赠 页面
 * </pre>
 */
class StarDiamondActivity : BaseActivity<StarDiamondPresenter>(), StarDiamondContract.View {

    // 进度弹框
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    // 转赠小提示
    @Inject
    lateinit var tipAdapter: CashOutTipAdapter

    // 转赠比例
    private var exchangeScale: String = "0"

    // 提交时的转赠数量与手机号
    private var submitNum: String = "0"
    private var submitPhone: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module holding this view, then fills
        // the @Inject fields; mEditDialog and tipAdapter are used from initData on, so this must
        // run before it.
        DaggerStarDiamondComponent
            .builder()
            .appComponent(appComponent)
            .starDiamondModule(StarDiamondModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_star_diamond // 设置界面
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 设置进度弹框点击外部不消失
        mEditDialog.setCanceledOnTouch(false)
        // 初始化标题
        initTitle()
        // 初始化状态
        initStatus()
        // 初始化事件处理
        initClick()
        // 获取信息及刷新
        refresh()
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        val tv = findViewById<TextView>(R.id.tvTitles)
        tv.text = "星钻转赠"
    }

    /**
     * 初始化状态
     */
    private fun initStatus() {
        // 各种状态重新刷新回调
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh_star_record)) {
            // Retry from a loadSir state view reloads both config and user info, the same as a
            // pull-to-refresh.
            refresh()
        }
        // 刷新回调监听
        findViewById<SmartRefreshLayout>(R.id.refresh_star_record).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
    }

    /**
     * 刷新
     */
    fun refresh(){
        // 请求app配置接口
        mPresenter?.postAppConfig()
        // 请求用户数据
        mPresenter?.postUserInfo()
    }

    /**
     * 初始化事件处理
     */
    private fun initClick() {
        // 提交按钮触发
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // The checks run in order, and the first one that fails shows a toast and ends the
            // click, so nothing is sent until the phone passes the regex and the amount is
            // non-empty.
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_friend_phone).text)){
                ToastUtil.showShortToast("请输入手机号码")
                return@setOnClickListener
            }
            if (!RegexUtils.isPhoneNoRegix(findViewById<EditText>(R.id.et_friend_phone).text.toString())){
                ToastUtil.showShortToast("请输入正确手机号")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_xz_num).text)){
                ToastUtil.showShortToast("请输入转赠星钻数量")
                return@setOnClickListener
            }
            // The amount and phone are saved here and reused by requestExchargeSuccess and the
            // confirm call, so edits made after submitting do not change what gets confirmed.
            submitNum = findViewById<EditText>(R.id.et_xz_num).text.toString()
            submitPhone = findViewById<EditText>(R.id.et_friend_phone).text.toString()
            mPresenter?.postExchargeSubmit(submitNum, submitPhone)
        }
    }

    /**
     * 接口请求获取app配置数据-成功
     */
    override fun requestAppConfigSuccess(appConfigBean: AppConfigBean) {
        // Only stops the pull-to-refresh indicator; the progress dialog is handled by
        // showProgressDialog and dissMissProgressDialog.
        hideLoading()
        // 设置adapter
        val layoutManager = LinearLayoutManager(this@StarDiamondActivity)
        // The layout manager and adapter are set again on every config response; setNewData
        // replaces the tips rather than appending them.
        findViewById<RecyclerView>(R.id.rc_remark).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rc_remark).adapter = tipAdapter
        tipAdapter.setNewData(appConfigBean.excharge.desc)
    }

    /**
     *  接口请求获取用户数据-成功
     */
    override fun requestUserInfoSuccess(mData: String) {
        hideLoading()
        // JSONObject throws on text that is not a JSON object, and optString gives an empty string
        // for a missing key.
        val jsobj = JSONObject(mData)
        val xz_num = jsobj.optString("xz_num") // 星钻数量
        // Kept as text; requestExchargeSuccess later turns it into a BigDecimal and reads it as a
        // percent.
        exchangeScale = jsobj.optString("exchange_scale") // 转赠比例
        findViewById<TextView>(R.id.tv_xz_num).text = xz_num
    }

    /**
     *  接口请求获取用户数据-失败
     */
    override fun requestUserInfoFailed(errMsg: String) {
        hideLoading()
    }

    /**
     *  转增提交-接口-成功
     */
    override fun requestExchargeSuccess(mData: String) {
        // The local val hides the field of the same name, so from here on exchangeScale is the
        // fraction: "5" times 0.01 gives about 0.05.
        val exchangeScale = BigDecimal(exchangeScale).multiply(BigDecimal(0.01)) // 转赠比例(比例的百分比,表示%的前一个值)
        // The fee is the amount times the rate. For example, 100 star diamonds at scale "5" give a
        // fee of about 5. The amount saved at submit is used, so the fee matches the submitted
        // amount.
        val dedcutScore = BigDecimal(submitNum).multiply(exchangeScale) // 扣除量
        // The sender pays the amount plus the fee, for example 100 + 5 = 105. Both the total and
        // the fee are cut to two decimals for the dialog, which also gets mData as it came back.
        val finalScore = BigDecimal(submitNum).add(dedcutScore) // 总扣除星钻量(转增量+扣除量)
        // 弹出 星钻转赠确认弹框
        StarDiamondConfirmDialog(this@StarDiamondActivity, mData, MathUtil.save2Decimal(finalScore.toString()), MathUtil.save2Decimal(dedcutScore.toString()), object : StarDiamondConfirmDialog.GetDataListener{
            override fun onSuccess() {
                // 转增确认
                mPresenter?.postExchargeConfirm(submitNum, submitPhone)
            }
            // Cancelling sends nothing and leaves both input fields as they were.
            override fun onFiled() {}
        }).show()
    }

    /**
     *  转增确认-接口-成功
     */
    override fun requestExchargeConfrimSuccess() {
        // Both inputs are cleared and refresh reloads the balance, which the confirmed transfer
        // has changed.
        findViewById<EditText>(R.id.et_friend_phone).text.clear()
        findViewById<EditText>(R.id.et_xz_num).text.clear()
        refresh()
    }

    // 显示进度
    override fun showProgressDialog() {
        mEditDialog.show()
    }

    // 隐藏进度
    override fun dissMissProgressDialog() {
        // Dismiss is only called when the dialog is showing, so this can be called more than once.
        if (mEditDialog.isShowing){
            mEditDialog.dismiss()
        }
    }

    // 获取当前activity的上下文
    override fun getCurrentContext(): Activity {
        return this
    }

    /**
     * 结束刷新
     */
    override fun hideLoading() {
        findViewById<SmartRefreshLayout>(R.id.refresh_star_record).finishRefresh()
    }

    override fun showLoading() {

    }

    /**
     * 显示信息
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 启动下一个Activity
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 关闭Activity
     */
    override fun killMyself() {
        finish()
    }

    companion object {
        /**
         * 启动此Activity
         */
        fun startStarDiamondActivity(context: Context?) {
            // A null context starts nothing; otherwise the screen is started from the given
            // context.
            context?.run {
                val intent = Intent(context, StarDiamondActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
