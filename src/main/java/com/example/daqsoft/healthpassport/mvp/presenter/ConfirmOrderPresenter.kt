/*
 * Creates a purchase order through AppNetHelper, then either shows the order list or starts
 * payment, depending on the order type and pay type. It also loads the payment configuration for
 * the view. postCreateOrder shows a progress dialog, and each outcome dismisses it directly or
 * through postPayOrderNew's callbacks. For order types "1" and "3", payment uses the first id in
 * the response's "order_ids" array.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.ConfirmOrderContract
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.CreateOrderBean
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderListActivity
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.json.JSONArray
import org.json.JSONObject

/**
 * ================================================
 * 确认订单
 *
 * ================================================
 */
@ActivityScope
class ConfirmOrderPresenter @Inject constructor(model: ConfirmOrderContract.Model, rootView: ConfirmOrderContract.View) :
        BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 创建订单
     */
    fun postCreateOrder(createOrderBean: CreateOrderBean) {
        // Shown before the request starts. It is dismissed in the branches below or in
        // postPayOrderNew's callbacks.
        mRootView.showProgressDialog()
        AppNetHelper.postCreateOrder(mRootView, createOrderBean, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    // Types "2" and "4" return early, with no payment, after opening the order
                    // list and reporting success. "1" and "3" fall through to the payment step.
                    // Any other type returns at once.
                    when (createOrderBean.order_type) {
                        "1" -> {
                        }
                        "2" -> {
                            mRootView.dissMissProgressDialog()
                            OrderListActivity.startBuyOrderListActivity(mRootView.bContext)
                            mRootView.requestCreateOrderSuccess()
                            return
                        }
                        "3" -> {
                        }
                        "4" -> {
                            mRootView.dissMissProgressDialog()
                            OrderListActivity.startBuyOrderListActivity(mRootView.bContext)
                            mRootView.requestCreateOrderSuccess()
                            return
                        }
                        else -> {
                            return
                        }
                    }

                    // Pay type "3" skips the payment call and ends like order types "2" and "4".
                    // For example, order_type "1" with pay_type "1" posts payment for order_ids[0]
                    // on channel 1.
                    if (createOrderBean.pay_type != "3") {
                        // The response data must be a JSON object holding an "order_ids" array.
                        // Only its first element is paid.
                        val orderId: JSONArray = JSONObject(mData).optJSONArray("order_ids")
                        var map: HashMap<String, Any> = HashMap()
                        map["order_id"] = orderId[0]
                        map["channel"] = createOrderBean.pay_type//支付渠道
                        // The payment request's order_type is always 4, whatever
                        // createOrderBean.order_type was.
                        map["order_type"] = 4
                        map["order_remark"] = createOrderBean.order_remark//订单备注
                        map["trade_type"] = "app"//支付类型
                        // pay_type must be an integer string. Kotlin's toInt throws
                        // NumberFormatException for anything else.
                        postPayOrderNew(map, createOrderBean.pay_type.toInt())
                    } else {
                        mRootView.dissMissProgressDialog()
                        OrderListActivity.startBuyOrderListActivity(mRootView.bContext)
                        mRootView.requestCreateOrderSuccess()
                    }

                    // Runs for order types "1" and "3" after either pay branch. That includes pay
                    // type "3", which has already reported requestCreateOrderSuccess.
                    mRootView.requestCreateWxOrderSuccess()
                } else {
                    mRootView.dissMissProgressDialog()
                    mRootView.requestCreateOrderFailed()
                }
            }

            // A request failure shows the message as a toast, closes the dialog and reports
            // failure. No payment is attempted.
            override fun onFiled(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
                mRootView.requestCreateOrderFailed()
            }
        })


    }

    /**
     * 支付配置
     */
    fun postPayConfig() {
        // Only non-empty data reaches the view. Empty data and failures produce no callback and
        // show no message.
        AppNetHelper.postPayConfig(mRootView, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    var mConfirmOrderPayConfigBean: ConfirmOrderPayConfigBean = GsonUtil.GsonToBean(mData, ConfirmOrderPayConfigBean::class.java)
                    mRootView.requestPayConfigSuccess(mConfirmOrderPayConfigBean)
                }
            }

            override fun onFiled(errorMsg: String) {

            }
        })

    }

    /**
     * 提交支付
     *
     * @param map         参数
     * @param channelType 支付渠道
     */
    fun postPayOrderNew(map: HashMap<String, Any>, channelType: Int) {
        // The channel is passed to postPayOrder both as a string and as an Int. Success only
        // closes the dialog, while failure also forwards the error message to the view.
        AppNetHelper.postPayOrder(mRootView, map, channelType.toString(), channelType, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                mRootView.dissMissProgressDialog()
            }

            override fun onFiled(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                mRootView.requestPayFailed(errorMsg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
