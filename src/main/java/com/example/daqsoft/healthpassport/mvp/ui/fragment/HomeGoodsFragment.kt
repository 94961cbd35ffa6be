/*
 * Shows a two-column staggered grid of goods that the presenter fetches page by page, filtered by
 * a type and a search string. Nothing loads until the lazy base class calls lazyLoadData, which
 * sets isVisibles and refreshes from page 1, while scrolling to the end of the list asks for the
 * current page. Results come back through requestGoodsListSuccess and requestGoodsListFailed,
 * which replace or append adapter data and keep page pointing at the next page to fetch. Other
 * screens change the search through updateSearchPage and refreshFragment, and setData supplies
 * type and search.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerHomeGoodsComponent
import com.example.daqsoft.healthpassport.di.module.HomeGoodsModule
import com.example.daqsoft.healthpassport.mvp.contract.HomeGoodsContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.example.daqsoft.healthpassport.mvp.presenter.HomeGoodsPresenter
import com.example.daqsoft.healthpassport.mvp.ui.activity.GoodsDetailActivity
import com.example.daqsoft.healthpassport.mvp.ui.adapter.HomeGoodsAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseLazyFragment
import com.dortevel.commonsdk.util.RcStatus
import kotlinx.android.synthetic.main.fragment_home_goods.*

import javax.inject.Inject

class HomeGoodsFragment : BaseLazyFragment<HomeGoodsPresenter>(), HomeGoodsContract.View {

    @Inject
    lateinit var goodsAdapter: HomeGoodsAdapter
    /**
     * Sent with every request; setData overwrites both type and search from a Bundle.
     */
    private var type = "1"
    private var search = ""
    /**
     * The next page to request: refresh resets it to 1 and each non-empty result adds one, so
     * loadMore fetches the page after the last one shown.
     */
    private var page = INIT_PAGE
    private var limit = 15
    /**
     * Stays false until lazyLoadData runs, so search changes made before the first load send no
     * request.
     */
    private var isVisibles = false

    /**
     * Set by refreshFragment and called only after a refresh that returned items.
     */
    private var onListener: OnFreshFrgmentListener? = null
    @Inject
    lateinit var rcStatus: RcStatus

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeGoodsComponent
                .builder()
                .appComponent(appComponent)
                .homeGoodsModule(HomeGoodsModule(this))
                .build()
                .inject(this)
    }

    companion object {
        const val INIT_PAGE = 1
        fun newInstance(): HomeGoodsFragment {
            return HomeGoodsFragment()
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_home_goods, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //这里不进行加载数据
        initStates()
        initLoadMore()

    }

    override fun lazyLoadData() {
        isVisibles = true
        refresh()
    }

    private fun initStates() {
        rc_home_goods.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rc_home_goods.adapter = goodsAdapter

        // The retry action puts the loading view in place of the empty view, then reloads from
        // page 1.
        rcStatus.init(requireActivity(), object : RcStatus.OnReLoadListener {
            override fun load() {
                goodsAdapter.emptyView = rcStatus.rcStatusLoadingView()
                refresh()
            }
        })

        // Opens the detail screen using the goods_sn of the item at the tapped position in the
        // adapter's current data.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            GoodsDetailActivity.startGoodsDetailActivity(mContext, goodsAdapter.data[position].goods_sn)
        }
    }

    private fun initLoadMore() {
        goodsAdapter.setOnLoadMoreListener({
            loadMore()
        }, rc_home_goods)
    }


    fun updateSearchPage(getSearch: String, currentPos: Int) {
        search = getSearch
        // Only the page on screen (the one at the tab position, the only page whose user-visible
        // hint is set), once loaded, reloads now; others keep the new search for their next load.
        if (userVisibleHint && isVisibles) {
            refresh()
        }
    }

    /**
     * Clears the search and keeps the listener for the next successful refresh; it reloads at once
     * only if this page has already loaded.
     */
    fun refreshFragment(listener: OnFreshFrgmentListener) {
        onListener = listener
        search = ""
        if (isVisibles) {
            refresh()
        }
    }

    fun refresh() {
        page = INIT_PAGE
        mPresenter?.postGoodsList(page, limit, type, search, true)
    }

    private fun loadMore() {
        mPresenter?.postGoodsList(page, limit, type, search, false)
    }

    override fun setData(data: Any?) {
        val bundle = data as Bundle
        type = bundle.getString("type")!!
        search = bundle.getString("search")!!
    }

    override fun showLoading() {
        loadSirLoading()
    }

    /**
     * Stops the load-more footer, and runs first in the success callback before the data changes.
     */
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
     * Example: a refresh returning 15 items replaces the list, turns load-more on and moves page
     * from 1 to 2; a later loadMore returning 0 items appends nothing, turns load-more off and
     * leaves page at 2.
     */
    override fun requestGoodsListSuccess(goodsListBean: GoodsListBean, isRefresh: Boolean) {
        hideLoading()
        // This tests page, not isRefresh, so an empty response whenever no page has yet returned
        // items also ends here and shows the empty view.
        if (goodsListBean.size == 0 && page == INIT_PAGE) {
            goodsAdapter.setNewData(ArrayList())
            goodsAdapter.emptyView = rcStatus.rcStatusEmpty()
            return
        }

        if (isRefresh) {
            onListener?.onfreshListenerSucc()
            goodsAdapter.setNewData(goodsListBean)
            goodsAdapter.setEnableLoadMore(true)
        } else {
            goodsAdapter.addData(goodsListBean)
        }
        // An empty appended page means the end of the list; only a non-empty page advances the
        // counter.
        if (goodsListBean.size == 0) {
            if (!isRefresh) {
                goodsAdapter.setEnableLoadMore(false)
            }
        } else {
            page++
        }
    }

    /**
     * A failed refresh empties the list, while a failed load-more only stops the footer; page is
     * unchanged, so the next load-more asks for the same page again.
     */
    override fun requestGoodsListFailed(errorMsg: String, isRefresh: Boolean) {
        if (isRefresh) {
            goodsAdapter.setNewData(ArrayList())
        } else {
            goodsAdapter.loadMoreComplete()
        }
    }

    interface OnFreshFrgmentListener {
        fun onfreshListenerSucc()
        fun onfreshListenerFile()
    }
}
