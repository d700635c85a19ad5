/*
 * Declares a list value whose elements share one DataType, with methods to add, remove or clear
 * elements. An optional template attribute is set and read with a caller-chosen type T.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.DataType;
import com.obviro.transport.attributes.IAttribute;

import java.io.Serializable;
import java.util.List;

/**
 * SET attribute: a list of elements of one data type, optionally described by a template attribute.
 */
public interface IListAttribute extends IAttribute {

	DataType getElementType();

	void setElementType(DataType elementType);

	/**
	 * Returns the value as a list of elements.
	 */
	List<?> getValueAsList();

	void clear();

	<T extends IAttribute> T getTemplate();

	boolean hasTemplate();

	<T extends IAttribute> void setTemplate(T attr);

	<V extends Serializable> void addItem(V item);

	<V extends Serializable> void removeItem(V item);
}
