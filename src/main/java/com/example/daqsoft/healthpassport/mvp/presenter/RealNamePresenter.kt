/*
 * Drives real-name verification in two calls. postRealNameToken posts the caller's map to
 * "/api/aliToken" while a progress dialog is shown. It either passes a token to the view or, on
 * code "300", tells the view to jump. postAuthResult then posts an empty map to "/api/authResult"
 * and reports success to the view.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.RealNameContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class RealNamePresenter @Inject constructor(model: RealNameContract.Model, rootView: RealNameContract.View)
    : BasePresenter<RealNameContract.Model, RealNameContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


     /**
      * The caller builds the whole request map, and it is posted unchanged.
      */
     fun postRealNameToken(map: HashMap<String, Any>)  {
         mRootView.showProgressDialog()
         RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/aliToken", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
             override fun onSuccessAll(code:String?, message:String?, jsonObject:String?, mData:String?){
                 // The dialog is dismissed before any branch, so every success path closes it.
                 mRootView.dissMissProgressDialog()
                 when (code) {
                     "300" -> {
                         ToastUtil.showShortToast(message)
                         mRootView.requestJumpSuccess()
                     }
                     else -> if (!StringUtils.isEmpty(mData)) {
                         mRootView.requestGetTokenSuccess(mData!!)
                     }
                 }

             }

             override fun onError(errorMsg: String) {
                 // On error the dialog is closed and only a toast is shown. The view gets no
                 // callback.
                 mRootView.dissMissProgressDialog()
                 ToastUtil.showShortToast(errorMsg)
             }
         })
    }


     fun postAuthResult()  {
        val map: HashMap<String, Any> = HashMap()
         // No parameters are sent, so the map stays empty.
         RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/authResult", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
             override fun onSuccessAll(code:String?, message:String?, jsonObject:String?, mData:String?){
                 // Every success callback reports success, whatever code or data came back.
                 mRootView.requestRealNameSuccess()
             }

             override fun onError(errorMsg: String) {
                 ToastUtil.showShortToast(errorMsg)
             }
         })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
