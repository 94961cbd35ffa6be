// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Application callbacks a ConfigModule can add; BaseApplication forwards its own calls to them.
 */
public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
