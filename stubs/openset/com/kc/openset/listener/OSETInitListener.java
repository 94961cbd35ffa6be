// Stand-in for the OpenSet ad SDK (com.kc.openset): the members this app calls, written from its callers.
package com.kc.openset.listener;

/**
 * Result of OSETSDK.init.
 */
public interface OSETInitListener {

    void onSuccess();

    void onError(String message);
}
