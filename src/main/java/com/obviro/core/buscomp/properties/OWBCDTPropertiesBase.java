/*
 * Base for every flag constant. It pairs the int bit from OWEnumerationBase with a name and an
 * allowDefault switch, and it supplies the package-level helper that turns a set of names into a
 * mask.
 */
package com.obviro.core.buscomp.properties;

import com.obviro.runtime.OWSet;

import java.util.Iterator;
import java.util.List;

public class OWBCDTPropertiesBase extends OWEnumerationBase {

	private String propName = null;
	/**
	 * This stays true when the two-argument constructor is used; the three-argument constructor
	 * chains to it and then overwrites the value.
	 */
	private boolean allowDefault = true;

	public OWBCDTPropertiesBase(int value, String propertyName, boolean allowDefault) {
		this(value, propertyName);
		this.allowDefault = allowDefault;
	}

	public OWBCDTPropertiesBase(int value, String propertyName) {
		super(value);
		this.propName = propertyName;
	}

	public String getPropertyName() {
		return propName;
	}

	public boolean isAllowDefault() {
		return allowDefault;
	}

	/**
	 * Each lowercased name is checked against every entry, so entries sharing a name all add their
	 * bits, and the int values widen to long on OR. An empty set returns 0.
	 */
	static long createProperties(List properties, OWSet set) {
		long props = 0;

		Iterator it = set.iterator();

		while (it.hasNext()) {
			String propName = ((String) it.next()).toLowerCase();

			Iterator propIterator = properties.iterator();

			while (propIterator.hasNext()) {
				OWBCDTPropertiesBase property = (OWBCDTPropertiesBase) propIterator.next();

				if (property.isAllowDefault() && property.getPropertyName().toLowerCase().equals(propName)) {
					props |= property.getValue();
				}
			}
		}

		return props;
	}
}
