/*
 * Shows a pull-to-refresh list of exchangeable task packages that the presenter loads, and lets
 * the user exchange one. Dagger fills the lateinit dialog and adapter in setupActivityComponent;
 * reading either before injection would throw. initData wires the refresh and retry hooks, shows
 * the loading state and calls refresh, which asks the presenter for the list. The presenter
 * answers through the success or failed callbacks, which pick the success, empty or failed view. A
 * row's exchange button posts that row's id, and a successful exchange calls refresh again to
 * reload the list.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerTaskPackageExchangeComponent
import com.example.daqsoft.healthpassport.di.module.TaskPackageExchangeModule
import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageExchangeBean
import com.example.daqsoft.healthpassport.mvp.presenter.TaskPackageExchangePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TaskPackageExchangeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import kotlinx.android.synthetic.main.activity_task_package_exchange.*

import javax.inject.Inject

class TaskPackageExchangeActivity :BaseActivity<TaskPackageExchangePresenter>(), TaskPackageExchangeContract.View {
    companion object {

        /**
         * A null context is skipped, so nothing is started.
         */
        fun startTaskPackageExchangeActivity(context: Context?) {
            context?.run {
                startActivity(Intent(context, TaskPackageExchangeActivity::class.java))
            }
        }
    }

    /**
     * Progress dialog for exchange requests, opened by showProgressDialog and closed by
     * dissMissProgressDialog.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    @Inject
    lateinit var packageExchangeAdapter: TaskPackageExchangeAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskPackageExchangeComponent
                .builder()
                .appComponent(appComponent)
                .taskPackageExchangeModule(TaskPackageExchangeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_task_package_exchange
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        // A touch outside the dialog does not close it, so it stays open until
        // dissMissProgressDialog runs.
        mEditDialog.setCanceledOnTouch(false)

        initTitle()
        initStatus()
        // The loading view stays up until the first list result picks the success, empty or failed
        // view.
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        tvTitles.text = "分红任务包兑换"
    }

    private fun initStatus() {
        // The retry action on the load-state view sends the same list request as pull-to-refresh.
        loadSirInit(refresh_package_exchange) {
            refresh()
        }
        refresh_package_exchange.setOnRefreshListener { refresh() }
        rc_package_exchange.layoutManager = LinearLayoutManager(this)
        rc_package_exchange.adapter = packageExchangeAdapter
        // Only clicks on tv_exchange are handled; the id comes from the adapter row at the clicked
        // position.
        packageExchangeAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_exchange -> {
                    mPresenter?.postTaskExchange(packageExchangeAdapter.data[position].id)
                }
            }
        }
    }
    private fun refresh() {
        mPresenter?.postTaskPackageExchangeList()
    }

    /**
     * For example, a result of size 0 shows the empty view and leaves the adapter as it was, while
     * a result of size 3 replaces the adapter data with those 3 items.
     */
    override fun requestExchangeListSuccess(scrollExchangeBean: TaskPackageExchangeBean) {
        hideLoading()
        if (scrollExchangeBean.size == 0) {
            loadSirEmpty()
        } else {
            loadSirSuccess()
            packageExchangeAdapter.setNewData(scrollExchangeBean)
        }
    }

    /**
     * One exact error text counts as an empty result, and any other text is shown in the failure
     * view.
     */
    override fun requestExchangeListFailed(errorMsg: String) {
        hideLoading()
        if (errorMsg == "未获取到数据") {
            loadSirEmpty()
        } else {
            loadSirFailed(errorMsg)
        }
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    /**
     * The isShowing check means a call while the dialog is already hidden does nothing.
     */
    override fun dissMissProgressDialog() {
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    /**
     * The list is fetched again after a successful exchange.
     */
    override fun requestExchangePackageSuccess() {
        refresh()
    }

    /**
     * Does nothing, because loading is shown by loadSirLoading and the refresh header.
     */
    override fun showLoading() {

    }

    /**
     * Only stops the pull-to-refresh animation, and every result callback calls it first.
     */
    override fun hideLoading() {
        refresh_package_exchange.finishRefresh()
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
