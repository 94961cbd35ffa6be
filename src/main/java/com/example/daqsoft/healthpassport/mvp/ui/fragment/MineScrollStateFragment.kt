/*
 * Shows a paged list of points records for one query type, fetched through the presenter and drawn
 * by an injected adapter with load-more paging. A fetch starts from lazyLoadData, refreshFragment,
 * the status-view reload, a successful claim or the adapter's load-more. The presenter answers
 * through requestScrollListSuccess or requestScrollListFailed, which replace or append rows and
 * move page forward. page, type, isVisibles and onListener are shared by these paths.
 * setupFragmentComponent must inject the adapter, status helper and dialog before initData uses
 * them.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMineScrollStateComponent
import com.example.daqsoft.healthpassport.di.module.MineScrollStateModule
import com.example.daqsoft.healthpassport.mvp.contract.MineScrollStateContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollListBean
import com.example.daqsoft.healthpassport.mvp.presenter.MineScrollStatePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineScrollStateAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseLazyFragment
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.RcStatus
import kotlinx.android.synthetic.main.fragment_mine_scroll_state.*
import javax.inject.Inject

class MineScrollStateFragment: BaseLazyFragment<MineScrollStatePresenter>(), MineScrollStateContract.View {
    companion object {
        fun newInstance(): MineScrollStateFragment {
            return MineScrollStateFragment()
        }
        /**
         * 积分初始页 1
         * */
        const val INIT_PAGE = 1
    }

    /**
     * onfreshListenerSucc fires only on a successful refresh that returned rows;
     * onfreshListenerFile fires on every failure, refresh or load-more.
     */
    interface OnFreshFrgmentListener {
        fun onfreshListenerSucc()
        fun onfreshListenerFile(errMSg: String)
    }
    // 当前页
    private var page: Int = INIT_PAGE
    // 一页多少条数据
    private var limit: Int = 15

    // 查询积分的类型,控制查询哪种状态
    private var type: String = "1"

    /**
     * Set true on the first lazy load and never reset, so refreshFragment before that point only
     * stores the listener and lets the lazy load do the fetch.
     */
    private var isVisibles = false
    private var onListener: OnFreshFrgmentListener? = null


    @Inject
    lateinit var myScrollAdapter: MineScrollStateAdapter

    @Inject
    lateinit var rcStatus: RcStatus

    @Inject
    lateinit var mEditDialog: CustomEditDialog


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineScrollStateComponent
            .builder()
            .appComponent(appComponent)
            .mineScrollStateModule(MineScrollStateModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initStates()
        initLoadMore()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mine_scroll_state, container, false)

    override fun lazyLoadData() {
         isVisibles = true
        // 积分列表刷新
         refresh()
    }


    /**
     * 初始化状态布局与列表
     * */
    private fun initStates() {
        mEditDialog.setCanceledOnTouch(false)
        // The reload callback puts the loading view in as the adapter's empty view before
        // refetching page one.
        rcStatus.init(requireActivity(), object: RcStatus.OnReLoadListener{
            override fun load() {
                myScrollAdapter.emptyView = rcStatus.rcStatusLoadingView()
                refresh()
            }
        })
        // 初始化adapter
        rc_scroll_list.layoutManager = LinearLayoutManager(mContext)
        rc_scroll_list.adapter = myScrollAdapter
        myScrollAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                // 领取积分
                R.id.tv_received -> {
                    // Only rows with state 1 and today_get "2" send a claim; taps on other rows do
                    // nothing.
                    if (myScrollAdapter.data[i].state == 1 &&
                        myScrollAdapter.data[i].today_get == "2") {
                        mPresenter?.postGetAward(myScrollAdapter.data[i].id)
                    }
                }
            }
        }
    }

    /**
     * adapter 请求更多数据监听
     * */
    private fun initLoadMore() {
        // Each load-more request asks for the current page, which already points past the last
        // page loaded because success increments it.
        myScrollAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                loadMore()
            }
        }, rc_scroll_list)
    }

    fun refreshFragment(listener: OnFreshFrgmentListener) {
        this.onListener = listener
        if (isVisibles) {
            refresh()
        }
    }


    /**
     * 刷新数据
     * */
    private fun refresh() {
        // Resetting to the first page makes the result replace the list instead of appending to
        // it.
        page = INIT_PAGE
        mPresenter?.postScrollList(limit.toString(), page.toString(), type, true)
    }

    /**
     * 加载更多
     * */
    private fun loadMore() {
        // page is not advanced here; it moves only on a non-empty success, so a failed load-more
        // asks for the same page again.
        mPresenter?.postScrollList(limit.toString(), page.toString(), type, false)
    }
    /**
     * Fragment传参
     * @param data 传递参数
     */
    override fun setData(data: Any?) {
        // data must be a Bundle holding a non-null "type" string, or the cast or !! throws; the
        // new type is used from the next fetch on.
        type = (data as Bundle).getString("type")!!
    }

    /**
     * 请求列表成功
     * */
    override fun requestScrollListSuccess(scrollListBean: MineScrollListBean, isRefresh: Boolean) {
        // hideLoading only calls loadMoreComplete, which ends the adapter's load-more spinner.
        hideLoading()
        // An empty first page clears the list, shows the empty view and returns before the
        // listener callback and before page is incremented.
        if (scrollListBean.size == 0 && page == INIT_PAGE){
            // 此处进行设置为空的操作
            myScrollAdapter.setNewData(ArrayList())
            myScrollAdapter.emptyView = rcStatus.rcStatusEmpty()
            return
        }
        if (isRefresh) {
            onListener?.onfreshListenerSucc()
            myScrollAdapter.setNewData(scrollListBean)
            myScrollAdapter.setEnableLoadMore(true)
        } else {
            myScrollAdapter.addData(scrollListBean)
        }
        // With limit 15: a refresh of 15 rows sets page to 2, a load-more of 7 appends and sets 3,
        // then an empty load-more disables further loading and leaves page at 3.
        if (scrollListBean.size == 0) {
            if (!isRefresh) {
                myScrollAdapter.setEnableLoadMore(false)
            }
        } else {
            page++
        }
    }

    /**
     * 请求列表失败
     * */
    override fun requestScrollListFailed(errorMsg: String, isRefresh: Boolean) {
        // A refresh failure clears the whole list; during load-more the loaded rows stay and
        // loadMoreComplete stops the load-more indicator.
        if (isRefresh) {
            myScrollAdapter.setNewData(ArrayList())
        }
        // The listener hears the error for refresh and load-more alike.
        onListener?.onfreshListenerFile(errorMsg)
        if (!isRefresh) {
            myScrollAdapter.loadMoreComplete()
        }
    }

    /**
     * 领取积分成功-刷新
     * */
    override fun requestGetScrollSuccess() {
        // After a claim the list reloads from page one, replacing all loaded rows.
        refresh()
    }

    /**
     * 显示加载提示框
     * */
    override fun showProgressDialog() {
        mEditDialog.show()
    }

    /**
     * 消失加载提示框
     * */
    override fun dissMissProgressDialog() {
        // Dismissing only when shown keeps a second call from acting on a closed dialog.
        if (mEditDialog.isShowing) mEditDialog.dismiss()
    }

    /**
     * The cast throws if the host context is not an Activity.
     */
    override fun getCurrentContext(): Activity = mContext as Activity

    override fun showLoading() {
    }

    override fun hideLoading() {
        myScrollAdapter.loadMoreComplete()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }






}
