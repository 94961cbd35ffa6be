/*
 * Shows the wallet page: a header with balance and income taken from user info, plus a paged money
 * list with pull-to-refresh and load-more. The page field holds the next page number to request.
 * refresh resets it to INIT_PAGE and asks the presenter for both the first page and the user info.
 * loadMore asks for the current page and appends the result. requestMoneySuccess moves page
 * forward after a non-empty page, or resets it and turns load-more off after an empty one.
 * onResume runs refresh every time the activity comes to the front, including the first time, so
 * the list and header reload after returning from cash-out.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMyWalletComponent
import com.example.daqsoft.healthpassport.di.module.MyWalletModule
import com.example.daqsoft.healthpassport.mvp.contract.MyWalletContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MyWalletBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.mvp.presenter.MyWalletPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MyWalletAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import javax.inject.Inject

class MyWalletActivity : BaseActivity<MyWalletPresenter>(), MyWalletContract.View {
    @Inject
    lateinit var walletAdapter: MyWalletAdapter
    /**
     * page is the next page number to request. limit is the row count per page. Both are sent to
     * the presenter as strings.
     */
    private var page = INIT_PAGE
    private var limit = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyWalletComponent
            .builder()
            .appComponent(appComponent)
            .myWalletModule(MyWalletModule(this))
            .build()
            .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_my_wallet

    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initStatus()
        initTitle()
        initClick()
        loadSirLoading()
        // onResume loads the first page; a second refresh here moved page on twice (load-more skipped page 2)
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "我的钱包"
    }

    /**
     * This is the only automatic load. It runs after initData on first start and again on every
     * return to this activity.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun initStatus() {
        // LoadSir wraps rl_list. Reload from the empty or failed page goes through refresh, so
        // page is reset first.
        loadSirInit(findViewById(R.id.rl_list), Callback.OnReloadListener {
            refresh()
        })
        findViewById<SmartRefreshLayout>(R.id.refresh_money).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refresh_money).setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        findViewById<RecyclerView>(R.id.rc_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_list).adapter = walletAdapter
    }

    companion object {
        fun startMyWalletActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, MyWalletActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * The first page number. requestMoneySuccess and requestMoneyFailed compare page with this
         * value to tell a first load from a load-more.
         */
        const val INIT_PAGE = 1
    }

    private fun refresh() {
        page = INIT_PAGE
        // Example: refresh sends limit "15" and page "1" with isRefresh true, so the answer
        // replaces the list.
        mPresenter?.postMoneyList(limit.toString(), page.toString(), true)
        // User info is requested alongside the list. Its callbacks fill only the header, whatever
        // happens to the list.
        mPresenter?.postUserInfo()
    }

    private fun loadMore() {
        // Uses page as requestMoneySuccess left it. After a full first page that is 2, so the
        // second page is requested.
        mPresenter?.postMoneyList(limit.toString(), page.toString(), false)
    }

    /**
     * Trace: refresh sets page to 1, and 15 rows come back. setNewData runs, page becomes 2 and
     * load-more is enabled. Load-more then asks for page 2. If that returns 0 rows, addData
     * appends nothing, page returns to 1 and load-more is turned off.
     */
    override fun requestMoneySuccess(walletBean: MyWalletBean, isRefresh: Boolean) {
        hideLoading()
        //空布局
        if (walletBean.size == 0 && page == INIT_PAGE) {
            // The empty page is shown only for an empty first page. The early return leaves the
            // adapter and the load-more setting as they were.
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        // isRefresh, passed through from the request, decides between replacing and appending
        // rows.
        if (isRefresh) {
            walletAdapter.setNewData(walletBean)
        } else {
            walletAdapter.addData(walletBean)
        }
//        是否有数据
        if (walletBean.size == 0) {
            // An empty page means there is nothing further. page is reset so the next refresh
            // starts from the first page.
            page = INIT_PAGE
            findViewById<SmartRefreshLayout>(R.id.refresh_money)?.setEnableLoadmore(false)
        } else {
            page++
            findViewById<SmartRefreshLayout>(R.id.refresh_money)?.setEnableLoadmore(true)
        }
    }

    override fun requestMoneyFailed(errMsg: String) {
        hideLoading()
        // During load-more (page past the first) the loaded rows stay: the "no data" text ends
        // load-more like an empty later page, and any other message is only shown as a message.
        if (page != INIT_PAGE) {
            if (errMsg == "未获取到数据") {
                page = INIT_PAGE
                findViewById<SmartRefreshLayout>(R.id.refresh_money)?.setEnableLoadmore(false)
            } else {
                showMessage(errMsg)
            }
            return
        }
        // On the first page, a failure whose message is the "no data" text shows the empty layout.
        // Any other message shows the failed page with that text.
        if (errMsg == "未获取到数据") {
            loadSirEmpty()
        } else {
            loadSirFailed(msg = errMsg)
        }
    }

    override fun requestUserDataSuccess(userInfoBean: UserInfoBean) {
        hideLoading()
        // Both amounts are shown with a yen sign in front of the value as the user info gives it.
        findViewById<TextView>(R.id.tv_money).text = "￥" + userInfoBean.money
        findViewById<TextView>(R.id.tv_moneyIncome).text = "￥" + userInfoBean.money_income
    }

    override fun requestUserDataFailed(errMsg: String) {
        // On failure only the refresh animation is stopped. The header keeps its previous text.
        hideLoading()
    }

    private fun initClick() {

        findViewById<ImageView>(R.id.iv_cash_out).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When the cash-out screen closes, onResume refreshes this page, so the balance is
                // reloaded.
                CashOutActivity.startCashOutActivity(this@MyWalletActivity)
            }
        })
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        // Both animations are ended because this single method serves refresh, load-more and the
        // user info callbacks.
        findViewById<SmartRefreshLayout>(R.id.refresh_money).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh_money).finishLoadmore()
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
