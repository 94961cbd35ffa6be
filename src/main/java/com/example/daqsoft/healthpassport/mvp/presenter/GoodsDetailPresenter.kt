/*
 * Loads one product's detail by goods_sn and hands the parsed GoodsDetailBean to the view. Every
 * outcome ends in exactly one view callback. That callback is a success with a bean, or a failure
 * with a message for empty data, a null parse result or a network error.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import android.util.Log

import com.example.daqsoft.healthpassport.mvp.contract.GoodsDetailContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsDetailBean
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
class GoodsDetailPresenter @Inject constructor(model: GoodsDetailContract.Model, rootView: GoodsDetailContract.View)
    : BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View>(model, rootView) {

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
     * Shows no progress dialog, so any loading state is left to the view.
     */
    fun postGoodsDetail(goods_sn: String) {
        val map = HashMap<String, Any>()
        map["goods_sn"] = goods_sn
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/goodsDetail", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // The explicit null check smart-casts mData to String for GsonToBean, while an
                // empty body and a null bean share the same "no data obtained" failure message.
                if (!StringUtils.isEmpty(mData) && mData != null) {
                    // Logs the full response body at error level on every non-empty success.
                    Log.e("拿到数据", "拿到数据" + mData)
                    val bean = GsonUtil.GsonToBean(mData, GoodsDetailBean::class.java)
                    if (bean != null) {
                        mRootView.requestGoodsDetailSuccess(bean)
                    } else {
                        mRootView.requestGoodsDetailFailed("未获取到数据")
                    }
                } else {
                    mRootView.requestGoodsDetailFailed("未获取到数据")
                }
            }

            override fun onError(errorMsg: String) {
                // Network errors forward the library's message unchanged.
                mRootView.requestGoodsDetailFailed(errorMsg)
            }
        })
    }

}
