/*
 * Orders String values case-insensitively by comparing their lower-cased forms; equals treats any
 * instance of this same class as equal.
 */
package com.obviro.common.utility;

import java.io.Serializable;
import java.util.Comparator;

public class OWLowerCaseComparator
		implements Comparator, Serializable, Cloneable
{
	public OWLowerCaseComparator()
	{
	}

	public int compare(Object o1, Object o2)
	{
		return ((String)o1).toLowerCase().compareTo(((String)o2).toLowerCase());
	}

	public boolean equals(Object obj)
	{
		return obj.getClass().getName().equals(this.getClass().getName());
	}

}
