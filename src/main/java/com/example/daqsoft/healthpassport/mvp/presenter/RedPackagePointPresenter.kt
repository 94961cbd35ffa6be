/*
 * Loads a paged list of red-packet points, claims a single red packet, and fetches the user's
 * profile. Each request is built as a form map, posted through the shared RetrofitNetWorkUtil
 * singleton with the View passed in, and its listener reports back to the View. The list result is
 * parsed into RedPackagePointBean and returned with the caller's isRefresh flag. The claim request
 * is wrapped in the progress dialog. The profile is passed on as a raw string. The injected fields
 * are set by the DI container after construction and are not read by these methods.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.RedPackagePointContract
import com.example.daqsoft.healthpassport.mvp.model.bean.RedPackagePointBean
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

/**
 * @Description: 红包积分
 */
@ActivityScope
class RedPackagePointPresenter @Inject constructor(model: RedPackagePointContract.Model, rootView: RedPackagePointContract.View) : BasePresenter<RedPackagePointContract.Model, RedPackagePointContract.View>(model, rootView) {
    /**
     * Field-injected after the constructor runs; as lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only delegates to BasePresenter's teardown, so no extra cleanup happens here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


    /**---------POST数据-----------**/

    //请求积分数据
    fun postScoreList(limit: String, page: String, isRefresh: Boolean) {
        // limit and page are posted as the strings the caller gives, for example limit "10" and
        // page "1".
        val map = HashMap<String, Any>()
        map["limit"] = limit
        map["page"] = page
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/redStorePoolList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            //请求成功
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // A null or empty payload counts as a failure even though the call succeeded, so
                // the View gets the same failure callback as for a server error.
                if (!StringUtils.isEmpty(mData)) {
                    // isRefresh is never sent to the server; it is only echoed back to the View
                    // together with the parsed bean.
                    val packagePointBean = GsonUtil.GsonToBean(mData, RedPackagePointBean::class.java)
                    mRootView.requestPointSuccess(packagePointBean,isRefresh)
                } else {
                    mRootView.requestPointFailed("未获取到数据")
                }
            }

            //服务器请求失败
            override fun onError(errorMsg: String) {
                mRootView.requestPointFailed(errorMsg)
            }
        })
    }

    //领取红包
    fun postGetRedPackage(id: Int) {
        // The dialog is closed in both callbacks, so a finished request always leaves it
        // dismissed.
        mRootView.showProgressDialog()
        val map = HashMap<String, Any?>()
        // The id is sent as its decimal string, so 42 becomes "42".
        map["id"] = id.toString()
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/getStoreRed", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            //请求成功
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                mRootView.dissMissProgressDialog()
                // Success carries no data; the response fields are ignored.
                mRootView.requestGetPackageSuccess()
            }

            //服务器请求失败
            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }
        })
    }

    //个人信息数据
    fun postUserInfo() {
        // No parameters are posted for this request.
        val map = HashMap<String, Any?>()
        RetrofitNetWorkUtil.getInstance()
                .postNetData(mRootView, "/api/userInfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                    //请求成功
                    override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                        // The JSON string is handed over unparsed. On empty data or on error the
                        // View is not called at all.
                        if (!StringUtils.isEmpty(mData)) {
                            mRootView.requestUserDataSuccess(mData!!)
                        }
                    }

                    //服务器请求失败
                    override fun onError(errorMsg: String) {
                    }
                })
    }

}
