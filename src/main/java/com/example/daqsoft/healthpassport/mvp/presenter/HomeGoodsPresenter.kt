/*
 * Fetches one page of goods for a fragment, filtered by category and keywords, and reports the
 * result to the view. The isRefresh flag is passed through unchanged to both the success and the
 * failure callback. The presenter itself keeps no paging state.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.HomeGoodsContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class HomeGoodsPresenter @Inject constructor(model: HomeGoodsContract.Model, rootView: HomeGoodsContract.View)
    : BasePresenter<HomeGoodsContract.Model, HomeGoodsContract.View>(model, rootView) {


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
     * Example: page 2 and limit 10 are sent as "2" and "10". goods_type is always "1", and empty
     * category_id or keywords are still sent as empty strings.
     */
    fun postGoodsList(page: Int, limit: Int, category_id: String,keywords :String, isRefresh: Boolean) {
        val map = java.util.HashMap<String, Any>()
        map["page"] = page.toString()
        map["limit"] = limit.toString()
        map["goods_type"] = "1"
        map["category_id"] = category_id
        map["keywords"] = keywords
        AppNetHelper.postGoodsList(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    // The view receives GsonToBean's result as is, since there is no separate
                    // branch for a null bean here.
                    val bean = GsonUtil.GsonToBean(mData, GoodsListBean::class.java)
                    mRootView.requestGoodsListSuccess(bean, isRefresh)
                } else {
                    mRootView.requestGoodsListFailed("未获取到数据", isRefresh)
                }
            }

            override fun onFiled(errorMsg: String) {
                // Network errors pass the library's message along with the same isRefresh flag.
                mRootView.requestGoodsListFailed(errorMsg, isRefresh)
            }
        })
    }


}
