package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.Serializable;

/**
 * Intrinsic float attribute; a null name makes the named constructor throw NullPointerException.
 */
public class OWFloat extends OWIntrinsic
		implements Serializable, Cloneable {
	public static final String type = "OWFloat";

	/**
	 * Constructor taking a name
	 * 
	 * @param name
	 */
	public OWFloat(String name) {
		setType();
		setLabel(new String(name));
	}

	public OWFloat() {
		// empty constructor
	}

	/**
	 * Checks attribute validity
	 * 
	 * @param value
	 * @return true for valid
	 */
	private boolean isValid(Object value) {
		return true;
	}

	/**
	 * private function for setting the various types
	 */
	private void setType() {
		// Key 1 gets the model type name, key 2 the primitive name, key 4 the wrapper class.
		this.setType(1, "OWFloat");
		this.setType(2, "float");
		this.setType(4, "java.lang.Float");
	}
}
