/*
 * Helpers that merge plain maps into maps of lists and remove from a Guava Multimap by value.
 */
package com.obviro.common.collections;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultimapUtil {
    private MultimapUtil() {
    }

    /**
     * Only absent keys gain a one-element list, and keys already present keep their lists
     * unchanged.
     */
    public static <K,V> void mergeEmptyEntries(Map<K,List<V>> merge, Map<K, V> data) {
        for(Map.Entry<K, V> d: data.entrySet()) {
            if(!merge.containsKey(d.getKey())) {
                List<V> del = new ArrayList<V>(1);
                del.add(d.getValue());
                merge.put(d.getKey(), del);
            }
        }
    }

    /**
     * Appends to existing lists as well and creates a list for each new key.
     */
    public static <K,V> void mergeEntries(Map<K,List<V>> merge, Map<K, V> data) {
         for(Map.Entry<K, V> d: data.entrySet()) {
             List<V> del = merge.get(d.getKey());
             if(del == null) {
                 del = new ArrayList<V>(1);
                 merge.put(d.getKey(), del);
             }
             del.add(d.getValue());
         }
     }

    public static <K, V> void removeAllForValue(Multimap<K, V> data, V value) {
        for(Map.Entry<K, V> d: data.entries()) {
            if(d.getValue().equals(value)) {
                data.removeAll(d.getKey());
                // Stops at the first match, so only the first key holding the value loses all its
                // values, and the loop does not go on over the multimap it has just changed.
                break;
            }
        }
    }
}
