/*
 * Shows the bonus record list in pages, with pull-to-refresh and load-more. The page and limit
 * fields hold the paging state: refresh resets page to INIT_PAGE and tells the presenter to
 * replace the data, while load-more sends the current page and asks it to append.
 * requestBonusSuccess moves page forward after each non-empty result. An empty result either shows
 * the empty page (first page) or turns load-more off. requestBonusFailed uses the same page value
 * to choose between the empty or failure page and a toast.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerBonusRecordComponent
import com.example.daqsoft.healthpassport.di.module.BonusRecordModule
import com.example.daqsoft.healthpassport.mvp.contract.BonusRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BonusRecordBean
import com.example.daqsoft.healthpassport.mvp.presenter.BonusRecordPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BonusRecordAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_bonus_record.*
import com.dortevel.commonsdk.util.ToastUtil

/**
 *@Description: 分红记录
 */
class BonusRecordActivity : BaseActivity<BonusRecordPresenter>(), BonusRecordContract.View {
    /**
     * INIT_PAGE is the number of the first page, 1.
     */
    companion object {
        const val INIT_PAGE: Int = 1
        fun startBonusRecordActivity(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, BonusRecordActivity::class.java))
        }
    }

    override fun showLoading() {
    }

    @Inject
    lateinit var bonusRecordAdapter: BonusRecordAdapter
    /**
     * Next page to request: each non-empty result adds one, and a refresh or an empty result sets
     * it back to INIT_PAGE.
     */
    private var page = INIT_PAGE
    /**
     * Page size, sent to the presenter as a string together with page.
     */
    private var limit = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBonusRecordComponent.builder().appComponent(appComponent).bonusRecordModule(BonusRecordModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_bonus_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init()
        initStatus()
        initTitle()
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        tvTitles.text = "分红记录"
    }

    private fun initStatus() {
        loadSirInit(refresh_bonus, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                refresh()
            }
        })
        refresh_bonus.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

        })
        refresh_bonus.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        rc_bonus_list.layoutManager = LinearLayoutManager(this)
        rc_bonus_list.adapter = bonusRecordAdapter
    }

    private fun refresh() {
        // Resetting first makes the request ask for page 1, and true makes the result replace the
        // rows.
        page = INIT_PAGE
        mPresenter?.postBonusList(limit.toString(), page.toString(), true)
    }

    private fun loadMore() {
        // page is not changed here; it only moves forward when the presenter reports success.
        mPresenter?.postBonusList(limit.toString(), page.toString(), false)
    }

    /**
     * Both indicators are closed because this callback does not know whether a refresh or a
     * load-more started the request.
     */
    override fun hideLoading() {
        refresh_bonus.finishRefresh()
        refresh_bonus.finishLoadmore()
    }

    override fun requestBonusSuccess(bonusRecordBean: BonusRecordBean, isRefresh: Boolean) {
        hideLoading()
        // page still holds the page just requested here, so the empty page is shown only when page
        // 1 comes back empty, and the current rows are left untouched.
        if (bonusRecordBean.size == 0 && page == INIT_PAGE) {
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
        }
        if (isRefresh) bonusRecordAdapter.setNewData(bonusRecordBean) else bonusRecordAdapter.addData(bonusRecordBean)
        // Example with results of 15, 15 and 0 rows: page goes 1 to 2 to 3, then the empty third
        // result sets it back to 1 and turns load-more off until a non-empty refresh turns it on
        // again.
        if (bonusRecordBean.size == 0) {
            page = INIT_PAGE
            refresh_bonus?.setEnableLoadmore(false)
        } else {
            page += 1
            refresh_bonus?.setEnableLoadmore(true)
        }
    }

    override fun requestBonusFailed(errMsg: String) {
        hideLoading()
        // The "no data" message shows the empty page only on the first page. A failed later page
        // keeps the rows already loaded and is only shown as a toast.
        if (page != INIT_PAGE) {
            ToastUtil.showShortToast(errMsg)
            return
        }
        if (errMsg == "未获取到数据") {
            loadSirEmpty()
        } else {
            loadSirFailed(errMsg)
        }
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
