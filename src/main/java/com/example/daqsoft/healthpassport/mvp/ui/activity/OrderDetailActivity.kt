/*
 * Shows one order's details and lets the user cancel it, pay for it or view its shipping page. The
 * order number and order type arrive as intent extras and are read before the first load; the
 * presenter then calls back into the request...Success/Failed methods, which fill the views. The
 * order status and type decide which buttons appear and whether a payment countdown runs. Payment
 * goes from the pay button to the presenter's pay config, then a channel dialog, then
 * postPayOrder. The isToPay flag and a PlayEvent subscriber then move the user to the order list
 * or a payment result screen.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerOrderDetailComponent
import com.example.daqsoft.healthpassport.di.module.OrderDetailModule
import com.example.daqsoft.healthpassport.dialog.ConfirmOrderPayConfigDialog
import com.example.daqsoft.healthpassport.mvp.contract.OrderDetailContract
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderDetailBean
import com.example.daqsoft.healthpassport.mvp.model.event.PlayEvent
import com.example.daqsoft.healthpassport.mvp.presenter.OrderDetailPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderDetailGoodsAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.DateUtils
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_order_detail.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 订单详情
 */
class OrderDetailActivity : BaseActivity<OrderDetailPresenter>(), OrderDetailContract.View {
    /**
     * Order number used for every presenter call and for the clipboard copy; it stays empty until
     * initTitle reads the intent extra.
     */
    private var orderSn: String = ""
    private var orderType: String = ""//1 产品订单 2 积分订单 3 信用点订单 4 兑换卷订单

    companion object {
        /**
         * Builds the intent with the two extras initTitle reads back under the same keys "orderSn"
         * and "orderType"; a null context starts nothing.
         */
        fun startOrderDetailActivity(context: Context?, orderSn: String, orderType: String) {
            if (context == null) return
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            intent.putExtra("orderType", orderType)
            context?.startActivity(intent)
        }
    }

