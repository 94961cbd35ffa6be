/*
 * Activity-scoped presenter that fetches the purchase notice and hands it to its view.
 * postBuyExplain posts an empty parameter map through AppNetHelper.postAppConfig, with mRootView
 * passed along with the request, and on success forwards the raw response string unparsed to
 * requestExplainSuccess; the failure callback takes no action.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyExplainContract
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MainConsumerBuyExplainPresenter @Inject
constructor(model: MainConsumerBuyExplainContract.Model, rootView: MainConsumerBuyExplainContract.View) :
        BasePresenter<MainConsumerBuyExplainContract.Model, MainConsumerBuyExplainContract.View>(model, rootView) {
    // These four fields are filled by field injection after the constructor runs, so they must not
    // be read before injection completes; none of them is read in this class.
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
     * 购买须知
     */
    fun postBuyExplain() {
        //  实例化Data
        val map = HashMap<String, Any>()
        //  发送网络请求
        AppNetHelper.postAppConfig(mRootView, map, object : AppNetHelper.GetDataListener {

            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                // The !! throws a NullPointerException if the data string is null; otherwise the
                // string goes to the view as-is, and the view decides how to read it.
                mRootView.requestExplainSuccess(mData!!)
            }

            override fun onFiled(errorMsg: String) {

            }
        })
    }

}
