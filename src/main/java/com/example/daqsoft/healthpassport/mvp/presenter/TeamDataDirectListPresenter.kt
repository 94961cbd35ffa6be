/*
 * Requests one page of the direct list. It hands the parsed TeamDataDirectListBean to the view, or
 * gives a failure message when the data is empty or the request errors. Nothing is stored between
 * calls, so each page request stands alone.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataDirectListContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataDirectListBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class TeamDataDirectListPresenter
@Inject
constructor(model: TeamDataDirectListContract.Model, rootView: TeamDataDirectListContract.View)
    : BasePresenter<TeamDataDirectListContract.Model, TeamDataDirectListContract.View>(model, rootView) {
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

    // limit and page go out as the caller's strings under those keys. isRefresh never leaves the
    // device; it rides in the callback closure and returns with the result. For example, page "1"
    // with isRefresh true comes back as the bean paired with true.
    fun postDirectList(limit: String, page: String, isRefresh: Boolean) {
        var map1 = HashMap<String, Any>()
        map1["limit"] = limit
        map1["page"] = page
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/directList", map1, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    // Only an empty data string takes the failure branch; a non-empty string is
                    // parsed and passed on as it is.
                    if (!StringUtils.isEmpty(mData)) {
                        var directBean = GsonUtil.GsonToBean(mData, TeamDataDirectListBean::class.java)
                        mRootView.requestDirectListSuccess(directBean, isRefresh)
                    } else {
                        mRootView.requestDirectListFailed("未获取到数据")
                    }
                }

                override fun onError(errorMsg: String) {
                    mRootView.requestDirectListFailed(errorMsg)
                }

            })
    }
}
