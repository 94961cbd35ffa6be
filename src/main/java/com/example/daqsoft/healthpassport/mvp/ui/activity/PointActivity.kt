/*
 * Shows a paged list of point records with pull-to-refresh and load-more, and a header button that
 * opens the exchange screen. initData sets up the status layer, the listeners and the list, then
 * starts the first refresh. Both refresh and loadMore ask the presenter for `limit` rows of the
 * current `page`. The isRefresh flag comes back with the result and decides whether the rows
 * replace or extend the list. The page counter is shared state: success moves it forward, an empty
 * result resets it, and failure handling reads it to tell a first-page failure from a later one.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerPointComponent
import com.example.daqsoft.healthpassport.di.module.PointModule
import com.example.daqsoft.healthpassport.mvp.contract.PointContract
import com.example.daqsoft.healthpassport.mvp.model.bean.PointBean
import com.example.daqsoft.healthpassport.mvp.presenter.PointPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.PointAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity

import kotlinx.android.synthetic.main.activity_point.*

import javax.inject.Inject
import com.dortevel.commonsdk.util.ToastUtil

class PointActivity : BaseActivity<PointPresenter>(), PointContract.View {
    @Inject
    lateinit var pointAdapter: PointAdapter
    /**
     * The 1-based page that the next request will ask for; only a successful, non-empty result
     * moves it forward.
     */
    private var page = INIT_PAGE
    private var limit = 15

    companion object {
        const val INIT_PAGE = 1
        fun startPointActivity(context: Context?) {
            context?.let { it.startActivity(Intent(it, PointActivity::class.java)) }
        }
    }

    /**
     * Fills pointAdapter, which is lateinit, so initStatus can only read it after this injection
     * has run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPointComponent
            .builder()
            .appComponent(appComponent)
            .pointModule(PointModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_point
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Runs before loadSirLoading and refresh because it registers refresh_point with the
        // status layer and attaches the adapter that results are written into.
        initStatus()
        initTitle()
        initClick()
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        tvExchangeRight.visibility = View.VISIBLE
        tvTitles.text = "积分"
    }

    private fun initStatus() {
        loadSirInit(refresh_point, object : Callback.OnReloadListener {
            override fun onReload(view: View) {
                // Reloading from the empty or failed state starts again from the first page.
                refresh()
            }
        })
        refresh_point.setOnRefreshListener { refresh() }
        refresh_point.setOnLoadmoreListener { loadMore() }
        rc_point_list.layoutManager = LinearLayoutManager(this)
        rc_point_list.adapter = pointAdapter

    }

    private fun refresh() {
        page = INIT_PAGE
        // Passing true marks the result as a replacement of the whole list.
        mPresenter?.postScoreList(limit.toString(), page.toString(), true)
    }

    private fun loadMore() {
        // Sends the current page unchanged; requestPointSuccess advances it only once rows arrive.
        mPresenter?.postScoreList(limit.toString(), page.toString(), false)
    }

    /**
     * Left empty because loading is shown by loadSirLoading and by the refresh indicators.
     */
    override fun showLoading() {
    }

    override fun requestPointSuccess(pointBean: PointBean, isRefresh: Boolean) {
        hideLoading()
        // An empty first page shows the empty state. An empty later page falls through to the else
        // branch instead: for example, page 3 returning 0 rows appends nothing, resets page to 1
        // and turns off load-more.
        if (pointBean.size == 0 && page == INIT_PAGE) loadSirEmpty()
        else {
            loadSirSuccess()
            if (isRefresh)
                pointAdapter.setNewData(pointBean)
            else
                pointAdapter.addData(pointBean)

            // Example: page 1 returns 15 rows, so page becomes 2 and load-more is enabled; the
            // next loadMore requests page 2.
            if (pointBean.size == 0) {
                page = INIT_PAGE
                refresh_point?.setEnableLoadmore(false)
            } else {
                ++page
                refresh_point?.setEnableLoadmore(true)
            }
        }

    }

    override fun requestPointFailed(errMsg: String) {
        hideLoading()
        // A failed later page keeps the rows already loaded and is only shown as a toast.
        if (page != INIT_PAGE) {
            ToastUtil.showShortToast(errMsg)
            return
        }
        // An exact match on this message shows the empty state instead of the failure state for
        // the first page.
        if (errMsg == "未获取到数据")
            loadSirEmpty()
        else
            loadSirFailed(errMsg)
    }

    private fun initClick() {
        tvExchangeRight.setOnClickListener {
            PointExchangeActivity.startPointExchangeActivity(this@PointActivity)
        }
    }

    override fun hideLoading() {
        // Both indicators are finished whichever one was running, so this method serves refresh
        // and load-more alike.
        refresh_point.finishRefresh()
        refresh_point.finishLoadmore()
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
