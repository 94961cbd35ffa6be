/*
 * Shows the user's cash-out history as a paged list inside a pull-to-refresh layout with a
 * load-state wrapper. refresh resets page to INIT_PAGE and requests the first page, while loadMore
 * requests the current page; both send limit and page as strings. The presenter answers through
 * requestRecordSuccess or requestRecordFailed. These stop the refresh animations, choose the
 * empty, failed or content state, replace or append adapter data, and advance page or turn off
 * load-more. page holds the next page to request, and only refresh and the success callback change
 * it.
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
import com.example.daqsoft.healthpassport.di.component.DaggerCashOutRecordComponent
import com.example.daqsoft.healthpassport.di.module.CashOutRecordModule
import com.example.daqsoft.healthpassport.mvp.contract.CashOutRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.CashOutRecordBean
import com.example.daqsoft.healthpassport.mvp.presenter.CashOutRecordPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutRecordAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * ================================================
 * 描    述：Module 提现记录
 * ================================================
 */
class CashOutRecordActivity : BaseActivity<CashOutRecordPresenter>(), CashOutRecordContract.View {

    /**
     * Injected adapter; initStatus attaches it to the RecyclerView, and requestRecordSuccess fills
     * it.
     */
    @Inject
    lateinit var recordAdapter: CashOutRecordAdapter
    /**
     * Number of the next page to request, starting at INIT_PAGE.
     */
    private var page = INIT_PAGE
    /**
     * Rows per page, sent as the request's limit.
     */
    private var limit = 15

    companion object {
        fun startCashOutRecordActivity(context: Context?) {
            context?.startActivity(Intent(context, CashOutRecordActivity::class.java))
        }
        //提现记录初始page
        const val INIT_PAGE = 1
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCashOutRecordComponent
            .builder()
            .appComponent(appComponent)
            .cashOutRecordModule(CashOutRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_cash_out_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // initStatus runs before refresh, so the load-state wrapper, the listeners and the adapter
        // exist before the first request goes out.
        initStatus()
        initTitle()
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "提现记录"
    }

    private fun initStatus() {
        //初始化loadService
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh_cash_out), object : Callback.OnReloadListener {
            // Retrying from the empty or failed state starts again at the first page.
            override fun onReload(v: View?) {
                //重新加载
                refresh()
            }
        })
        //刷新
        findViewById<SmartRefreshLayout>(R.id.refresh_cash_out).setOnRefreshListener {
            //刷新
            refresh()
        }
        //加载
        findViewById<SmartRefreshLayout>(R.id.refresh_cash_out).setOnLoadmoreListener {
            //加载更多
            loadMore()
        }

        findViewById<RecyclerView>(R.id.rc_record_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_record_list).adapter = recordAdapter

    }

    /**
     * Page is reset first, so the reply is treated as a first page by both result callbacks; with
     * limit 15 the presenter receives ("15", "1", true).
     */
    private fun refresh() {
        page = INIT_PAGE
        mPresenter?.postCashOutList(limit.toString(), page.toString(), true)
    }

    private fun loadMore() {
        mPresenter?.postCashOutList(limit.toString(), page.toString(), false)
    }

    override fun showLoading() {

    }

    /**
     * Stops both the pull-down and the pull-up animations, since the result callbacks call this
     * whichever kind of request they answer.
     */
    override fun hideLoading() {
        findViewById<SmartRefreshLayout>(R.id.refresh_cash_out).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh_cash_out).finishLoadmore()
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

    /**
     * Example: a refresh returns 15 rows, so the adapter's data is replaced and page becomes 2;
     * the next load-more requests page 2 and its rows are appended.
     */
    override fun requestRecordSuccess(recordBean: CashOutRecordBean, isRefresh: Boolean) {
        hideLoading()
        // Zero rows on the first page shows the empty state and leaves the adapter untouched.
        if (recordBean.size == 0 && page == INIT_PAGE) {
            //空
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
            if (isRefresh) {
                recordAdapter.setNewData(recordBean)
            } else {
                recordAdapter.addData(recordBean)
            }
            //处理上下拉可用逻辑
            if (recordBean.size == 0) {
                // An empty later page marks the end: page returns to INIT_PAGE, and load-more
                // stays off until a non-empty reply turns it back on.
                page = INIT_PAGE
                //不能上拉 就是最后一页
                findViewById<SmartRefreshLayout?>(R.id.refresh_cash_out)?.setEnableLoadmore(false)
            } else {
                //page ++
                page++
                findViewById<SmartRefreshLayout?>(R.id.refresh_cash_out)?.setEnableLoadmore(true)
            }
        }
    }

    override fun requestRecordFailed(errMsg: String) {
        hideLoading()
        // An error on the first page replaces the whole screen state. An error on a later page
        // only shows a toast and leaves page as it was, so the next pull-up asks for the same page
        // again.
        if (page == INIT_PAGE) {
            // This one server message is shown as the empty state rather than as an error.
            if (errMsg.equals("未获取到数据")) {
                loadSirEmpty()
            } else {
                loadSirFailed(errMsg)
            }
        } else {
            ToastUtil.showShortToast(errMsg)
        }
    }

}
