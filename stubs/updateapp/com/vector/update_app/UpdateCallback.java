// Stand-in for UpdateAppUtils (com.vector.update_app): the members this app calls, written from its callers.
package com.vector.update_app;

/**
 * Steps of UpdateAppManager.checkNewApp: onBefore, the request, onAfter, parseJson, then
 * hasNewApp or noNewApp.
 */
public abstract class UpdateCallback {

    protected abstract UpdateAppBean parseJson(String json);

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void noNewApp(String error) {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
