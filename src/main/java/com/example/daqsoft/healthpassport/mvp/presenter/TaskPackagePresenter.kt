/*
 * Backs a task-package screen. It pages through the user's packages, claims a package's award,
 * starts and ends an ad video, fetches today's ad data and loads the user profile. Each method
 * builds a fresh parameter map and posts it: package, award and profile calls go through
 * RetrofitNetWorkUtil, and ad calls go through AppNetHelper. The callbacks forward parsed beans,
 * raw data strings or messages to the view. endAd takes its order id from the caller, and no state
 * is kept between calls.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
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
class TaskPackagePresenter
@Inject
constructor(model: TaskPackageContract.Model, rootView: TaskPackageContract.View)
    : BasePresenter<TaskPackageContract.Model, TaskPackageContract.View>(model, rootView) {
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

    // limit and page are sent as the caller's strings. isRefresh is never sent; it rides in the
    // callback closure and comes back with the parsed TaskPackageListBean, so the view knows which
    // kind of load the result answers. An empty data string is reported with a fixed failure
    // message.
    fun postTaskPackageList(limit: String, page: String, isRefresh: Boolean) {
        var map = HashMap<String, Any>()
        map["limit"] = limit
        map["page"] = page
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/getMyRenwuMacheine", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    if (!StringUtils.isEmpty(mData)) {
                        var taskPackageBean = GsonUtil.GsonToBean(mData, TaskPackageListBean::class.java)
                        mRootView.requestTaskPackageSuccess(taskPackageBean, isRefresh)
                    } else {
                        mRootView.requestTaskPackageFailed("未获取到数据")
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.requestTaskPackageFailed(errorMsg)
                }

            })
    }

    fun postGetTaskAward(id: Int) {
        // Opens a progress dialog that both callbacks close. On success the server message is
        // toasted regardless of its code before the view is told the award was claimed.
        mRootView.showProgressDialog()
        var map = HashMap<String, Any>()
        map["id"] = id
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/getRenwuMachineAward", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(message)
                    mRootView.requestGetTaskAwardSuccess()
                }

                override fun onError(errorMsg: String) {
                    mRootView.dissMissProgressDialog()
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }

    fun openAd() {
        // "type" is sent as the string "1". The view receives the raw data string only when it is
        // non-empty.
        var map1 = HashMap<String, Any>()
        map1["type"] = "1"
        AppNetHelper.postOpenAdVideo(mRootView, map1, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                //广告开始
                if (!StringUtils.isEmpty(mData)) {
                    mRootView.requestVideoOpen(mData!!)
                }
            }

            override fun onFiled(errorMsg: String) {

            }
        })
    }

    // The caller's order id goes out under "order_id". Any success callback tells the view the
    // video ended, and the response data is not read.
    fun endAd(orderId: String) {
        var map1 = HashMap<String, Any>()
        map1["order_id"] = orderId
        AppNetHelper.postEndAdVideo(mRootView, map1, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                //广告结束
                mRootView.requestVideoEnd()
            }

            override fun onFiled(errorMsg: String) {
            }
        })
    }

    // Uses the same "type" value as openAd. A non-empty data string is forwarded raw, leaving
    // parsing to the view.
    fun postAdTodayData() {
        var map1 = HashMap<String, Any>()
        map1["type"] = "1"
        AppNetHelper.postAdTodayData(mRootView, map1, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData))
                    mRootView.requestVideoTodayData(mData!!)
            }

            override fun onFiled(errorMsg: String) {
            }
        })
    }

    // Sends no parameters. An empty data string and a parse result of null both report the same
    // fixed message, while a request error forwards its own text. For example, a data string that
    // parses to null gives the fixed message, and an error "timeout" gives "timeout".
    fun postUserInfo() {
        var map = HashMap<String, Any>()
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/userInfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    if (!StringUtils.isEmpty(mData)) {
                        var bean = GsonUtil.GsonToBean(mData, UserInfoBean::class.java)
                        if (bean == null) {
                            mRootView.requestUserDataFailed("未获取到数据")
                        } else {
                            mRootView.requestUserDataSuccess(bean)
                        }
                    } else {
                        mRootView.requestUserDataFailed("未获取到数据")
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.requestUserDataFailed(errorMsg)
                }
            })
    }
}
