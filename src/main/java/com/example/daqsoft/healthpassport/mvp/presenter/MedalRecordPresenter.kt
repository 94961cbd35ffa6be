/*
 * Loads one page of the medal log for the view. postMedalList posts limit and page to the medal
 * log endpoint and parses a non-empty data payload into a MyWalletBean. It passes the bean on with
 * the isRefresh flag untouched, so the view decides whether to replace or append. Empty payloads
 * and network errors both end in requestMedalFailed. No progress dialog is shown here.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MedalRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MyWalletBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MedalRecordPresenter @Inject constructor(model: MedalRecordContract.Model, rootView: MedalRecordContract.View)
    : BasePresenter<MedalRecordContract.Model, MedalRecordContract.View>(model, rootView) {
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
     * limit and page are strings and go into the request map unchanged, e.g. limit "10" and page
     * "2". isRefresh is never sent and is only handed back on success.
     */
    fun postMedalList(limit: String, page: String, isRefresh: Boolean) {
        val map = HashMap<String, Any>()
        map["limit"] = limit
        map["page"] = page
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/medalLog", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // An empty payload goes to the same failure callback as a network error, so
                // requestMedalSuccess only receives a parsed bean.
                if (!StringUtils.isEmpty(mData)) {
                    val bean: MyWalletBean = GsonUtil.GsonToBean(mData, MyWalletBean::class.java)
                    mRootView.requestMedalSuccess(bean, isRefresh)
                } else {
                    // A fixed message is used here, while onError forwards the helper's own
                    // message.
                    mRootView.requestMedalFailed("未获取到数据")
                }
            }

            override fun onError(errorMsg: String) {
                mRootView.requestMedalFailed(errorMsg)
            }

        })
    }


}
