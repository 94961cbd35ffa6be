/*
 * Shows a paged list of red-package point items and the user's remaining point balance, and lets
 * the user claim an item whose status is 1. Dagger fills the adapter and dialog fields, then
 * initData wires the list, the pull-to-refresh and load-more listeners, and starts a refresh. The
 * presenter reports back through requestPointSuccess, requestPointFailed and
 * requestUserDataSuccess. The page field is shared by these paths: refresh resets it, each
 * non-empty result advances it, and loadMore requests whatever value it holds.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerRedPackagePointComponent
import com.example.daqsoft.healthpassport.di.module.RedPackagePointModule
import com.example.daqsoft.healthpassport.mvp.contract.RedPackagePointContract
import com.example.daqsoft.healthpassport.mvp.model.bean.RedPackagePointBean
import com.example.daqsoft.healthpassport.mvp.presenter.RedPackagePointPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.RedPackagePointAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.ToastUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_red_package_point.*

import org.json.JSONObject

class RedPackagePointActivity : BaseActivity<RedPackagePointPresenter>(), RedPackagePointContract.View {

    @Inject
    lateinit var redPackagePointAdapter: RedPackagePointAdapter
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * Next page number to request. Example: refresh sets it to 1, page 1 arrives with items, it
     * becomes 2, and loadMore then asks for page 2.
     */
    private var page: Int = INIT_PAGE
    private var limit: Int = 15

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module bound to this view and injects the lateinit fields;
        // reading them before injection throws UninitializedPropertyAccessException.
        DaggerRedPackagePointComponent
                .builder()
                .appComponent(appComponent)
                .redPackagePointModule(RedPackagePointModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_red_package_point
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mEditDialog.setCanceledOnTouch(false)
        initStatus()
        initTitle()
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        tvTitles.text = "红包积分"
    }

    private fun initStatus() {
        // The retry action on the load-state views runs a full refresh from the first page.
        loadSirInit(rc_package_point_list, Callback.OnReloadListener { refresh() })
        refresh_package_point.setOnRefreshListener {
            refresh()
        }
        refresh_package_point.setOnLoadmoreListener {
            loadMore()
        }
        rc_package_point_list.layoutManager = LinearLayoutManager(this)
        rc_package_point_list.adapter = redPackagePointAdapter
        // A click claims only when it is on the receive button of an item whose status is 1; every
        // other child click is ignored.
        redPackagePointAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_receive_now && redPackagePointAdapter.data[position].status == 1) {
                mPresenter?.postGetRedPackage(redPackagePointAdapter.data[position].id)
            }
        }
    }

    /**
     * Resets to the first page before requesting, and also reloads user info so the balance shown
     * matches the refreshed list.
     */
    private fun refresh() {
        page = INIT_PAGE
        mPresenter?.postScoreList(limit.toString(), page.toString(), true)
        mPresenter?.postUserInfo()
    }

    private fun loadMore() {
        mPresenter?.postScoreList(limit.toString(), page.toString(), false)
    }

    override fun requestGetPackageSuccess() {
        ToastUtil.showShortToast("领取成功")
        // After a claim, a full refresh reloads both the list and the balance.
        refresh()
    }

    override fun requestPointSuccess(packagePointBean: RedPackagePointBean, isRefresh: Boolean) {
        hideLoading()
        // An empty result while page is still 1 shows the empty view and returns before the
        // adapter or the load-more state is touched.
        if (packagePointBean.size == 0 && page == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        // A refresh replaces the adapter contents, and a load-more appends to them.
        if (isRefresh) {
            (redPackagePointAdapter.setNewData(packagePointBean))
        } else {
            (redPackagePointAdapter.addData(packagePointBean))
        }
        // Example: page 3 comes back empty, page drops to 1 and load-more is switched off until a
        // later refresh turns it back on.
        if (packagePointBean.size == 0) {
            //加载更多的时候没有数据了只需要把数据还原
            page = INIT_PAGE
            refresh_package_point?.setEnableLoadmore(false)
        } else {
            page++
            refresh_package_point?.setEnableLoadmore(true)
        }
    }

    override fun requestPointFailed(errMsg: String) {
        hideLoading()
        // On the first page this exact failure message counts as an empty list, not an error, and
        // any other message shows the failure view. A failed later page is only toasted.
        if (page != INIT_PAGE) {
            ToastUtil.showShortToast(errMsg)
            return
        }
        if (errMsg == "未获取到数据") {
            loadSirEmpty()
            return
        }
        loadSirFailed(errMsg)
    }

    override fun requestUserDataSuccess(mData: String) {
        // optString yields an empty string when red_score is absent, while text that is not a JSON
        // object makes the constructor throw JSONException.
        val point = JSONObject(mData).optString("red_score")
        tv_package_point.text = "剩余红包积分:$point"
    }

    override fun showLoading() {

    }

    /**
     * Ends both indicators, so one call covers a finished refresh as well as a finished load-more.
     */
    override fun hideLoading() {
        refresh_package_point.finishRefresh()
        refresh_package_point.finishLoadmore()
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // Dismisses only a dialog that is showing, so a repeated call does nothing.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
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

    override fun getCurrentContext(): Activity {
        return this
    }

    companion object {
        const val INIT_PAGE = 1
        /**
         * 启动此Activity
         */
        fun startRedPackagePointActivity(cxt: Context?) {
            // With a null context no activity is started.
            cxt?.startActivity(Intent(cxt, RedPackagePointActivity::class.java))
        }
    }
}
