/*
 * Drives an order detail screen: it loads one order by its order_sn, cancels that order, submits a
 * payment and loads payment configuration. Loading the order goes straight through
 * RetrofitNetWorkUtil. Cancel, pay and config go through AppNetHelper and its GetDataListener,
 * whose failure method is named onFiled. Cancel and pay show a progress dialog before the call and
 * dismiss it in both the success and failure callbacks, so each show is matched by one dismiss
 * whichever way the request ends. Payment config takes no parameters and reaches the view only
 * through requestPayConfigSuccess.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.OrderDetailContract
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderDetailBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class OrderDetailPresenter @Inject constructor(model: OrderDetailContract.Model, rootView: OrderDetailContract.View) :
        BasePresenter<OrderDetailContract.Model, OrderDetailContract.View>(model, rootView) {
    /**
     * None of these four injected fields is read in this presenter; requests go through the
     * network helpers instead.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取订单详情
     */

    fun postOrderDetail(order_sn: String) {
        // order_sn is the only key; the cancel request below builds a map of the same shape.
        var map = HashMap<String, Any>().apply {
            put("order_sn", order_sn)

        }

        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/orderDetail", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String, message: String, jsonObject: String, mData: String) {
                if (StringUtils.isEmpty(mData)) {
                    mRootView.requestOrderDetailFailed("未获取到数据")

                } else {

                    var bean = GsonUtil.GsonToBean(mData, OrderDetailBean::class.java)
                    // Null from the parser is reported with the same fixed message as an empty
                    // response, and the return stops requestOrderDetailSuccess from being called
                    // with null.
                    if (bean == null) {
                        mRootView.requestOrderDetailFailed("未获取到数据")

                        return
                    }

                    mRootView.requestOrderDetailSuccess(bean)
                }

            }

            override fun onError(errorMsg: String) {
                mRootView.requestOrderDetailFailed(errorMsg)
            }

        })
    }


    /**
     * 取消订单
     */

    fun postCancelOrder(order_sn: String) {
        // Shown before the request is sent so the dialog stays up while it runs; both listener
        // callbacks dismiss it.
        mRootView.showProgressDialog()

        var map = HashMap<String, Any>().apply {
            put("order_sn", order_sn)

        }
        // Unlike postOrderDetail, a failure here is shown as a short toast instead of a view
        // callback, and success ignores mData and only tells the view the cancel finished.
        AppNetHelper.postCancelOrder(mRootView,map,object :AppNetHelper.GetDataListener{
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                mRootView.dissMissProgressDialog()
                mRootView.requestCancelOrderSuccess()
            }

            override fun onFiled(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }
        })

    }


    /**
     * 提交订单支付
     */


    fun postPayOrder(map:HashMap<String, Any>,channelType :String) {
        // The map arrives fully built from the caller; channelType and the constant 4 are handed
        // to AppNetHelper.postPayOrder without being read here.
        mRootView.showProgressDialog()
        AppNetHelper.postPayOrder(mRootView,map,channelType,4,object :AppNetHelper.GetDataListener{
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                mRootView.dissMissProgressDialog()
                // This success callback is the same whatever channelType was passed in.
                mRootView.requestCreateWxOrderSuccess()
            }
            override fun onFiled(errorMsg: String) {
                // On failure the dialog is dismissed and no other view method is called.
                mRootView.dissMissProgressDialog()
            }
        })
    }


    /**
     * 获取支付配置
     */

    fun postPayConfig() {

        // No progress dialog is shown for this call; on success with non-empty data the string is
        // parsed into ConfirmOrderPayConfigBean and handed to the view.
        AppNetHelper.postPayConfig(mRootView,object :AppNetHelper.GetDataListener{
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (StringUtils.isEmpty(mData)) {

                } else {

                    var bean = GsonUtil.GsonToBean(mData, ConfirmOrderPayConfigBean::class.java)

                    mRootView.requestPayConfigSuccess(bean)

                }
            }

            override fun onFiled(errorMsg: String) {
            }
        })
    }
}
