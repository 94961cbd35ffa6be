/*
 * Sends a view GoodsListBean results or an error text, with a Boolean flag on both paths, so the
 * view gets the same context either way.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 商品
 */
interface HomeGoodsContract
{
    interface View : IView
    {
        fun requestGoodsListSuccess(goodsListBean: GoodsListBean, isRefresh: Boolean)

        fun requestGoodsListFailed(errorMsg: String, isFresh: Boolean)
    }

    interface Model : IModel {}
}
