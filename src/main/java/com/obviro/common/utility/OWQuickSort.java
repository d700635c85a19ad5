/*
 * Sorts an Object array in place using a comparator whose results are only tested for being
 * negative. The static sort entry creates a new instance and stores the comparator and array in
 * its fields for a linear already-sorted check. Only if that check fails does it run the iterative
 * quicksort on the same array. The quicksort keeps pending subranges on a fixed 32-slot stack
 * instead of recursing. It takes a median-of-three pivot for ranges of nine or more elements and
 * uses the last element as pivot for shorter ranges.
 */
package com.obviro.common.utility;

//=============================================================================
//
//  A Fast Modified Quicksort Implemented in Java.
//
//  Adapted to be implemented as a static classic quicksort.
//
//=============================================================================

//-----------------------------------------------------------------------------
// QuickSort
//-----------------------------------------------------------------------------
public class OWQuickSort {

    /**
     * Comparator read only by the already-sorted check; quicksort gets the same comparator through
     * its parameter.
     */
    private OWQCompare delegate;

    /**
     * Array set by sort before the pre-check; quicksort works on the same array through its
     * parameter.
     */
    private Object[] userArray;
    /**
     * Capacity of the pending-range stack. Slot 0 stays unused, so 31 ranges fit before the
     * overflow exception. Because the larger side is always the one pushed, the depth grows with
     * roughly log2 of the length.
     */
    private final int stackSize = 32;
    /**
     * Ranges whose right bound minus left bound exceeds 7, meaning nine or more elements, get a
     * median-of-three pivot.
     */
    private final int threshold = 7;

    /**
     * Inclusive bounds of one subrange waiting to be partitioned.
     */
    private class StackItem {
        public int left;
        public int right;
    }

