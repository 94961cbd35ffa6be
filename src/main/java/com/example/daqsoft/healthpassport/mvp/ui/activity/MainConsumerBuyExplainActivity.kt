/*
 * Shows the rules page for consumer flash-buy. On startup it styles the status bar, sets the title
 * and asks the presenter for the explanation. The presenter hands the response to
 * requestExplainSuccess, which takes the HTML in the score_buy field and renders it into a text
 * view.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMainConsumerBuyExplainComponent
import com.example.daqsoft.healthpassport.di.module.MainConsumerBuyExplainModule
import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyExplainContract
import com.example.daqsoft.healthpassport.mvp.presenter.MainConsumerBuyExplainPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_main_consumer_buy_explain.*
import org.json.JSONObject

/**
 * @describe 消费抢购兑换规则页面
 */
class MainConsumerBuyExplainActivity : BaseActivity<MainConsumerBuyExplainPresenter>(),
    MainConsumerBuyExplainContract.View {


    /**
     * A null context makes the call do nothing.
     */
    companion object {
        fun startMainConsumerBuyExplainActivity(context: Context?) {
            context?.startActivity(
                Intent(
                    context,
                    MainConsumerBuyExplainActivity::class.java
                )
            )
        }
    }

    /**
     * Builds and injects the Dagger graph, which provides the mPresenter used by refresh.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainConsumerBuyExplainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainConsumerBuyExplainModule(
                    MainConsumerBuyExplainModule(
                        this
                    )
                )
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_main_consumer_buy_explain
    }

    /**
     * The title is set before the request, so it shows while the content loads.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initTitle()
        refresh()
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        tvTitles.text = "规则说明"
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // The safe call skips the request if no presenter was injected; the result comes back in
        // requestExplainSuccess.
        mPresenter?.postBuyExplain()
    }

    /**
     * 请求成功
     */
    override fun requestExplainSuccess(mData: String) {
        // JSONObject throws if mData is not a JSON object; optString returns an empty string when
        // score_buy is missing, so that case renders blank instead of failing.
        var explainData = JSONObject(mData)
        showRXText(explainData.optString("score_buy"))
    }

    /**
     * 展示HTML
     */
    private fun showRXText(html: String) {
        // Sets the cache directory again on every render; with CacheType.none the parsed HTML and
        // its images are not kept between visits.
        RichText.initCacheDir(this)
        RichText.debugMode = true
        RichText.fromHtml(html)
            .autoFix(true)
            .cache(CacheType.none)
            .into(tv_explain)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
