/*
 * Gives a view two result paths: a BonusRecordBean with a Boolean flag passed alongside it, or a
 * failure message that carries no such flag.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.BonusRecordBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 记录
 */
interface BonusRecordContract
{
    interface View : IView
    {
        fun requestBonusSuccess(bonusRecordBean: BonusRecordBean, isRefresh: Boolean)

        fun requestBonusFailed(errMsg: String)
    }

    interface Model : IModel {}
}
