/*
 * Settings screen that shows the app version and cache size, toggles a notice icon, clears the
 * cache through the presenter behind a loading dialog, and signs the user out. mEditDialog is
 * filled by Dagger in setupActivityComponent and must be injected before initData touches it.
 * Sign-out and account cancellation both wipe UserPreHelper data, close every activity AppManager
 * tracks and open LoginActivity. The cache label is read from LocaUtil once on start and read
 * again whenever the loading dialog is dismissed.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerSetComponent
import com.example.daqsoft.healthpassport.di.module.SetModule
import com.example.daqsoft.healthpassport.dialog.CommonTipDialog
import com.example.daqsoft.healthpassport.mvp.contract.SetContract
import com.example.daqsoft.healthpassport.mvp.presenter.SetPresenter
import com.example.daqsoft.healthpassport.utils.LocaUtil
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.AppUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import kotlinx.android.synthetic.main.activity_set.*

import javax.inject.Inject

class SetActivity : BaseActivity<SetPresenter>(), SetContract.View {

    /**
     * Only decides which notice icon is shown; it starts false and flips on every tap of
     * rl_notice.
     */
    private var isNotice = false
    /**
     * Stays null until initPageData, so the safe calls before that point yield null.
     */
    private var  locaUtil: LocaUtil?=null
    /**
     * A lateinit field, so reading it before inject runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mEditDialog:CustomEditDialog
    /**
     * Filled from the "aboutUs" extra that startSetActivity puts, then handed to WebViewActivity
     * as the page to load.
     */
    private var aboutUs = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        // SetModule gets this activity as the view; inject then fills the @Inject fields such as
        // mEditDialog.
        DaggerSetComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setModule(SetModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_set
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //不允许点击其他地方取消
        mEditDialog.setCanceledOnTouch(false)
        // Listeners are bound before initPageData, but they read aboutUs and locaUtil only when
        // tapped, so they see the loaded values.
        onClick()
        initPageData()
    }

    private fun initPageData() {
        // Prefixes the version name, e.g. "1.2.0" becomes "v1.2.0".
        tv_version.text="v"+AppUtils.getVersion(this)
        locaUtil= LocaUtil(this)
        tv_cache.text=locaUtil?.cacheSize //显示清理的缓存
        aboutUs=intent.getStringExtra("aboutUs")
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
    private fun onClick() {
        rl_notice.setOnClickListener{
            if (isNotice){
                isNotice=false
                iv_chooseNotice.setImageResource(R.mipmap.ic_notice_unchooice)
            }else{
                isNotice=true
                iv_chooseNotice.setImageResource(R.mipmap.ic_notice_chooice)
            }
        }  //通知点击事件
        // Account cancellation runs at once, with no confirmation dialog.
        rl_cancellation.setOnClickListener{
            UserPreHelper.setLoginState(false) //登录状态置为未登录
            UserPreHelper.clearAllData() //用户信息清除
            // killAll closes the activities AppManager tracks, this one included, before the login
            // page is opened from this context.
            AppManager.getAppManager().killAll()//关闭所有页面
            LoginActivity.startLoginActivity(this) //跳入登录页
        }
        tv_about_us.setOnClickListener { WebViewActivity.startWebViewActivity(this,"关于我们",aboutUs) }
        rl_clear_cache.setOnClickListener {
            val tipDialog =
                CommonTipDialog(this, "确定清除缓存${tv_cache.text}M？","", "确认",
                    object : CommonTipDialog.GetDataListener {
                        override fun onSuccess() {
                            // The loading dialog stays up until dissMissProgressDialog closes it
                            // and refreshes the size label.
                            showProgressDialog()
                            mPresenter?.clearCache(locaUtil)///清除缓存
                        }

                        override fun onFiled() {}

                    })
            tipDialog.show()
        }
        tv_logout.setOnClickListener {
            // Unlike cancellation, this asks first, shows a toast and also sets the
            // agreement-policy flag to true.
            var dialog=CommonTipDialog(this,"确认退出登录？","","确认",object :CommonTipDialog.GetDataListener{
                override fun onSuccess() {
                    ToastUtil.showShortToast("退出成功")
                    UserPreHelper.clearAllData()
                    AppManager.getAppManager().killAll()
                    LoginActivity.startLoginActivity(this@SetActivity)
                    UserPreHelper.setLoginState(false)
                    UserPreHelper.setAgreementPolicy(true)
                }

                override fun onFiled() {}
            })
            dialog.show()
        }
    }

    override fun showProgressDialog() {
        mEditDialog.show()//显示加载框
    }

    override fun dissMissProgressDialog() {
        // Dismisses only a dialog that is showing, so a call without a matching show does nothing
        // to it.
        if (mEditDialog.isShowing)
            mEditDialog.dismiss()
        tv_cache.text=locaUtil?.cacheSize //显示清理的缓存
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
    companion object{
        fun startSetActivity(context: Context?,aboutUs:String){
            // A null context returns before any intent is built, so no activity starts.
            if (context == null) return
            val intent= Intent(context,SetActivity::class.java)
            intent.putExtra("aboutUs",aboutUs)
            context?.startActivity(intent)

        }
    }
}
