/*
 * Flag list for domain queries that stays empty: the constructor is private and the class creates
 * no instances, so getProperties returns an empty Vector.
 */
package com.obviro.core.buscomp.properties;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTDomainQueryProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	private OWBCDTDomainQueryProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTDomainQueryProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}
}
