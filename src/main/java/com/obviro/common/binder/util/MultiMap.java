/*
 * Maps each key to a list of values, creating an empty ArrayList the first time put or putAll adds
 * to a key.
 */
package com.obviro.common.binder.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiMap<K, V> {
	// 万能map，key 对多个value，用 list 保存
    private Map<K, List<V>> map = new HashMap<K, List<V>>();

    public void clear() {
        map.clear();
    }

    public List<V> get(K key) {
        // Returns null for a key that was never added, and otherwise the stored list itself, so
        // changes to that list show in the map.
        return map.get(key);
    }

    public Iterable<K> keys() {
        return map.keySet();
    }

    public void put(K key, V value) {
        values(key).add(value);
    }

    public void putAll(K key, List<V> newValues) {
        values(key).addAll(newValues);
    }

    public void set(K key, List<V> values) {
        // The caller's list is stored as is and replaces any earlier list for the key.
        map.put(key, values);
    }

    private List<V> values(K key) {
        List<V> values = map.get(key);
        if (values == null) {
            values = new ArrayList<V>();
            map.put(key, values);
        }
        return values;
    }


}
