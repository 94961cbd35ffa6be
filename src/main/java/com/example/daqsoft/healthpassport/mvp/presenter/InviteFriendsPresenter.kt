/*
 * Backs the invite-friends screen by turning a string into a QR code bitmap and by fetching the
 * current user's profile, then passing each result to the view. Both calls are asynchronous and
 * reach the view only through their success callbacks, as showQrCode or requestUserDataSuccess.
 * The error handler, application, image loader and app manager fields are filled in by injection
 * after the constructor runs, so they must not be read before that.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import android.content.Context
import android.graphics.Bitmap

import com.example.daqsoft.healthpassport.mvp.contract.InviteFriendsContract
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.utils.QrCodeUtil
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class InviteFriendsPresenter @Inject constructor(model: InviteFriendsContract.Model, rootView: InviteFriendsContract.View)
    : BasePresenter<InviteFriendsContract.Model, InviteFriendsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Asks QrCodeUtil for a QR code of size 180 in the given color, with the view passed along.
     * When the context is null, no request is made and the view receives nothing.
     */
    fun createQrCode(context: Context?, data: String, color: Int) {
        if (context != null) {
            QrCodeUtil.createQrCode(context, mRootView, data, 180f, color, object : QrCodeUtil.OnCreateCodeListener {
                override fun createCodeSuccess(bitmap: Bitmap) {
                    mRootView.showQrCode(bitmap)
                }

                override fun createCodeFailed(e: Throwable) {

                }

            })
        }
    }

    fun postUserInfo(){
        var map = HashMap<String,Any>()
        // Posts an empty parameter map to the user-info path. The view is called only when the
        // returned data is non-empty and Gson yields a non-null UserInfoBean.
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/userInfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)){
                    val bean = GsonUtil.GsonToBean(mData,UserInfoBean::class.java)
                    if (bean!=null)
                    mRootView.requestUserDataSuccess(bean)
                }
            }

            override fun onError(errorMsg: String) {

            }

        })
    }
}
