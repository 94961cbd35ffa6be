// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt.sdk): the members this app calls, written from its callers.
package com.tencent.smtt.sdk;

/**
 * Progress callback of an X5 WebView.
 */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
