/*
 * Shows a paged list of star diamond records. refresh resets page to INIT_PAGE and asks the
 * presenter for `limit` rows with isRefresh true, while pull-up loadMore asks for the current page
 * with false. The success callback replaces or appends rows, moves page on after a non-empty page,
 * and after an empty page resets page and turns pull-up off. A failure on the first page switches
 * the loadSir state, but on a later page it only shows a toast. page is the shared state: refresh
 * sets it, and loadMore and both callbacks read it.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerStarDrillComponent
import com.example.daqsoft.healthpassport.di.module.StarDrillModule
import com.example.daqsoft.healthpassport.mvp.contract.StarDrillContract
import com.example.daqsoft.healthpassport.mvp.model.bean.StarDrillBean
import com.example.daqsoft.healthpassport.mvp.presenter.StarDrillPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.StarDrillAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject
import com.dortevel.commonsdk.util.ToastUtil

/**
 * <pre>
 *     desc   : 星钻记录 页面
 * </pre>
 */
class StarDrillActivity : BaseActivity<StarDrillPresenter>(), StarDrillContract.View {
    // 星钻记录列表
    @Inject
    lateinit var starDrillAdapter: StarDrillAdapter

    // 初始化页码
    private var page: Int = INIT_PAGE

    // 默认一次显示15个
    private var limit: Int = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component and fills starDrillAdapter, which initStatus sets on the
        // RecyclerView, so this must run before initData.
        DaggerStarDrillComponent
            .builder()
            .appComponent(appComponent)
            .starDrillModule(StarDrillModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_star_drill // 设置界面
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 初始化标题
        initTitle()
        // 初始化状态
        initStatus()
        // loading信号
        loadSirLoading()
        // 获取信息及刷新
        refresh()
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        val tv = findViewById<TextView>(R.id.tvTitles)
        tv.text = "星钻记录"
    }

    /**
     * 初始化状态
     */
    private fun initStatus() {
        // 各种状态重新刷新回调
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh_star_record)) {
            // Retry from the loadSir empty or error view starts again from the first page.
            refresh()
        }
        // 刷新回调监听
        findViewById<SmartRefreshLayout>(R.id.refresh_star_record).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        // 加载更多回调监听
        findViewById<SmartRefreshLayout>(R.id.refresh_star_record).setOnLoadmoreListener(object : OnLoadmoreListener {
            // Requests the page counter as it was left by the last success, which is already one
            // past the last loaded page.
            override fun onLoadmore(refreshLayout: RefreshLayout) { // 加载更多
                loadMore()
            }
        })
        // 星钻记录列表
        findViewById<RecyclerView>(R.id.rc_star_record_list).layoutManager = LinearLayoutManager(this)
        // The adapter is set once here; later responses only change its data.
        findViewById<RecyclerView>(R.id.rc_star_record_list).adapter = starDrillAdapter
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // 初始化页码
        page = INIT_PAGE
        // 获取星钻列表
        mPresenter?.postXZList(limit.toString(), page.toString(), true)
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // 获取星钻列表
        mPresenter?.postXZList(limit.toString(), page.toString(), false)
    }

    /**
     * 接口请求获取星钻记录-成功
     */
    override fun requestXZListSuccess(starDrillBean: StarDrillBean, isRefresh: Boolean) {
        hideLoading()
        // An empty first page shows the empty state and returns, leaving the adapter rows and the
        // load-more switch unchanged. refresh resets page before it sends, so this case only comes
        // from the first page.
        if (starDrillBean.size == 0 && page == INIT_PAGE) {
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
        }
        // 是第一次加载（刷新）还是 加载更多
        if (isRefresh) {
            // A refresh replaces all rows, and a load-more appends the new rows after the existing
            // ones.
            starDrillAdapter.setNewData(starDrillBean)
        } else {
            starDrillAdapter.addData(starDrillBean)
        }
        // 当前页没有数据，则不需要加载更多
        if (starDrillBean.size == 0) {
            // 设置页码
            page = INIT_PAGE
            // For example, if page 3 comes back empty, page returns to 1 and pull-up stays off
            // until a refresh brings rows.
            findViewById<SmartRefreshLayout?>(R.id.refresh_star_record)?.setEnableLoadmore(false) // 是否开启上拉加载功能
        } else {
            // 页码+1
            page += 1
            // For example, page 1 with 15 rows sets page to 2, and the next pull-up asks for page
            // 2. A short but non-empty page still leaves pull-up on; the following empty page then
            // turns it off.
            findViewById<SmartRefreshLayout?>(R.id.refresh_star_record)?.setEnableLoadmore(true) // 是否开启上拉加载功能
        }
    }

    /**
     * 接口请求获取星钻记录-失败
     */
    override fun requestXZListFailed(errMsg: String) {
        hideLoading()
        // A failed later page keeps the rows already loaded and is only shown as a toast.
        if (page != INIT_PAGE) {
            ToastUtil.showShortToast(errMsg)
            return
        }
        // Only this exact failure message from the first page counts as an empty list; any other
        // message shows the error view with that text.
        if (errMsg == "未获取到数据"){
            loadSirEmpty()
        }else{
            loadSirFailed(errMsg)
        }
    }

    /**
     * 结束刷新和加载更多
     */
    override fun hideLoading() {
        // Both are finished because one callback serves both the pull-to-refresh and the pull-up
        // gesture.
        findViewById<SmartRefreshLayout>(R.id.refresh_star_record).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh_star_record).finishLoadmore()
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

        // 初始化页码
        const val INIT_PAGE = 1

        /**
         * 启动此Activity
         */
        fun startStarDrillActivity(context: Context?) {
            // A null context starts nothing; otherwise the records screen is started from the
            // given context.
            context?.run {
                val intent = Intent(context, StarDrillActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
