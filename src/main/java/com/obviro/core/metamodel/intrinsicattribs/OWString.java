package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.IOWAttribValidity;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.Serializable;

/**
 * Intrinsic string attribute; isValid accepts every value, null included.
 */
public class OWString extends OWIntrinsic implements IOWAttribValidity, Serializable,
		Cloneable {
	public static final String type = "OWString";

	/**
	 * Constructor taking a name
	 * 
	 * @param name
	 */
	public OWString(String name) {
		setType();
		setLabel(new String(name));
	}

	public OWString() {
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
		// Keys 2 and 4 both get java.lang.String, since a string has no primitive form.
		this.setType(1, "OWString");
		this.setType(2, "java.lang.String");
		this.setType(4, "java.lang.String");
	}
}
