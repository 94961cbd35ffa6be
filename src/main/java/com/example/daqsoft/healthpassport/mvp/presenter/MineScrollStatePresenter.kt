/*
 * Loads one page of the user's items filtered by state, and claims the reward for one item by its
 * ID. postScrollList posts limit, page and state as strings and passes the caller's isRefresh flag
 * back in every callback. This lets the view tell a refresh from a next-page load without this
 * class keeping any paging state. postGetAward wraps its request in a progress dialog that each
 * outcome closes and toasts the server or error message. It notifies the view only on success.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MineScrollStateContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollListBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class MineScrollStatePresenter @Inject
constructor(model: MineScrollStateContract.Model, rootView: MineScrollStateContract.View)
    : BasePresenter<MineScrollStateContract.Model, MineScrollStateContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取刷宝列表
     */
    fun postScrollList(limit:String,page:String,state:String,isRefresh:Boolean) {
        // All three values are sent as strings, for example limit "10" and page "1", so the caller
        // does any number formatting.
        val map = hashMapOf<String, Any>()
        map["limit"] = limit
        map["page"] = page
        map["state"] = state
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/getMyMacheine", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // Empty data is reported as a failure with a fixed message, and isRefresh is still
                // passed along, so the view receives the same flag on every path.
                if (!StringUtils.isEmpty(mData)) {
                    val scrollListBean =GsonUtil.GsonToBean(mData, MineScrollListBean::class.java)
                    mRootView.requestScrollListSuccess(scrollListBean,isRefresh)
                } else {
                    mRootView.requestScrollListFailed("未获取到数据",isRefresh)
                }
            }

            override fun onError(errorMsg: String) {
                // Errors carry the same isRefresh flag as successes.
                mRootView.requestScrollListFailed(errorMsg,isRefresh)
            }

        })
    }

    /**
     * 领取奖励
     */
    fun postGetAward(id:Int){
        // The dialog is opened before posting, and both listener branches dismiss it before doing
        // anything else.
        mRootView.showProgressDialog()
        val map = hashMapOf<String, Any>()
        map["id"] = id
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/getMachineAward", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                mRootView.dissMissProgressDialog()
                // The success toast shows the server's message, and mData is never read.
                ToastUtil.showShortToast(message)
                mRootView.requestGetScrollSuccess()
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
