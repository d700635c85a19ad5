package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.IOWAttribValidity;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.Serializable;

public class OWObject extends OWIntrinsic implements
		IOWAttribValidity, Serializable, Cloneable {
	public static final String type = "OWObject";
	/**
	 * Defaults to java.io.Serializable when no type is given; keys 2 and 4 always mirror this
	 * field.
	 */
	private String javaType = "java.io.Serializable";

	/**
	 * Constructor taking a name
	 * 
	 * @param name
	 */
	public OWObject(String name) {
		setType();
		setLabel(new String(name));
	}

	/**
	 * Constructor taking a name and a java type
	 * 
	 * @param name
	 * @param aType
	 */
	public OWObject(String name, String aType) {
		// Assigned before setType so keys 2 and 4 get aType instead of the default; a null aType
		// is stored as is.
		javaType = aType;
		setType();
		setLabel(new String(name));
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

	public OWObject() {
		// empty constructor
	}

	/**
	 * private function for setting the various types
	 */
	private void setType() {
		this.setType(1, "OWObject");
		this.setType(2, javaType);
		this.setType(4, javaType);
	}

	public String getJavaType() {
		return javaType;
	}

	/**
	 * Re-registers keys 2 and 4; a null aType throws NullPointerException from the String copy.
	 */
	public void setJavaType(String aType) {
		javaType = new String(aType);
		this.setType();
	}
}
