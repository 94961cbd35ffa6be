/*
 * Delivers one GoodsDetailBean or an error message to an implementing view; the Model adds no
 * members to IModel.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsDetailBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 商品
 */
interface GoodsDetailContract
{
    interface View : IView
    {
        fun requestGoodsDetailSuccess(goodsDetailBean: GoodsDetailBean)

        fun requestGoodsDetailFailed(errMsg: String)
    }

    interface Model : IModel {}
}
