/*
 * Backs the screen that plays ad videos and shows user data: it starts and ends an ad session,
 * fetches today's ad figures and loads the user profile. The three ad calls go through
 * AppNetHelper and hand the raw data string straight to the view. The profile call posts to the
 * user info path and parses the result into a UserInfoBean. The order ID passed to endAd comes
 * from the caller, and this class keeps no state between calls.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MineScrollContract
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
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
class MineScrollPresenter @Inject
constructor(model: MineScrollContract.Model, rootView: MineScrollContract.View)
    : BasePresenter<MineScrollContract.Model, MineScrollContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 广告开始
     */
    fun openAd(){
        val map = hashMapOf<String, Any>()
        // openAd and postAdTodayData both send the same type value, while endAd sends only the
        // order ID.
        map["type"] = "2"
        AppNetHelper.postOpenAdVideo(mRootView, map, object : AppNetHelper.GetDataListener{
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
               // Only non-empty data is forwarded, as an unparsed string; an empty response
               // produces no view callback.
               if(!StringUtils.isEmpty(mData)){
                   mRootView.requestVideoOpen(mData!!)
               }
            }

            // Failures are ignored here, so the view gets no call when the ad fails to start.
            override fun onFiled(errorMsg: String) {

            }

        })
    }

    /**
     * 结束刷广告
     */
    fun endAd(orderId:String){
        val map = hashMapOf<String, Any>()
        map["order_id"] =orderId
        AppNetHelper.postEndAdVideo(mRootView, map, object : AppNetHelper.GetDataListener{
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                // The end is reported to the view whatever data or code comes back.
                mRootView.requestVideoEnd()
            }

            // As with openAd, a failure produces no view callback.
            override fun onFiled(errorMsg: String) {

            }

        })
    }

    /**
     * 获取今日刷视频数据
     */
    fun postAdTodayData(){
        val map = hashMapOf<String, Any>()
        map["type"] = "2"
        AppNetHelper.postAdTodayData(mRootView, map, object : AppNetHelper.GetDataListener{
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if(!StringUtils.isEmpty(mData)){
                    mRootView.requestVideoTodayData(mData!!)
                }
            }

            // A failed fetch of today's data likewise leaves the view without a callback.
            override fun onFiled(errorMsg: String) {
            }

        })
    }
    /**
    获取用户信息
     */
    fun postUserInfo() {
        val map = hashMapOf<String, Any>()
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/userInfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    val data =GsonUtil.GsonToBean(mData, UserInfoBean::class.java)
                    // A null parse result falls through to the failure call below it. A non-null
                    // result reports success, and the return skips that failure call.
                    data?.let {
                        mRootView.requestUserDataSuccess(it)
                        return
                    }
                    mRootView.requestUserDataFailed("未获取到数据")
                } else {
                    mRootView.requestUserDataFailed("未获取到数据")
                }
            }

            // Network errors pass the error text through to the same failure callback used for
            // empty or unparsable data.
            override fun onError(errorMsg: String) {
                mRootView.requestUserDataFailed(errorMsg)
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
