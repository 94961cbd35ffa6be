/*
 * Requires a view to expose its Activity, show and dismiss a progress dialog, and accept an
 * argument-free exchange success call.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 兑换
 */
interface MedalExchangeContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun exchangeSuccess()
    }

    interface Model : IModel {}
}
