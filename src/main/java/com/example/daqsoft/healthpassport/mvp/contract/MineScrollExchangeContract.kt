/*
 * Declares a view with Activity and progress dialog hooks. It receives a MineScrollExchangeBean
 * list or an error message, plus an argument-free success signal after an exchange.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollExchangeBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 兑换
 */
interface MineScrollExchangeContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestExchangeListSuccess(scrollExchangeBean: MineScrollExchangeBean)

        fun requestExchangeScrollSuccess()

        fun requestExchangeListFailed(errorMsg: String)
    }

    interface Model : IModel {}
}
