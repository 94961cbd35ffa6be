/*
 * Declares success and failure callbacks for a GoodsListBean result, with an empty Model.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface PointMailGoodsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{

        fun requestGoodsListSuccess(goodsListBean: GoodsListBean,isRefresh:Boolean)

        /**
         * Unlike other failure callbacks, this one also carries isRefresh, so the implementer can
         * tell whether a refreshed load or a later load failed.
         */
        fun requestGoodsListFailed(errorMsg: String, isRefresh: Boolean)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内容如何实现
    interface Model : IModel {

    }
}
