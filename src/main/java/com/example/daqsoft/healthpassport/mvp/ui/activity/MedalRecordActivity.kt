/*
 * Shows the user's medal records as a paged list with pull-to-refresh and load-more, fed by
 * MedalRecordPresenter. initStatus binds LoadSir and the refresh callbacks to the
 * SmartRefreshLayout before initData shows the loading state and asks for the first page. The page
 * counter is shared state. refresh resets it to INIT_PAGE, requestMedalSuccess advances it after
 * each non-empty batch, and loadMore sends whatever value it holds. The isRefresh flag sent to the
 * presenter comes back in requestMedalSuccess, where it chooses between replacing and appending
 * adapter data.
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
import com.example.daqsoft.healthpassport.di.component.DaggerMedalRecordComponent
import com.example.daqsoft.healthpassport.di.module.MedalRecordModule
import com.example.daqsoft.healthpassport.mvp.contract.MedalRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MyWalletBean
import com.example.daqsoft.healthpassport.mvp.presenter.MedalRecordPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MyWalletAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import com.dortevel.commonsdk.util.ToastUtil

class MedalRecordActivity : BaseActivity<MedalRecordPresenter>(), MedalRecordContract.View {

    @Inject
    lateinit var medalAdapter: MyWalletAdapter

    /**
     * Page number for the next request, starting at INIT_PAGE. limit is the page size, and both
     * are sent to the presenter as strings.
     */
    private var page = INIT_PAGE
    private var limit = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMedalRecordComponent.builder().appComponent(appComponent).medalRecordModule(MedalRecordModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont=false
        return R.layout.activity_medal_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initStatus()
        initTitle()
        loadSirLoading()
        refresh()
    }

    private fun initTitle(){
        findViewById<TextView>(R.id.tvTitles).text = "勋章记录"
    }

    private fun initStatus(){
        // The LoadSir reload listener restarts from the first page, just like a pull-to-refresh.
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh_medal), object : Callback.OnReloadListener{
            override fun onReload(v: View?) {
                refresh()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refresh_medal).setOnRefreshListener {
            refresh()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_medal).setOnLoadmoreListener {
            loadMore()
        }
        findViewById<RecyclerView>(R.id.rc_medal_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_medal_list).adapter = medalAdapter
    }

    private fun refresh(){
        page = INIT_PAGE
        mPresenter?.postMedalList(limit.toString(), page.toString(), true)
    }

    private fun loadMore(){
        // This uses the page already advanced by requestMedalSuccess. For example, page 1 returns
        // 15 items, page becomes 2, and loadMore asks for page 2.
        mPresenter?.postMedalList(limit.toString(), page.toString(), false)
    }

    override fun requestMedalSuccess(medalBean: MyWalletBean, isRefresh: Boolean) {
        hideLoading()
        // An empty first page shows the empty state and returns before the adapter or the page
        // counter change.
        if (medalBean.size == 0 && page == INIT_PAGE){
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
        }

        if (isRefresh) {
            medalAdapter.setNewData(medalBean)
        }else{
            medalAdapter.addData(medalBean)
        }

        // An empty later batch ends paging. For example, pages 1 and 2 return 15 items each, so
        // page becomes 3. If page 3 returns nothing, page goes back to 1 and load-more is switched
        // off until a non-empty result turns it on again.
        if (medalBean.size == 0) {
            page = INIT_PAGE
            findViewById<SmartRefreshLayout>(R.id.refresh_medal)?.setEnableLoadmore(false)
        }else{
            page++
            findViewById<SmartRefreshLayout>(R.id.refresh_medal)?.setEnableLoadmore(true)
        }
    }

    override fun requestMedalFailed(errMsg: String) {
        hideLoading()
        // Only this exact message on the first page counts as "no data". During load-more any
        // failure is only toasted, and page is not advanced, so a retry asks for the same page.
        if (page != INIT_PAGE) {
            ToastUtil.showShortToast(errMsg)
            return
        }
        if (errMsg == "未获取到数据"){
            loadSirEmpty()
        }else {
            loadSirFailed(errMsg)
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        // Both animations are ended because one hook serves refresh and load-more results alike,
        // and requestMedalFailed does not say which request finished.
        findViewById<SmartRefreshLayout>(R.id.refresh_medal).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh_medal).finishLoadmore()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object{
        /**
         * First page number. It is also the test that decides whether an empty or failed result
         * replaces the whole list with a LoadSir state.
         */
        const val INIT_PAGE = 1
        fun startMedalRecordActivity(context: Context?){
            context?.startActivity(Intent(context, MedalRecordActivity::class.java))
        }
    }
}
