/*
 * Routes area data to a view as a BuyAreaBean on success or as an error string on failure; the
 * Model adds nothing.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 购买划分地区
 */
interface BuyRecordContract
{
    interface View : IView
    {
        fun requestAreaSuccess(areaBean: BuyAreaBean)

        fun requestAreaFailed(errMsg: String)
    }

    interface Model : IModel {}
}
