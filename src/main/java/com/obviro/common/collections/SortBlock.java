package com.obviro.common.collections;

import java.io.Serializable;

/**
 * A block for sorting two objects.  Provide either a subclass or a block
 * that takes arguments and compares them and returns either -1, 0 or 1 
 * according to the following truth table
 * <PRE>
 * -1 -- arg1 less than arg2
 *  0 -- arg1 equal to arg2
 *  1 -- arg1 greater than arg2
 * </PRE>
 *
*/
public class SortBlock
    implements Serializable
{
	public SortBlock() {
		super();
	}
	/**
	 * Provide either a subclass or a block
	 * that takes arguments and compares them and returns either -1, 0 or 1 
	 * according to the following truth table
	 * <PRE>
	 * -1 -- arg1 less than arg2
	 *  0 -- arg1 equal to arg2
	 *  1 -- arg1 greater than arg2
	 * </PRE>
	 * This is only meant to be used for a SortedCollection. Uses Java
	 * Comparable to do the actual work.
	 *
	 */
	public int compareTo(Object arg1, Object arg2) {
	    // arg1 must be Comparable; the result can be any int, so callers test only its sign.
	    return ((Comparable) arg1).compareTo(arg2);
	}
}
