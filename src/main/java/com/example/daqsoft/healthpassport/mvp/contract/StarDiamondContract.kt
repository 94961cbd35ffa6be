/*
 * Declares a View with two exchange callbacks, one carrying a String and one a bare confirmation,
 * plus user info results, app configuration, host Activity and progress dialog access.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface StarDiamondContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{

        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        fun requestExchargeSuccess(mData: String)

        fun requestExchargeConfrimSuccess()

        /**
         * User info arrives as an unparsed String; failures come through requestUserInfoFailed
         * with a message only.
         */
        fun requestUserInfoSuccess(mData: String)

        fun requestUserInfoFailed(errMsg: String)

        fun requestAppConfigSuccess(appConfigBean: AppConfigBean)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内容如何实现
    interface Model : IModel {

    }
}
