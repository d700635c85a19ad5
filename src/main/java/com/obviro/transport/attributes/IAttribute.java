/*
 * Declares everything a client-facing attribute exposes: its names and description, a typed value
 * with its data type and Java class, an optional list of valid values, flags kept as AttributeProp
 * bits or as other IAttributeProperty values, a validation error, and the container it belongs to.
 * The generic getters and setters take T from the call site, so the compiler does not check T
 * against getValueClass(). validate tests a candidate value and returns its error, while addError
 * and getError hold the attribute's current one.
 */
package com.obviro.transport.attributes;

import java.io.Serializable;
import java.util.List;

/**
 * A typed attribute sent to clients: name, value, valid values, property flags and validation
 * error. AbstractAttribute is the base of every implementation.
 */
public interface IAttribute extends Serializable {

	String getName();

	String getSafeName();

	String getDisplayName();

	String getDescription();

	DataType getType();

	Class<?> getValueClass();

	boolean hasValue();

	<T extends Serializable> T getValue();

	<T extends Serializable> void setValue(T value);

	String getValueAsString();

	<T extends Serializable> T valueOf(Object obj);

	boolean hasValidValues();

	<T extends Serializable> List<T> getValidValues();

	<T extends Serializable> void setValidValues(List<T> validValues);

	int getValidValuesIndex();

	boolean isReadOnly();

	boolean isReadOnlyOrPending();

	boolean isPending();

	boolean isRequired();

	boolean isVisible();

	boolean isModified();

	boolean isLocked();

	boolean isLockInherited();

	/**
	 * Reads one AttributeProp flag; setProperty with set false clears it.
	 */
	boolean isPropertySet(AttributeProp prop);

	void setProperty(AttributeProp prop, boolean set);

	<P extends IAttributeProperty> boolean isExtendedPropertySet(P extendedPropType);

	<P extends IAttributeProperty> void setExtendedProperty(P extendedPropType, boolean set);

	boolean hasError();

	IAttributeValidationError getError();

	void addError(IAttributeValidationError error);

	<T extends Serializable> IAttributeValidationError validate(T testValue);

	boolean isValid();

	/**
	 * Links the attribute to the container whose states it consults.
	 */
	void setContainer(IAttributeContainer container);

	boolean isEqualTo(IAttribute o);
}
