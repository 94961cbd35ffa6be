/*
 * Feeds a view banner data as MainBannerBean and area data as BuyAreaBean; only the area request
 * has a failure callback, which carries an error message.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 消费购
 */
interface MainConsumerBuyContract
{
    interface View : IView
    {
        fun requestBannerSuccess(bannerBean: MainBannerBean)

        fun requestAreaSuccess(areaBean: BuyAreaBean)

        fun requestAreaFailed(errMsg: String)
    }

    interface Model : IModel {}
}
