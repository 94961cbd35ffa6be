/*
 * Shows one notice whose HTML body arrives in the "notice" intent extra and is rendered into a
 * TextView with the RichText library. The companion starter builds that intent. initData styles
 * the status bar, then sets the title and body. onDestroy releases the RichText state that the
 * render bound to this activity. The loading callbacks of the view contract do nothing here,
 * because the body is already in the intent and there is nothing to load.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMineNoticeDetailComponent
import com.example.daqsoft.healthpassport.di.module.MineNoticeDetailModule
import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeDetailContract
import com.example.daqsoft.healthpassport.mvp.presenter.MineNoticeDetailPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText

class MineNoticeDetailActivity : BaseActivity<MineNoticeDetailPresenter>(), MineNoticeDetailContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the generated Dagger component from the app-wide component plus a module given
        // this view, then injects this activity.
        DaggerMineNoticeDetailComponent
            .builder()
            .appComponent(appComponent)
            .mineNoticeDetailModule(MineNoticeDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        // The returned layout id must contain tvTitles and tv_notice, which initTitle looks up.
        return R.layout.activity_mine_notice_detail

    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initTitle()

    }
    private  fun initTitle(){
        findViewById<TextView>(R.id.tvTitles).text="平台公告"
        // The key must match the one written by startMineNoticeDetailActivity.
        val content=intent.getStringExtra("notice")
        // The cache directory is set up before rendering. No cache is used (CacheType.none), so
        // each open renders the HTML afresh.
        RichText.initCacheDir(this)
        RichText.debugMode = true
        // bind(this) ties the render to this activity, so RichText.clear(this) in onDestroy can
        // release it.
        RichText.fromHtml(content)
            .autoFix(true)//自动使用框架拓展的一些fixer修复一些文本问题
            .bind(this)
            .cache(CacheType.none)
            .into(findViewById(R.id.tv_notice))
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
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

    override fun onDestroy() {
        // Cleared before super.onDestroy so the bound render is released while the activity still
        // exists.
        RichText.clear(this)
        super.onDestroy()
    }

    companion object {
        fun startMineNoticeDetailActivity(context: Context?,notice:String?) {
            // A null context returns without starting anything. A null notice is put into the
            // intent as it is.
            if (context == null) return
            val intent = Intent(context, MineNoticeDetailActivity::class.java)
            intent.putExtra("notice",notice)
            context?.startActivity(intent)
        }
    }

}
