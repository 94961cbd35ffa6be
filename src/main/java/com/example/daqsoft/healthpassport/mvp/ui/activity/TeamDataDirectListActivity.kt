/*
 * Shows the 直推列表 as a paged RecyclerView inside a pull-to-refresh layout, with a status layer (the
 * loadSir* calls) for loading, empty and failure screens. initData wires the listeners, shows the
 * loading screen and calls refresh. refresh and loadMore ask the injected presenter for a page,
 * and the presenter answers through requestDirectListSuccess or requestDirectListFailed. The page
 * field is the state these calls share: it holds the number of the next page to request and goes
 * back to 1 on refresh or when a page comes back empty.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerTeamDataDirectListComponent
import com.example.daqsoft.healthpassport.di.module.TeamDataDirectListModule
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataDirectListContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataDirectListBean
import com.example.daqsoft.healthpassport.mvp.presenter.TeamDataDirectListPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.DirectListAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import kotlinx.android.synthetic.main.activity_team_data_direct_list.*

import javax.inject.Inject

/**
 *
 * Description: 直推列表
 */
class TeamDataDirectListActivity : BaseActivity<TeamDataDirectListPresenter>(), TeamDataDirectListContract.View {

    /**
     * This lateinit field is set only by inject in setupActivityComponent, and initStatus reads
     * it, so injection has to happen first.
     */
    @Inject
    lateinit var directListAdapter : DirectListAdapter

    companion object {
        const val INIT_PAGE = 1
        /**
         * A null context launches nothing.
         */
        fun startTeamDataDirectListActivity(context: Context?) {
            context?.let {
                val intent = Intent(it, TeamDataDirectListActivity::class.java)
                it.startActivity(intent)
            }
        }
    }


    /**
     * Next page number to request, starting at 1; after each non-empty page it is one ahead of the
     * last page shown.
     */
    private var page = INIT_PAGE
    /**
     * Page size, sent to the presenter as a string together with page.
     */
    private var limit = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTeamDataDirectListComponent.builder()
                .appComponent(appComponent)
                .teamDataDirectListModule(TeamDataDirectListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_team_data_direct_list
    }

    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        initStatus()

        initTitle()

        // initStatus has already registered the status layer on refresh_direct, and this call
        // switches it to loading before the first request.
        loadSirLoading()

        refresh()
    }

    private fun initTitle() {
        tvTitles.text = "直推列表"
    }

    private fun initStatus() {

        // A retry from the status layer reloads from page 1.
        loadSirInit(refresh_direct) {
            refresh()
        }

        // 下拉刷新
        refresh_direct.setOnRefreshListener{
            refresh()
        }

        // 加载更多
        refresh_direct.setOnLoadmoreListener {
            loadMore()
        }
        // 适配adapter
        rc_direct_list.run {
            layoutManager = LinearLayoutManager(this@TeamDataDirectListActivity)
            adapter = directListAdapter
        }
    }

    private fun refresh() {
        page = INIT_PAGE
        // true tells the success callback to replace the adapter's data instead of appending to
        // it.
        mPresenter?.postDirectList(limit.toString(), page.toString(), true)
    }

    private fun loadMore() {
        // Asks for page as the last non-empty success left it; for example, after page 1 returned
        // 15 items this requests "2".
        mPresenter?.postDirectList(limit.toString(), page.toString(), false)
    }

    override fun requestDirectListSuccess(directBean: TeamDataDirectListBean, isRefresh: Boolean) {
        hideLoading()
        // page is 1 here only when answering a refresh, because loadMore runs only after page has
        // been advanced, so an empty answer means the whole list is empty.
        if (directBean.size == 0 && page == INIT_PAGE) {
            // 第一页没有数据则视为空
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
        }
        if (isRefresh) {
            directListAdapter.setNewData(directBean)
        } else {
            directListAdapter.addData(directBean)
        }

        // An empty later page ends paging: page returns to 1 and load-more stays off until a
        // refresh turns it back on.
        if (directBean.size == 0) {
            // 没有更多数据,重置页码并关闭加载更多
            page = INIT_PAGE

            refresh_direct?.setEnableLoadmore(false)
        } else {
            page++

            refresh_direct?.setEnableLoadmore(true)
        }
    }

    override fun requestDirectListFailed(errMsg: String) {
        hideLoading()
        // 如为第一页且失败,则展示失败界面
        if (page == INIT_PAGE) {
            // On the first page this exact message counts as an empty list and any other message
            // shows the failure screen; on later pages a failure only toasts and keeps the rows
            // already shown.
            when (errMsg) {
                "未获取到数据"-> {
                    loadSirEmpty()
                }
                else-> {
                    loadSirFailed(errMsg)
                }
            }
            return
        } else {
            ToastUtil.showShortToast(errMsg)
        }
    }

    /**
     * Does nothing; progress is shown by the status layer and by the refresh layout's own
     * animations.
     */
    override fun showLoading() {

    }

    /**
     * Ends both animations, because the same callbacks answer refresh and load-more requests.
     */
    override fun hideLoading() {
        refresh_direct.finishRefresh()
        refresh_direct.finishLoadmore()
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
