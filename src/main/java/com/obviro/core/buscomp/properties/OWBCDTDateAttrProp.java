/*
 * Date-attribute flags with one constant, ValidValuesEditable at bit 1. It is registered in this
 * class's own list and resolved from names by the shared helper in OWBCDTPropertiesBase.
 */
package com.obviro.core.buscomp.properties;

import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTDateAttrProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	protected OWBCDTDateAttrProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTDateAttrProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	/**
	 * A set containing "validvalueseditable" in any letter case yields 1, and any other set yields
	 * 0.
	 */
	public static long createProperties(OWSet set) {
		return createProperties(properties, set);
	}

	public final static OWBCDTDateAttrProp VALIDVALUES_EDITABLE = new OWBCDTDateAttrProp(1, "ValidValuesEditable", true);
}
