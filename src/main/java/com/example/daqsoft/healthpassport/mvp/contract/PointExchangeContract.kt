/*
 * Declares a View with host Activity access, progress dialog control, and result callbacks for an
 * exchange, user data and app configuration; the Model adds nothing.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface PointExchangeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{

        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        /**
         * Takes no payload, so the implementer learns only that the exchange finished.
         */
        fun requestExchangeSuccess()

        /**
         * User data arrives as a raw String that the implementer parses itself; failures come
         * through requestUserDataFailed with a message.
         */
        fun requestUserDataSuccess(mData:String)

        fun requestUserDataFailed(errMsg:String)

        fun requestAppConfigSuccess(appConfigBean: AppConfigBean)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内容如何实现
    interface Model : IModel {

    }
}
