/*
 * Method-level flags with a single constant, Not Available at bit 1, kept in the list that
 * getProperties returns. Because the constructor is private, only this class adds entries.
 */
package com.obviro.core.buscomp.properties;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTMethodProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	private OWBCDTMethodProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTMethodProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	public final static OWBCDTMethodProp NOT_AVAILABLE = new OWBCDTMethodProp(1, "Not Available", true);
}
