/*
 * Declares a view with Activity and progress dialog hooks. It receives an OrderListBean with a
 * Boolean flag or an error message, plus a cancel success without data.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 订单列表
 */
interface OrderListContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestOrderListSuccess(orderList: OrderListBean, isRefresh: Boolean)

        fun requestOrderListFailed(errMsg: String)

        fun requestCancelOrderSuccess()
    }

    interface Model : IModel {}
}
