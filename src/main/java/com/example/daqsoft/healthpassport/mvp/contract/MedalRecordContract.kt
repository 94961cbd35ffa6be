/*
 * Delivers records as MyWalletBean with a Boolean flag, the same bean type MyWalletContract uses,
 * or an error message.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.MyWalletBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 记录
 */
interface MedalRecordContract
{
    interface View : IView
    {
        fun requestMedalSuccess(medalBean: MyWalletBean, isRefresh: Boolean)

        fun requestMedalFailed(errMsg: String)
    }

    interface Model : IModel {}
}
