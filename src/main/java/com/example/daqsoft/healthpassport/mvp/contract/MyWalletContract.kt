/*
 * Feeds a view two independent results: money data as MyWalletBean with a Boolean flag, and user
 * data as UserInfoBean. Each has its own failure callback carrying an error message.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.MyWalletBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 钱包
 */
interface MyWalletContract {
    interface View : IView {

        fun requestMoneySuccess(walletBean: MyWalletBean, isRefresh: Boolean)

        fun requestMoneyFailed(errMsg: String)

        fun requestUserDataSuccess(userInfoBean: UserInfoBean)

        fun requestUserDataFailed(errMsg: String)
    }

    interface Model : IModel {}
}
