/*
 * Feeds a view banner data as MainBannerBean and goods types as GoodsTypeBean; only the goods type
 * request has a failure callback, which carries an error message.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsTypeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 积分商城
 */
interface MainPointMallContract
{
    interface View : IView
    {
        fun requestBannerSuccess(bannerBean: MainBannerBean)

        fun requestGoodsTypeSuccess(typeBean: GoodsTypeBean)

        fun requestGoodsTypeFailed(errMsg: String)
    }

    interface Model : IModel {}
}
