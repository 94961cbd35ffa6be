/*
 * Requests one page of the user's withdrawal records from "/api/withdrawLog" and reports the
 * result to the view. A caller passes limit and page, and RetrofitNetWorkUtil posts them against
 * mRootView. Non-empty response data is parsed into a CashOutRecordBean. Empty data and network
 * errors both go to requestRecordFailed.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.CashOutRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.CashOutRecordBean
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
 * 提现记录
 *
 * ================================================
 */
@ActivityScope
class CashOutRecordPresenter @Inject constructor(model: CashOutRecordContract.Model, rootView: CashOutRecordContract.View) :
        BasePresenter<CashOutRecordContract.Model, CashOutRecordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取提现记录列表
     */
    public fun postCashOutList(limit: String, page: String, isRefresh: Boolean) {
        // limit and page are sent as strings exactly as given, with no numeric check or
        // defaulting.
        val map: HashMap<String, Any> = HashMap()
        map["limit"] = limit
        map["page"] = page
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/withdrawLog", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    // Only reached when mData is non-empty. isRefresh is not used here and goes to
                    // the view exactly as the caller passed it.
                    var mCashOutRecordBean: CashOutRecordBean = GsonUtil.GsonToBean(mData, CashOutRecordBean::class.java)
                    mRootView.requestRecordSuccess(mCashOutRecordBean, isRefresh)
                } else {
                    mRootView.requestRecordFailed("未获取到数据")
                }
            }

            // A network or server error message goes through the same callback as the empty-data
            // case. The view can tell them apart only by the message text.
            override fun onError(errorMsg: String) {
                mRootView.requestRecordFailed(errorMsg)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
