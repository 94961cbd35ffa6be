/*
 * Declares a view that exposes its Activity and progress dialog hooks and receives user data as
 * UserInfoBean or an error message. It also gets video results: today's data and an open result as
 * raw Strings, plus an end signal without data.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 滚动
 */
interface MineScrollContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestUserDataSuccess(userInfoBean: UserInfoBean)

        fun requestUserDataFailed(errMsg: String)

        fun requestVideoTodayData(mData: String)

        fun requestVideoOpen(mData: String)

        fun requestVideoEnd()
    }

    interface Model : IModel {}
}
