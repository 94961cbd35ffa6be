/*
 * Declares a view that shows CouponExchangeBean results with a Boolean flag, reports errors as
 * text and receives an argument-free cancel success. It also exposes its Activity and show and
 * dismiss hooks for a progress dialog.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.CouponExchangeBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 券
 */
interface ExchangeAreaRecordContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestExchangeRecordSuccess(exchangeBean: CouponExchangeBean, isRefresh: Boolean)

        fun requestExchangeRecordFailed(errMsg: String)

        fun requestCancelOrderSuccess()
    }

    interface Model : IModel {}
}
