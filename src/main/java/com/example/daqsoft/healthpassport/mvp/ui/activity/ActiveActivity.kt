/*
 * Shows a paged activity list in a pull-to-refresh RecyclerView. initData wires the reload,
 * refresh and load-more listeners, shows the loading state and asks the presenter for page one.
 * Replies return through requestActiveSuccess or requestActiveFailed. These stop both spinners,
 * pick the empty, failed or content state, and move the shared page counter. A refresh replaces
 * the adapter's data while load-more appends, and load-more is switched off once an empty page
 * arrives.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerActiveComponent
import com.example.daqsoft.healthpassport.di.module.ActiveModule
import com.example.daqsoft.healthpassport.mvp.contract.ActiveContract
import com.example.daqsoft.healthpassport.mvp.model.bean.ActiveBean
import com.example.daqsoft.healthpassport.mvp.presenter.ActivePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ActiveAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import javax.inject.Inject

class ActiveActivity : BaseActivity<ActivePresenter>(), ActiveContract.View {

    /**
     * Filled by the inject call in setupActivityComponent; initStatus attaches it to the list, and
     * the success callback replaces or appends its data.
     */
    @Inject
    lateinit var activeAdapter: ActiveAdapter
    /**
     * Next page to request: refresh resets it to INIT_PAGE, each non-empty reply advances it by
     * one, and an empty reply puts it back to INIT_PAGE.
     */
    private var page = INIT_PAGE
    /**
     * Page size, sent to the presenter as a string along with the page number.
     */
    private var limit = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerActiveComponent
                .builder()
                .appComponent(appComponent)
                .activeModule(ActiveModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_active
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // initStatus runs first so the adapter and listeners are attached before refresh sends the
        // first request.
        initStatus()
        initTitle()
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "活跃度"
    }

    private fun initStatus() {
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_active)
        // The reload action passed here restarts loading from the first page.
        loadSirInit(smartRefreshLayout, object : Callback.OnReloadListener {

            override fun onReload(v: View) {
                refresh()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refresh_active).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refresh_active).setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        findViewById<RecyclerView>(R.id.rc_active_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_active_list).adapter = activeAdapter
    }

    private fun refresh() {
        // The page is reset before asking, so a pull-to-refresh always fetches page one and its
        // reply replaces the list rather than appending.
        page = INIT_PAGE
        mPresenter?.postActiveList(limit.toString(), page.toString(), true)
    }

    private fun loadMore() {
        // Asks for the current page without changing it; the counter moves only when a reply
        // succeeds, so a failed load-more retries the same page.
        mPresenter?.postActiveList(limit.toString(), page.toString(), false)
    }

    override fun requestActiveSuccess(activeBean: ActiveBean, isRefresh: Boolean) {
        hideLoading()
        // Only an empty first page shows the empty state. For example, a refresh returning 15
        // items replaces the list and sets page to 2. A load-more then asks for page 2, and if
        // that returns 0 items the list keeps its 15 rows, load-more is disabled and page goes
        // back to 1.
        if (activeBean.size == 0 && page == INIT_PAGE) {
            loadSirEmpty()
        } else {
            loadSirSuccess()
            if (isRefresh) {
                activeAdapter.setNewData(activeBean)
            } else {
                activeAdapter.addData(activeBean)
            }
            if (activeBean.size == 0) {
                page = INIT_PAGE
                findViewById<SmartRefreshLayout>(R.id.refresh_active)?.setEnableLoadmore(false)
            } else {
                page++
                findViewById<SmartRefreshLayout>(R.id.refresh_active)?.setEnableLoadmore(true)
            }
        }

    }

    override fun requestActiveFailed(errMsg: String) {
        hideLoading()
        // page equals INIT_PAGE when the failure follows a refresh, so the whole screen shows the
        // empty or error state, with the exact no-data message mapped to empty; a failed load-more
        // keeps the list and shows a toast.
        if (page == INIT_PAGE) {
            if (errMsg == "未获取到数据") {
                loadSirEmpty()
            } else {
                loadSirFailed(errMsg)
            }
        } else {
            ToastUtil.showShortToast(errMsg)
        }
    }

    override fun hideLoading() {
        // Ends both the refresh and the load-more animation, since the reply handlers do not track
        // which gesture started the request.
        findViewById<SmartRefreshLayout>(R.id.refresh_active).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh_active).finishLoadmore()
    }

    /**
     * 功能描述: Activity跳转开启
     * @param context Context
     */
    companion object {
        /**
         * Pages are numbered from 1; comparing page with this value is how the callbacks tell a
         * first-page reply from a load-more.
         */
        const val INIT_PAGE = 1

        fun startActiveActivity(context: Context?) {
            // A null context is ignored and no screen opens.
            if (context != null) {
                val intent = Intent(context, ActiveActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 显示加载
     */
    override fun showLoading() {

    }


    /**
     * 弹出提示信息
     *
     * @param message
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 跳转
     *
     * @param intent
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 结束
     */
    override fun killMyself() {
        finish()
    }
}
