/*
 * Object-level flags as named bit constants kept in a private list that getProperties returns. The
 * bits run from 1 to 512 and then 2048, with 1024 not assigned here, so all eleven together make
 * 3071.
 */
package com.obviro.core.buscomp.properties;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTObjectProp extends OWBCDTPropertiesBase {

	private static Vector properties = new Vector();

	private OWBCDTObjectProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTObjectProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	public final static OWBCDTObjectProp NOT_DELETEABLE = new OWBCDTObjectProp(1, "Not Deleteable", true);
	public final static OWBCDTObjectProp NOT_UPDATEABLE = new OWBCDTObjectProp(2, "Not Updateable", true);
	public final static OWBCDTObjectProp NOT_READABLE = new OWBCDTObjectProp(4, "Not Readable", true);
	/**
	 * Error, Warning, Modified, New and Validation Required have allowDefault false, so the shared
	 * name-to-mask helper counts only the rest.
	 */
	public final static OWBCDTObjectProp ERROR = new OWBCDTObjectProp(8, "Error", false);
	public final static OWBCDTObjectProp WARNING = new OWBCDTObjectProp(16, "Warning", false);
	public final static OWBCDTObjectProp NOT_APPLICABLE = new OWBCDTObjectProp(32, "Not Applicable", true);
	/**
	 * Unlike the attribute and list flags of the same name, Not Persisted is built here with
	 * allowDefault false.
	 */
	public final static OWBCDTObjectProp NOT_PERSISTED = new OWBCDTObjectProp(64, "Not Persisted", false);
	public final static OWBCDTObjectProp HIDDEN = new OWBCDTObjectProp(128, "Hidden", true);
	public final static OWBCDTObjectProp MODIFIED = new OWBCDTObjectProp(256, "Modified", false);
	public final static OWBCDTObjectProp NEW = new OWBCDTObjectProp(512, "New", false);
	public final static OWBCDTObjectProp VALIDATION_REQUIRED = new OWBCDTObjectProp(2048, "Validation Required", false);
}
