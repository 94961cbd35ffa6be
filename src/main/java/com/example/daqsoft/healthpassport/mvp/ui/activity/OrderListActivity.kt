/*
 * Shows the user's orders as a paged list that can be filtered by a status tab row and an
 * order-type tab row, inside a pull-to-refresh layout that supports load-more. Filter taps, pulls,
 * reload taps, resume and a successful cancel all call refresh(), which asks the presenter for
 * page 1 with isRefresh true. Load-more asks for the current page with isRefresh false. The
 * presenter replies through requestOrderListSuccess or requestOrderListFailed, which replace or
 * append rows, move page forward and switch the LoadSir placeholder between loading, empty, failed
 * and content. The fields state and buyType hold the active filters and are read on every request.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerOrderListComponent
import com.example.daqsoft.healthpassport.di.module.OrderListModule
import com.example.daqsoft.healthpassport.mvp.contract.OrderListContract
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListStateBean
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListTypeBean
import com.example.daqsoft.healthpassport.mvp.presenter.OrderListPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListItemAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListOrderStateAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListOrderTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_order_list.*

class OrderListActivity : BaseActivity<OrderListPresenter>(), OrderListContract.View {

    @Inject
    lateinit var typeAdapter: OrderListOrderTypeAdapter

    @Inject
    lateinit var stateAdapter: OrderListOrderStateAdapter

    @Inject
    lateinit var itemAdapter: OrderListItemAdapter

    @Inject
    lateinit var mEditDialog: CustomEditDialog


    // Does nothing when context is null.
    companion object {
        const val INIT_PAGE = 1

        fun startBuyOrderListActivity(context: Context?) {
            if (context != null) {
                context.startActivity(Intent(context, OrderListActivity::class.java))
            }
        }
    }


    // The next page to request: refresh() sets it back to 1, and each non-empty response moves it
    // forward.
    private var page = INIT_PAGE
    private var limit = 15
    // Status filter sent as a string; it starts at -1, the same id that the first status tab
    // carries.
    private var state = -1
    // Type filter; it stays -1 until a type tab is tapped, then becomes 1 to 3, and no tab sets it
    // back to -1.
    private var buyType = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The four injected fields are lateinit, so reading any of them before this inject call
        // throws UninitializedPropertyAccessException.
        DaggerOrderListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .orderListModule(OrderListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_order_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initStatus()
        initRc()
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.text = "我的订单"
    }

    private fun initStatus() {
        // Tapping the failed or empty placeholder that LoadSir lays over refresh_order retries
        // from the first page.
        loadSirInit(refresh_order, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                refresh()
            }
        })

        refresh_order.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        refresh_order.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
    }

    private fun initRc() {
        val stateTitle = arrayListOf("全部", "待付款", "待发货", "待收货")
        val stateGrid = GridLayoutManager(this, stateTitle.size)
        rc_state.layoutManager = stateGrid
        rc_state.adapter = stateAdapter
        val stateList = arrayListOf<OrderListStateBean>()
        // Ids are index - 1, so the four tabs map to -1, 0, 1 and 2, and the first tab matches the
        // initial state value.
        stateTitle.forEachIndexed { index, s ->
            stateList.add(OrderListStateBean(s, index - 1, false))
        }
        stateList[0].isSelect = true
        stateAdapter.setNewData(stateList)
        // Single selection: every flag is cleared, the tapped one is set and the whole row is
        // redrawn, then the list is reloaded from the first page with the new state.
        stateAdapter.setOnItemClickListener { adapter, view, position ->
            stateAdapter.data.forEachIndexed { index, item ->
                item.isSelect = false
            }
            stateAdapter.data[position].isSelect = true
            this.state = stateAdapter.data[position].id
            stateAdapter.notifyDataSetChanged()
            page = INIT_PAGE
            loadSirLoading()
            refresh()
        }

        val typeList = arrayListOf(" 商城订单 ", "积分兑换订单", "提货券兑换")
        rc_type.layoutManager = GridLayoutManager(this, typeList.size)
        rc_type.adapter = typeAdapter
        val resourceId = arrayListOf(
            R.mipmap.ic_order_store_unselect,
            R.mipmap.ic_order_point_unselect,
            R.mipmap.ic_order_coupon_unselect
        )
        val orderTypeList = arrayListOf<OrderListTypeBean>()
        // buy_type is index + 1, giving 1, 2 and 3; resourceId is read at the same index, so
        // typeList and resourceId must keep the same length.
        typeList.forEachIndexed { index, s ->
            orderTypeList.add(OrderListTypeBean(s, index + 1, resourceId[index], false))
        }
        typeAdapter.setNewData(orderTypeList)
        // Unlike the status row, no type tab starts selected, so all are drawn unselected until
        // the first tap.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.data.forEachIndexed { index, item ->
                item.isSelect = false
            }
            typeAdapter.data[position].isSelect = true
            buyType = typeAdapter.data[position].buy_type
            typeAdapter.notifyDataSetChanged()
            page = INIT_PAGE
            loadSirLoading()
            refresh()
        }

        rc_item.layoutManager = LinearLayoutManager(this)
        rc_item.adapter = itemAdapter
        // order_type is passed to the detail page as a string.
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            OrderDetailActivity.startOrderDetailActivity(this@OrderListActivity,
                itemAdapter.data[position].order_sn,itemAdapter.data[position].order_type.toString())
        }
        itemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_cancel -> {
                    mPresenter?.postCancelOrder(itemAdapter.data[position].order_sn)
                }

                // The same button does two jobs: for status 2 it opens express tracking, and for
                // any other status it opens the order detail.
                R.id.tv_go_pay -> {
                    if(itemAdapter.data[position].status==2){
                        if (!StringUtils.isEmpty(itemAdapter.data[position].express_url)){
                            WebViewExpressActivity.startWebViewExpressActivity(this@OrderListActivity,"快递详情",itemAdapter.data[position]
                                .express_url)
                        }else{
                            ToastUtil.showShortToast("暂无快递地址")
                        }
                    }else{
                        OrderDetailActivity.startOrderDetailActivity(this@OrderListActivity,
                            itemAdapter.data[position].order_sn,itemAdapter.data[position].order_type.toString())
                    }
                }

                R.id.iv_ship_copy->{
                    // An empty ship number gives a failure toast instead of copying.
                    if(itemAdapter.data[position].ship_number!=""){
                        val mClipboardManager =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        mClipboardManager.text = itemAdapter.data[position].ship_number
                        ToastUtil.showShortToast("复制成功")
                    }else{
                        ToastUtil.showShortToast("复制失败")
                    }
                }

                R.id.iv_coupon_copy->{
                    // Same copy flow as the ship number, using the coupon number.
                    if(itemAdapter.data[position].coupon_number!=""){
                val mClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                mClipboardManager.text = itemAdapter.data[position].coupon_number
                ToastUtil.showShortToast("复制成功")
            }else{
                ToastUtil.showShortToast("复制失败")
            }
        }
            }
        }
    }

    private fun refresh() {
        this.page = INIT_PAGE
        mPresenter?.postOrderList(state.toString(), buyType.toString(), limit.toString(), page.toString(),true)
    }

    // Uses page as it stands, and the last successful response has already moved it to the next
    // page.
    private fun loadMore() {
        mPresenter?.postOrderList(state.toString(), buyType.toString(), limit.toString(), page.toString(),false)
    }


    override fun showLoading() {

    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads page 1 with the current filters.
        refresh()
    }

    override fun requestCancelOrderSuccess() {
        ToastUtil.showShortToast("取消成功")
        // Reloads from page 1 so the cancelled order's new status shows.
        refresh()
    }

    //列表
    //{isRefresh} 首次加载和刷新操作此处传true，加载更多操作此处传false
    override fun requestOrderListSuccess(orderList: OrderListBean,isRefresh:Boolean) {
        hideLoading()
        // page is 1 only after a refresh or after load-more ran dry, so an empty reply here means
        // there are no orders at all for these filters.
        if ((orderList.size == 0) && page == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        if (isRefresh){
            itemAdapter.setNewData(orderList)
        }else{
            itemAdapter.addData(orderList)
        }
        // Example: a refresh returns 15 rows, so page becomes 2. Load-more of page 2 returns 5
        // rows, so page becomes 3. Load-more of page 3 returns 0 rows, so page goes back to 1 and
        // load-more is switched off until a refresh returns rows.
        if (orderList.size == 0) {
            page = INIT_PAGE
            refresh_order?.setEnableLoadmore(false)
        } else {
            // After a refresh the next page is always 2; after load-more the page goes up by one.
            page = if (isRefresh) INIT_PAGE + 1 else page + 1
            refresh_order?.setEnableLoadmore(true)
        }
    }

    override fun requestOrderListFailed(errMsg: String) {
        hideLoading()
        // A failed later page keeps the rows already loaded and is only shown as a toast.
        if (page != INIT_PAGE) {
            ToastUtil.showShortToast(errMsg)
            return
        }
        // This one server message is shown as the empty state, not as a failure.
        if (errMsg == "未获取到数据") {
            loadSirEmpty()
            return
        }
        loadSirFailed(errMsg)
    }

    override fun hideLoading() {
        // Stops both the pull and load-more animations; it runs on success and on failure,
        // whichever request was pending.
        refresh_order.finishRefresh()
        refresh_order.finishLoadmore()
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
        // Dismisses only a showing dialog, so calling it twice is harmless.
        if (mEditDialog.isShowing)
            mEditDialog.dismiss()
    }

    override fun getCurrentContext(): Activity {
        // Gives the presenter this activity as its context.
        return this@OrderListActivity
    }
}
