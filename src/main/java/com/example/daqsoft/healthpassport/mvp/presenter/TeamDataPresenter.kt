/*
 * Asks the server for team statistics and gives the view either a parsed TeamDataBean or an error
 * text. Dagger builds one per activity from the contract's model and view, then field-injects the
 * error handler, application, image loader and app manager. postTeamData reads none of those
 * injected fields; it only talks to mRootView.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataBean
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
class TeamDataPresenter
@Inject
constructor(model: TeamDataContract.Model, rootView: TeamDataContract.View)
    : BasePresenter<TeamDataContract.Model, TeamDataContract.View>(model, rootView) {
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

    // 团队数据. No parameters are sent; an empty payload counts as failure with the fixed
    // "no data" text.
    fun postTeamData() {
        var map1 = HashMap<String, Any>()
        // mRootView goes to the network helper together with the path and the map, and the answer
        // comes back through the anonymous listener.
        RetrofitNetWorkUtil.getInstance()
            .postNetData(mRootView, "/api/teamData", map1, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                    if (!StringUtils.isEmpty(mData)) {
                        // Only mData is read; code, message and jsonObject are ignored, and mData
                        // is parsed into a TeamDataBean.
                        var teamDataBean = GsonUtil.GsonToBean(mData, TeamDataBean::class.java)
                        mRootView.requestTeamDataSuccess(teamDataBean)
                    } else {
                        mRootView.requestTeamDataFailed("未获取到数据")
                    }
                }

                // Network and server errors reach the same failure callback as an empty payload,
                // so the view can tell them apart only by the text.
                override fun onError(errorMsg: String) {
                    mRootView.requestTeamDataFailed(errorMsg)
                }

            })
    }
}
