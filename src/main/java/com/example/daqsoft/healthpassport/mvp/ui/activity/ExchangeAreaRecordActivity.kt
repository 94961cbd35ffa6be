/*
 * Shows the user's exchange records in a paged list and shows or hides an injected dialog when the
 * presenter asks for it. initData shows the loading view and calls refresh, which resets page to
 * the first page. The presenter answers through requestExchangeRecordSuccess or
 * requestExchangeRecordFailed, and these advance page or reset it. requestCancelOrderSuccess
 * reloads the list from the first page. Unlike the goods list screen, the no-data message on a
 * later page ends paging instead of showing a toast.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerExchangeAreaRecordComponent
import com.example.daqsoft.healthpassport.di.module.ExchangeAreaRecordModule
import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.CouponExchangeBean
import com.example.daqsoft.healthpassport.mvp.presenter.ExchangeAreaRecordPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ExchangeAreaRecordAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_exchange_area_record.*
import com.dortevel.commonsdk.util.ToastUtil

/**
 * 兑换记录
 */
class ExchangeAreaRecordActivity : BaseActivity<ExchangeAreaRecordPresenter>(), ExchangeAreaRecordContract.View {


    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * Number of the page to request next. For example, refresh sets it to 1, a page of 15 records
     * moves it to 2, and an empty page sets it back to 1.
     */
    private var page = INIT_PAGE

    private var limit = 15

    @Inject
    lateinit var recordAdapter: ExchangeAreaRecordAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerExchangeAreaRecordComponent.builder().appComponent(appComponent)
                .exchangeAreaRecordModule(ExchangeAreaRecordModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_exchange_area_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initStatus()
        // Only this first load shows the loading view; refresh itself does not.
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "兑换记录"
    }

    private fun initStatus() {
        loadSirInit(refresh_exchange_record, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                refresh()
            }
        })
        refresh_exchange_record.setOnRefreshListener {
            refresh()
        }
        refresh_exchange_record.setOnLoadmoreListener {
            loadMore()
        }
        rc_exchange_record_list.layoutManager = LinearLayoutManager(this)
        rc_exchange_record_list.adapter = recordAdapter
    }

    private fun refresh() {
        page = INIT_PAGE
        // Page size and page number are sent as strings here.
        mPresenter?.postExchangeRecordList(limit.toString(), page.toString(), true)
    }

    private fun loadMore() {
        mPresenter?.postExchangeRecordList(limit.toString(), page.toString(), false)
    }


    /**
     * Here page still holds the requested number, so page == INIT_PAGE means this is the result of
     * a refresh or of the first load.
     */
    override fun requestExchangeRecordSuccess(exchangeBean: CouponExchangeBean, isRefresh: Boolean) {
        hideLoading()
        // An empty first page shows the empty view and leaves the adapter as it was.
        if (exchangeBean.size == 0 && page == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        if (isRefresh) {
            // A refresh replaces the rows, while a load-more appends them.
            recordAdapter.setNewData(exchangeBean)
        } else {
            recordAdapter.addData(exchangeBean!!)
        }
        //如果是加载的最后一页，页数重置为初始页
        if (exchangeBean.size == 0) {
            // Load-more stays off until a later result with rows turns it back on.
            page = INIT_PAGE
            refresh_exchange_record?.setEnableLoadmore(false)
        } else {
            page++
            refresh_exchange_record?.setEnableLoadmore(true)
        }
    }


    override fun requestExchangeRecordFailed(errMsg: String) {

        hideLoading()
        // The no-data message shows the empty view on the first page. On a load-more it only ends
        // paging.
        if (errMsg == "未获取到数据") {
            if (page == INIT_PAGE) {
                loadSirEmpty()
            } else {
                // Resetting page here means a later refresh or re-enabled load-more starts again
                // from page 1.
                page = INIT_PAGE
                refresh_exchange_record?.setEnableLoadmore(false)
            }
        } else if (page == INIT_PAGE) {
            // Any other error on the first page shows the failed view. On a later page the error
            // is only a toast, and page is kept, so the next load-more retries the same page.
            loadSirFailed(errMsg)
        } else {
            ToastUtil.showShortToast(errMsg)
        }
    }

    override fun hideLoading() {
        refresh_exchange_record.finishRefresh()
        refresh_exchange_record.finishLoadmore()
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

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // The dialog is dismissed only while it is showing, so a second call does nothing.
        if (mEditDialog.isShowing) mEditDialog.dismiss()
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun requestCancelOrderSuccess() {
        // After a cancel succeeds, the list is rebuilt from page 1.
        refresh()
    }

    override fun showLoading() {
    }

    companion object {
        const val INIT_PAGE = 1
        fun startExchangeAreaRecordActivity(context: Context?) {
            // A null context starts nothing.
            context?.let {
                context.startActivity(Intent(context, com.example.daqsoft.healthpassport.mvp.ui.activity.ExchangeAreaRecordActivity::class.java))
            }
        }
    }

}
