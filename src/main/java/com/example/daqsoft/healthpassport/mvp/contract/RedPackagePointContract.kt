/*
 * Declares a View that receives a RedPackagePointBean result or a failure message, a bare package
 * confirmation and user data, plus host Activity and progress dialog access.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.RedPackagePointBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface RedPackagePointContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{

        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        /**
         * isRefresh lets the same callback serve a refreshed load and later ones; failures go to
         * requestPointFailed with only a message.
         */
        fun requestPointSuccess(packagePointBean: RedPackagePointBean, isRefresh: Boolean)

        fun requestPointFailed(errMsg: String)

        fun requestGetPackageSuccess()

        /**
         * User data comes as an unparsed String, unlike the bean passed to requestPointSuccess.
         */
        fun requestUserDataSuccess(mData: String)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内容如何实现
    interface Model : IModel {

    }
}
