/*
 * Declares a view with Activity and progress dialog hooks. It receives a MineScrollListBean or an
 * error message, both with an isRefresh flag, plus an argument-free success signal for getting a
 * scroll.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollListBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface MineScrollStateContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestScrollListSuccess(scrollListBean: MineScrollListBean, isRefresh: Boolean)

        fun requestScrollListFailed(errorMsg: String, isRefresh: Boolean)

        fun requestGetScrollSuccess()
    }

    interface Model : IModel {}
}
