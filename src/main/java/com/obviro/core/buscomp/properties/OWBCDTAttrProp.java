/*
 * Defines the general attribute flags as named constants, each carrying one power-of-two bit, and
 * turns a set of flag names into the OR of their bits. Each constant adds itself to a class-wide
 * list as it is built. createProperties matches names against that list, so the list must exist
 * before the first constant is created.
 */
package com.obviro.core.buscomp.properties;

import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class OWBCDTAttrProp extends OWBCDTPropertiesBase {

	/**
	 * This field is declared above the constants because static fields initialise in textual
	 * order. If it were moved below them, it would still be null when the first constructor calls
	 * add.
	 */
	private static Vector properties = new Vector();

	protected OWBCDTAttrProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		// The test checks the exact class, so instances of subclasses such as the IP-address flags
		// go only into their own list, not this one.
		if (this.getClass() == OWBCDTAttrProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	/**
	 * Names match case-insensitively, and only constants with allowDefault true count. For
	 * example, {"hidden", "Not Persisted", "Modified"} gives 16 | 64 = 80, and Modified is
	 * skipped. An empty set gives 0, and a null element throws NullPointerException.
	 */
	public static long createProperties(OWSet set) {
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

	public final static OWBCDTAttrProp NULL = new OWBCDTAttrProp(1, "Null", false);
	public final static OWBCDTAttrProp MODIFIED = new OWBCDTAttrProp(2, "Modified", false);
	public final static OWBCDTAttrProp ERROR = new OWBCDTAttrProp(4, "Error", false);
	public final static OWBCDTAttrProp WARNING = new OWBCDTAttrProp(8, "Warning", false);
	public final static OWBCDTAttrProp HIDDEN = new OWBCDTAttrProp(16, "Hidden", true);
	public final static OWBCDTAttrProp MANDATORY = new OWBCDTAttrProp(32, "Mandatory", true);
	public final static OWBCDTAttrProp NOT_PERSISTED = new OWBCDTAttrProp(64, "Not Persisted", true);
	public final static OWBCDTAttrProp NOT_WRITEABLE = new OWBCDTAttrProp(128, "Not Writeable", true);
	public final static OWBCDTAttrProp NOT_READABLE = new OWBCDTAttrProp(256, "Not Readable", true);
	public final static OWBCDTAttrProp NOT_APPLICABLE = new OWBCDTAttrProp(512, "Not Applicable", true);
	public final static OWBCDTAttrProp AFFECTS_EDITS = new OWBCDTAttrProp(1024, "Affects Edits", true);
	public final static OWBCDTAttrProp VALIDATION_REQUIRED = new OWBCDTAttrProp(2048, "Validation Required", false);
	public final static OWBCDTAttrProp NOT_AVAILABLE = new OWBCDTAttrProp(4096, "Not Available", true);
	public final static OWBCDTAttrProp BYPASS_VALIDVALUE_CHECK = new OWBCDTAttrProp(8192, "By-Pass Valid Value Check", true);
	public final static OWBCDTAttrProp TRACE_ON = new OWBCDTAttrProp(16384, "Set Trace On", false);
	public final static OWBCDTAttrProp LOCKED = new OWBCDTAttrProp(32768, "Indicates that the attribute is currently locked", false);
	public final static OWBCDTAttrProp LOCK_INHERITED = new OWBCDTAttrProp(65536, "Indicates that the attribute has inheritied a locked state", false);
}
