/*
 * Loads one page of points-mall goods for a category and passes the parsed list to the fragment's
 * view. postGoodsList builds the query fields, posts them through AppNetHelper, and echoes
 * isRefresh unchanged to the success callback and to both failure paths. The presenter keeps no
 * paging state, so the caller tracks page numbers.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.PointMailGoodsContract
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

/**
 *
 * 描述：积分商品   presenter
 */

@FragmentScope
class PointMailGoodsPresenter @Inject
constructor(model: PointMailGoodsContract.Model, rootView: PointMailGoodsContract.View) : BasePresenter<PointMailGoodsContract.Model, PointMailGoodsContract.View>(model, rootView) {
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
     * 获取积分商品
     * goods_type 传 "2" 查询积分商品
     */
    fun postGoodsList(page: Int, limit: Int, category_id: String,isRefresh: Boolean) {
        val params = HashMap<String, Any>()
        // page and limit are sent as strings; for page 2 with limit 10 the map holds "2" and "10".
        params["page"]=page.toString()
        params["limit"]=limit.toString()
        // goods_type is hard-coded here, so callers cannot query any other goods type through this
        // method.
        params["goods_type"]="2"
        params["category_id"]=category_id
        params["keywords"]=""
        AppNetHelper.postGoodsList(mRootView, params, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    // A non-empty body is parsed straight into GoodsListBean and handed to the
                    // view together with the same isRefresh flag.
                    val goodsListBean: GoodsListBean = GsonUtil.GsonToBean(mData, GoodsListBean::class.java)
                    mRootView.requestGoodsListSuccess(goodsListBean,isRefresh)
                } else{
                    // An empty body is reported through the same failure callback as a network
                    // error, with a fixed message in place of a server message.
                    mRootView.requestGoodsListFailed("未获取到数据",isRefresh)
                }
            }

            override fun onFiled(errorMsg: String) {
                mRootView.requestGoodsListFailed(errorMsg,isRefresh)
            }
        })

    }


}
