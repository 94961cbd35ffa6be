/*
 * Shows a web page in an activity. A caller passes a title and an address through the companion
 * starter, Dagger injects the presenter, and initData(Bundle) configures the WebView before it
 * reads the extras and loads the address. A chrome client drives the progress bar, and a view
 * client records the address of each page that starts. The back key walks the WebView history
 * before it closes the activity. Page scripts reach the activity under the name "paymgr" and can
 * call its two JavascriptInterface methods.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerWebViewComponent
import com.example.daqsoft.healthpassport.di.module.WebViewModule
import com.example.daqsoft.healthpassport.mvp.contract.WebViewContract
import com.example.daqsoft.healthpassport.mvp.presenter.WebViewPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_web_view.*
import org.json.JSONObject

class WebViewActivity : BaseActivity<WebViewPresenter>(), WebViewContract.View {


    lateinit var title: String
    lateinit var url: String
    /**
     * Holds the address passed to the latest onPageStarted; shouldOverrideUrlLoading compares each
     * navigation request against it.
     */
    var startUrl: String? = null

    companion object{
        /**
         * Returns quietly on a null context; the extra keys "title" and "getUrl" must match the
         * ones initData() reads back.
         */
        fun startWebViewActivity(context: Context?,title:String,getUrl:String){
            if (context == null) return
            val toExpress = Intent(context, WebViewActivity::class.java)
            toExpress.putExtra("title",title)
            toExpress.putExtra("getUrl",getUrl)
            context?.startActivity(toExpress)
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWebViewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webViewModule(WebViewModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout to inflate; initData(Bundle) later calls ImmersionBar with
     * statusBarDarkFont(true).
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_web_view
    }

    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The WebView gets its settings, clients and script bridge before initData() issues the
        // first load.
        initWebView()
        initData()
    }
    fun initData(){
        // A missing key falls back to an empty string; url and title are lateinit, so the load
        // below depends on the extras bundle being present.
        intent.extras?.let{
            url=it.getString("getUrl","")
            title=it.getString("title","")
        }

        web_view.loadUrl(url)
        tvTitles.text = title
    }

    private fun initWebView(){
        web_view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        web_view.addJavascriptInterface(this, "paymgr")

        val webSetting = web_view.settings

        // Pages are always fetched from the network rather than from the HTTP cache.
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
        // This overrides the setAppCacheEnabled(false) above, so the app cache at the path set
        // earlier ends up enabled.
        webSetting.setAppCacheEnabled(true)
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        web_view.refreshPlugins(true)
        //进度条
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                progressView.setProgress(newProgress)
                // The bar is hidden once loading reaches 100 and a presenter has been injected;
                // nothing here makes it visible again for later loads.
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
                // Example: if the last page started at A and a request asks for A again, the view
                // loads A itself and returns true to mark it handled; a request for any other
                // address goes to the default handling.
                if (startUrl != null && startUrl.equals(url, ignoreCase = false)) {
                    if (webView != null) {
                        webView.loadUrl(url )
                    }
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }
        }
    }

    override fun onWebProgressChanged(webView: android.webkit.WebView, newProgress: Int) {

    }

    override fun setMTitle(title: String) {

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

    /**
     * Page scripts call this through "paymgr"; it always answers with an empty JSON object, "{}".
     */
    @JavascriptInterface
    fun getParameter(): String {
        return JSONObject().toString()
    }

    @JavascriptInterface
    fun startWXPayState(order_no:String ,status :Int){

    }
    /**
     * Every back press is consumed here, so the default back handling never runs for this key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Steps back through the WebView history first and finishes the activity only when there is no
     * earlier page.
     */
    private fun back() {
        if (web_view!!.canGoBack()) {
            web_view!!.goBack()
        } else {
            finish()
        }
    }

}
