// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.mvp;

public interface IPresenter {

    default void onStart() {
    }

    void onDestroy();
}
