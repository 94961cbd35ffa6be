/*
 * Sends two POST requests for a wallet screen and hands each parsed result or error text back to
 * the view: one pages through wallet log entries, the other fetches user details. Both methods
 * build a string-keyed map and pass it, with mRootView, to RetrofitNetWorkUtil.postNetData. The
 * listener's data string is then turned into a bean through GsonUtil. An empty data string goes to
 * the view's failed callback with a fixed message. That is the same callback used for request
 * errors, so the view gets only a message string in both cases.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MyWalletContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MyWalletBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class MyWalletPresenter @Inject constructor(model: MyWalletContract.Model, rootView: MyWalletContract.View) : BasePresenter<MyWalletContract.Model, MyWalletContract.View>(model, rootView) {
    /**
     * Filled in by field injection after construction; none of the four injected fields is read
     * anywhere in this class.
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
     * 获取钱包明细列表
     */

    fun postMoneyList(limit: String, page: String, isRefresh: Boolean) {
        // limit and page are sent unchanged as strings; nothing here checks their range, so the
        // caller keeps track of which page comes next.
        val map = HashMap<String, Any>().apply {
            put("limit", limit)

            put("page", page)
        }

        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/moneyLog", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String, message: String, jsonObject: String, mData: String) {
                if (StringUtils.isEmpty(mData)) {
                    mRootView.requestMoneyFailed("未获取到数据")
                } else {
                    var bean = GsonUtil.GsonToBean(mData, MyWalletBean::class.java)
                    // isRefresh is never put in the request map; it only travels through this
                    // closure so the view gets it back alongside the parsed list.
                    mRootView.requestMoneySuccess(bean, isRefresh)
                }
            }

            override fun onError(errorMsg: String) {
                mRootView.requestMoneyFailed(errorMsg)
            }

        })
    }


    fun postUserInfo() {
        // The request body is an empty map, so only the endpoint path decides what comes back.
        val map = HashMap<String, Any>().apply {
        }

        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/userInfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String, message: String, jsonObject: String, mData: String) {
                if (StringUtils.isEmpty(mData)) {
                    mRootView.requestUserDataFailed("未获取到数据")
                } else {

                    var bean = GsonUtil.GsonToBean(mData, UserInfoBean::class.java)
                    // A parse that yields null gets the same fixed message as an empty response,
                    // and the early return keeps requestUserDataSuccess from being called with
                    // null.
                    if (bean == null) {
                        mRootView.requestUserDataFailed("未获取到数据")

                        return
                    }

                    mRootView.requestUserDataSuccess(bean)
                }
            }

            override fun onError(errorMsg: String) {
                mRootView.requestUserDataFailed(errorMsg)
            }

        })
    }

}
