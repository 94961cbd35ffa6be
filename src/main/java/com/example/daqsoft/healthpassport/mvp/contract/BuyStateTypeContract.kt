/*
 * Delivers a BuyPlanBean or an error message to an implementing view; the Model interface declares
 * nothing beyond IModel.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.BuyPlanBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 购买状态划分
 */
interface BuyStateTypeContract
{
    interface View : IView
    {
        fun requestPlanSuccess(planBean: BuyPlanBean)

        fun requestPlanFailed(errMsg: String)
    }

    interface Model : IModel {}
}
