/*
 * Loads a page of exchangeable goods and the current user's profile for the exchange area screen,
 * and hands the results to the view. Each request builds a form map, posts it through a network
 * helper that takes the view, and answers on a callback. Goods JSON is parsed into a
 * GoodsListBean, while the profile is passed on as a raw string. The isRefresh flag is only
 * carried through to the view.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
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
class ExchangeAreaPresenter @Inject constructor(

		model: ExchangeAreaContract.Model,
		rootView: ExchangeAreaContract.View)
	: BasePresenter<ExchangeAreaContract.Model, ExchangeAreaContract.View>(model, rootView) {

	/**
	 * Set by the injector after construction; as lateinit, reading any of these four fields before
	 * injection throws.
	 */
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
	 * 商品列表
	 */
	fun postGoodsList(limit:Int, page:Int, isRefresh:Boolean){
		val map = HashMap<String,Any>()
		// Page and limit go as strings, while category_id below is the Int 0; for example, page 2
		// and limit 10 send "2" and "10".
		map.put("page",page.toString())
		map.put("limit",limit.toString())
		map.put("goods_type","4")
		map.put("category_id",0)
		map.put("keywords","")

		AppNetHelper.postGoodsList(mRootView,map,object : AppNetHelper.GetDataListener{
			override fun onSuccess(mData: String?, code: String?, msg: String?) {
                // An empty body is reported as a failure with a fixed message instead of being
                // parsed.
                if(!StringUtils.isEmpty(mData)){
                    mRootView.requestGoodsListSuccess(GsonUtil.GsonToBean(mData,GoodsListBean::class.java), isRefresh)
                }else{
                    mRootView.requestGoodsListFailed("未获取到数据")
                }
			}

			override fun onFiled(errorMsg: String) {
				mRootView.requestGoodsListFailed(errorMsg)
			}
		})
	}
	/**
	 * 获取用户信息
	 */
	fun postUserInfo() {
		val map = HashMap<String,Any>()
		RetrofitNetWorkUtil.getInstance().postNetData(mRootView,"/api/userInfo",map,object : RetrofitNetWorkUtil.onRetrofitNetWorkListener{
			override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // Only a non-empty body reaches the view.
                if(!StringUtils.isEmpty(mData)){
                    mRootView.requestUserDataSuccess(mData!!)
                }
			}

			override fun onError(errorMsg: String) {

			}

		})
	}
}
