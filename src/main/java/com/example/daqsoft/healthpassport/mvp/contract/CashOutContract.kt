/*
 * Declares a view fed from several requests: user data as UserInfoBean and configuration as
 * AppConfigBean. It also gets an argument-free cash-out success and an unbind success that carries
 * an Int type, and it exposes its Activity and progress dialog hooks.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 提现
 */
interface CashOutContract
{
    interface View : IView
    {
        fun requestCashOutSuccess()

        fun requestUnbindSuccess(type: Int)

        fun getCurrentContext(): Activity

        fun requestUserDataSuccess(userInfoBean: UserInfoBean)

        fun requestAppConfigSuccess(appConfigBean: AppConfigBean)

        fun showProgressDialog()

        fun dissMissProgressDialog()
    }

    interface Model : IModel {}
}
