/*
 * Requires a view to expose its Activity, show and dismiss a progress dialog, and accept an
 * argument-free bind success call.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 绑定银行卡
 */
interface CashOutBindContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestBindSuccess()
    }

    interface Model : IModel {}
}
