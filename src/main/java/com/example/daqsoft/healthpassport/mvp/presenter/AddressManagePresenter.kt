/*
 * Fetches, sets as default and deletes the user's saved addresses by posting to three server
 * endpoints and reporting each outcome back to the address screen. Each method builds a parameter
 * map and hands it, with mRootView and an anonymous listener, to the shared RetrofitNetWorkUtil
 * instance. Results come back only through that listener, which calls the contract's View
 * callbacks. The methods share no state and can be called in any order.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.mvp.contract.AddressManageContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AddressListBean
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
class AddressManagePresenter @Inject constructor(model: AddressManageContract.Model, rootView: AddressManageContract.View)
    : BasePresenter<AddressManageContract.Model, AddressManageContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取地址列表
     */
    fun postAddressList() {
        // The list request has no parameters, so the map is posted empty.
        val map = HashMap<String, Any>()
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/myAddress", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // Three cases end in the same no-data failure: an empty payload, a null bean from
                // Gson, or a list with no entries. Only a non-empty list reaches
                // requestAddressSuccess.
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, AddressListBean::class.java)
                    if (bean == null || bean.size == 0) {
                        mRootView.requestAddressFailed("未获取到数据")
                    } else
                        mRootView.requestAddressSuccess(bean)
                } else
                    mRootView.requestAddressFailed("未获取到数据")
            }

            override fun onError(errorMsg: String) {
                // Network or server errors go to the same failure callback as missing data,
                // carrying the util's own message.
                mRootView.requestAddressFailed(errorMsg)
            }
        })
    }

    /**
     * 设置默认地址
     */
    fun postAddressDefault(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/setDefaultAddress", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // The response body is not read here, so any success callback counts as the
                // default having been set.
                mRootView.requestAddressDefaultSuccess()
            }
            override fun onError(errorMsg: String) {
                // Unlike the list request, a failure here is only shown as a toast and no view
                // callback is made.
                ToastUtil.showShortToast(errorMsg)
            }
        })

    }

    /**
     * 删除地址
     */
    fun postAddressDelete(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/delAddress", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // As with setting the default, the returned data is ignored and success needs only
                // the id that was sent.
                mRootView.requestAddressDeleteSuccess()
            }

            override fun onError(errorMsg: String) {
                ToastUtil.showShortToast(errorMsg)
            }
        })

    }
}
