// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt.sdk): the members this app calls, written from its callers.
package com.tencent.smtt.sdk;

import android.webkit.ValueCallback;

/**
 * X5 cookie store, kept by the system CookieManager.
 */
public class CookieManager {

    private static CookieManager sInstance;

    public static synchronized CookieManager getInstance() {
        if (sInstance == null) {
            sInstance = new CookieManager();
        }
        return sInstance;
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        android.webkit.CookieManager.getInstance().removeSessionCookies(callback);
    }

    public void removeAllCookie() {
        android.webkit.CookieManager.getInstance().removeAllCookies(null);
    }

    public void flush() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
