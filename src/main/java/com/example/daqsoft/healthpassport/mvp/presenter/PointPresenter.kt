/*
 * Loads one page of the user's score log from "/api/scoreLog" and hands it to the view. The view
 * gets either a parsed PointBean or an error text. postScoreList posts limit and page through
 * RetrofitNetWorkUtil and parses the returned data string with GsonUtil. The caller's isRefresh
 * flag travels through the callback unchanged.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.PointContract
import com.example.daqsoft.healthpassport.mvp.model.bean.PointBean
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
class PointPresenter @Inject constructor(model: PointContract.Model, rootView: PointContract.View)
    : BasePresenter<PointContract.Model, PointContract.View>(model, rootView) {

    /**
     * Dagger fills these lateinit fields after construction, so reading one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 积分列表
     */
     fun postScoreList(limit:String,page:String,isRefresh:Boolean) {
         // Both values are sent as given, so limit "10" and page "2" post
         // {"limit":"10","page":"2"}.
         val map: HashMap<String, Any> = HashMap()
         map["limit"]= limit
         map["page"]= page
         RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/scoreLog", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
             override fun onSuccessAll(code:String?, message:String?, jsonObject:String?, mData:String?) {
                 // Empty data is reported as a failure with a fixed message, so the view never
                 // receives a missing bean.
                 if (!StringUtils.isEmpty(mData)) {
                     val mBean = GsonUtil.GsonToBean(mData, PointBean::class.java)
                     // The isRefresh value from the call is returned untouched beside the parsed
                     // bean.
                     mRootView.requestPointSuccess(mBean, isRefresh)
                 } else {
                     mRootView.requestPointFailed("未获取到数据")
                 }
             }

             override fun onError(errorMsg:String) {
                 // Transport and server error text reaches the view as-is, through the same
                 // callback as empty data.
                 mRootView.requestPointFailed(errorMsg)
             }
         })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
