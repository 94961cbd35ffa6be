/*
 * Shows a url inside an AgentWeb container that fills the web_content layout. It forwards pause,
 * resume and destroy to AgentWeb's web lifecycle. startWebsActivity puts the title and url into
 * the intent, and initData reads them back. initData then builds the AgentWeb, loads the url and
 * switches the web view to a fit-to-width layout. mAgentWeb stays null until initData has run, so
 * every later access uses safe calls.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerWebsComponent
import com.example.daqsoft.healthpassport.di.module.WebsModule
import com.example.daqsoft.healthpassport.mvp.contract.WebsContract
import com.example.daqsoft.healthpassport.mvp.presenter.WebsPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.dortevel.commonsdk.base.BaseActivity

class WebsActivity : BaseActivity<WebsPresenter>(), WebsContract.View {
    /**
     * Null until initData builds it. The lifecycle hooks below do nothing before then.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Holds the built, ready AgentWeb, which go(url) turns into mAgentWeb.
     */
    private var preWeb: AgentWeb.PreAgentWeb? = null
    lateinit var url: String
    lateinit var title: String
  companion object {
      /**
       * When context is null, nothing is started. The keys match the ones initData reads.
       */
      fun startWebsActivity(context: Context?, title: String, getUrl: String) {
          if (context == null) return
          val intent = Intent(context, WebsActivity::class.java)
          intent.putExtra("title", title)
          intent.putExtra("getUrl", getUrl)
          context?.startActivity(intent)
      }
  }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWebsComponent //如找不到該類,請編譯一下項目
                .builder()
                .appComponent(appComponent)
                .websModule(WebsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_webs
    }

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        if (extras != null) {
            // Both values fall back to "" when the extras lack their keys.
            url = extras.getString("getUrl", "")
            title = extras.getString("title", "")
        }
        // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the web view fills
        // web_content. ready() gives back the PreAgentWeb that is used next.
        preWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.web_content), LinearLayout.LayoutParams(-1, -1))
                //进度条
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()

        mAgentWeb = preWeb?.go(url)
        // Turns on overview mode together with the wide viewport, so that pages zoom out to fit
        // the screen width. The chain is null-safe at each step.
        mAgentWeb?.webCreator?.webView?.settings?.loadWithOverviewMode=true
        mAgentWeb?.webCreator?.webView?.settings?.useWideViewPort=true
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

    override fun onPause() {
        // The web view is paused before the activity's own onPause runs.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {

        // The web view resumes before the activity's own onResume runs.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
    override fun onDestroy() {
        // The AgentWeb resources are torn down before the activity is destroyed.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }



}
