/*
 * Declares a View that receives a TaskPackageExchangeBean or a failure message and a bare
 * confirmation of a package exchange, plus host Activity and progress dialog access.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageExchangeBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface TaskPackageExchangeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{

        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        /**
         * Carries no data, so any updated list has to come through requestExchangeListSuccess.
         */
        fun requestExchangePackageSuccess()

        fun requestExchangeListSuccess(packageExchangeBean: TaskPackageExchangeBean)

        fun requestExchangeListFailed(errorMsg: String)

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内容如何实现
    interface Model : IModel {

    }
}
