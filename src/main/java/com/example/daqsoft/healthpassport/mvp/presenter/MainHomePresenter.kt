/*
 * Fragment-scoped presenter for the home screen that issues three independent requests, for
 * banners, goods categories and an article list, and forwards each parsed result to
 * MainHomeContract.View. Each request follows the same path: build a parameter map, post it with
 * mRootView, check that the returned data string is non-empty, parse it with Gson into a bean, and
 * call the view only if the bean is non-null with nonzero size. Only the goods-category request
 * reports errors to the view; the banner and article failure callbacks do nothing. The methods
 * share no presenter state, so they can be called in any order.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MainHomeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsTypeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MineNoticeBean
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
class MainHomePresenter @Inject
constructor(model: MainHomeContract.Model, rootView: MainHomeContract.View) :
        BasePresenter<MainHomeContract.Model, MainHomeContract.View>(model, rootView) {
    // Field-injected after construction; none of these four fields is read in this class, which
    // relies only on mRootView and the network helpers.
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
        AppNetHelper.postBanner(mRootView, 1, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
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
     * 商品类型
     */
    fun postGoodsType() {
        //  实例化Data,添加参数
        val map = HashMap<String, Any>()
        // The id is fixed at 55 and sent unchanged with every category request.
        map["id"] = 55
        //  发送网络请求
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/goodsCate", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // A response whose data parses to a bean of size 0 passes this empty-string check
                // but still never reaches the view, because of the size test below.
                if (!StringUtils.isEmpty(mData)) {
                    //  返回成功
                    val bean = GsonUtil.GsonToBean(mData, GoodsTypeBean::class.java)
                    if (bean != null && bean.size != 0) {
                        mRootView.requestGoodsTypeSuccess(bean)
                    }
                }
            }

            override fun onError(errorMsg: String) {
                // Errors reach the view here, while an empty successful response triggers neither
                // requestGoodsTypeSuccess nor requestGoodsTypeFailed.
                mRootView.requestGoodsTypeFailed(errorMsg)

            }
        })
    }

    /**
     * 公告列表
     */
    fun postArticleList() {
        //  实例化Data,添加参数
        val map = HashMap<String, Any>()
        // The type is fixed at 1 for every call, and the reply is read as MineNoticeBean.
        map["type"] = 1
        //  发送网络请求
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/articleList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    //  返回成功
                    val bean = GsonUtil.GsonToBean<MineNoticeBean>(mData, MineNoticeBean::class.java)
                    if (bean != null && bean.size != 0) {
                        mRootView.requestNoticeSuccess(bean)
                    }
                }
            }

            // No view method is called on failure, so a caller of postArticleList gets no signal
            // that the request failed.
            override fun onError(errorMsg: String) {

            }
        })
    }

}
