/*
 * Requests one page of ticket purchase records for a given state and area, then reports the parsed
 * BuyRecordBean or an error text to a fragment-scoped view. The single method sends the caller's
 * filter values and paging numbers to the server unchanged. It echoes isFresh in both the success
 * and failure callbacks, so the view can match each outcome to the kind of load that started it.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordGoodsContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyRecordBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class BuyRecordGoodsPresenter @Inject constructor(model: BuyRecordGoodsContract.Model, rootView: BuyRecordGoodsContract.View)
    : BasePresenter<BuyRecordGoodsContract.Model, BuyRecordGoodsContract.View>(model, rootView) {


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
     *  购票记录
     */
    fun postPlanBuyRecord(state: String, area_id: String, limit: Int, page: Int, isFresh: Boolean) {
        val map = HashMap<String, Any>()
        map["state"] = state
        map["area_id"] = area_id
        // Unlike BonusRecordPresenter, limit and page are Ints here. The map therefore holds mixed
        // String and Int values, which is why it is typed HashMap<String, Any>.
        map["limit"] = limit
        map["page"] = page
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/couponPlanLog", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // An empty payload is reported with a fixed no-data message. Otherwise the parsed
                // bean goes to the view as is.
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, BuyRecordBean::class.java)
                    mRootView.requestBuyRecordSuccess(bean, isFresh)
                } else
                    mRootView.requestBuyRecordFailed("未获取到数据", isFresh)
            }

            override fun onError(errorMsg: String) {
                // Errors keep isFresh too, so the view can tell a failed refresh apart from a
                // failed next-page load.
                mRootView.requestBuyRecordFailed(errorMsg, isFresh)
            }
        })
    }
}