    /**
     * Dagger injection fills goodsAdapter and mEditDialog, so it has to run before initData
     * touches them.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderDetailComponent.builder()
            .appComponent(appComponent)
            .orderDetailModule(OrderDetailModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_order_detail
    }

    @Inject
    lateinit var goodsAdapter: OrderDetailGoodsAdapter

    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * Order matters: initTitle sets orderSn before refresh sends it, and initRc attaches the
     * injected adapter before any data can arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The injected edit dialog serves as the progress dialog in showProgressDialog, and this
        // is configured before any request can show it.
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initStatus()
        initRc()
        onClick()
        loadSirLoading()
        refresh()
    }

    /**
     * 标题
     */
    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "订单详情"
        orderSn = intent.getStringExtra("orderSn")
        orderType = intent.getStringExtra("orderType")
    }

    /**
     * 初始化加载状态与下拉刷新
     */
    private fun initStatus() {
        // The load-state layout's retry callback and pull-to-refresh both go through refresh, so
        // they reload the same order.
        loadSirInit(this.refresh_order_detail) {
            refresh()
        }
        refresh_order_detail.setOnRefreshListener {
            // initCountDownTimer replaces the field with a new timer, so the old one is cancelled
            // first; otherwise it would keep writing to tv_remain_time alongside the new one.
            countDownTimer?.cancel()
            refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its ticks do not keep updating views after the screen is destroyed.
        countDownTimer?.cancel()
    }

    /**
     * 商品
     */
    private fun initRc() {
        rc_order_detail_goods.layoutManager = LinearLayoutManager(this)
        rc_order_detail_goods.adapter = goodsAdapter
    }

    /**
     * 刷新
     */
    private fun refresh() {
        mPresenter?.postOrderDetail(orderSn)
    }

    /**
     * Both values are copied from the last loaded detail: the remark goes into the pay request and
     * the URL is used by the logistics button.
     */
    private var orderRemark: String = ""
    private var expressUrl: String = ""

    /**
     * 点击事件
     */
    private fun onClick() {
        tv_cancel_order.setOnClickListener {
            mPresenter?.postCancelOrder(orderSn)
        }

        iv_copy.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.text = orderSn
            ToastUtil.showShortToast("复制成功")
        }

        tv_pay_now.setOnClickListener {
            // The same button does two jobs. Statuses 2 and 3 relabel it "查看物流" to open the
            // shipping page; any other label asks the presenter for the pay config.
            if (tv_pay_now.text == "查看物流") {
                if (!StringUtils.isEmpty(expressUrl)) {
                    WebViewExpressActivity.startWebViewExpressActivity(this, "快递详情", expressUrl)
                } else {
                    ToastUtil.showShortToast("暂无快递地址")
                }
            } else {
                mPresenter?.postPayConfig()
            }
        }
    }


    /**
     * 请求订单详情
     */
    override fun requestOrderDetailSuccess(orderDetailBean: OrderDetailBean) {
        hideLoading()
        loadSirSuccess()
        orderRemark = orderDetailBean.order_remark
        expressUrl = orderDetailBean.express_url
        tv_sp_name.text = orderDetailBean.withOrderShipping.sp_name
        tv_sp_mobile.text = orderDetailBean.withOrderShipping.sp_mobile
        tv_sp_merge.text = orderDetailBean.withOrderShipping.sp_mergename.toString()

        tv_order_sn.text = "订单编号：${orderDetailBean.order_sn}"
        tv_order_time.text = "下单时间：${orderDetailBean.created_time}"

        // Counts list entries, not quantities. Two goods lines give "（共2件）" even if one line holds
        // three items.
        tv_total_num.text = "（共${orderDetailBean.withOrderGoods.size}件）"

        // Set before setNewData so the adapter already has the order type when it binds the new
        // rows.
        goodsAdapter.orderType = orderType
        goodsAdapter.setNewData(orderDetailBean.withOrderGoods)

        when (orderType) {
            "1" -> iv_item_store.setImageResource(R.mipmap.ic_order_item_store)
            "2" -> iv_item_store.setImageResource(R.mipmap.ic_order_item_point)
            "3" -> iv_item_store.setImageResource(R.mipmap.ic_order_item_stone)
            "4" -> iv_item_store.setImageResource(R.mipmap.ic_order_item_conpon)
            else -> {
            }
        }

        when (orderDetailBean.status) { //订单状态(0=未支付,1=待发货,2=已发货,3=已收货)
            0 -> {
                tv_state.text = "待付款"
                rl_go_pay.visibility = View.VISIBLE
                when (orderType) {
                    "1" -> {
                        //待付款倒计时
                        val currentTimes = System.currentTimeMillis()//当前时间戳
                        // The expiry string becomes a timestamp so it can be subtracted from
                        // System.currentTimeMillis().
                        val expireTimes = DateUtils.yyMDHMStoTimes(orderDetailBean.expires_time)//系统自动关闭时间戳

                        // Example: an expiry 10 minutes ahead gives 600000 ms, which starts a
                        // countdown with one tick per second. Zero or a negative value counts as
                        // expired and hides the pay button.
                        val countDown = expireTimes - currentTimes

                        if (countDown > 0) {//正常倒计时
                            initCountDownTimer(countDown)
                            tv_pay_now.visibility = View.VISIBLE
                        } else {//已超时
                            tv_remain_time.text = "已超时"
                            tv_pay_now.visibility = View.GONE
                        }
                        tv_total_price.text = "￥${orderDetailBean.payment}"
                        tv_count_price.text = "￥${orderDetailBean.total_price}"
                    }
                    "3" -> {
                        //待付款倒计时
                        val currentTimes = System.currentTimeMillis()//当前时间戳
                        val expireTimes = DateUtils.yyMDHMStoTimes(orderDetailBean.expires_time)//系统自动关闭时间戳

                        val countDown = expireTimes - currentTimes

                        if (countDown > 0) {//正常倒计时
                            initCountDownTimer(countDown)
                            tv_pay_now.visibility = View.VISIBLE
                        } else {//已超时
                            tv_remain_time.text = "已超时"
                            tv_pay_now.visibility = View.GONE
                        }
                        tv_total_price.text = "￥${orderDetailBean.payment}"
                        tv_count_price.text = "￥${orderDetailBean.total_price}"
                    }
                    else -> {

                    }
                }
            }
            // After status 0, showOrderType hides the countdown text and formats the total by
            // order type. The status 1 branch also hides the pay bar.
            1 -> {
                tv_state.text = "待发货"
                rl_go_pay.visibility = View.GONE
                showOrderType(orderDetailBean)

            }
            // Statuses 2 and 3 keep the bar visible only for the logistics button; the cancel
            // button and the goods total block are hidden.
            2 -> {
                tv_state.text = "已发货"
                rl_go_pay.visibility = View.VISIBLE
                cl_goods_total.visibility = View.GONE
                tv_cancel_order.visibility = View.GONE
                tv_pay_now.visibility = View.VISIBLE
                tv_pay_now.text = "查看物流"
                showOrderType(orderDetailBean)
            }
            3 -> {
                tv_state.text = "已收货"
                rl_go_pay.visibility = View.VISIBLE
                cl_goods_total.visibility = View.GONE
                tv_cancel_order.visibility = View.GONE
                tv_pay_now.visibility = View.VISIBLE
                tv_pay_now.text = "查看物流"
                showOrderType(orderDetailBean)
            }
        }
        //点击详情
        goodsAdapter.setOnItemClickListener { _, _, position ->
            GoodsDetailActivity.startGoodsDetailActivity(
                this,
                goodsAdapter.data[position].goods_sn
            )
            killMyself()
        }
    }


    /**
     * Picks the total's unit from orderType: ￥ for types 1 and 3, 积分 for 2 and 兑换券 for 4. Other
     * types leave the text unchanged.
     */
    private fun showOrderType(orderDetailBean: OrderDetailBean) {
        tv_remain_time.visibility = View.GONE
        when (orderType) {
            "1" -> {
                tv_count_price.text = "￥${orderDetailBean.total_price}"
            }
            "2" -> {
                tv_count_price.text = "${orderDetailBean.total_price}积分"
            }
            "3" -> {
                tv_count_price.text = "￥${orderDetailBean.total_price}"
            }
            "4" -> {
                tv_count_price.text = "${orderDetailBean.total_price}兑换券"
            }
            else -> {

            }
        }
    }

    override fun requestOrderDetailFailed(errMsg: String) {
        hideLoading()
        // Only this exact message shows the empty state; any other message shows the failure state
        // with the message.
        if (errMsg == "未获取到数据") {
            loadSirEmpty()
        } else {
            loadSirFailed(errMsg)
        }
    }


    /**
     * 取消成功
     */
    override fun requestCancelOrderSuccess() {
        ToastUtil.showShortToast("取消成功")
        // A successful cancel opens the order list and closes this detail screen.
        OrderListActivity.startBuyOrderListActivity(this)
        killMyself()
    }


    /**
     * Set once a payment order has been created, so that returning to this screen leaves it.
     */
    private var isToPay = false

    /**
     * 请求支付配置
     */
    override fun requestPayConfigSuccess(payConfigBean: ConfirmOrderPayConfigBean) {
        // The dialog reports the chosen channel, and the pay request is built from that channel
        // plus the stored orderSn and orderRemark.
        ConfirmOrderPayConfigDialog(this, payConfigBean, object : ConfirmOrderPayConfigDialog.GetDataListener {
            override fun onSuccess(channel: Int) {
                val map = HashMap<String, Any>()
                map["order_id"] = orderSn//订单id
                map["channel"] = channel//渠道
                map["order_type"] = 4//订单类型
                map["order_remark"] = orderRemark//订单备注
                map["trade_type"] = "app"//交易类型

                // The channel also goes to the presenter as a string, separately from the map.
                mPresenter?.postPayOrder(map, channel.toString())
            }

            override fun onFiled() {

            }

        }).show()


    }

    override fun requestCreateWxOrderSuccess() {
        // Only sets the flag; onResume acts on it when this activity comes back to the foreground
        // after the payment step.
        isToPay = true
    }

    override fun onResume() {
        super.onResume()
        // When the flag is set, resuming sends the user to the order list and finishes this screen
        // instead of showing stale details.
        if (isToPay) {
            OrderListActivity.startBuyOrderListActivity(this)
            killMyself()
        }
    }


    /**
     * 更新支付状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestPayState(event: PlayEvent) {
        // Failure opens the result screen with 1 and success opens it with 2; this screen closes
        // either way. Other status codes are ignored.
        when (event.statusCode) {
            PlayEvent.PAY_FAILED -> {
                PaySuccessStateActivity.startPaySuccessStateActivity(this, 1)
                killMyself()
            }
            PlayEvent.PAY_SUCCESS -> {
                PaySuccessStateActivity.startPaySuccessStateActivity(this, 2)
                killMyself()
            }

        }
    }


    /**
     * Writes the remaining time into the given TextView on each tick and writes the timeout text
     * when the timer finishes.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long, internal var tv: TextView) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            tv.text = "已超时"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Milliseconds are cut down to whole seconds before formatting. For example, 599999 ms
            // becomes 599 seconds.
            tv.text = "支付剩余时间：${DateUtils.sumSecondToTime(millisUntilFinished / 1000)}"
        }
    }

    /**
     * Holds only the latest timer. The refresh listener and onDestroy cancel it through this
     * field.
     */
    var countDownTimer: MyCountDownTimer? = null

    fun initCountDownTimer(countDown: Long) {
        // The interval is fixed at 1000 ms, so the display updates once per second until countDown
        // runs out.
        countDownTimer = MyCountDownTimer(countDown, 1000, tv_remain_time)
        countDownTimer?.start()
    }

    private fun startTimeDown(count: Long) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(count)
            .map { aLong -> count - aLong }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.subscribe(object : Observer<Long> {
                override fun onComplete() {
                    tv_remain_time.text = "已超时"
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(aLong: Long) {
                    tv_remain_time.text = "支付剩余时间：${DateUtils.timestamp2time(aLong)}"
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        if (mEditDialog.isShowing) mEditDialog.dismiss()

    }

    override fun getCurrentContext(): Activity {
        return this
    }

    /**
     * Ending the pull-to-refresh animation is what "hide loading" means here. The detail success
     * and failure callbacks both call it.
     */
    override fun hideLoading() {
        refresh_order_detail.finishRefresh()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
    }

    /**
     * Every path that leaves this screen goes through here: cancel, payment, a goods click and
     * onResume.
     */
    override fun killMyself() {
        finish()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }
}
