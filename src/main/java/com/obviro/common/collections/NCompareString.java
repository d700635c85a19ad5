package com.obviro.common.collections;

import java.io.Serializable;
import java.util.Objects;

/**
 *  Comparable wraps a String so that we can do comparisons on it
 */
public class NCompareString implements Comparable, Serializable, NCloneable {
	private String theString;

	public NCompareString(String s) {
		theString = s;
	}

	public void setTheString(java.lang.String newTheString) {
		theString = newTheString;
	}

	/**
	 * The new instance shares the same immutable String.
	 */
	public Object clone() {
		return new NCompareString(theString);
	}

	public String getTheString() {
		return theString;
	}

	public String toString() {
		return theString;
	}

	/**
	 * Hashes as the wrapped string, so wrappers that compare equal hash alike.
	 */
	public int hashCode() {
		return Objects.hashCode(theString);
	}

	public int compareTo(Object object) {
		return compare(object);
	}

	/**
	 * The argument must be an NCompareString, or a ClassCastException is thrown. Results are
	 * normalized to -1, 0 or 1. An argument holding null always gives -1, even when this string is
	 * also null.
	 */
	public int compare(Object object) {
		if (((NCompareString) object).theString == null)
			return -1;

		int result = theString.compareTo(((NCompareString) object).theString);
		if (result < 0)
			result = -1;
		else if (result > 0)
			result = 1;
		return result;
	}
}
