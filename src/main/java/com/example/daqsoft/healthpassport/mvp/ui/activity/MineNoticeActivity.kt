/*
 * Shows platform notices in a single unpaged list with pull-to-refresh, loaded through
 * MineNoticePresenter. Pull-to-refresh and the LoadSir reload action both call refresh, which asks
 * the presenter for the article list. The presenter answers through requestNoticeSuccess or
 * requestNoticeFailed. Tapping an item opens MineNoticeDetailActivity with that item's
 * banner_desc. Dagger injects the presenter and noticeAdapter in setupActivityComponent, before
 * initData uses them.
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
import com.example.daqsoft.healthpassport.di.component.DaggerMineNoticeComponent
import com.example.daqsoft.healthpassport.di.module.MineNoticeModule
import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MineNoticeBean
import com.example.daqsoft.healthpassport.mvp.presenter.MineNoticePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineNoticeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class MineNoticeActivity : BaseActivity<MineNoticePresenter>(), MineNoticeContract.View {

    @Inject
    lateinit var noticeAdapter: MineNoticeAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineNoticeComponent.builder().appComponent(appComponent).mineNoticeModule(MineNoticeModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont=false
        return R.layout.activity_mine_notice
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initTitle()
        initStatus()
        loadSirLoading()
        refresh()
    }

    private fun initTitle(){
        findViewById<TextView>(R.id.tvTitles).text = "平台公告"
    }

    private fun initStatus(){
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh_notice), object : Callback.OnReloadListener{
            override fun onReload(v: View?) {
                refresh()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refresh_notice).setOnRefreshListener {
            refresh()
        }
        findViewById<RecyclerView>(R.id.rc_notice).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_notice).adapter = noticeAdapter
        // position indexes the adapter's current data, which setNewData replaced on the last
        // success, so the detail screen gets the banner_desc of the tapped row.
        noticeAdapter.setOnItemClickListener { _, _, position ->
            MineNoticeDetailActivity.startMineNoticeDetailActivity(this, noticeAdapter.data[position].banner_desc)
        }
    }

    /**
     * The call takes no paging arguments, so each one reloads the full list.
     */
    private fun refresh(){
        mPresenter?.postArticleList()
    }

    /**
     * Every success replaces the whole list, and the success state is shown even when the result
     * holds no rows.
     */
    override fun requestNoticeSuccess(noticeBean: MineNoticeBean) {
        hideLoading()
        loadSirSuccess()
        noticeAdapter.setNewData(noticeBean)
    }

    /**
     * Only this exact message shows the empty state; any other text goes to the failure view.
     * Unlike the medal record list, this check applies on every refresh, because there is no page
     * counter.
     */
    override fun requestNoticeFailed(errorMsg: String) {
        hideLoading()
        if (errorMsg == "未获取到数据"){
            loadSirEmpty()
        }else {
            loadSirFailed(errorMsg)
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
    }

    /**
     * Only the refresh animation needs ending, since this layout has no load-more listener.
     */
    override fun hideLoading() {
        findViewById<SmartRefreshLayout>(R.id.refresh_notice).finishRefresh()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object{
        fun startMineNoticeActivity(context: Context?){
            context?.startActivity(Intent(context, MineNoticeActivity::class.java))
        }
    }
}
