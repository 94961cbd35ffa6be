/*
 * Declares a View for the registration steps: picture code, area code data and its chooser, SMS
 * code, registration result and app configuration, plus host Activity and progress dialog access.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{
        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        /**
         * The picture code arrives as a String whose format this contract leaves to the
         * implementer.
         */
        fun requestPicCodeSuccess(mData: String)

        // 获取国家区号数据
        fun requestRegisterCodeSuccess(code:String)
        // 国家区号 选择器
        fun requestRegisterCodeChoose()
        //获取验证码成功
        fun requestSmsCodeSuccess()
        //注册成功
        fun requestRegisterSuccess()

        /**
         * Receives the parsed AppConfigBean, as the point exchange and star diamond contracts also
         * do.
         */
        fun requestAppConfigSuccess(appConfigBean: AppConfigBean)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内容如何实现
    interface Model : IModel {

    }
}
