/*
 * Shows a list of purchase plans in a RecyclerView and loads it through the injected presenter,
 * using a state, area id and area name as filters. Dagger injection supplies the adapter and the
 * RcStatus helper before initData wires the list and makes the first request. Callers change the
 * filters through refreshFragment, which asks again at once, or through setData, which does not.
 * The presenter reports back through requestPlanSuccess or requestPlanFailed, which fill or clear
 * the adapter and notify any registered listener.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerBuyStateTypeComponent
import com.example.daqsoft.healthpassport.di.module.BuyStateTypeModule
import com.example.daqsoft.healthpassport.dialog.BuyRecordDialog
import com.example.daqsoft.healthpassport.mvp.contract.BuyStateTypeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyPlanBean
import com.example.daqsoft.healthpassport.mvp.presenter.BuyStateTypePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyGoodsAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.RcStatus
import javax.inject.Inject

class BuyStateTypeFragment : BaseFragment<BuyStateTypePresenter>(), BuyStateTypeContract.View {
    companion object {
        fun newInstance(): BuyStateTypeFragment {
            return BuyStateTypeFragment()
        }
    }

    @Inject
    lateinit var goodsAdapter: BuyGoodsAdapter
    private var isVisibles=false
    private var onListener: OnFreshFrgmentListener? = null
    @Inject
    lateinit var rcStatus: RcStatus
    private var areaName = ""
    private var areaId = ""
    /**
     * Sent as is to postPlanList until refreshFragment or setData replaces it.
     */
    private var state = "-1"
    /**
     * Builds the component with this fragment as the contract view and injects goodsAdapter and
     * rcStatus, which must be set before initData touches them.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBuyStateTypeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .buyStateTypeModule(BuyStateTypeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_goods, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRc()
        refresh()

    }

    private fun initRc() {
        requireView().findViewById<RecyclerView>(R.id.rc_home_goods).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rc_home_goods).adapter = goodsAdapter
        // On reload, the adapter first shows the loading view as its empty view and then the same
        // request runs again with the current filters.
        rcStatus.init(mContext!!, object : RcStatus.OnReLoadListener {
            override fun load() {
                //重新加载
                goodsAdapter.setEmptyView(rcStatus.rcStatusLoadingView())
                refresh()
            }

        })
        goodsAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                //打开购买记录弹框
                when (view!!.id) {

                    R.id.iv_buy -> {
                        // Only items whose state is 0 open the dialog; the title joins areaName,
                        // lun_num, "轮", qi_num and "期", so area "A", round 3 and period 2 give
                        // "A3轮2期".
                        if (goodsAdapter.data[i].state==0) {

                            BuyRecordDialog(mContext!!, areaName + goodsAdapter.data[i].lun_num + "轮" + goodsAdapter.data[i].qi_num + "期", goodsAdapter.data[i].id.toString()).show()
                        }else{
                            return
                        }
                    }
                }
            }

        })
    }



    /**
     * Keeps the listener for every later result and sends a new request with the new filters
     * straight away.
     */
    fun refreshFragment(state: String, areaId: String, areaName: String, listener: OnFreshFrgmentListener) {
        this.onListener = listener
        this.state = state
        this.areaId = areaId
        this.areaName = areaName
        refresh()
    }

    private fun refresh() {
        // If the presenter has not been injected, the call is skipped and nothing is loaded.
        mPresenter?.postPlanList(state, areaId)
    }

    /**
     * The argument must be a Bundle holding non-null "area_id", "areaName" and "state"; otherwise
     * the cast or the !! throws. No request is made here.
     */
    override fun setData(data: Any?) {
        var mData = data as Bundle
        this.areaId = mData.getString("area_id")!!
        this.areaName = mData.getString("areaName")!!
        this.state = mData.getString("state")!!
    }

    override fun showLoading() {

    }

    /**
     * Only ends the adapter's load-more state; no loading view is shown or hidden.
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

    interface OnFreshFrgmentListener {
        fun onfreshListenerSucc()
        fun onfreshListenerFile()
    }

    override fun requestPlanSuccess(planBean: BuyPlanBean) {
        Log.e("数据成功","数据成功"+planBean+",goodsAdapter="+goodsAdapter)
        hideLoading()
        // For a non-empty list, areaName is handed to the adapter and the listener is told of
        // success before the rows are swapped in. An empty result clears the rows and shows the
        // empty view, without telling the listener.
        if (!planBean.isEmpty() && planBean.size!=0 ) {
            goodsAdapter.areaName = areaName
            if (onListener!=null){
                onListener!!.onfreshListenerSucc()
            }
            goodsAdapter.setNewData(planBean)

        } else {
            goodsAdapter.setNewData(ArrayList<BuyPlanBean.BuyPlanBeanItem>())
            goodsAdapter.setEmptyView(rcStatus.rcStatusEmpty())
        }
    }

    /**
     * Failure clears the rows and calls the listener's failure method, but sets no empty view.
     */
    override fun requestPlanFailed(errMsg: String) {
        Log.e("数据成功","数据失败"+errMsg)
        hideLoading()
        goodsAdapter.setNewData(ArrayList())
        goodsAdapter.loadMoreComplete()
        onListener?.onfreshListenerFile()
    }


}
