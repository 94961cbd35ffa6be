// Stand-in for LoadSir (com.kingja.loadsir): the members this app calls, written from its callers.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * The wrapper put in place of the target: it holds the target (the success view) and the state
 * views, and shows one of them at a time.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, View> mStateViews = new HashMap<>();
    private final View mSuccessView;

    LoadLayout(Context context, View successView) {
        super(context);
        this.mSuccessView = successView;
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    View stateView(Callback callback, Callback.OnReloadListener onReloadListener) {
        View view = mStateViews.get(callback.getClass());
        if (view == null) {
            view = callback.obtainRootView(this, onReloadListener);
            view.setVisibility(GONE);
            addView(view);
            mStateViews.put(callback.getClass(), view);
        }
        return view;
    }

    void show(View shown) {
        mSuccessView.setVisibility(shown == mSuccessView ? VISIBLE : GONE);
        for (View view : mStateViews.values()) {
            view.setVisibility(view == shown ? VISIBLE : GONE);
        }
    }

    View successView() {
        return mSuccessView;
    }
}
