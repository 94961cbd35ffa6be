/*
 * Fetches the notice article list and hands it to the view. postArticleList posts a fixed type of
 * 1 to the article list endpoint and parses the data payload into a MineNoticeBean. It reports
 * success only when that result is non-null with a size above zero. Every other outcome, whether
 * an empty payload, a zero-size result or a network error, ends in requestNoticeFailed.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.MineNoticeBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MineNoticePresenter @Inject constructor(model: MineNoticeContract.Model, rootView: MineNoticeContract.View)
    : BasePresenter<MineNoticeContract.Model, MineNoticeContract.View>(model, rootView) {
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

    fun postArticleList(){
        val map = HashMap<String, Any>()
        // type is an Int rather than a String, so the map's values are typed as Any. The list
        // request takes no paging arguments.
        map["type"] = 1
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/articleList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    val bean: MineNoticeBean? = GsonUtil.GsonToBean(mData, MineNoticeBean::class.java)
                    // Null and zero-size results take the same failure path, so
                    // requestNoticeSuccess never receives a bean of size zero.
                    if (bean == null || bean.size == 0) {
                        mRootView.requestNoticeFailed("未获取到数据")
                    } else {
                        mRootView.requestNoticeSuccess(bean)
                    }
                } else {
                    mRootView.requestNoticeFailed("未获取到数据")
                }
            }

            override fun onError(errorMsg: String) {
                mRootView.requestNoticeFailed(errorMsg)
            }

        })
    }
}
