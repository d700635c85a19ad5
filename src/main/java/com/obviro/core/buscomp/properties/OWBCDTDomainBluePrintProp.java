/*
 * Flag list for domain blueprints that stays empty: the constructor is private and the class
 * creates no instances, so getProperties returns an empty Vector.
 */
package com.obviro.core.buscomp.properties;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTDomainBluePrintProp extends OWBCDTPropertiesBase {
	private static Vector properties = new Vector();

	private OWBCDTDomainBluePrintProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTDomainBluePrintProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}
}
