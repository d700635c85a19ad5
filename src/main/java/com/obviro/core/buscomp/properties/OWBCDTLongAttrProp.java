package com.obviro.core.buscomp.properties;

import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTLongAttrProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	protected OWBCDTLongAttrProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTLongAttrProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	public static long createProperties(OWSet set) {
		return createProperties(properties, set);
	}

	public final static OWBCDTLongAttrProp VALIDVALUES_EDITABLE = new OWBCDTLongAttrProp(1, "ValidValuesEditable", true);
}
