// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
