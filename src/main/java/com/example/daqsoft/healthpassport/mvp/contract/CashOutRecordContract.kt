/*
 * Hands a view either a CashOutRecordBean together with a Boolean flag, or an error message
 * without the flag.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.CashOutRecordBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 提现
 */
interface CashOutRecordContract
{
    interface View : IView
    {
        fun requestRecordSuccess(recordBean: CashOutRecordBean, isRefresh: Boolean)

        fun requestRecordFailed(errMsg: String)
    }

    interface Model : IModel {}
}
