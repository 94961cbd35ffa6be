/*
 * Loads the team list one page at a time and hands each parsed page, or an error text, to the
 * view. Dagger builds one per activity from the contract's model and view and field-injects the
 * error handler, application, image loader and app manager, none of which postTeamList reads. Each
 * call is independent and keeps no paging state; the caller supplies limit and page and tracks
 * them itself.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataTeamListContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataTeamListBean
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
class TeamDataTeamListPresenter
@Inject
constructor(model: TeamDataTeamListContract.Model, rootView: TeamDataTeamListContract.View)
    : BasePresenter<TeamDataTeamListContract.Model, TeamDataTeamListContract.View>(model, rootView) {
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

    // Loads one page of the team list. isRefresh is not sent; it is handed back to the view with
    // the parsed bean.
    fun postTeamList(limit: String, page: String, isRefresh: Boolean) {
        var map1 = HashMap<String, Any>()
        // Both values are sent unchanged as strings, e.g. limit "15" with page "1" for a first
        // page.
        map1["limit"] = limit
        map1["page"] = page
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/teamList", map1, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    if (!StringUtils.isEmpty(mData)) {
                        var teamBean = GsonUtil.GsonToBean(mData, TeamDataTeamListBean::class.java)
                        // isRefresh is returned unchanged with the bean, so the view can tell
                        // which request this page answers.
                        mRootView.requestTeamListSuccess(teamBean, isRefresh)
                    } else {
                        // The fixed text lets a view compare against it to show an empty state
                        // rather than a failure.
                        mRootView.requestTeamListFailed("未获取到数据")
                    }
                }

                // Every error message, whether from the network or the server, reaches the same
                // failure callback.
                override fun onError(errorMsg: String) {
                    mRootView.requestTeamListFailed(errorMsg)
                }

            })
    }
}
