/*
 * Loads the list of items offered for exchange and submits an exchange, each as a POST through
 * RetrofitNetWorkUtil whose listener hands the outcome back to the view. The list call parses the
 * response data into TaskPackageExchangeBean and reports either that bean or a failure message.
 * The exchange call wraps its request in a progress dialog and, on success, tells the view it can
 * react. Neither method keeps state between calls, so they can run in any order.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageExchangeBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class TaskPackageExchangePresenter
@Inject
constructor(model: TaskPackageExchangeContract.Model, rootView: TaskPackageExchangeContract.View)
    : BasePresenter<TaskPackageExchangeContract.Model, TaskPackageExchangeContract.View>(model, rootView) {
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

    // Sends an empty parameter map. An empty data string counts as a failure with a fixed message;
    // otherwise the parsed bean goes straight to the view.
    fun postTaskPackageExchangeList() {
        var map = HashMap<String, Any>()

        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/renwuMachineExchangeList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    if (!StringUtils.isEmpty(mData)) {
                        var packageExchangeBean = GsonUtil.GsonToBean(mData, TaskPackageExchangeBean::class.java)
                        mRootView.requestExchangeListSuccess(packageExchangeBean)
                    } else {
                        mRootView.requestExchangeListFailed("未获取到数据")
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.requestExchangeListFailed(errorMsg)
                }

            })
    }

    fun postTaskExchange(rid: Int) {
        // The dialog opened here is closed in both listener callbacks, so each outcome must keep
        // its dismiss call or the dialog stays up.
        mRootView.showProgressDialog()
        var map = HashMap<String, Any>()
        map["rid"] = rid
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/renwuExchangeMacheine", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    mRootView.dissMissProgressDialog()
                    // The server's message is toasted whatever the code value, then the view is
                    // told the exchange succeeded.
                    ToastUtil.showShortToast(message)
                    mRootView.requestExchangePackageSuccess()
                }

                override fun onError(errorMsg: String) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }
}
