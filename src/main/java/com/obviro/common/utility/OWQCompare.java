package com.obviro.common.utility;

/**
 * Same sign contract as Comparator.compare, for Object items.
 */
public interface OWQCompare {
    /**
     * Returns a negative integer, zero, or a positive integer as the first
     * argument is less than, equal to, or greater than the second.
     */
    int compare(Object item1, Object item2);
}
