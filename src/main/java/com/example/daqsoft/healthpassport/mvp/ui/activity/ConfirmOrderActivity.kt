/*
 * Shows an order confirmation screen built from a BuyDetailReturnBean passed in the launching
 * Intent, lets the user pick a delivery address and a payment channel, and submits a
 * CreateOrderBean through the presenter. initData ends with getReturnData, which fills the address
 * block, goods list and totals, then asks the presenter for payment configuration.
 * requestPayConfigSuccess later loads the channel rows and installs their single-select click
 * handling. The pay button reads addressId, payType and the adapters' selection state, all of
 * which listeners and EventBus callbacks change in the meantime. After a payment-app order
 * succeeds, isToPay makes the next onResume open the order list and close this screen, while
 * payment result events open a result screen instead.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerConfirmOrderComponent
import com.example.daqsoft.healthpassport.di.module.ConfirmOrderModule
import com.example.daqsoft.healthpassport.mvp.contract.ConfirmOrderContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyDetailReturnBean
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.CreateOrderBean
import com.example.daqsoft.healthpassport.mvp.model.event.AddressOrderEvent
import com.example.daqsoft.healthpassport.mvp.model.event.PlayEvent
import com.example.daqsoft.healthpassport.mvp.presenter.ConfirmOrderPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderGoodsAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderPayConfigAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmOrderActivity : BaseActivity<ConfirmOrderPresenter>(), ConfirmOrderContract.View {

    /**
     * Serves as the progress dialog for showProgressDialog and dissMissProgressDialog, and
     * initData turns off closing it by touch.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog
    @Inject
    lateinit var goodsAdapter: ConfirmOrderGoodsAdapter
    @Inject
    lateinit var payConfigAdapter: ConfirmOrderPayConfigAdapter

    /**
     * Set once in getReturnData from the intent extra; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var returnOrderBean: BuyDetailReturnBean
    /**
     * An empty string means no address is chosen, and the pay button refuses to submit while it
     * stays empty. It is filled from the intent's address when that id is nonzero, or from an
     * AddressOrderEvent.
     */
    private var addressId: String = ""
    /**
     * "0" means no channel chosen. The rl_pay_yue row toggles it between "0" and "3".
     */
    private var payType: String = "0"
    /**
     * Only requestCreateWxOrderSuccess sets it, and only onResume reads it.
     */
    private var isToPay = false//是否跳转到第三方进行支付操作

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerConfirmOrderComponent
                .builder()
                .appComponent(appComponent)
                .confirmOrderModule(ConfirmOrderModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_confirm_order
    }

    /**
     * getReturnData runs last because it reads the intent extra and starts the pay-config request
     * whose reply installs the channel click handler.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN); //防止输入的时候软键盘挤压上去
        mEditDialog.setCanceledOnTouch(false);
        initTitle()
        onClick()
        getReturnData()
    }

    private fun initTitle() {
        var tvTitle = findViewById<TextView>(R.id.tvTitles)
        tvTitle.text = "确认订单"
    }

    private fun getReturnData() {
        // The cast throws if the extra is missing or of another type; startConfirmOrderActivity is
        // the shown code that stores this key.
        returnOrderBean = intent.getSerializableExtra("returnBean") as BuyDetailReturnBean
        // An address id of 0 is treated as no saved address: the add-address prompt shows and
        // addressId stays empty until an AddressOrderEvent arrives.
        if (returnOrderBean.address.id == 0) {
            findViewById<LinearLayout>(R.id.ll_add_address).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_address).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_add_address).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_user_name).text = returnOrderBean.address.name
            findViewById<TextView>(R.id.tv_user_mobile).text = returnOrderBean.address.mobile
            findViewById<TextView>(R.id.tv_user_mergename).text = returnOrderBean.address.mergename
            addressId = returnOrderBean.address.id.toString()
        }
        findViewById<RecyclerView>(R.id.rc_goods_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_goods_list).adapter = goodsAdapter
        // Only the first buyDetail entry is displayed, and an empty list throws
        // IndexOutOfBoundsException here.
        goodsAdapter.setNewData(returnOrderBean.buyDetail[0].goods)
        findViewById<TextView>(R.id.tv_total_rebate_score).text = returnOrderBean.buyDetail[0].total_rebate_score.toString()
        // For example a count_num of 3 shows "（共3件）".
        findViewById<TextView>(R.id.tv_count_num).text = "（共" + returnOrderBean.total.count_num + "件）"
        // Types 1 and 3 prefix "￥" and show the channel chooser, while 2 and 4 append a unit
        // suffix and hide it. A total_price of 120 with type 2 shows "120积分". Any other value
        // leaves the views as the layout defines them.
        when (returnOrderBean.order_type) {
            1 -> {//金额
                findViewById<TextView>(R.id.tv_total_price).text = "￥" + returnOrderBean.buyDetail[0].total_price
                findViewById<TextView>(R.id.tv_payment).text = "￥" + returnOrderBean.buyDetail[0].payment
                findViewById<TextView>(R.id.tv_count_payment).text = "￥" + returnOrderBean.total.count_payment
                findViewById<LinearLayout>(R.id.ll_pay_choose).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_item_store).setImageResource(R.mipmap.ic_order_item_store)
            }
            2 -> {//积分
                findViewById<TextView>(R.id.tv_total_price).text = "${returnOrderBean.buyDetail[0].total_price}积分"
                findViewById<TextView>(R.id.tv_payment).text = "${returnOrderBean.buyDetail[0].payment}积分"
                findViewById<TextView>(R.id.tv_count_payment).text = "${returnOrderBean.total.count_payment}积分"
                findViewById<LinearLayout>(R.id.ll_pay_choose).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_item_store).setImageResource(R.mipmap.ic_order_item_point)
            }
            3 -> {//石头
                findViewById<TextView>(R.id.tv_total_price).text = "￥" + returnOrderBean.buyDetail[0].total_price
                findViewById<TextView>(R.id.tv_payment).text = "￥" + returnOrderBean.buyDetail[0].payment
                findViewById<TextView>(R.id.tv_count_payment).text = "￥" + returnOrderBean.total.count_payment
                findViewById<LinearLayout>(R.id.ll_pay_choose).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_item_store).setImageResource(R.mipmap.ic_order_item_stone)
            }
            4 -> {//提货券
                findViewById<TextView>(R.id.tv_total_price).text = "${returnOrderBean.buyDetail[0].total_price}提货券"
                findViewById<TextView>(R.id.tv_payment).text = "${returnOrderBean.buyDetail[0].payment}提货券"
                findViewById<TextView>(R.id.tv_count_payment).text = "${returnOrderBean.total.count_payment}提货券"
                findViewById<LinearLayout>(R.id.ll_pay_choose).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_item_store).setImageResource(R.mipmap.ic_order_item_conpon)
            }
        }
        findViewById<RecyclerView>(R.id.rc_pay_config).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_pay_config).adapter = payConfigAdapter
        // The reply arrives in requestPayConfigSuccess; if mPresenter is null nothing is requested
        // and the channel list stays empty.
        mPresenter?.postPayConfig()
    }


    /**
     * Shows a toast and closes the screen.
     */
    override fun requestCreateOrderSuccess() {
        ToastUtil.showShortToast("下单成功")
        killMyself()
    }

    override fun requestCreateOrderFailed() {
    }


    @SuppressLint("CheckResult")
    private fun onClick() {
        // throttleFirst lets the first click through and drops further clicks for 2500 ms, so a
        // double tap submits once. The subscription is not kept, which the CheckResult suppression
        // covers.
        RxView.clicks(findViewById<TextView>(R.id.tv_pay_now))
                .throttleFirst(2500, TimeUnit.MILLISECONDS)
                .subscribe(object : Consumer<Any> {
                    @Throws(Exception::class)
                    override fun accept(o: Any) {
                        if (addressId == "") {
                            ToastUtil.showShortToast("收货地址不能为空")
                            return
                        }

                        // The channel of the selected row overrides payType for this order. The item
                        // click handler keeps at most one row selected. If no row is selected, payType
                        // is used as is, which may be the value set by the rl_pay_yue
                        // toggle.
                        var orderPayType = payType
                        for (i in 0..payConfigAdapter.data.size - 1) {
                            if (payConfigAdapter.data[i].isSelect) {
                                orderPayType = payConfigAdapter.data[i].channel.toString()
                            }
                        }
                        // A "0" channel blocks only order types 1 and 3. Types 2 and 4 submit with
                        // "0", matching the hidden chooser for those types.
                        if (orderPayType == "0") {
                            if (returnOrderBean.order_type == 1||returnOrderBean.order_type==3) {//1金额 2积分 3石头 4提货券
                                ToastUtil.showShortToast("请选择支付方式")
                                return
                            }
                        }

                        // One BuyGoods per goods row, carrying num as a string plus spec_ids and
                        // goods_sn.
                        var listArray: ArrayList<CreateOrderBean.BuyGoods> = ArrayList()
                        for (i in 0..goodsAdapter.data.size - 1) {
                            val num = goodsAdapter.data[i].num.toString()
                            val specIds = goodsAdapter.data[i].spec_ids
                            val goodsSns = goodsAdapter.data[i].goods_sn
                            listArray.add(CreateOrderBean.BuyGoods(num, specIds, goodsSns))
                        }
                        // The remark is read from et_order_remark at submit time, and order_type
                        // is sent as a string.
                        val createOrderBean = CreateOrderBean(addressId, orderPayType, findViewById<MyEdiText>(R.id.et_order_remark).text.toString(), returnOrderBean.order_type.toString(), listArray)
                        mPresenter?.postCreateOrder(createOrderBean)
                    }
                })

        // Flips payType between "3" and "0" and swaps the icon to match. A row selected in the
        // pay-config list still wins at submit time.
        findViewById<RelativeLayout>(R.id.rl_pay_yue).setOnClickListener {
            if (payType == "3") {
                payType = "0"
                findViewById<ImageView>(R.id.iv_pay_yue).setBackgroundResource(R.mipmap.login_unselect)
            } else {
                payType = "3"
                findViewById<ImageView>(R.id.iv_pay_yue).setBackgroundResource(R.mipmap.login_select)
            }
        }
        // Both this and the address row open address management; the chosen address comes back
        // through AddressOrderEvent.
        findViewById<TextView>(R.id.tv_add_address).setOnClickListener {
            AddressManageActivity.startAddressManageActivity(this)
        }
        findViewById<LinearLayout>(R.id.ll_address).setOnClickListener {
            AddressManageActivity.startAddressManageActivity(this)
        }
    }

    /**
     * Runs on the main thread, shows the filled address block and leaves addressId set to the
     * event address's id, which unblocks the pay button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAddressEvent(updateAddressEvent: AddressOrderEvent) {
        findViewById<LinearLayout>(R.id.ll_add_address).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_user_name).text = updateAddressEvent.addressBean.name
        findViewById<TextView>(R.id.tv_user_mobile).text = updateAddressEvent.addressBean.mobile
        findViewById<TextView>(R.id.tv_user_mergename).text = updateAddressEvent.addressBean.mergename
        addressId = returnOrderBean.address.id.toString()
        addressId = updateAddressEvent.addressBean.id.toString()
    }

    /**
     * PAY_FAILED opens the result screen with 1 and PAY_SUCCESS with 2, each closing this screen.
     * Other status codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestPayState(event: PlayEvent) {
        when (event.statusCode) {
            PlayEvent.PAY_FAILED -> {
                //支付失败
                PaySuccessStateActivity.startPaySuccessStateActivity(this@ConfirmOrderActivity, 1)
                killMyself()
            }
            PlayEvent.PAY_SUCCESS -> {
                //支付成功
                PaySuccessStateActivity.startPaySuccessStateActivity(this@ConfirmOrderActivity, 2)
                killMyself()
            }
        }
    }

    /**
     * On coming back, for example from the third-party payment app, a set isToPay sends the user
     * to the order list and closes this screen.
     */
    override fun onResume() {
        super.onResume()
        if (isToPay) {
            OrderListActivity.startBuyOrderListActivity(this)
            killMyself()
        }
    }


    /**
     * A payment failure also lands on the order list and closes this screen.
     */
    override fun requestPayFailed(errorMsg: String) {
        OrderListActivity.startBuyOrderListActivity(this)
        killMyself()
    }

    /**
     * Only sets the flag; the redirect waits for the next onResume.
     */
    override fun requestCreateWxOrderSuccess() {
        isToPay = true
    }

    /**
     * Replaces the rows with the setting list and installs a fresh click handler each time this
     * reply arrives.
     */
    override fun requestPayConfigSuccess(payConfigBean: ConfirmOrderPayConfigBean) {
        payConfigAdapter.setNewData(payConfigBean.setting)
        payConfigAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Finds the selected row index, keeping the last one found, or -1. Tapping the
                // selected row deselects it, so payType applies again. Tapping another clears
                // every row and selects only the tapped one. With rows 0 to 2 and row 1 selected,
                // tapping 1 leaves none selected, and tapping 2 leaves only 2.
                // notifyDataSetChanged then redraws every row.
                var beItem = -1
                for (i in 0..payConfigAdapter.data.size - 1) {
                    if (payConfigAdapter.data[i].isSelect) {
                        beItem = i
                    }
                }
                if (beItem == position) {
                    payConfigAdapter.data[beItem].isSelect = false
                } else {
                    for (i in 0..payConfigAdapter.data.size - 1) {
                        payConfigAdapter.data[i].isSelect = false
                    }
                    payConfigAdapter.data[position].isSelect = true
                }
                payConfigAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // Dismisses only when showing, so repeated calls are harmless.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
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

    override fun getCurrentContext(): Activity {
        return this
    }

    companion object {
        /**
         * A null context returns without starting anything. The bean is stored under the
         * "returnBean" key that getReturnData reads back.
         */
        fun startConfirmOrderActivity(context: Context?, buyDetailReturnBean: BuyDetailReturnBean) {
            if (context == null) return
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra("returnBean", buyDetailReturnBean)
            context?.startActivity(intent)
        }
    }

}
