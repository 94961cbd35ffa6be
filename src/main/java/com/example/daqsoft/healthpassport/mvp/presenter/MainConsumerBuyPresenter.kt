/*
 * Fragment-scoped presenter for the consumer purchase screen that loads banners and a coupon area
 * list and pushes each to its view. Each method posts a request with mRootView, checks that the
 * returned data string is non-empty, parses it with Gson into a bean, and calls the view's success
 * method only when that bean is non-null with nonzero size. Area-list errors reach the view
 * through requestAreaFailed, but banner errors do not. The two methods share no presenter state,
 * so they can be called in any order.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class MainConsumerBuyPresenter @Inject
constructor(model: MainConsumerBuyContract.Model, rootView: MainConsumerBuyContract.View) :
        BasePresenter<MainConsumerBuyContract.Model, MainConsumerBuyContract.View>(model, rootView) {
    // Field-injected after construction; none of these four fields is read in this class, which
    // uses only mRootView and the network helpers.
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
     * 轮播
     */
    fun postBanner() {
        //  发送网络请求,获取轮播图
        AppNetHelper.postBanner(mRootView, 2, object : AppNetHelper.GetDataListener {

            override fun onSuccess(mData: String?, code: String?, message: String?) {
                // A null or empty string skips parsing, and a parse giving null or a bean of size
                // 0 skips the view call, so in those cases the view gets no callback at all.
                if (!StringUtils.isEmpty(mData)) {
                    //  返回成功
                    val bean = GsonUtil.GsonToBean(mData, MainBannerBean::class.java)
                    if (bean != null && bean.size != 0) {
                        mRootView.requestBannerSuccess(bean)
                    }
                }
            }

            override fun onFiled(errorMsg: String) {

            }
        })
    }

    /**
     * 区域列表
     */
    fun postAreaList() {
        //  实例化Data
        val map = HashMap<String, Any>()
        //  发送网络请求
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/getCouponAreaList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {

            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    //  返回成功
                    val bean = GsonUtil.GsonToBean(mData, BuyAreaBean::class.java)
                    if (bean != null && bean.size != 0) {
                        mRootView.requestAreaSuccess(bean)
                    }
                }
            }

            override fun onError(errorMsg: String) {
                // An error is passed to the view here, while an empty but successful response
                // triggers neither requestAreaSuccess nor requestAreaFailed.
                mRootView.requestAreaFailed(errorMsg)

            }
        })
    }
}
