/*
 * Declares a view that exposes its Activity and receives user data as UserInfoBean or an error
 * message, configuration as AppConfigBean, and an argument-free already-pay success signal. The
 * Model adds nothing to IModel.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 我的
 */
interface MainMineContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun requestUserDataSuccess(userInfoBean: UserInfoBean)

        fun requestUserDataFailed(errMsg: String)

        fun requestAppConfigSuccess(appConfigBean: AppConfigBean)

        fun requestAlreadyPaySuccess()
    }

    interface Model : IModel {}
}
