/*
 * Drives the exchange screen's two server calls: loading the items already exchanged, and
 * exchanging one item by its mid. Both methods build a parameter map and post it through the
 * shared RetrofitNetWorkUtil instance with the view attached. Each reports back through the view's
 * callbacks from inside the listener. The list load reports success only when the response data is
 * non-empty, parsing it into a MineScrollExchangeBean. The exchange call shows a progress dialog
 * first, and each of its outcomes closes it and shows a toast.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MineScrollExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollExchangeBean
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
class MineScrollExchangePresenter @Inject
constructor(model: MineScrollExchangeContract.Model, rootView: MineScrollExchangeContract.View)
    : BasePresenter<MineScrollExchangeContract.Model, MineScrollExchangeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取已兑换过卷列表
     */
    fun postScrollExchangeList() {
        // The list request sends no parameters, so the map stays empty.
        val map = hashMapOf<String, Any>()
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/machineExchangeList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // An empty data string counts as a failure even when the request itself succeeded,
                // so the view gets a fixed message instead of a bean.
                if (!StringUtils.isEmpty(mData)) {
                    val scrollExchangeBean =GsonUtil.GsonToBean(mData, MineScrollExchangeBean::class.java)
                    mRootView.requestExchangeListSuccess(scrollExchangeBean)
                } else {
                    mRootView.requestExchangeListFailed("未获取到数据")
                }
            }

            override fun onError(errorMsg: String) {
                mRootView.requestExchangeListFailed(errorMsg)
            }

        })
    }

    /**
     * 兑换奖劵
     */
    fun postScrollExchange(mid: Int){
        // The dialog opens before the request is posted, and both listener branches dismiss it, so
        // every completion path closes it.
        mRootView.showProgressDialog()
        val map = hashMapOf<String, Any>()
        map["mid"] = mid
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/exchangeMacheine", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                mRootView.dissMissProgressDialog()
                // The server's message is toasted as received, and success is signalled to the
                // view without reading mData.
                ToastUtil.showShortToast(message)
                mRootView.requestExchangeScrollSuccess()
            }

            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }

        })
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
