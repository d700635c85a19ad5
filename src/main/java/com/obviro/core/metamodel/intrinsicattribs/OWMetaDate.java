package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.IOWAttribValidity;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.Serializable;

/**
 * Intrinsic date attribute; isValid accepts every value, null included.
 */
public class OWMetaDate extends OWIntrinsic implements
		IOWAttribValidity, Serializable, Cloneable, IOWType {
	public static final String type = "OWMetaDate";

	/**
	 * Constructor taking a name
	 * 
	 * @param name
	 */
	public OWMetaDate(String name) {
		setType();
		setLabel(new String(name));
	}

	public OWMetaDate() {
		// empty constructor
	}

	/**
	 * Implement IOWAttribValidity to check attribute validity
	 * 
	 * @param value
	 * @return true for valid
	 */
	public boolean isValid(Object value) {
		return true;
	}

	/**
	 * private function for setting the various types
	 */
	private void setType() {
		// A date has no primitive form, so keys 2 and 4 both get java.util.Date, as OWString does
		// with java.lang.String.
		this.setType(1, "OWMetaDate");
		this.setType(2, "java.util.Date");
		this.setType(4, "java.util.Date");
	}
}
