/*
 * Shows a paged list of exchangeable goods, with the user's remaining coupon count above it.
 * initData wires the views and then calls refresh, which resets the page counter and asks the
 * presenter for the first page and for the user info. The presenter answers through the
 * requestGoodsList and requestUserData callbacks. The page field is shared between the requests
 * and those callbacks: it holds the page just requested, and the callbacks advance it or reset it.
 * Load-more asks for the current page without resetting it.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerExchangeAreaComponent
import com.example.daqsoft.healthpassport.di.module.ExchangeAreaModule
import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.example.daqsoft.healthpassport.mvp.presenter.ExchangeAreaPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ExchangeAreaAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_exchange_area.*
import org.json.JSONObject
import com.dortevel.commonsdk.util.ToastUtil

class ExchangeAreaActivity : BaseActivity<ExchangeAreaPresenter>(), ExchangeAreaContract.View {


    @Inject
    lateinit var exchangeAreaAdapter:ExchangeAreaAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {

        DaggerExchangeAreaComponent.builder().appComponent(appComponent)
                .exchangeAreaModule(ExchangeAreaModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_exchange_area
    }

    /**
     * refresh runs last so that the adapter and the listeners are in place before any result
     * arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initTitle()
        initStatus()
        initClick()
        refresh()
    }

    private fun initTitle(){
        findViewById<TextView>(R.id.tvTitles).text = "提货券兑换"
        findViewById<TextView>(R.id.tvExchangeRecordRight).visibility = View.VISIBLE
    }

    private fun initStatus() {
        // Retrying from the empty or failed view calls refresh, so a retry always starts again at
        // the first page.
        loadSirInit(rc_exchange, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                refresh()
            }
        })
        refresh_exchange.setOnRefreshListener {
            refresh()
        }
        refresh_exchange.setOnLoadmoreListener {
            loadMore()
        }
        rc_exchange.layoutManager = LinearLayoutManager(this)
        rc_exchange.adapter = exchangeAreaAdapter


        // Only taps on tv_exchange are handled, and they open the detail screen for that row's
        // goods_sn. The cast assumes that every adapter item is a GoodsListBeanItem.
        exchangeAreaAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_exchange -> {
                    var bean: GoodsListBean.GoodsListBeanItem = exchangeAreaAdapter.data[position] as GoodsListBean.GoodsListBeanItem
                    GoodsDetailActivity.startGoodsDetailActivity(this,bean.goods_sn)

                }
            }
        }
    }

    /**
     * Number of the page to request next. For example, refresh sets it to 1, a first page of 15
     * rows moves it to 2 so the next load-more asks for page 2, and an empty page sets it back to
     * 1.
     */
    private var page = INIT_PAGE

    private var limit = 15
    /**
     * Always restarts at page 1 and also reloads the coupon count shown in tv_lock_score.
     */
    private fun refresh() {
        page = INIT_PAGE
        mPresenter?.postGoodsList(limit, page, true)
        mPresenter?.postUserInfo()
    }

    private fun loadMore() {
        mPresenter?.postGoodsList(limit, page, false)
    }


    /**
     * Here page still holds the requested number, so page == INIT_PAGE means this is the result of
     * a refresh or of the first load.
     */
    override fun requestGoodsListSuccess(goodsListBean: GoodsListBean, isRefresh: Boolean) {

        hideLoading()
        // An empty first page shows the empty view and returns before the adapter is touched.
        if (goodsListBean.size == 0 && page == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        if (isRefresh) {
            exchangeAreaAdapter.setNewData(goodsListBean)
        } else {
            exchangeAreaAdapter.addData(goodsListBean)
        }
        //如果是加载的最后一页，页数重置为初始页
        if (goodsListBean.size == 0) {
            // An empty later page ends paging: load-more stays off until a later result with rows
            // turns it back on.
            page = INIT_PAGE
            refresh_exchange?.setEnableLoadmore(false)
        } else {
            page++
            refresh_exchange?.setEnableLoadmore(true)
        }

    }

    override fun requestGoodsListFailed(errorMsg: String) {
        hideLoading()
        // The no-data message on the first page counts as an empty list, not an error. A failed
        // later page keeps the rows already loaded and is only shown as a toast.
        if (page != INIT_PAGE) {
            // page is not advanced here, so the next load-more asks for the same page again.
            ToastUtil.showShortToast(errorMsg)
            return
        }
        // Only this exact no-data text maps to the empty view. Any other message shows the failed
        // view with that text.
        if (errorMsg == "未获取到数据") {
            loadSirEmpty()
        } else {
            loadSirFailed(errorMsg)
        }
    }

    override fun requestUserDataSuccess(mData: String) {
        // A string that is not JSON makes the constructor throw. optString gives an empty string
        // when lock_score is missing.
        val jsonObject = JSONObject(mData)
        tv_lock_score.text = "剩余提货券:${jsonObject.optString("lock_score")}"
    }

    private fun initClick() {
        tvExchangeRecordRight.setOnClickListener {
            ExchangeAreaRecordActivity.startExchangeAreaRecordActivity(this)
        }
    }

    /**
     * Both the refresh and the load-more animations are ended, since either one could have started
     * the request.
     */
    override fun hideLoading() {
        refresh_exchange.finishRefresh()
        refresh_exchange.finishLoadmore()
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

    companion object {
        const val INIT_PAGE = 1
        fun startExchangeAreaActivity(context: Context?) {
            // A null context starts nothing.
            context?.let {
                context.startActivity(Intent(context, ExchangeAreaActivity::class.java))
            }
        }
    }
}
