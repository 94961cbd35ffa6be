package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerTaskPackageComponent
import com.example.daqsoft.healthpassport.di.module.TaskPackageModule
import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.mvp.presenter.TaskPackagePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TaskPackageAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.ToastUtil
import kotlinx.android.synthetic.main.activity_task_package.*
import org.json.JSONObject
import javax.inject.Inject

/**
 * @Description: 分红任务包. My task packages with their daily claim, the daily ad-video count and
 * the watch-video button, and a link to the task package exchange.
 */
class TaskPackageActivity : BaseActivity<TaskPackagePresenter>(), TaskPackageContract.View {

    companion object {
        const val INIT_PAGE = 1

        fun startTaskPackageActivity(context: Context?) {
            context?.run {
                startActivity(Intent(context, TaskPackageActivity::class.java))
            }
        }
    }

    @Inject
    lateinit var taskPackageAdapter: TaskPackageAdapter

    @Inject
    lateinit var mEditDialog: CustomEditDialog

    private var page = INIT_PAGE
    private var limit = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskPackageComponent
            .builder()
            .appComponent(appComponent)
            .taskPackageModule(TaskPackageModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_task_package
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initStatus()
        initClick()
        loadSirLoading()
    }

    private fun initTitle() {
        tvTitles.text = "分红任务包"
    }

    /**
     * The first load happens here too, and every return to the screen (e.g. after an exchange)
     * reloads the list, the score and the video count.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun initStatus() {
        loadSirInit(refresh_task_package) {
            refresh()
        }
        // 下拉刷新
        refresh_task_package.setOnRefreshListener {
            refresh()
        }
        // 加载更多
        refresh_task_package.setOnLoadmoreListener {
            loadMore()
        }
        rc_task_package_list.layoutManager = LinearLayoutManager(this)
        rc_task_package_list.adapter = taskPackageAdapter
        taskPackageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // 领取奖励: only a row not yet claimed today ("2") sends the claim.
                R.id.tv_received -> {
                    if (taskPackageAdapter.data[position].today_get == "2") {
                        mPresenter?.postGetTaskAward(taskPackageAdapter.data[position].id)
                    }
                }
            }
        }
    }

    private fun initClick() {
        tv_exchange.setOnClickListener {
            TaskPackageExchangeActivity.startTaskPackageExchangeActivity(this)
        }
        // 刷视频: the server opens an ad order, requestVideoOpen then reports its end.
        tv_watch_video.setOnClickListener {
            mPresenter?.openAd()
        }
    }

    private fun refresh() {
        page = INIT_PAGE
        mPresenter?.postTaskPackageList(limit.toString(), page.toString(), true)
        mPresenter?.postUserInfo()
        mPresenter?.postAdTodayData()
    }

    private fun loadMore() {
        mPresenter?.postTaskPackageList(limit.toString(), page.toString(), false)
    }

    override fun requestTaskPackageSuccess(taskPackageBean: TaskPackageListBean, isRefresh: Boolean) {
        hideLoading()
        // An empty first page shows the empty state.
        if (taskPackageBean.size == 0 && page == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        if (isRefresh) {
            taskPackageAdapter.setNewData(taskPackageBean)
        } else {
            taskPackageAdapter.addData(taskPackageBean)
        }
        // An empty page ends paging until the next refresh.
        if (taskPackageBean.size == 0) {
            page = INIT_PAGE
            refresh_task_package?.setEnableLoadmore(false)
        } else {
            page++
            refresh_task_package?.setEnableLoadmore(true)
        }
    }

    override fun requestTaskPackageFailed(errMsg: String) {
        hideLoading()
        // 如为第一页且失败,则展示失败界面
        if (page == INIT_PAGE) {
            if (errMsg == "未获取到数据") {
                loadSirEmpty()
            } else {
                loadSirFailed(errMsg)
            }
        } else {
            ToastUtil.showShortToast(errMsg)
        }
    }

    override fun requestUserDataSuccess(userInfoBean: UserInfoBean) {
        tv_user_score.text = "任务积分：${userInfoBean.renwu_score}"
    }

    override fun requestUserDataFailed(errMsg: String) {
    }

    override fun requestGetTaskAwardSuccess() {
        // 领取成功-刷新
        refresh()
    }

    override fun requestVideoTodayData(mData: String) {
        // Shown as the server sends it.
        tv_video_today.text = "今日已观看：$mData"
    }

    /**
     * No rewarded-video call of the ad SDK exists in this code, so the ad order is reported as
     * ended at once. mData is the order id, or a JSON object holding "order_id".
     */
    override fun requestVideoOpen(mData: String) {
        val orderId = if (mData.startsWith("{")) JSONObject(mData).optString("order_id") else mData
        mPresenter?.endAd(orderId)
    }

    override fun requestVideoEnd() {
        //广告结束,刷新今日数据
        mPresenter?.postAdTodayData()
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        refresh_task_package.finishRefresh()
        refresh_task_package.finishLoadmore()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
