// Stand-in for the OpenSet ad SDK (com.kc.openset): the members this app calls, written from its callers.
package com.kc.openset;

import android.app.Application;

import com.kc.openset.listener.OSETInitListener;

/**
 * Ad SDK entry. There is no ad service here: init does nothing and reports nothing.
 */
public class OSETSDK {

    private static final OSETSDK INSTANCE = new OSETSDK();

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appKey, OSETInitListener listener) {
    }
}
