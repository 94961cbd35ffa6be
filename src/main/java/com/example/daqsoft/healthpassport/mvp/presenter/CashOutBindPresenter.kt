/*
 * Binds a withdrawal account for an activity-scoped view. postCashOutBind shows a progress dialog,
 * posts type, number and name to /api/bangWithdrawInfo through the RetrofitNetWorkUtil singleton,
 * and closes the dialog in both callbacks. On success it toasts the server message and calls
 * requestBindSuccess; on error it only toasts the error text.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.CashOutBindContract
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
class CashOutBindPresenter @Inject constructor(model: CashOutBindContract.Model, rootView: CashOutBindContract.View) :
    BasePresenter<CashOutBindContract.Model, CashOutBindContract.View>(model, rootView) {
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
     * type   账户类型
     * number  账号
     * name 名称
     */
    fun postCashOutBind(number: String, name: String, type: Int) {
        // The dialog opens before the request and each listener callback dismisses it first, so
        // any new callback added here must dismiss it as well.
        mRootView.showProgressDialog()
        val map = HashMap<String, Any>()
        map["type"] = type
        map["number"] = number
        map["name"] = name

        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/bangWithdrawInfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                // The code and data arguments are not inspected, so any onSuccessAll call is taken
                // as a successful bind.
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(message)
                    mRootView.requestBindSuccess()
                }

                // The failure path only toasts, so requestBindSuccess is not reached.
                override fun onError(errorMsg: String) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }

}
