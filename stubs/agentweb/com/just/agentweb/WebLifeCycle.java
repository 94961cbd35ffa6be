// Stand-in for AgentWeb (com.just.agentweb): the members this app calls, written from its callers.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Passes the screen's pause, resume and destroy on to the WebView.
 */
public class WebLifeCycle {

    private final WebView mWebView;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onDestroy() {
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }
}
