/*
 * Fetches the coupon area list for an activity-scoped view. postAreaList posts an empty parameter
 * map to /api/getCouponAreaList through the RetrofitNetWorkUtil singleton and parses the returned
 * data string into a BuyAreaBean with GsonUtil. A usable bean goes to requestAreaSuccess, and
 * onError forwards its message to requestAreaFailed. The view hears back only through these
 * listener callbacks.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler


@ActivityScope
class BuyRecordPresenter @Inject constructor(model: BuyRecordContract.Model, rootView: BuyRecordContract.View) :
    BasePresenter<BuyRecordContract.Model, BuyRecordContract.View>(model, rootView) {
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
     * 获取区域
     */
    fun postAreaList() {
        // The endpoint is called with no parameters, so the map stays empty.
        val map = HashMap<String, Any>()
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/getCouponAreaList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    // When StringUtils reports the data string empty, neither view method is
                    // called.
                    if (!StringUtils.isEmpty(mData)) {
                        var bean = GsonUtil.GsonToBean(mData, BuyAreaBean::class.java)
                        // A null parse result or a list of size 0 is dropped as well, so
                        // requestAreaSuccess only ever receives a non-empty bean.
                        if (bean == null || bean.size == 0) {
                            return
                        }
                        mRootView.requestAreaSuccess(bean!!)
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.requestAreaFailed(errorMsg)
                }
            })
    }

}
