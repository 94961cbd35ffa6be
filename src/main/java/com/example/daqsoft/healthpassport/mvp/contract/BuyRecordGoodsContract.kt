/*
 * Sends a BuyRecordBean or an error text to a view and passes the isFresh flag with both, so the
 * view receives the same flag on either outcome.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.BuyRecordBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface BuyRecordGoodsContract
{
    interface View : IView
    {
        fun requestBuyRecordSuccess(record: BuyRecordBean, isFresh: Boolean)

        fun requestBuyRecordFailed(errMsg: String, isFresh: Boolean)
    }

    interface Model : IModel {}
}
