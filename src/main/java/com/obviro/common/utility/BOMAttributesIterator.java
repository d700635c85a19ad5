/*
 * Walks a map of attribute lists index by index, handing out one new map per index that pairs
 * every key with that list's element at the current position.
 */
package com.obviro.common.utility;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BOMAttributesIterator<T> implements Iterator<Map<String, T>> {

    private final Map<String, List<T>> attributes;
    private int index;
    private int size;

    /**
     * the lists in {@code attributes} must have the same size
     *
     * @param attributes
     */
    public BOMAttributesIterator(Map<String, List<T>> attributes) {
        this.attributes = attributes;
        if (attributes != null && !attributes.isEmpty()) {
            List<T> first = attributes.values().iterator().next();
            if (first != null) {
                // Only the first list's size bounds iteration; a null or empty map, or a null
                // first list, yields no elements.
                size = first.size();
            }
        }
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Map<String, T> next() {
        // Returns null past the end instead of throwing NoSuchElementException.
        if (!hasNext()) return null;
        Map<String, T> map = new HashMap<String, T>(attributes.size());
        for (Map.Entry<String, List<T>> entry : attributes.entrySet()) {
            map.put(entry.getKey(), entry.getValue().get(index));
        }
        index++;
        return map;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
