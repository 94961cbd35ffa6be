/*
 * Shows a titled web page much like the plain web activity, and adds a question link that opens
 * the same address outside the app. After each page loads, it also trims that page's layout. The
 * companion starter passes the title and address as extras. initData(Bundle) sets up the status
 * bar, configures the WebView and wires the click handler, and only then reads the extras and
 * loads the page. The view client records each start address, reloads a repeated request in place,
 * and runs a script against the page's elements after every page finishes. Back presses walk the
 * WebView history before the activity closes.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerWebViewExpressComponent
import com.example.daqsoft.healthpassport.di.module.WebViewExpressModule
import com.example.daqsoft.healthpassport.mvp.contract.WebViewExpressContract
import com.example.daqsoft.healthpassport.mvp.presenter.WebViewExpressPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.StringUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_web_view_express.*
import org.json.JSONObject

/**
 *
 *  webView，可传入要显示的网址，传入要显示的头部标题
 *
 */
class WebViewExpressActivity : BaseActivity<WebViewExpressPresenter>(), WebViewExpressContract.View {


    lateinit var title: String
    lateinit var url: String
    /**
     * Set in onPageStarted to the address most recently begun; shouldOverrideUrlLoading uses it to
     * detect repeat requests.
     */
    var startUrl: String? = null

    companion object{
        /**
         * A null context makes this a no-op; "title" and "getUrl" are the keys that initData()
         * reads back.
         */
        fun startWebViewExpressActivity(context: Context?,title:String,getUrl:String){
            if (context == null) return
            val toExpress = Intent(context, WebViewExpressActivity::class.java)
            toExpress.putExtra("title",title)
            toExpress.putExtra("getUrl",getUrl)
            context?.startActivity(toExpress)
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWebViewExpressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webViewExpressModule(WebViewExpressModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_web_view_express
    }

    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initWebView()
        // The listener is attached before url is assigned; this works because it reads url only
        // when tapped, after initData() has run.
        initClick()
        initData()
    }
    fun initData(){
        intent.extras?.let{
            // A missing key falls back to an empty string.
            url=it.getString("getUrl","")
            title=it.getString("title","")
            // The question link becomes visible only when the launching intent carries extras.
            tv_express_question.visibility = View.VISIBLE
        }

        web_view.loadUrl(url)
        tvTitles.text = title
    }

    /**
     * 常见问题
     */
    private fun initClick() {
        tv_express_question.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The local url declared below is not in scope inside its own initializer, so
                // Uri.parse receives the activity's url. ACTION_VIEW then hands that address to
                // another app that can handle it.
                if (!StringUtils.isEmpty(url)){
                    var url = Uri.parse(url)
                   var intent =  Intent(Intent.ACTION_VIEW,url)
                    startActivity(intent)
                }
            }
        })
    }

    private fun initWebView(){
        web_view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        web_view.addJavascriptInterface(this, "paymgr")

        val webSetting = web_view.settings

        // Pages load from the network only. The later setAppCacheEnabled(true) overrides the false
        // set below, so app caching in the cache directory ends up switched on.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.defaultTextEncodingName = "utf-8"//设置字符集
        webSetting.javaScriptEnabled = true
        webSetting.setAppCachePath(application.cacheDir.absolutePath) //设置  Application Caches 缓存目录
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled = true
        webSetting.allowFileAccess = true     //WebView是否支持访问本地文件
        webSetting.setAppCacheEnabled(false)
        webSetting.setPluginsEnabled(true)
        webSetting.saveFormData = false

        webSetting.loadsImagesAutomatically = true

        webSetting.domStorageEnabled = true
        webSetting.setAppCacheEnabled(true)

        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true

        web_view.refreshPlugins(true)

        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                progressView.setProgress(newProgress)
                // Hides the bar at 100 only when a presenter is injected; nothing here shows it
                // again, so later page loads run without it.
                if (newProgress == 100 && mPresenter != null) {
                    progressView.setVisibility(View.GONE)
                }
                super.onProgressChanged(webView, newProgress)
            }
        }

        web_view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, url, bitmap)
                startUrl = url
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                // Example: after onPageStarted records B, a request for B is loaded into this view
                // and reported as handled with true; a request for C goes to the default handling.
                if (startUrl != null && startUrl.equals(url, ignoreCase = false)) {
                    if (webView != null) {
                        webView.loadUrl(url )
                    }
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }
            // hide the page's own header, download bar and mask once loaded
            override fun onPageFinished(webView: WebView?, url: String?) {
                // Each statement takes index [0] of a class lookup; if a page lacks one of these
                // classes, the script stops at that statement and the statements after it do not
                // run.
                webView?.loadUrl("javascript:(function() { document.getElementsByClassName('common-header')[0].style.display='none'; document.getElementsByClassName('appguide_download-nav')[0].style.display='none'; document.getElementsByClassName('appguide-mask flex center')[0].style.display='none'; document.getElementsByClassName('container')[0].style.marginTop='0'; })()")
            }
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

    override fun getActivitys(): Activity {
        return this
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onWebProgressChanged(webView: android.webkit.WebView, newProgress: Int) {

    }

    override fun setMTitle(title: String) {

    }

    @JavascriptInterface
    fun getParameter(): String {
        return JSONObject().toString()
    }

    @JavascriptInterface
    fun startWXPayState(order_no:String ,status :Int){
    }
    /**
     * Consumes every back press so that the WebView history is tried before the activity closes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    private fun back() {
        // Finishes only when the WebView has no earlier entry to return to.
        if (web_view!!.canGoBack()) {
            web_view!!.goBack()
        } else {
            finish()
        }
    }

}
