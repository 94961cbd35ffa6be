/*
 * Feeds a view three kinds of data: banners as MainBannerBean, notices as MineNoticeBean and goods
 * types as GoodsTypeBean. Only the goods type result has a matching failure callback, which
 * carries an error message.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsTypeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MineNoticeBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 首页
 */
interface MainHomeContract
{
    interface View : IView
    {
        fun requestBannerSuccess(bannerBean: MainBannerBean)

        fun requestNoticeSuccess(noticeBean: MineNoticeBean)

        fun requestGoodsTypeSuccess(typeBean: GoodsTypeBean)

        fun requestGoodsTypeFailed(errorMsg: String)
    }

    interface Model : IModel {}
}
