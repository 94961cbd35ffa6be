/*
 * Shows the 团队列表 as a paged RecyclerView in a pull-to-refresh layout, using status-layer screens
 * for loading, empty and error. Setup in initData registers the refresh, load-more and retry
 * listeners, then starts a refresh. Each request goes to the injected presenter with limit, page
 * and a refresh flag, and the presenter reports back through requestTeamListSuccess or
 * requestTeamListFailed. The page counter links requests and results: a refresh sets it to 1, each
 * non-empty result advances it, and an empty result resets it.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerTeamDataTeamListComponent
import com.example.daqsoft.healthpassport.di.module.TeamDataTeamListModule
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataTeamListContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataTeamListBean
import com.example.daqsoft.healthpassport.mvp.presenter.TeamDataTeamListPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TeamListAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import kotlinx.android.synthetic.main.activity_team_data_team_list.*

import javax.inject.Inject

/**
 *
 * Description: 团队列表
 */
class TeamDataTeamListActivity : BaseActivity<TeamDataTeamListPresenter>(), TeamDataTeamListContract.View {

    companion object {
        const val INIT_PAGE = 1
        fun startTeamDataTeamListActivity(context: Context?) {
            // Does nothing when context is null.
            context?.let {
                val intent = Intent(it, TeamDataTeamListActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Filled by inject during setupActivityComponent and then bound to rc_team_list in initStatus.
     */
    @Inject
    lateinit var teamAdapter: TeamListAdapter

    /**
     * Page to fetch next; 1 means the next request starts a fresh list.
     */
    private var page = INIT_PAGE
    /**
     * Rows per page, passed as a string.
     */
    private var limit = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTeamDataTeamListComponent.builder()
                .appComponent(appComponent)
                .teamDataTeamListModule(TeamDataTeamListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_team_data_team_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()

        initStatus()

        initTitle()

        // Shows the loading screen on the status layer that initStatus attached to refresh_team.
        loadSirLoading()

        refresh()
    }


    private fun initTitle() {
        tvTitles.text = "团队列表"
    }

    private fun initStatus() {
        // Retry from an empty or failure screen starts again at page 1.
        loadSirInit(refresh_team) {
            refresh()
        }
        // 下拉刷新
        refresh_team.setOnRefreshListener {
            refresh()
        }
        // 加载更多
        refresh_team.setOnLoadmoreListener {
            loadMore()
        }
        // 适配adapter
        rc_team_list.run {
            layoutManager = LinearLayoutManager(this@TeamDataTeamListActivity)
            adapter = teamAdapter
        }
    }

    private fun refresh() {
        page = INIT_PAGE
        // The true flag makes the success callback call setNewData, dropping older rows.
        mPresenter?.postTeamList(limit.toString(), page.toString(), true)
    }

    private fun loadMore() {
        // Requests the already-advanced page; after two full pages page is 3, so "3" is sent with
        // false so the rows are appended.
        mPresenter?.postTeamList(limit.toString(), page.toString(), false)
    }

    override fun requestTeamListSuccess(teamBean: TeamDataTeamListBean, isRefresh: Boolean) {
        hideLoading()
        // Only a refresh answer arrives with page still 1, so zero rows here switch to the empty
        // screen and skip the adapter.
        if (teamBean.size == 0 && page == INIT_PAGE) {
            // 第一页没有数据则视为空
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
        }
        if (isRefresh) {
            teamAdapter.setNewData(teamBean)
        } else {
            teamAdapter.addData(teamBean)
        }

        // Zero rows on a later page mean the end of the list: page is reset and load-more is
        // disabled; any rows re-enable it and step page on.
        if (teamBean.size == 0) {
            // 没有更多数据,重置页码并关闭加载更多
            page = INIT_PAGE

            refresh_team?.setEnableLoadmore(false)
        } else {
            page++

            refresh_team?.setEnableLoadmore(true)
        }
    }

    override fun requestTeamListFailed(errMsg: String) {
        hideLoading()
        // 如为第一页且失败,则展示失败界面
        if (page == INIT_PAGE) {
            // On a first-page failure this exact message shows the empty screen and any other
            // message shows the failure screen; later pages only toast.
            when (errMsg) {
                "未获取到数据" -> {
                    loadSirEmpty()
                }
                else -> {
                    loadSirFailed(errMsg)
                }
            }

            return
        } else {
            ToastUtil.showShortToast(errMsg)
        }
    }

    /**
     * Left empty; the refresh layout and the status layer show progress.
     */
    override fun showLoading() {

    }

    /**
     * Both finish calls run because this callback follows refreshes and load-more requests alike.
     */
    override fun hideLoading() {
        refresh_team.finishRefresh()
        refresh_team.finishLoadmore()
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
