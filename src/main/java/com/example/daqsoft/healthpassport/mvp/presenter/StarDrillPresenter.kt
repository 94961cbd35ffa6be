/*
 * Loads one page of the log list from "/api/xzLog" and hands the result to the view. The JSON is
 * parsed into StarDrillBean, and isRefresh is passed back to the view with each successful result.
 * Empty data and network errors both end in requestXZListFailed.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.StarDrillContract
import com.example.daqsoft.healthpassport.mvp.model.bean.StarDrillBean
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
class StarDrillPresenter
@Inject
constructor(model: StarDrillContract.Model, rootView: StarDrillContract.View) :
    BasePresenter<StarDrillContract.Model, StarDrillContract.View>(model, rootView) {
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



    // limit and page are put into the request map as given, with no conversion. isRefresh is never
    // sent to the server; it is only passed back to the view with the result.
    fun postXZList(limit: String, page: String, isRefresh: Boolean) {
        val pathMap = HashMap<String, Any>()
        pathMap["limit"] = limit
        pathMap["page"] = page
        RetrofitNetWorkUtil.getInstance().postNetData(
            mRootView, "/api/xzLog", pathMap, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    if (!StringUtils.isEmpty(mData)) {
                        // Unlike postAppConfig in StarDiamondPresenter, the parse result is passed
                        // to the view without a null check.
                        val orderListBean = GsonUtil.GsonToBean(mData, StarDrillBean::class.java)
                        mRootView.requestXZListSuccess(orderListBean, isRefresh)
                    } else {
                        // Empty data is reported through the same failure callback as a network
                        // error, with a fixed message meaning no data was received.
                        mRootView.requestXZListFailed("未获取到数据")
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.requestXZListFailed(errorMsg)
                }
            }
        )
    }


}
