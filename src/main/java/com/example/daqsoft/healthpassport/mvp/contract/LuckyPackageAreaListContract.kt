/*
 * Pairs View and Model contracts that declare no members beyond IView and IModel.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 换福袋
 */
interface LuckyPackageAreaListContract
{
    interface View : IView
    {
    }

    interface Model : IModel {}
}
