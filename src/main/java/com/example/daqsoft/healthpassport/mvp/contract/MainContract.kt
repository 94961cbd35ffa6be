/*
 * Reports an app check to a view as a String on success, or as a failure without data.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 主界面
 */
interface MainContract
{
    interface View : IView
    {
        fun requestAppCheckSuccess(mData: String)

        fun requestAppCheckFailed()
    }

    interface Model : IModel {}
}
