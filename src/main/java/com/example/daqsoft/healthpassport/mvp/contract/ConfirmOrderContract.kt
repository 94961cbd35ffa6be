/*
 * Declares a view that exposes its Activity and progress dialog hooks and receives a
 * ConfirmOrderPayConfigBean. Order creation reports through separate success signals,
 * requestCreateWxOrderSuccess and requestCreateOrderSuccess, while creation and payment each have
 * their own failure callback.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 提交订单
 */
interface ConfirmOrderContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestCreateWxOrderSuccess()

        fun requestCreateOrderSuccess()

        // Unlike requestPayFailed, this failure callback carries no message.
        fun requestCreateOrderFailed()

        fun requestPayConfigSuccess(payConfigBean: ConfirmOrderPayConfigBean)

        fun requestPayFailed(errorMsg: String)
    }

    interface Model : IModel {}
}
