/*
 * Declares a view with Activity and progress dialog hooks that receives an OrderDetailBean or an
 * error message, a cancel success without data, a ConfirmOrderPayConfigBean and a Wx order
 * success. The pay config bean and requestCreateWxOrderSuccess share their types and names with
 * ConfirmOrderContract.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderDetailBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 订单详情
 */
interface OrderDetailContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestOrderDetailSuccess(orderDetailBean: OrderDetailBean)

        fun requestOrderDetailFailed(errMsg: String)

        fun requestCancelOrderSuccess()

        fun requestPayConfigSuccess(payConfigBean: ConfirmOrderPayConfigBean)

        fun requestCreateWxOrderSuccess()
    }

    interface Model : IModel {}
}
