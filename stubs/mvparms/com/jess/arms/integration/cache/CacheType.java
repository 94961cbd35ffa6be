// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.integration.cache;

/**
 * What a cache is for; it only decides the cache's capacity.
 */
public interface CacheType {
    CacheType ACTIVITY_CACHE = () -> 80;
    CacheType FRAGMENT_CACHE = () -> 80;

    int maxSize();
}
