/*
 * Feeds a view goods data as GoodsListBean with a Boolean flag, or an error string on failure, and
 * delivers user data as a raw String rather than a bean.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 兑换商品主界面
 */
interface ExchangeAreaContract
{
    interface View : IView
    {
        fun requestGoodsListSuccess(goodsListBean: GoodsListBean, isRefresh: Boolean)

        fun requestGoodsListFailed(errorMsg: String)

        fun requestUserDataSuccess(mData: String)
    }

    interface Model : IModel {}
}
