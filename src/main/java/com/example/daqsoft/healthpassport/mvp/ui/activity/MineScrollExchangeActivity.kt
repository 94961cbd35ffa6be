/*
 * Lists scroll items the user can exchange and sends an exchange request for a tapped row.
 * initData wires the LoadSir state pages, pull-to-refresh and the RecyclerView, shows the loading
 * state and calls refresh, which asks the presenter for the list. The presenter answers through
 * requestExchangeListSuccess or requestExchangeListFailed. Each calls hideLoading to stop the pull
 * animation, then picks the empty, success or failed page. Tapping an exchange button posts that
 * row's id. A successful exchange reloads the list, and the presenter drives the injected dialog
 * through showProgressDialog and dissMissProgressDialog.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMineScrollExchangeComponent
import com.example.daqsoft.healthpassport.di.module.MineScrollExchangeModule
import com.example.daqsoft.healthpassport.mvp.contract.MineScrollExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollExchangeBean
import com.example.daqsoft.healthpassport.mvp.presenter.MineScrollExchangePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineScrollExchangeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import javax.inject.Inject

/**
 * @Description: 卷轴兑换
 */
class MineScrollExchangeActivity : BaseActivity<MineScrollExchangePresenter>(), MineScrollExchangeContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineScrollExchangeComponent
            .builder()
            .appComponent(appComponent)
            .mineScrollExchangeModule(MineScrollExchangeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_mine_scroll_exchange
    }

    /**
     * Both fields are lateinit and filled by the Dagger injection in setupActivityComponent.
     * Reading either one before that throws.
     */
    @Inject
    lateinit var exchangeAdapter: MineScrollExchangeAdapter
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        mEditDialog?.setCanceledOnTouch(false)
        initTitle()
        initStatus()
        // The loading page is shown before the first request, so the list area is covered until a
        // callback picks the next state.
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "卷轴兑换"
    }

    private fun initStatus() {
        // LoadSir wraps the refresh layout. Tapping reload on the empty or failed page runs the
        // same refresh as a pull does.
        loadSirInit(findViewById(R.id.refresh_scroll_exchange), Callback.OnReloadListener {
            refresh()
        })
        findViewById<SmartRefreshLayout>(R.id.refresh_scroll_exchange).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        findViewById<RecyclerView>(R.id.rc_scroll_exchange).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_scroll_exchange).adapter = exchangeAdapter
        // Only clicks on tv_exchange are handled. The position indexes the adapter's current data,
        // so the id posted is the one from the row as last loaded.
        exchangeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_exchange -> {
                    mPresenter?.postScrollExchange(exchangeAdapter.data[position].id)
                }
            }
        }
    }

    private fun refresh() {
        mPresenter?.postScrollExchangeList()

    }

    /**
     * The bean is used as a list: it has a size and is passed to setNewData.
     */
    override fun requestExchangeListSuccess(scrollExchangeBean: MineScrollExchangeBean) {
        hideLoading()
        // An empty result shows the empty page and returns before setNewData, so the adapter keeps
        // whatever rows it had.
        if (scrollExchangeBean.size == 0) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        exchangeAdapter.setNewData(scrollExchangeBean)
    }

    override fun requestExchangeListFailed(errorMsg: String) {
        hideLoading()
        // This exact message is treated as an empty list rather than an error. Any other text is
        // shown on the failed page.
        if (errorMsg == "未获取到数据") {
            loadSirEmpty()
        } else {
            loadSirFailed(msg = errorMsg)
        }
    }

    override fun showProgressDialog() {
        mEditDialog?.show()
    }

    override fun dissMissProgressDialog() {
        // Dismissing only when the dialog is showing makes a second call, or a call with no show
        // before it, do nothing.
        if (mEditDialog.isShowing)
            mEditDialog?.dismiss()
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun requestExchangeScrollSuccess() {
        //卷轴兑换成功
        refresh()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        // This ends the pull-to-refresh animation. Both list callbacks call it, whether the pull
        // or initData started the request.
        findViewById<SmartRefreshLayout>(R.id.refresh_scroll_exchange).finishRefresh()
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

    companion object {
        fun startMineScrollExchangeActivity(context: Context?) {
            // With a null context the safe call skips starting the activity.
            context?.startActivity(Intent(context, MineScrollExchangeActivity::class.java))
        }
    }

}
