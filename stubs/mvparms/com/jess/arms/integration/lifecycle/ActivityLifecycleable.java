// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/**
 * An activity whose lifecycle events BaseApplication pushes into the subject, for RxLifecycleUtils.
 */
public interface ActivityLifecycleable {

    Subject<ActivityEvent> provideLifecycleSubject();
}
