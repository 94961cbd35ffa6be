// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache: past maxSize entries, the eldest accessed entry is dropped.
 */
public class LruCache<K, V> implements Cache<K, V> {
    private final LinkedHashMap<K, V> mMap;

    public LruCache(final int maxSize) {
        mMap = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized int size() {
        return mMap.size();
    }

    @Override
    public synchronized V get(K key) {
        return mMap.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return mMap.put(key, value);
    }

    @Override
    public synchronized V remove(K key) {
        return mMap.remove(key);
    }

    @Override
    public synchronized void clear() {
        mMap.clear();
    }
}
