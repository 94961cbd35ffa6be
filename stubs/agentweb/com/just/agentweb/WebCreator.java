// Stand-in for AgentWeb (com.just.agentweb): the members this app calls, written from its callers.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Holds the WebView an AgentWeb made.
 */
public class WebCreator {

    private final WebView mWebView;

    WebCreator(WebView webView) {
        mWebView = webView;
    }

    public WebView getWebView() {
        return mWebView;
    }
}
