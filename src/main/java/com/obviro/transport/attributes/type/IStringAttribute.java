/*
 * Declares an optional maximum length and a constraint stored with a readable description.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.IAttribute;

/**
 * String attribute with an optional maximum length and a regular-expression constraint.
 */
public interface IStringAttribute extends IAttribute {

	int getMaxLength();

	void setMaxLength(int maxLength);

	boolean isMaxLengthSet();

	/**
	 * Takes the description first and the constraint second.
	 */
	void addConstraint(String desc, String constraint);

	String getContraintDescription();

	String getConstraint();

	boolean hasConstraint();
}
