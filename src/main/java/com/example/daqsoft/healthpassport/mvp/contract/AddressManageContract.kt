/*
 * Lists the results an implementing view can receive: an AddressListBean, an error text, and two
 * argument-free success signals. Because those signals carry no address, the view must know from
 * its own state which entry was affected.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.AddressListBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 地址管理
 */
interface AddressManageContract
{
    interface View : IView
    {
        fun requestAddressSuccess(addressListBean: AddressListBean)

        fun requestAddressFailed(errMsg: String)

        fun requestAddressDefaultSuccess()

        fun requestAddressDeleteSuccess()
    }

    interface Model : IModel {}
}
