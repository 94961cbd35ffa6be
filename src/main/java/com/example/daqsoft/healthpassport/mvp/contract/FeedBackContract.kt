/*
 * Requires a view to expose its Activity, show and dismiss a progress dialog, and accept a submit
 * success call with no data.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 意见反馈
 */
interface FeedBackContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestSubmitSuccess()
    }

    interface Model : IModel {}
}
