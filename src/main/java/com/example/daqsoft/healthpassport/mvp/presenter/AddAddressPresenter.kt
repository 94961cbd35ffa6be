/*
 * Backs the address editing screen with two requests. postAreaList fetches an area list for a
 * given sid through AppNetHelper, and postSaveAddress sends a form map built by the caller to
 * /api/saveAddress. Area results go to the view's address callbacks. Saving reports success to the
 * view but shows errors only as a toast. The two calls share no state and can be made in any
 * order.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.AddAddressContract
import com.example.daqsoft.healthpassport.mvp.model.bean.ChooseAddressListBean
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

/**
 * ================================================
 * //地址管理
 * ================================================
 */
@ActivityScope
class AddAddressPresenter @Inject constructor(model: AddAddressContract.Model, rootView: AddAddressContract.View) :
        BasePresenter<AddAddressContract.Model, AddAddressContract.View>(model, rootView) {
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
     * 获取地址列表
     */
    fun postAreaList(sid:String){
        val map = HashMap<String, Any>()
        map["sid"] = sid
        AppNetHelper.postAreaList(mRootView,map,object :AppNetHelper.GetDataListener{
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    val bean=  GsonUtil.GsonToBean(mData,ChooseAddressListBean::class.java)
                    // Three cases end in the same no-data failure: an empty payload, a parse that
                    // yields null, and a list with zero items. Only a list with at least one item
                    // reaches requestAddressSuccess.
                    if(bean == null || bean.size == 0){
                        mRootView.requestAddressFailed("未获取到数据")
                        // Returning here stops the success callback from also running after the
                        // failure was reported.
                        return
                    }
                    mRootView.requestAddressSuccess(bean)
                } else {
                    mRootView.requestAddressFailed("未获取到数据")
                }
            }

            // onFiled is the helper's failure callback, and its message goes straight to the view.
            override fun onFiled(errorMsg: String) {
                mRootView.requestAddressFailed(errorMsg)
            }
        })
    }


    /**
     * 保存数据
     */
    fun postSaveAddress(map:HashMap<String,Any>){
        // The progress dialog shown here is dismissed in both callbacks, so every exit must keep
        // that call.
        mRootView.showProgressDialog()
        // The map is sent as-is, so field names and required keys are whatever the caller put in
        // it.
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/saveAddress", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String, message: String, jsonObject: String, mData: String) {
                mRootView.dissMissProgressDialog()
                // Success ignores code, message and data, so any response that reaches
                // onSuccessAll counts as saved.
                mRootView.requestAddAddressSuccess()
            }

            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                // Errors appear only as a toast; the view gets no failure callback for a save.
                ToastUtil.showShortToast(errorMsg)
            }
        })
    }




}
