/*
 * Sorts three strings with OWStringCompare and twelve integers with a subtracting comparator,
 * which returns negatives other than -1. Checks that both arrays end up in ascending order.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class OWQuickSortTest {
	@Test
	public void sortsSmallArraysAndComparatorsReturningAnyNegative() {
		Object[] names = {"b", "a", "c"};
		OWQuickSort.sort(names, new OWStringCompare());
		assertArrayEquals(new Object[] {"a", "b", "c"}, names);

		Object[] values = {50, 3, 97, 12, 8, 64, 1, 33, 20, 75, 5, 41};
		OWQuickSort.sort(values, (a, b) -> (Integer) a - (Integer) b);
		assertArrayEquals(new Object[] {1, 3, 5, 8, 12, 20, 33, 41, 50, 64, 75, 97}, values);
	}
}
