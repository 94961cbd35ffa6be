// Stand-in for LoadSir (com.kingja.loadsir): the members this app calls, written from its callers.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * The state switcher of one registered target.
 */
public class LoadService<T> {
    private final LoadLayout mLoadLayout;
    private final Map<Class<? extends Callback>, Callback> mPrototypes;
    private final Callback.OnReloadListener mOnReloadListener;
    private final Map<Class<? extends Callback>, Callback> mCallbacks = new HashMap<>();

    LoadService(LoadLayout loadLayout, Map<Class<? extends Callback>, Callback> prototypes,
                Callback.OnReloadListener onReloadListener) {
        this.mLoadLayout = loadLayout;
        this.mPrototypes = prototypes;
        this.mOnReloadListener = onReloadListener;
    }

    /**
     * Runs the transport on the state view of the callback class right away.
     */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(mLoadLayout.getContext(), stateView(callback));
        return this;
    }

    public void showCallback(Class<? extends Callback> callback) {
        // The library posts the switch to the main thread when called from another thread; here it
        // runs at once on the caller's thread.
        mLoadLayout.show(stateView(callback));
    }

    public void showSuccess() {
        mLoadLayout.show(mLoadLayout.successView());
    }

    public LoadLayout getLoadLayout() {
        return mLoadLayout;
    }

    private View stateView(Class<? extends Callback> callbackClass) {
        Callback callback = mCallbacks.get(callbackClass);
        if (callback == null) {
            Callback prototype = mPrototypes.get(callbackClass);
            if (prototype == null) {
                throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
            }
            callback = prototype.copy();
            mCallbacks.put(callbackClass, callback);
        }
        return mLoadLayout.stateView(callback, mOnReloadListener);
    }
}
