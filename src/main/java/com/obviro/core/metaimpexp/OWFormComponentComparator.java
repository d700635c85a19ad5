/*
 * Orders form components by their "name" property, used to sort components before they are saved;
 * as a side effect, each compared component also has its component name set from that property.
 */
package com.obviro.core.metaimpexp;

import com.obviro.core.metamodel.base.OWFormComponent;

import java.util.Comparator;

class OWFormComponentComparator implements Comparator {
	static OWFormComponentComparator comparator;

	private OWFormComponentComparator() {
		// hide the constructor - a singleton pattern.
	}

	/* the singleton */
	public static OWFormComponentComparator getOWFormComponentComparator() {
		// Created lazily on the first request and shared by all later callers.
		if (comparator == null) {
			comparator = new OWFormComponentComparator();
		}
		return comparator;
	}
	public int compare(Object c1, Object c2) {
		if (c1 instanceof OWFormComponent && c2 instanceof OWFormComponent) {
			OWFormComponent comp1 = (OWFormComponent) c1;
			OWFormComponent comp2 = (OWFormComponent) c2;
			String name1 = (String) comp1.getProperty("name");
			String name2 = (String) comp2.getProperty("name");
			comp1.setComponentName(name1);
			comp2.setComponentName(name2);
			return name1.compareTo(name2);
		} else {
			throw new RuntimeException("Invalid objects in comparator");
		}
	}
}
