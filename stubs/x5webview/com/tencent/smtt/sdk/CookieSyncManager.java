// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt.sdk): the members this app calls, written from its callers.
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Older cookie sync entry; sync() flushes the system cookie store.
 */
public class CookieSyncManager {

    private static CookieSyncManager sInstance;

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CookieSyncManager();
        }
        return sInstance;
    }

    public static synchronized CookieSyncManager getInstance() {
        return sInstance;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
