/*
 * Fetches pages of the user's exchange records and cancels orders, reporting each outcome to the
 * view. The record list posts limit and page, already as strings, to /api/getLockScoreLog and
 * parses a non-empty body into a CouponExchangeBean. An empty body and an error both end in
 * requestExchangeRecordFailed. Cancelling wraps the call in a progress dialog that each callback
 * closes before doing anything else.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.CouponExchangeBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ExchangeAreaRecordPresenter @Inject constructor(

		model: ExchangeAreaRecordContract.Model,
		rootView: ExchangeAreaRecordContract.View)
	: BasePresenter<ExchangeAreaRecordContract.Model, ExchangeAreaRecordContract.View>(model, rootView) {

	/**
	 * Injected after construction; as lateinit, reading one of these fields before injection
	 * throws.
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
	 * 领取记录列表
	 */
	fun postExchangeRecordList(limit:String, page:String, isRefresh:Boolean){
		val map = HashMap<String,Any>()
		map.put("limit",limit)
		map.put("page",page)

		RetrofitNetWorkUtil.getInstance().postNetData(mRootView,"/api/getLockScoreLog",map,object : RetrofitNetWorkUtil.onRetrofitNetWorkListener{
			override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if(!StringUtils.isEmpty(mData)){
                    // isRefresh passes through untouched, so the view can choose between replacing
                    // the list and appending to it.
                    mRootView.requestExchangeRecordSuccess(GsonUtil.GsonToBean(mData,CouponExchangeBean::class.java), isRefresh)
                }else{
                    mRootView.requestExchangeRecordFailed("未获取到数据")
                }
			}

			override fun onError(errorMsg: String) {
				mRootView.requestExchangeRecordFailed(errorMsg)
			}

		})
	}

	/**
	 * 取消订单
	 */
	fun postCancelOrder(order_sn:String) {
		// Shown before the request; both callbacks dismiss it, so neither path leaves the dialog
		// open.
		mRootView.showProgressDialog()
		var map =HashMap<String, Any>()
		map.put("order_sn",order_sn)
		AppNetHelper.postCancelOrder(mRootView,map,object : AppNetHelper.GetDataListener{
			override fun onSuccess(mData: String?, code: String?, msg: String?) {
				mRootView.dissMissProgressDialog()
				// The response body is ignored; any success from the helper counts as a cancelled
				// order.
				mRootView.requestCancelOrderSuccess()
			}

			override fun onFiled(errorMsg: String) {
				mRootView.dissMissProgressDialog()
				// Failures go to a toast, not to the view, so the view is not told when a cancel
				// fails.
				ToastUtil.showShortToast(errorMsg)
			}
		})
	}
}
