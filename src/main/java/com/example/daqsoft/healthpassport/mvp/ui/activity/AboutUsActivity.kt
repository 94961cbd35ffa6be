/*
 * Shows the about screen. Dagger injects the activity in setupActivityComponent, and initView
 * returns its layout resource. initData then applies a dark-font status bar through ImmersionBar
 * and fills the title and version text. The companion starter opens the screen from any non-null
 * Context. Of the view callbacks, the loading ones do nothing and the rest show a snackbar, start
 * an activity or finish.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerAboutUsComponent
import com.example.daqsoft.healthpassport.di.module.AboutUsModule
import com.example.daqsoft.healthpassport.mvp.contract.AboutUsContract
import com.example.daqsoft.healthpassport.mvp.presenter.AboutUsPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.AppUtils

class AboutUsActivity : BaseActivity<AboutUsPresenter>(), AboutUsContract.View {


    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the generated component from the app-wide component plus a module that holds this
        // view, then injects this activity's fields.
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .aboutUsModule(AboutUsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Clears the base class's dark-font flag; the status bar style is set directly by
        // ImmersionBar in initData instead.
        isOpenBarDarkFont = false
        return R.layout.activity_about_us
    }

    override fun initData(savedInstanceState: Bundle?) {
        //没封装  独自修改全屏样式
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initTitle()
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "关于我们"
        // The version is read from AppUtils at runtime and shown after a fixed prefix, so a
        // version of 1.2.0 reads as v1.2.0 after the label.
        findViewById<TextView>(R.id.tv_version).text = "版本号：v" + AppUtils.getVersion(this)
    }

    /**
     * 功能描述: Activity跳转开启
     * @param context
     */
    companion object {
        fun startAboutUsActivity(context: Context?) {
            // A null context is ignored and no screen opens.
            if (context != null) {
                val intent = Intent(context, AboutUsActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 弹出提示信息
     *
     * @param message
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 跳转
     *
     * @param intent
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 结束
     */
    override fun killMyself() {
        finish()
    }
}
