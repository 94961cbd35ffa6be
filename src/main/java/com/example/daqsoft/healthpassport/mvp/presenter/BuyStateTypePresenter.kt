/*
 * Loads the coupon plan list for a fragment-scoped view. postPlanList puts its state and area_id
 * arguments into the request map and posts it to /api/getCouponPlanList through the
 * RetrofitNetWorkUtil singleton. A non-empty data string is logged, parsed into a BuyPlanBean and
 * passed to requestPlanSuccess. onError forwards its message to requestPlanFailed.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import android.util.Log

import com.example.daqsoft.healthpassport.mvp.contract.BuyStateTypeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyPlanBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler


@FragmentScope
class BuyStateTypePresenter @Inject constructor(model: BuyStateTypeContract.Model, rootView: BuyStateTypeContract.View) :
    BasePresenter<BuyStateTypeContract.Model, BuyStateTypeContract.View>(model, rootView) {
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
     * 获取套餐列表
     */
    fun postPlanList(state: String, area_id: String) {
        val map = HashMap<String, Any>()
        // Both arguments are sent as given under the keys state and area_id; no check or
        // conversion is done here.
        map["state"] = state
        map["area_id"] = area_id
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/getCouponPlanList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    if (!StringUtils.isEmpty(mData)) {
                        Log.e("数据成功", "数据成功解析前" + mData)
                        // The parse result is not checked for null or size before it is handed on,
                        // so whatever GsonUtil.GsonToBean returns reaches the view, an empty plan
                        // list included.
                        var bean = GsonUtil.GsonToBean(mData, BuyPlanBean::class.java)
                        mRootView.requestPlanSuccess(bean)
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.requestPlanFailed(errorMsg)
                }
            })
    }

}
