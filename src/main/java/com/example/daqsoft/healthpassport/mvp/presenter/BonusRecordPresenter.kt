/*
 * Loads one page of bonus history records by posting limit and page to a server endpoint. It hands
 * the parsed BonusRecordBean, or an error text, back to the view. The caller drives paging
 * completely: both values are passed in as strings. The refresh flag is never read here, only
 * returned to the view with the result.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.BonusRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BonusRecordBean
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
class BonusRecordPresenter @Inject constructor(model: BonusRecordContract.Model, rootView: BonusRecordContract.View)
    : BasePresenter<BonusRecordContract.Model, BonusRecordContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     *  历史积分记录
     */
    fun postBonusList(limit: String, page: String, isRefresh: Boolean) {
        // Both paging values are stored exactly as given, as strings, and are not checked for
        // empty or non-numeric text.
        val map = HashMap<String, Any>()
        map["limit"] = limit
        map["page"] = page
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/getRwMoneyLog", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // Only an empty payload becomes a failure here. Any non-empty payload is parsed
                // and passed on as is, together with isRefresh.
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, BonusRecordBean::class.java)
                    mRootView.requestBonusSuccess(bean, isRefresh)
                } else
                    mRootView.requestBonusFailed("未获取到数据")
            }

            // Unlike the success path, the failure callback does not carry isRefresh, so the view
            // only gets the error text.
            override fun onError(errorMsg: String) {
                mRootView.requestBonusFailed(errorMsg)
            }
        })
    }
}
