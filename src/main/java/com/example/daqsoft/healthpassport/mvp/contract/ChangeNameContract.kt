/*
 * Pairs View and Model contracts with no members beyond their parents.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 修改昵称
 */
interface ChangeNameContract
{
    interface View : IView
    {
    }

    interface Model : IModel {}
}
