/*
 * Declares what a view must offer to callers: its Activity and paired hooks to show and dismiss a
 * progress dialog. It also receives callbacks for an add success without data, a
 * ChooseAddressListBean result or an error message.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.ChooseAddressListBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 增加地址
 */
interface AddAddressContract
{
    interface View : IView
    {
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestAddAddressSuccess()

        fun requestAddressSuccess(addressBean: ChooseAddressListBean)

        fun requestAddressFailed(errMsg: String)
    }

    interface Model : IModel {}
}
