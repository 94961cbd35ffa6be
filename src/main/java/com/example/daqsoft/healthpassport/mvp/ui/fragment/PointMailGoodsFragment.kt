/*
 * Shows one type of points-mall goods in a two-column staggered grid and loads it page by page
 * through the injected presenter. A first lazy load, a host call to refreshFragment or a reload
 * from the status view all go through refresh, which resets the page and asks for data with
 * isRefresh true; scrolling to the end calls loadMore for the current page. The presenter answers
 * through requestGoodsListSuccess or requestGoodsListFailed, and only a non-empty result moves the
 * page counter forward.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerPointMailGoodsComponent
import com.example.daqsoft.healthpassport.di.module.PointMailGoodsModule
import com.example.daqsoft.healthpassport.mvp.contract.PointMailGoodsContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.example.daqsoft.healthpassport.mvp.presenter.PointMailGoodsPresenter
import com.example.daqsoft.healthpassport.mvp.ui.activity.GoodsDetailActivity
import com.example.daqsoft.healthpassport.mvp.ui.adapter.PointMailGoodsAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseLazyFragment
import com.dortevel.commonsdk.util.RcStatus
import java.util.ArrayList
import javax.inject.Inject

/**
 * 我的积分商城 商品列表
 */
class PointMailGoodsFragment : BaseLazyFragment<PointMailGoodsPresenter>(), PointMailGoodsContract.View {
    @Inject
    lateinit var goodsAdapter: PointMailGoodsAdapter

    @Inject
    lateinit var rcStatus: RcStatus

    /**
     * Goods type sent with every request; stays "1" unless setData is called before loading.
     */
    private var type: String = "1"
    /**
     * Becomes true on the first lazy load, so a host refresh is deferred until the fragment has
     * been shown.
     */
    private var isVisibles: Boolean = false
    private var onListener: OnFreshFrgmentListener? = null
    /**
     * Next page to request: refresh sets it to 1, and each non-empty result adds one, so after a
     * 15-item first page loadMore asks for page 2.
     */
    private var page = INIT_PAGE
    /**
     * Page size sent to the presenter.
     */
    private var limit: Int = 15

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPointMailGoodsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .pointMailGoodsModule(PointMailGoodsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_point_mail_goods, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initStates()
        initLoadMore()
    }

    override fun lazyLoadData() {
        isVisibles = true
        refresh()
    }

    private fun initStates() {
        view!!.findViewById<RecyclerView>(R.id.rc_point_goods).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        view!!.findViewById<RecyclerView>(R.id.rc_point_goods).adapter = goodsAdapter

        // The reload callback puts the loading view in the list and starts again from page 1.
        rcStatus.init(requireActivity(), object : RcStatus.OnReLoadListener {
            override fun load() {
                goodsAdapter.setEmptyView(rcStatus.rcStatusLoadingView())
                refresh()
            }
        })
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            GoodsDetailActivity.startGoodsDetailActivity(mContext, goodsAdapter.data[position].goods_sn)
        }
    }

    private fun initLoadMore() {
        // Depends on initStates having attached the adapter to this same RecyclerView.
        goodsAdapter.setOnLoadMoreListener({ loadMore() }, view!!.findViewById<RecyclerView>(R.id.rc_point_goods))
    }

    fun refreshFragment(listener: OnFreshFrgmentListener) {
        onListener = listener
        // Before the first lazy load only the listener is kept; the later lazy load refreshes and
        // notifies it.
        if (isVisibles) {
            refresh()
        }
    }

    private fun refresh() {
        page = INIT_PAGE
        mPresenter?.postGoodsList(
            page,
            limit,
            type,
            true
        )
    }

    private fun loadMore() {
        mPresenter?.postGoodsList(
            page,
            limit,
            type,
            false
        )
    }

    override fun setData(data: Any?) {
        val bundle = data as Bundle
        // Reads the goods type from the "type" key of the given Bundle.
        type = bundle.getString("type")
    }

    override fun requestGoodsListSuccess(goodsListBean: GoodsListBean, isRefresh: Boolean) {
        // Ends any load-more footer before the result is applied.
        hideLoading()
        // An empty first page clears the list, shows the empty view and returns, so the listener
        // is not told and load-more is left unchanged.
        if (goodsListBean.size == 0 && page == INIT_PAGE) {
            goodsAdapter.setNewData(ArrayList())
            goodsAdapter.setEmptyView(rcStatus.rcStatusEmpty())
            return
        }
        if (isRefresh) {
            onListener?.onfreshListenerSucc()
            goodsAdapter.setNewData(goodsListBean)
            // Load-more is turned back on, as an empty earlier page may have turned it off.
            goodsAdapter.setEnableLoadMore(true)
        } else {
            goodsAdapter.addData(goodsListBean)
        }

        // An empty later page ends paging without moving the counter; a non-empty page advances
        // it.
        if (goodsListBean.size == 0) {
            if (!isRefresh) goodsAdapter.setEnableLoadMore(false)
        } else {
            page++
        }
    }

    override fun requestGoodsListFailed(errorMsg: String, isRefresh: Boolean) {
        // A failed refresh empties the list, while a failed load-more only stops the footer so the
        // same page can be asked for again.
        if (isRefresh) goodsAdapter.setNewData(ArrayList())
        if (!isRefresh) {
            goodsAdapter.loadMoreComplete()
        }
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        goodsAdapter.loadMoreComplete()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    /**
     * The host implements this, and onfreshListenerSucc is called after a refresh that returned
     * goods.
     */
    interface OnFreshFrgmentListener {
        fun onfreshListenerSucc()
        fun onfreshListenerFile()
    }

    companion object {
        const val INIT_PAGE = 1

        fun newInstance(): PointMailGoodsFragment {
            return PointMailGoodsFragment()
        }
    }
}