    /**
     * Sorts the array in place without recursion. Any negative comparator result counts as
     * less than here, and equal elements may change their relative order.
     */
    private void quicksort(Object[] a, OWQCompare compare) {
        Object[] array = a;
        // All entries are allocated up front, so a push only overwrites their bounds.
        StackItem[] stack = new StackItem[stackSize];
        for (int t = 0; t < stackSize; t++)
            stack[t] = new StackItem();
        int leftIndex;
        int rightIndex;
        int pivotIndex = 0;
        int left_ptr = 0;
        int right_ptr;
        Object temp;

        // 0 means the stack is empty. A push increments before writing, so the first range lands
        // in slot 1.
        int stackndx = 0;
        left_ptr = 0;
        right_ptr = array.length - 1;

        for (;;) {
            if (right_ptr > left_ptr) {
                if (((right_ptr - left_ptr) > threshold)) {
                    leftIndex = left_ptr;
                    rightIndex = right_ptr;
                    pivotIndex = right_ptr;
                    // Example: values 5, 1, 3 at left, middle and right become 1, 3, 5 after the
                    // three conditional swaps, leaving the median in the middle and a right end
                    // not below it.
                    int middleIndex = (leftIndex + rightIndex) / 2;

                    //	order the left, middle and right items (median of three)
                    if (compare.compare(array[middleIndex], array[leftIndex]) < 0) {
                        temp = array[middleIndex];
                        array[middleIndex] = array[leftIndex];
                        array[leftIndex] = temp;
                    }
                    if (compare.compare(array[pivotIndex], array[leftIndex]) < 0) {
                        temp = array[pivotIndex];
                        array[pivotIndex] = array[leftIndex];
                        array[leftIndex] = temp;
                    }
                    if (compare.compare(array[pivotIndex], array[middleIndex]) < 0) {
                        temp = array[middleIndex];
                        array[middleIndex] = array[pivotIndex];
                        array[pivotIndex] = temp;
                    }
                    //	get the new pivot item
                    pivotIndex = rightIndex - 1;
                    // The median moves to right-1 as the pivot. Scanning then starts at left+1 and
                    // right-2, because the left end is not above the pivot and the right end is
                    // not below it.
                    temp = array[middleIndex];
                    array[middleIndex] = array[pivotIndex];
                    array[pivotIndex] = temp;
                    leftIndex = (leftIndex + 1);
                    rightIndex = (rightIndex - 2);
                } else {
                    // Short ranges skip median-of-three and partition around their last element.
                    leftIndex = left_ptr;
                    rightIndex = (right_ptr - 1);
                    pivotIndex = right_ptr;
                }
                for (;;) {
                    // Each scan stops at an element that is not strictly on its own side of the
                    // pivot. The bound checks keep indices inside the current range.
                    while ((compare.compare(array[leftIndex], array[pivotIndex]) < 0) && (leftIndex < right_ptr)) {
                        ++leftIndex;
                    }
                    while ((compare.compare(array[pivotIndex], array[rightIndex]) < 0) && (rightIndex > left_ptr)) {
                        --rightIndex;
                    }
                    if (leftIndex >= rightIndex) {
                        break;
                    }
                    temp = array[leftIndex];
                    array[leftIndex] = array[rightIndex];
                    array[rightIndex] = temp;
                    // Stepping past the swapped pair keeps the loop moving when both elements
                    // equal the pivot.
                    if (leftIndex < right_ptr) {
                        ++leftIndex;
                    }
                    if (rightIndex > left_ptr) {
                        --rightIndex;
                    }
                }
                // Swapping the pivot to leftIndex fixes its final position, so the two sides can
                // then be handled separately.
                temp = array[leftIndex];
                array[leftIndex] = array[pivotIndex];
                array[pivotIndex] = temp;
                pivotIndex = leftIndex;
                // From here leftIndex and rightIndex hold the element counts of the two sides. For
                // example, left_ptr 0, right_ptr 9 and a pivot at 4 give 4 and 5.
                leftIndex = (pivotIndex - left_ptr);
                rightIndex = (right_ptr - pivotIndex);
                //  Push one partition on the stack and continue with the other
                if ((leftIndex > rightIndex)) {
                    // A one-element side is already in place and is not pushed.
                    if (!(leftIndex == 1)) {
                        stackndx = (stackndx + 1);
                        if (stackndx == stackSize) {
                            throw new IllegalArgumentException("Stack overflow in QuickSort");
                        }
                        stack[stackndx].left = left_ptr;
                        stack[stackndx].right = (pivotIndex - 1);
                    }
                    // The smaller side is partitioned next without a push; an empty side falls
                    // through to popping.
                    if (!(rightIndex == 0)) {
                        left_ptr = (pivotIndex + 1);
                        //	continue next for loop
                        continue;
                    }
                } else {
                    if (!(rightIndex == 1)) {
                        stackndx = (stackndx + 1);
                        if (stackndx == stackSize) {
                            throw new IllegalArgumentException("Stack overflow in QuickSort");
                        }
                        stack[stackndx].left = (pivotIndex + 1);
                        stack[stackndx].right = right_ptr;
                    }
                    if (!(leftIndex == 0)) {
                        right_ptr = (pivotIndex - 1);
                        //	continue next for loop
                        continue;
                    }
                }
            }

            //  Get the next 2 search boundaries from the stack and loop
            //  back to do the next partition sort
            if (stackndx == 0)
                break;
            // Pop the most recently pushed range. An empty or one-element range just leads to the
            // next pop.
            left_ptr = stack[stackndx].left;
            right_ptr = stack[stackndx].right;
            stackndx = stackndx - 1;
        }
    }

    /**
     * Linear pre-check that uses < 0, like the partitioning. Arrays with fewer than two elements
     * count as sorted, so quicksort never runs on them.
     */
    private boolean isAlreadySorted() {
        // Stops at the first element that compares below its predecessor.
        for (int i = 1; i < userArray.length; i++) {
            if (delegate.compare(userArray[i], userArray[i - 1]) < 0)
                return false;
        }
        return true;
    }

    /**
     * A new instance per call holds the fields, so separate calls never share them. Input that is
     * already ordered returns after length-1 comparisons with no swaps.
     */
    public static void sort(Object[] a, OWQCompare compare) {
        OWQuickSort sorter = new OWQuickSort();
        sorter.delegate = compare;
        sorter.userArray = a;
        if (sorter.isAlreadySorted())
            return;
        sorter.quicksort(a, compare);

    }
}
