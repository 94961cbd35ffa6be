/*
 * Backs an order list screen: it pages through orders filtered by status and order type, and it
 * cancels a single order by its order_sn. Paging goes through RetrofitNetWorkUtil, and both an
 * empty data string and a request error end in requestOrderListFailed. Cancellation goes through
 * AppNetHelper inside a progress dialog that is dismissed on both success and failure. On failure
 * the error text is also shown as a toast.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.OrderListContract
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListBean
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
class OrderListPresenter @Inject constructor(model: OrderListContract.Model, rootView: OrderListContract.View) : BasePresenter<OrderListContract.Model, OrderListContract.View>(model, rootView) {
    /**
     * None of these injected fields is read in this presenter.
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
     * 获取订单列表
     */

    fun postOrderList(status: String, order_type: String, limit: String, page: String, isRefresh: Boolean) {
        // All four values are sent unchanged as strings; isRefresh stays out of the request.
        var map = HashMap<String, Any>().apply {
            put("status", status)
            put("order_type", order_type)
            put("limit", limit)
            put("page", page)

        }

        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/orderList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String, message: String, jsonObject: String, mData: String) {
                if (StringUtils.isEmpty(mData)) {
                    mRootView.requestOrderListFailed("未获取到数据")
                } else {

                    var bean = GsonUtil.GsonToBean(mData, OrderListBean::class.java)
                    // The parsed list goes to the view together with isRefresh, which was carried
                    // through the closure rather than sent to the server.
                    mRootView.requestOrderListSuccess(bean, isRefresh)
                }
            }

            override fun onError(errorMsg: String) {
                mRootView.requestOrderListFailed(errorMsg)
            }

        })
    }

    /**
     * 取消订单
     */
    fun postCancelOrder(order_sn: String) {
        // Shown before the request; each listener callback below dismisses it, so it comes down
        // whether the cancel succeeds or fails.
        mRootView.showProgressDialog()

        var map = HashMap<String, Any>().apply {
            put("order_sn", order_sn)

        }
        // Success ignores mData and only notifies the view, while failure text goes to a short
        // toast instead of a view callback.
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


}
