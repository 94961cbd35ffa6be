/*
 * Passes a view explain content as a raw String; the Model adds nothing.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 消费购说明
 */
interface MainConsumerBuyExplainContract
{
    interface View : IView
    {
        fun requestExplainSuccess(mData: String)
    }

    interface Model : IModel {}
}
