/*
 * Static helpers for building, searching and bulk-filling maps. MapBuilder wraps a map supplied by
 * the caller and writes through to it on every put, so build returns that same map. The find
 * methods scan entrySet in the map's iteration order and return the first entry whose key or value
 * the matcher accepts, or null.
 */
package com.obviro.common.collections;

import java.util.Collection;
import java.util.Map;

import org.hamcrest.Matcher;

public final class MapUtil {
    private MapUtil() {
    }

    public static class MapBuilder<K,V> {
        private final Map<K,V> map;

        public MapBuilder(Map<K,V> map) {
            this.map = map;
        }

        public Map<K,V> build() {
            return map;
        }

        public MapBuilder<K,V> put(K k, V v) {
            map.put(k, v);
            return this;
        }
    }

    public static <K extends Object,V extends Object> MapBuilder<K,V> builder(Map<K,V> map) {
        return new MapBuilder<K,V>(map);
    }

    public static <K,V extends Object> Map.Entry<K,V> findByKey(Map<K, V> map, Matcher<K> ofKey) {
         for(Map.Entry<K, V> entry: map.entrySet()) {
             if(ofKey.matches(entry.getKey())) {
                 return entry;
             }
         }

         return null;
     }

    public static <K extends Object,V extends Object> Map.Entry<K,V> findByValue(Map<K, V> map, Matcher<V> ofValue) {
         for(Map.Entry<K, V> entry: map.entrySet()) {
             if(ofValue.matches(entry.getValue())) {
                 return entry;
             }
         }

         return null;
     }

    public static <K extends Object,V extends Object> K findKeyByValue(Map<K, V> map, Matcher<V> ofValue) {
         // Goes through findByValue, so it reports the key of the first matching entry in
         // iteration order.
         return findByValue(map, ofValue).getKey();
    }

    public static <K extends Object,V extends Object> V findValueByKey(Map<K, V> map, Matcher<K> ofKey) {
         return findByKey(map, ofKey).getValue();
    }

    /**
     * Copies only entries whose keys are absent from merge, so existing values win: merging {a=9,
     * b=2} into {a=1} leaves a=1 and adds b=2.
     */
    public static <K,V> void mergeEmptyEntries(Map<K,V> merge, Map<K,V> data) {
        for(Map.Entry<K,V> d: data.entrySet()) {
            if(!merge.containsKey(d.getKey()))
                merge.put(d.getKey(), d.getValue());
        }
    }

    /**
     * Maps each element to itself, so a collection of a, b, a ends with two entries.
     */
    public static <KV> void putAll(Map<KV,KV> map, Collection<KV> of) {
        for(KV ov: of) {
            map.put(ov, ov);
        }
    }

    public static <K,V> void putAll(Map<K,V> map, Collection<K> of, V value) {
        for(K ov: of) {
            map.put(ov, value);
        }
    }

}
