/*
 * Declares a view's hooks: its Activity, progress dialog show and dismiss, and login success and
 * failure without data. It also receives an AppConfigBean result and an app check result delivered
 * as a String, or a check failure without data.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 登录
 */
interface LoginContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun loginSuccess()

        fun loginFailed()

        fun requestAppConfigSuccess(appConfigBean: AppConfigBean)

        fun requestAppCheckSuccess(mData: String)

        fun requestAppCheckFailed()
    }

    interface Model : IModel {}
}
