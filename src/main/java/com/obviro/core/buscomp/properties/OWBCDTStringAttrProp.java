/*
 * String-attribute flags as nine constants with bits 1 to 256, all with allowDefault true, kept in
 * this class's list. createProperties turns a set of their names into a mask through the shared
 * helper.
 */
package com.obviro.core.buscomp.properties;

import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTStringAttrProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	protected OWBCDTStringAttrProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTStringAttrProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	/**
	 * Names must match in full, ignoring case. For example, {"Uppercase", "multi line string"}
	 * gives 1 | 16 = 17, while "Multi Line" matches nothing and adds 0.
	 */
	public static long createProperties(OWSet set) {
		return createProperties(properties, set);
	}

	public final static OWBCDTStringAttrProp UPPER_CASE = new OWBCDTStringAttrProp(1, "Uppercase", true);
	public final static OWBCDTStringAttrProp LOWER_CASE = new OWBCDTStringAttrProp(2, "Lowercase", true);
	public final static OWBCDTStringAttrProp CASE_INSENSITIVE = new OWBCDTStringAttrProp(4, "Case Insensitive", true);
	public final static OWBCDTStringAttrProp ONE_WAY_ENCRYPT = new OWBCDTStringAttrProp(8, "One Way Encrypt", true);
	/**
	 * The stored name is "Multi Line String", not the identifier MULTI_LINE, and callers must
	 * supply this stored name.
	 */
	public final static OWBCDTStringAttrProp MULTI_LINE = new OWBCDTStringAttrProp(16, "Multi Line String", true);
	public final static OWBCDTStringAttrProp TRUNCATE = new OWBCDTStringAttrProp(32, "Truncate", true);
	public final static OWBCDTStringAttrProp VALIDVALUES_EDITABLE = new OWBCDTStringAttrProp(64, "ValidValuesEditable", true);
	public final static OWBCDTStringAttrProp SUMMARY = new OWBCDTStringAttrProp(128, "Summary", true);
	public final static OWBCDTStringAttrProp PASSWORD = new OWBCDTStringAttrProp(256, "Password", true);
}
