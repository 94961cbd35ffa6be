// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.integration.cache;

/**
 * A small key-value cache; Factory builds one sized for a CacheType.
 */
public interface Cache<K, V> {

    interface Factory {
        Cache build(CacheType type);
    }

    int size();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    void clear();
}
