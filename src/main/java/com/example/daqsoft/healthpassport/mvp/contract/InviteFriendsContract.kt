/*
 * Passes a view its user data as UserInfoBean and a Bitmap through showQrCode; the Model declares
 * nothing beyond IModel.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import android.graphics.Bitmap
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 邀请好友
 */
interface InviteFriendsContract
{
    interface View : IView
    {
        fun requestUserDataSuccess(userInfoBean: UserInfoBean)

        fun showQrCode(bitmap: Bitmap)
    }

    interface Model : IModel {}
}
