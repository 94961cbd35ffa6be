// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.integration;

import android.content.Context;

/**
 * Hands out Retrofit service implementations.
 */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
