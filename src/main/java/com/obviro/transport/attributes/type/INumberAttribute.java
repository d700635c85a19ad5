/*
 * Declares numeric constraints held as a map; the setter takes any Number subtype, and the getter
 * returns Number keys and values.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.IAttribute;

import java.util.Map;

/**
 * Numeric attribute; each constraint entry is a range from key (minimum) to value (maximum).
 */
public interface INumberAttribute<N extends Number> extends IAttribute {

	<C extends Number> void setConstraints(Map<C, C> constraints);

	Map<Number, Number> getConstraints();

	boolean hasConstraints();
}
