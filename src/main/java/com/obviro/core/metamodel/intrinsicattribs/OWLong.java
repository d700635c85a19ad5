package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.Serializable;

/**
 * Intrinsic long attribute; a null name makes the named constructor throw NullPointerException.
 */
public class OWLong extends OWIntrinsic implements Serializable,
		Cloneable {
	public static final String type = "OWLong";

	/**
	 * Constructor taking a name
	 * 
	 * @param name
	 */
	public OWLong(String name) {
		setType();
		setLabel(new String(name));
	}

	public OWLong() {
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
		this.setType(1, "OWLong");
		this.setType(2, "long");
		this.setType(4, "java.lang.Long");
	}
}
