// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt.sdk): the members this app calls, written from its callers.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/**
 * Page callbacks of an X5 WebView; the defaults let the view load every URL itself.
 */
public class WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
