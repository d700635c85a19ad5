/*
 * Set-attribute flags AllowDuplicates (1) and AllowReordering (2). They are registered in this
 * class's list and resolved from names by the shared helper.
 */
package com.obviro.core.buscomp.properties;

import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTSetAttrProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	protected OWBCDTSetAttrProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTSetAttrProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	/**
	 * For example, {"allowduplicates", "AllowReordering"} gives 1 | 2 = 3, and unknown names add
	 * nothing.
	 */
	public static long createProperties(OWSet set) {
		return createProperties(properties, set);
	}

	public final static OWBCDTSetAttrProp ALLOW_DUPLICATES = new OWBCDTSetAttrProp(1, "AllowDuplicates", true);
	public final static OWBCDTSetAttrProp ALLOW_REORDERING = new OWBCDTSetAttrProp(2, "AllowReordering", true);
}
