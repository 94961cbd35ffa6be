/*
 * Pairs View and Model contracts that add nothing to IView or IModel.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 关于我们
 */
interface AboutUsContract
{
    interface View : IView
    {
    }

    interface Model : IModel {}
}
