/*
 * Orders form variables by label with String.compareTo through one lazily created shared instance;
 * comparing anything other than two form variables throws a RuntimeException.
 */
package com.obviro.core.metaimpexp;

import com.obviro.core.metamodel.base.OWFormVariable;

import java.util.Comparator;

class OWFormVariableComparator implements Comparator {
	static OWFormVariableComparator comparator;

	private OWFormVariableComparator() {
		// hide the constructor - a singleton pattern.
	}

	/* the singleton */
	public static OWFormVariableComparator getOWFormVariableComparator() {
		if (comparator == null) {
			comparator = new OWFormVariableComparator();
		}
		return comparator;
	}
	public int compare(Object c1, Object c2) {
		if (c1 instanceof OWFormVariable && c2 instanceof OWFormVariable) {
			OWFormVariable v1 = (OWFormVariable) c1;
			OWFormVariable v2 = (OWFormVariable) c2;
			// A null label on the first variable makes compareTo throw a NullPointerException.
			return v1.getLabel().compareTo(v2.getLabel());
		} else {
			throw new RuntimeException("Invalid objects in comparator");
		}
	}
}
