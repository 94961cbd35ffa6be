/*
 * Shows a payment page in an X5 web view and hands WeChat or Alipay payment-scheme links to the
 * system, then closes itself once the user comes back. startWebViewPayActivity puts the title and
 * url into the intent. The framework's initData(Bundle) sets up the web view, loads the url and
 * wires the help button. Two flags are shared between the web client, the click handler and
 * onResume: isClick limits the payment hand-off to one, and isToSystem makes the next onResume
 * finish the screen. The back key steps through web history before it closes the activity.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerWebViewPayComponent
import com.example.daqsoft.healthpassport.di.module.WebViewPayModule
import com.example.daqsoft.healthpassport.mvp.contract.WebViewPayContract
import com.example.daqsoft.healthpassport.mvp.presenter.WebViewPayPresenter
import com.example.daqsoft.healthpassport.view.X5WebView
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.StringUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject

/**
 * @description webviewPay
 */

class WebViewPayActivity : BaseActivity<WebViewPayPresenter>(), WebViewPayContract.View {
    companion object {
        /**
         * When context is null, nothing is started. The extra keys "title" and "getUrl" must match
         * the ones initData() reads back.
         */
        fun startWebViewPayActivity(context: Context?, title: String, getUrl: String) {
            if (context == null) return
            val intent = Intent(context, WebViewPayActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("getUrl", getUrl)
            context?.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWebViewPayComponent //如找不到該類,請編譯一下項目
                .builder()
                .appComponent(appComponent)
                .webViewPayModule(WebViewPayModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_web_view_pay
    }

    lateinit var url: String
    lateinit var title: String
    var startUrl: String? = null
    /**
     * initWebView() runs before initData() loads the url, so the script bridge and both clients
     * are attached before the first page starts.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initWebView()
        initData()
        initClick()
    }
    /**
     * isClick is set by the first payment link that is handed out. Any later payment link is still
     * intercepted but not launched again.
     */
    var isClick = false
    /**
     * This is set whenever an external app is launched from here. The next onResume then finishes
     * this activity.
     */
    var isToSystem = false
    /**
     * 设置点击事件
     */
    private fun initClick() {
        // Opens the same url outside the app through an ACTION_VIEW intent and sets isToSystem.
        // Returning from that app therefore closes this screen.
        findViewById<TextView>(R.id.tv_pay_question).setOnClickListener {
            if(!StringUtils.isEmpty(url)){
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                isToSystem =true
            }
        }
    }

    /**
     * onResume also runs on the first start, while isToSystem is still false. So only a return
     * from a launched app finishes the screen.
     */
    override fun onResume() {
        super.onResume()
        if (isToSystem) {
            killMyself()
        }
    }
    /**
     * The help button is shown only when the intent carries extras. The url and title fall back to
     * "" when their keys are absent.
     */
    fun initData() {
        val extras = intent.extras
        if (extras != null) {
            url = extras.getString("getUrl", "")
            title = extras.getString("title", "")
            findViewById<TextView>(R.id.tv_pay_question).visibility = View.VISIBLE
        }
        findViewById<X5WebView>(R.id.web_view).loadUrl(url)
        findViewById<TextView>(R.id.tvTitles).text = title
    }
    private fun initWebView() {
        findViewById<X5WebView>(R.id.web_view).setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // Page scripts can reach this activity as "paymgr". Only the methods marked
        // @JavascriptInterface below can be called from them.
        findViewById<X5WebView>(R.id.web_view).addJavascriptInterface(this, "paymgr")

        findViewById<X5WebView>(R.id.web_view).settings.apply {
            //设置 缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE
            setDefaultTextEncodingName("utf-8")
            javaScriptEnabled = true
            setAppCachePath(application.cacheDir.absolutePath)
            //开启 DOM storage API 功能
            domStorageEnabled = true
            //开启 database storage API 功能
            databaseEnabled = true
            allowFileAccess = true
            setAppCacheEnabled(false)
            //支持插件
            pluginsEnabled = true
            setSaveFormData(false)
            loadsImagesAutomatically = true
            setDomStorageEnabled(true)
            setAppCacheEnabled(true)
            //设置自适应屏幕，两者合用
            useWideViewPort = true
            loadWithOverviewMode = true
            setJavaScriptCanOpenWindowsAutomatically(true)
        }
        findViewById<X5WebView>(R.id.web_view).refreshPlugins(true)
        findViewById<X5WebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

                // newProgress runs from 0 to 100 and drives the bar. The bar is hidden at 100, and
                // only while mPresenter is non-null.
                findViewById<ProgressBar>(R.id.progressView).progress = newProgress
                //如果走到这里进度完成了，就不需要活动指示条了
                if (newProgress == 100 && mPresenter != null) {
                    findViewById<ProgressBar>(R.id.progressView).visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)

            }
        }
        findViewById<X5WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Records the url of each page as it starts loading.
                startUrl = url
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("----回调地址",  "回调地址=="+url)
                if (url != null) {
                    if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startapp?")) {
                        // 支付链接只交给系统打开一次
                        if (!isClick){
                            isClick = true
                            isToSystem = true
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        }
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

            }
        }
    }

    @JavascriptInterface
    fun getParameter(): String {
        return JSONObject().toString()
    }

    @JavascriptInterface
    fun startWXPayState(order_no: String, status: Int) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed and sent to back(). Returning true keeps the default key
        // handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun back() {
        // Goes back while the web view has history. The activity finishes only from the first
        // page.
        if (findViewById<X5WebView>(R.id.web_view).canGoBack()) {
            findViewById<X5WebView>(R.id.web_view).goBack()
        } else {
            finish()
        }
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

    /**
     * onResume calls this after an external payment app returns.
     */
    override fun killMyself() {
        finish()
    }

}
