/*
 * Orders two String objects case-sensitively with compareTo and clamps the result to -1, 0 or 1; a
 * null or non-String argument throws.
 */
package com.obviro.common.utility;

/**********************
    case sensitive comparison of java.lang.String values
 **********************/

public class OWStringCompare implements OWQCompare {
	public final int compare(Object obj1, Object obj2) {
		int comp = 0;
		String val1 = (String)obj1;
		String val2 = (String)obj2;
		comp  = val1.compareTo(val2);
		if ( comp > 0) comp = 1;
		else if ( comp < 0) comp = -1;
		return comp;
	}
}
