/*
 * Shows a paged list of purchase records that loads lazily. Dagger injects the presenter and
 * adapter, and initData wires up the list, load-more and an empty view. The first visible load
 * (lazyLoadData) or a parent's refreshFragment call requests page one. The presenter answers
 * through requestBuyRecordSuccess or requestBuyRecordFailed, passing back the isFresh flag it was
 * given, which decides whether results replace the list or are appended. setData supplies the area
 * and state filters that are sent with every request, so it should be called before loading.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerBuyRecordGoodsComponent
import com.example.daqsoft.healthpassport.di.module.BuyRecordGoodsModule
import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordGoodsContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyRecordBean
import com.example.daqsoft.healthpassport.mvp.presenter.BuyRecordGoodsPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyRecordGoodsAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseLazyFragment
import com.dortevel.commonsdk.util.ToastUtil

import javax.inject.Inject

class BuyRecordGoodsFragment : BaseLazyFragment<BuyRecordGoodsPresenter>(),
    BuyRecordGoodsContract.View {

    @Inject
    lateinit var recordGoodsAdapter: BuyRecordGoodsAdapter
    /**
     * Holds the next page to request; it starts at INIT_PAGE and advances only after a non-empty
     * response.
     */
    private var page = INIT_PAGE
    private var limit = 15
    private var areaName = ""
    private var areaId = ""
    private var state = ""
    var noteDataView: View? = null
    /**
     * Set on the first lazy load, so a parent's refreshFragment call made before the fragment is
     * shown does not fire a request.
     */
    private var isVisibles: Boolean = false
    private var onListener: OnFreshFrgmentListener ?= null
    override fun setupFragmentComponent(appComponent: AppComponent) {
       DaggerBuyRecordGoodsComponent.builder()
            .appComponent(appComponent)
            .buyRecordGoodsModule(BuyRecordGoodsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_buy_record_goods, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRc()
        initLoadMore()
        // Inflated with the list as parent only for layout params and not attached to it; it is
        // shown through setEmptyView when the first page is empty, and a tap on it reloads.
        noteDataView = LayoutInflater.from(requireContext()).inflate(
            R.layout.public_layout_empty,
            requireView().findViewById(R.id.rc_buy_list1), false

        )
        noteDataView?.setOnClickListener { refresh() }


    }

    override fun lazyLoadData() {
        isVisibles = true
        refresh()
    }

    private fun initRc() {

        requireView().findViewById<RecyclerView>(R.id.rc_buy_list1).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = recordGoodsAdapter
        }


    }
    fun refreshFragment(listener: OnFreshFrgmentListener){
        onListener = listener
        if(isVisibles){
            refresh()
        }

    }

    /**
     * Resetting page with isFresh true makes the next success replace the list; the loading dialog
     * is closed in both callbacks.
     */
    private fun refresh() {
        showBaseLoadDialog()
        page = INIT_PAGE
        mPresenter?.postPlanBuyRecord(state, areaId, limit, page, true)
    }

    private fun initLoadMore() {

        recordGoodsAdapter.setOnLoadMoreListener({
            // Uses the page already advanced by the previous success and passes isFresh false, so
            // the results are appended.
            mPresenter?.postPlanBuyRecord(state, areaId, limit, page, false)
        }, requireView().findViewById(R.id.rc_buy_list1))
    }


    override fun setData(data: Any?) {
        data as Bundle
        areaId = data.getString("area_id")
        areaName = data.getString("areaName")
        state = data.getString("state")
    }


    override fun requestBuyRecordSuccess(record: BuyRecordBean, isFresh: Boolean) {
        diassBaseLoadDailog()
        onListener?.onfreshListenerSucc()
        // For example, a refresh asks for page 1 and receives zero items, so the list is cleared
        // and the empty view shown; the early return leaves page at 1.
        if (record.size == 0 && page == INIT_PAGE) {
            recordGoodsAdapter.setNewData(record)
            recordGoodsAdapter.setEmptyView(noteDataView)
            return
        }
        if (isFresh) {
            recordGoodsAdapter.setNewData(record)
            recordGoodsAdapter.setEnableLoadMore(true)
        } else {
            recordGoodsAdapter.addData(record)
            recordGoodsAdapter.loadMoreComplete()
        }

        // For example, page 1 returns 15 items, so page becomes 2; a later load-more that returns
        // 0 items disables load-more and page stays 2.
        if (record.size == 0) {
            recordGoodsAdapter.setEnableLoadMore(false)
        } else {
            page++
        }

    }

    override fun requestBuyRecordFailed(errMsg: String, isFresh: Boolean) {
        diassBaseLoadDailog()
        onListener?.onfreshListenerFile()
        ToastUtil.showShortToast(errMsg)
        // After a failed load-more, the spinner is ended and page is left unchanged, so the next
        // load-more retries the same page.
        if (!isFresh) recordGoodsAdapter.loadMoreComplete()
    }

    /**
     * Implemented by the parent so it is told after every response whether the request succeeded
     * or failed.
     */
    interface OnFreshFrgmentListener{
        fun onfreshListenerSucc()
        fun onfreshListenerFile()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    companion object {
        const val INIT_PAGE = 1
        fun newInstance(): BuyRecordGoodsFragment {
            return BuyRecordGoodsFragment()
        }
    }
}
