/*
 * Gives a view hooks for its Activity and progress dialog. It also receives callbacks for an sms
 * code success, a change success, and a picture code delivered as a String.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 忘记密码
 */
interface ForgetPsdContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestSmsCodeSuccess()

        fun requestChangeSuccess()

        fun requestPicCodeSuccess(mData: String)
    }

    interface Model : IModel {}
}
