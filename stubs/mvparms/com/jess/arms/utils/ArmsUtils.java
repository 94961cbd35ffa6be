// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * The AppComponent of the Application behind the context, which must implement App.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Shows the text as a short Toast on the Application context.
     */
    public static void snackbarText(String text) {
        makeText(AppManager.getAppManager().getApplication(), text);
    }

    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts through AppManager, from its top activity if there is one.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
