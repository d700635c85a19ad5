/*
 * List-level flags as named power-of-two constants from 1 to 1024, kept in a private list that
 * getProperties exposes. The identifiers and stored names differ in places; for example,
 * NOT_READABLE is stored as "Disallow Read", so lookups by name must use the stored names.
 */
package com.obviro.core.buscomp.properties;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTListProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	private OWBCDTListProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTListProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	/**
	 * Error, Warning and Modified are built with allowDefault false, so the shared name-to-mask
	 * helper skips them, while it counts all the others.
	 */
	public final static OWBCDTListProp NOT_APPLICABLE = new OWBCDTListProp(1, "Not Applicable", true);
	public final static OWBCDTListProp NOT_READABLE = new OWBCDTListProp(2, "Disallow Read", true);
	public final static OWBCDTListProp NOT_ADDABLE = new OWBCDTListProp(4, "Disallow Add", true);
	public final static OWBCDTListProp NOT_UPDATEABLE = new OWBCDTListProp(8, "Disallow Update", true);
	public final static OWBCDTListProp NOT_DELETEABLE = new OWBCDTListProp(16, "Disallow Delete", true);
	public final static OWBCDTListProp NOT_PERSISTED = new OWBCDTListProp(32, "Not Persisted", true);
	public final static OWBCDTListProp HIDDEN = new OWBCDTListProp(64, "Hidden", true);
	public final static OWBCDTListProp ERROR = new OWBCDTListProp(128, "Error", false);
	public final static OWBCDTListProp WARNING = new OWBCDTListProp(256, "Warning", false);
	public final static OWBCDTListProp MODIFIED = new OWBCDTListProp(512, "Modified", false);
	public final static OWBCDTListProp VOLATILE = new OWBCDTListProp(1024, "Volatile", true);
}
