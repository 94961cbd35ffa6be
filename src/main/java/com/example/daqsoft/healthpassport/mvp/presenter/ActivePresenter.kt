/*
 * Requests a page of activity records by POSTing limit and page to /api/activeLog, and hands the
 * parsed ActiveBean back to the view. The network helper calls one of two listener methods, and
 * both report to mRootView. The isRefresh flag passes through unchanged, so the view decides what
 * it means. The injected services are held but not used by the request.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.ActiveContract
import com.example.daqsoft.healthpassport.mvp.model.bean.ActiveBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * ================================================
 * //活动列表
 * ================================================
 */
@ActivityScope
class ActivePresenter @Inject constructor(model: ActiveContract.Model, rootView: ActiveContract.View) :
        BasePresenter<ActiveContract.Model, ActiveContract.View>(model, rootView) {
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
     * 获取活动列表
     */
    fun postActiveList(limit:String,page:String,isRefresh:Boolean){
        val map = HashMap<String, Any>()
        // Both paging values are sent exactly as the caller gives them, with no number or range
        // checking here.
        map["limit"] = limit
        map["page"] = page
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/activeLog", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String, message: String, jsonObject: String, mData: String) {
                // An empty data payload counts as a failure with a fixed message. A non-empty
                // payload is parsed into ActiveBean and passed on together with the isRefresh
                // flag.
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, ActiveBean::class.java)
                    mRootView.requestActiveSuccess(bean, isRefresh)
                } else {
                    mRootView.requestActiveFailed("未获取到数据")
                }
            }

            // Transport or server errors pass the helper's message text to the same failure
            // callback that handles empty data.
            override fun onError(errorMsg: String) {
                mRootView.requestActiveFailed(errorMsg)
            }
        })
    }




}
