/*
 * Declares the single accessor through which a flag exposes its mask bit.
 */
package com.obviro.transport.attributes;

import java.io.Serializable;

/**
 * A flag kept in an attribute's property mask; value() is its bit.
 */
public interface IAttributeProperty extends Serializable {

	Serializable value();
}
