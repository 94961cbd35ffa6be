/*
 * Prepares a WebView for the app's pages. It exposes this object to page scripts, turns on
 * JavaScript, DOM storage, wide-viewport layout, form saving and geolocation, and sets the
 * mixed-content and file-access options according to the API level. Remote debugging follows the
 * app's debuggable flag, and the attached client keeps link navigation inside the view.
 * webPermission has to run before the first page loads so that every request uses these settings.
 */
package com.example.daqsoft.healthpassport.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class WebUtil {
    /**
     * Page scripts can reach this WebUtil instance as window.paymgr. Every setting below changes
     * only the WebView that is passed in.
     */
    fun webPermission(mContext: Context,webView: WebView) {
        //传递数据使用
        webView.addJavascriptInterface(this, "paymgr")
        webView.settings.defaultTextEncodingName = "utf-8"
        //PS:使用X5浏览器后，最好打开支持js选项：
        val t = webView.settings
        t.javaScriptEnabled = true
        val path = mContext.getCacheDir().getAbsolutePath()
        // The application cache (setAppCachePath/setAppCacheEnabled) is gone from WebSettings since API 33; it stays off.
        webView.settings.domStorageEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.domStorageEnabled = true
        ////当内容宽度大于WebView控件的宽度时 让内容宽度自适应WebView控件
        webView.settings.useWideViewPort = true
        //加载图片自适应屏幕
        webView.settings.loadWithOverviewMode = true
        //JS是否允许通过window.open 打开窗口，默认是禁止的
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        /**
         * 保存表单数据
         */
        webView.settings.saveFormData = true
        //启用地理定位
        webView.settings.setGeolocationEnabled(true)
        if (Build.VERSION.SDK_INT >= 21) {
            // 兼容模式：HTTPS 页面可加载部分 HTTP 资源（如图片），不加载 HTTP 脚本
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // From Jelly Bean on, the setting is switched off directly. Older versions reach the
        // setter through reflection, and any failure there is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.settings.allowUniversalAccessFromFileURLs = false
        } else {
            try {
                val settingsClass = webView.settings.javaClass
                val allowUniversalAccessFromFileURLs = settingsClass.getMethod("setAllowUniversalAccessFromFileURLs", java.lang.Boolean.TYPE)
                allowUniversalAccessFromFileURLs.invoke(webView.settings, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging is on only in debuggable builds, because the flags masked with
            // FLAG_DEBUGGABLE are nonzero only then.
            com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled((mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        webView.webViewClient = MyWebviewClient()
    }


    private class MyWebviewClient : WebViewClient() {
        /**
         * Returning false makes the WebView load every clicked URL itself instead of passing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
    }
}
