// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * An activity BaseApplication knows: setupActivityComponent is called from onActivityCreated.
 */
public interface IActivity {

    void setupActivityComponent(AppComponent appComponent);

    boolean useEventBus();

    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    boolean useFragment();

    Cache<String, Object> provideCache();
}
