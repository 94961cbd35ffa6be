/*
 * Declares how an implementing view receives ActiveBean results, together with a Boolean flag, or
 * an error message; the Model adds nothing to IModel.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.ActiveBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface ActiveContract
{
    interface View : IView
    {
        fun requestActiveSuccess(activeBean: ActiveBean, isRefresh: Boolean)

        fun requestActiveFailed(errMsg: String)
    }

    interface Model : IModel {}
}
