/*
 * Declares a View with host Activity access, a progress dialog pair, TaskPackageListBean results,
 * UserInfoBean results, video open and end events, a task award result and today's video data,
 * each success paired with failure only where a Failed callback exists.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.app.Activity
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface TaskPackageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{

        fun getCurrentContext(): Activity

        fun showProgressDialog()

        fun dissMissProgressDialog()

        /**
         * isRefresh lets one callback handle both a refreshed load and later ones; failures bring
         * only a message.
         */
        fun requestTaskPackageSuccess(taskPackageBean: TaskPackageListBean,isRefresh:Boolean)

        fun requestTaskPackageFailed(errMsg: String)

        /**
         * User data arrives here as a parsed UserInfoBean, where several other contracts pass a
         * raw String.
         */
        fun requestUserDataSuccess(userInfoBean: UserInfoBean)

        fun requestUserDataFailed(errMsg: String)

        /**
         * Video open passes a String and video end passes nothing, so any state linking the two is
         * kept by the implementer.
         */
        fun requestVideoOpen(mData: String)

        fun requestVideoEnd()

        fun requestGetTaskAwardSuccess()

        fun requestVideoTodayData(mData: String)

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内容如何实现
    interface Model : IModel {

    }
}
