/*
 * Orders form method bind objects by method name with String.compareTo, so the order is
 * case-sensitive and lexicographic; there is one lazily created shared instance, and it throws a
 * RuntimeException if either argument is not a method bind object.
 */
package com.obviro.core.metaimpexp;

import com.obviro.core.metamodel.base.OWFormMethodBindObject;

import java.util.Comparator;

class OWFormMethodBindComparator implements Comparator {
	static OWFormMethodBindComparator comparator;

	private OWFormMethodBindComparator() {
		// hide the constructor - a singleton pattern.
	}

	/* the singleton */
	public static OWFormMethodBindComparator getOWFormMethodBindComparator() {
		if (comparator == null) {
			comparator = new OWFormMethodBindComparator();
		}
		return comparator;
	}
	public int compare(Object c1, Object c2) {
		if (c1 instanceof OWFormMethodBindObject && c2 instanceof OWFormMethodBindObject) {
			OWFormMethodBindObject comp1 = (OWFormMethodBindObject) c1;
			OWFormMethodBindObject comp2 = (OWFormMethodBindObject) c2;
			return comp1.getMethodName().compareTo(comp2.getMethodName());
		} else {
			throw new RuntimeException("Invalid objects in comparator");
		}
	}
}
