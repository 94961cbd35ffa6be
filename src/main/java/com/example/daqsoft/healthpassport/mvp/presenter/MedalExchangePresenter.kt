/*
 * Sends a medal exchange request for a given number and reports the outcome to the view.
 * postMedalExchange opens a progress dialog and posts the number to the medal exchange endpoint
 * through the shared network helper. Both callbacks close that dialog, so it does not stay open
 * after a reply. Only the success path calls exchangeSuccess; the error path just shows the
 * message.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MedalExchangeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MedalExchangePresenter @Inject constructor(model: MedalExchangeContract.Model, rootView: MedalExchangeContract.View)
    : BasePresenter<MedalExchangeContract.Model, MedalExchangeContract.View>(model, rootView) {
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
     * number is sent as-is under the key number, and no check for blank input happens here.
     */
    fun postMedalExchange(number: String) {
        mRootView.showProgressDialog()
        val map = HashMap<String, Any>()
        map["number"] = number
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/medalExchange", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // The toast shows the server's message text. The view is then told of success
                // without the code argument being examined.
                ToastUtil.showShortToast(message)
                mRootView.dissMissProgressDialog()
                mRootView.exchangeSuccess()
            }

            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }

        })
    }
}
