/*
 * Holds the boolean-attribute flag list and converts a set of flag names into a bit mask through
 * the shared helper in OWBCDTPropertiesBase.
 */
package com.obviro.core.buscomp.properties;

import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTBooleanAttrProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	protected OWBCDTBooleanAttrProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTBooleanAttrProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	/**
	 * Returns 0 while no instance of exactly this class exists, because only such instances are
	 * added to the list.
	 */
	public static long createProperties(OWSet set) {
		return createProperties(properties, set);
	}
}
