package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.IOWAttribValidity;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.Serializable;

/**
 * Intrinsic boolean attribute; isValid accepts every value, null included.
 */
public class OWBoolean extends OWIntrinsic
		implements IOWAttribValidity, Serializable,
		Cloneable, IOWType {
	public static final String type = "OWBoolean";

	/**
	 * Constructor taking a name
	 * 
	 * @param name
	 */
	public OWBoolean(String name) {
		// The no-argument constructor registers no type strings and no label.
		setType();
		setLabel(new String(name));
	}

	public OWBoolean() {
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
		// Key 1 gets the model type name, key 2 the primitive name, key 4 the wrapper class.
		this.setType(1, "OWBoolean");
		this.setType(2, "boolean");
		this.setType(4, "java.lang.Boolean");
	}
}
