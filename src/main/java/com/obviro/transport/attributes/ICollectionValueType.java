/*
 * Declares comparison, reading and replacement of a whole collection value at once.
 */
package com.obviro.transport.attributes;

import java.io.Serializable;
import java.util.Collection;

/**
 * An attribute whose value is a collection of E.
 */
public interface ICollectionValueType<E extends Serializable, C extends Collection<E>> {

	boolean isEqualTo(C collection);

	C getCollection();

	void setCollection(C collection);
}
