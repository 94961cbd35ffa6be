// Stand-in for LoadSir (com.kingja.loadsir): the members this app calls, written from its callers.
package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state view (loading, empty, error, ...) given by its layout. The callbacks added to LoadSir
 * are prototypes: each LoadService makes its own copy, which inflates its view once, into the
 * LoadService's layout. A tap on the view calls the OnReloadListener.
 */
public abstract class Callback {
    private View rootView;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * The layout id of the state view.
     */
    protected abstract int onCreateView();

    /**
     * A fresh instance of the same class, made with its no-argument constructor.
     */
    public Callback copy() {
        try {
            java.lang.reflect.Constructor<? extends Callback> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(getClass().getName() + " needs a no-argument constructor", e);
        }
    }

    /**
     * The state view, inflated on the first call (not attached to parent; the caller adds it).
     */
    public View obtainRootView(ViewGroup parent, final OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }
}
