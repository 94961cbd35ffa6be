/*
 * Submits feedback text to /api/suggestSubmit and tells the view when it has been accepted. A
 * progress dialog is shown before the post and dismissed first in both callbacks. Success ignores
 * the returned code, message and data, while errors are shown as a toast instead of going to the
 * view.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.FeedBackContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class FeedBackPresenter @Inject constructor(

		model: FeedBackContract.Model,
		rootView: FeedBackContract.View)
	: BasePresenter<FeedBackContract.Model, FeedBackContract.View>(model, rootView) {

	/**
	 * Filled in by injection after construction; as lateinit, reading one early throws.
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
	 * 意见反馈内容提交
	 */
	fun postSuggestSubmit(content:String) {
		mRootView.showProgressDialog()
		val map = HashMap<String,Any>()
		// The content is sent as given, with no trimming or length check here.
		map.put("content",content)

		RetrofitNetWorkUtil.getInstance().postNetData(mRootView,"/api/suggestSubmit",map,object : RetrofitNetWorkUtil.onRetrofitNetWorkListener{
			override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
				mRootView.dissMissProgressDialog()
				mRootView.requestSubmitSuccess()
			}

			override fun onError(errorMsg: String) {
				mRootView.dissMissProgressDialog()
				ToastUtil.showShortToast(errorMsg)
			}
		})
	}
}
