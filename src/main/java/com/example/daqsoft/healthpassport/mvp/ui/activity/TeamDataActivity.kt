/*
 * Shows the current user's team statistics, fetched by the presenter, with pull-to-refresh and a
 * retry action that both call refresh. Dagger injects the presenter in setupActivityComponent.
 * initData sets the status bar, title, refresh and retry hooks, and two links to the direct-member
 * and team list screens, then shows the loading state and sends the request. A success writes each
 * TeamDataBean field into its own TextView and shows the inviter block only when the bean has an
 * inviter. A failure picks the empty or failed view by its message text.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerTeamDataComponent
import com.example.daqsoft.healthpassport.di.module.TeamDataModule
import com.example.daqsoft.healthpassport.mvp.contract.TeamDataContract
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataBean
import com.example.daqsoft.healthpassport.mvp.presenter.TeamDataPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import kotlinx.android.synthetic.main.activity_team_data.*

class TeamDataActivity :BaseActivity<TeamDataPresenter>(), TeamDataContract.View {

    companion object {

        /**
         * A null context is skipped, so nothing is started.
         */
        fun startTeamDataActivity(context: Context?) {
            context?.run {
                startActivity(Intent(context, TeamDataActivity::class.java))
            }
        }
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTeamDataComponent
                .builder()
                .appComponent(appComponent)
                .teamDataModule(TeamDataModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_team_data
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        initTitle()
        initStatus()
        initClick()
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        tvTitles.text = "团队数据"
    }

    private fun initStatus() {
        // The retry action on the load-state view sends the same request as pull-to-refresh.
        loadSirInit(refresh_team){
            refresh()
        }
        refresh_team.setOnRefreshListener { refresh() }
    }

    private fun refresh() {
        mPresenter?.postTeamData()
    }

    // Each value is shown exactly as the bean gives it, with no formatting or parsing.
    override fun requestTeamDataSuccess(teamDataBean: TeamDataBean) {
        hideLoading()
        loadSirSuccess()
        tv_total_number.text = teamDataBean.total_number
        tv_total_number_real.text = teamDataBean.total_number_real
        tv_coupon_zt_num.text = teamDataBean.coupon_zt_num
        tv_performance_me.text = teamDataBean.performance_me
        tv_total_performance.text = teamDataBean.total_performance

        tv_direct_number.text = teamDataBean.direct_number
        tv_direct_real_number.text = teamDataBean.direct_real_number
        tv_direct_invalid_number.text = teamDataBean.direct_invalid_number

        tv_total_active.text = teamDataBean.total_active
        tv_xiaoqu_active.text = teamDataBean.xiaoqu_active
        tv_active_me.text = teamDataBean.active_me

        // With a null inviter the whole invite row is hidden, so the name, phone and avatar views
        // are left as they were.
        if (teamDataBean.inviter != null) {
            ll_invite.visibility = View.VISIBLE
            tv_invite_name.text = teamDataBean.inviter.nickname
            tv_invite_phone.text = teamDataBean.inviter.mobile
            // The inviter's avatar is loaded into ci_invite_icon as a circular image.
            GlideUtils.loadCircleImage(this, teamDataBean.inviter.avatar, ci_invite_icon)
        } else {
            // GONE also removes the row's space from the layout.
            ll_invite.visibility = View.GONE
        }
    }

    // One exact error text counts as an empty result, and any other text is shown in the failure
    // view.
    override fun requestTeamDataFailed(errorMsg: String) {
        hideLoading()
        if (errorMsg == "未获取到数据") {
            loadSirEmpty()
        } else {
            loadSirFailed(errorMsg)
        }
    }

    // These links open the direct-member list and the whole-team list screens.
    private fun initClick() {
        tv_show_direct.setOnClickListener {
            TeamDataDirectListActivity.startTeamDataDirectListActivity(this)
        }

        tv_show_team.setOnClickListener {
            TeamDataTeamListActivity.startTeamDataTeamListActivity(this)
        }
    }

    // Does nothing, because loading is shown by loadSirLoading and the refresh header.
    override fun showLoading() {

    }

    // Only stops the pull-to-refresh animation, and both result callbacks call it first.
    override fun hideLoading() {
        refresh_team.finishRefresh()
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
