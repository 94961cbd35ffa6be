// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

/**
 * Binds a stream to the lifecycle subject of a view that is an ActivityLifecycleable or a
 * FragmentLifecycleable; any other view is a programming error and throws.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * The stream ends when the activity view reaches the event. The view must be an
     * ActivityLifecycleable.
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(((ActivityLifecycleable) view).provideLifecycleSubject(), event);
    }

    /**
     * The stream ends when the fragment view reaches the event. The view must be a
     * FragmentLifecycleable.
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(((FragmentLifecycleable) view).provideLifecycleSubject(), event);
    }

    /**
     * The stream ends at the event matching the one current when it was subscribed (CREATE until
     * DESTROY, START until STOP, and so on).
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        } else if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException("view isn't ActivityLifecycleable or FragmentLifecycleable");
    }
}
