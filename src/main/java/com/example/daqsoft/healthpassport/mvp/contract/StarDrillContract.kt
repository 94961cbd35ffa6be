/*
 * Declares success and failure callbacks for a StarDrillBean result, with an empty Model.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.StarDrillBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface StarDrillContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{

        /**
         * isRefresh lets one callback handle both a refreshed load and later ones; the failure
         * callback carries no such flag.
         */
        fun requestXZListSuccess(starDrillBean: StarDrillBean, isRefresh: Boolean)

        fun requestXZListFailed(errMsg: String)

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内容如何实现
    interface Model : IModel {

    }
}
