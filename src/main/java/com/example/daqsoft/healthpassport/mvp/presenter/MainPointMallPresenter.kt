/*
 * Loads the point-mall fragment's banner list and goods categories by POST, and hands each
 * non-empty parsed list to the view. The two requests are independent and finish in any order:
 * banners go through AppNetHelper.postBanner with the argument 3, and categories go through
 * RetrofitNetWorkUtil to /api/goodsCate with id 55. Banner failures are never reported, while
 * category request errors reach the view through a failure callback.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.MainPointMallContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsTypeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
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
class MainPointMallPresenter @Inject
constructor(model: MainPointMallContract.Model, rootView: MainPointMallContract.View) : BasePresenter<MainPointMallContract.Model, MainPointMallContract.View>(model, rootView) {
    // These lateinit fields are set by field injection after construction, so they must not be
    // read from the constructor.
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
     * 获取banner
     */
    fun postBanner() {

        // The view only ever hears about banner success: onFiled is empty, and an empty body, a
        // null parse or a zero-length list all return without any callback.
        AppNetHelper.postBanner(mRootView, 3, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    var bean = GsonUtil.GsonToBean(mData, MainBannerBean::class.java)
                    if(bean == null || bean.size == 0){
                        return
                    }
                    mRootView.requestBannerSuccess(bean)
                }
            }

            override fun onFiled(errorMsg: String) {

            }

        })
    }


    /**
     *  获取商品的类型
     */
    fun postGoodsType() {
        val map = HashMap<String, Any>()
        map["id"] = 55

        // Network errors reach the view through requestGoodsTypeFailed.
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/goodsCate", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onError(errorMsg: String) {
                mRootView.requestGoodsTypeFailed(errorMsg)
            }

            // An empty body, a null parse or an empty list returns silently here, so in that case
            // neither the success callback nor the failure callback fires.
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    var bean = GsonUtil.GsonToBean(mData, GoodsTypeBean::class.java)
                    if(bean == null || bean.size == 0){
                        return
                    }
                    mRootView.requestGoodsTypeSuccess(bean)
                }
            }
        })
    }
}
