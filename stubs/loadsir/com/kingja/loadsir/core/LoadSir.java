// Stand-in for LoadSir (com.kingja.loadsir): the members this app calls, written from its callers.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the app-wide state callbacks (set once with beginBuilder()...commit()) and wraps targets
 * in a LoadLayout. A new target shows the default callback, or itself when there is none.
 */
public class LoadSir {
    private static volatile LoadSir sDefault;
    private Map<Class<? extends Callback>, Callback> mCallbacks = new LinkedHashMap<>();
    private Class<? extends Callback> mDefaultCallback;

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        if (sDefault == null) {
            synchronized (LoadSir.class) {
                if (sDefault == null) {
                    sDefault = new LoadSir();
                }
            }
        }
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * target is an Activity (its content view is wrapped) or a View (replaced in its parent, at
     * the same index and with the same layout params, by the wrapper holding it).
     */
    public LoadService<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        ViewGroup parent;
        View view;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            view = parent.getChildAt(0);
        } else if (target instanceof View) {
            view = (View) target;
            parent = (ViewGroup) view.getParent();
        } else {
            throw new IllegalArgumentException("target must be an Activity or a View");
        }
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeView(view);
        LoadLayout loadLayout = new LoadLayout(view.getContext(), view);
        parent.addView(loadLayout, index, params);

        LoadService<Object> loadService = new LoadService<>(loadLayout, mCallbacks, onReloadListener);
        if (mDefaultCallback != null) {
            loadService.showCallback(mDefaultCallback);
        } else {
            loadService.showSuccess();
        }
        return loadService;
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback;

        private Builder() {
        }

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /**
         * Makes these the callbacks of getDefault().
         */
        public void commit() {
            LoadSir loadSir = getDefault();
            loadSir.mCallbacks = callbacks;
            loadSir.mDefaultCallback = defaultCallback;
        }
    }
}
