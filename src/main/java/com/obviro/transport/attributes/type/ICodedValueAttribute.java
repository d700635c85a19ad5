/*
 * Declares a code-to-display-value map; the setter takes keys of any Serializable type, while the
 * getter returns the map keyed by String.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.IAttribute;

import java.io.Serializable;
import java.util.Map;

/**
 * Attribute whose value is one of a map of codes to display values.
 */
public interface ICodedValueAttribute extends IAttribute {

	<K extends Serializable> void setValidValueMap(Map<K, String> map);

	Map<String, String> getValidValuesMap();
}
