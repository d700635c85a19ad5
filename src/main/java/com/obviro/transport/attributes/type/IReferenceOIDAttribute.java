/*
 * Declares the entity type of the OID, a context entity type, and a filter constraint for each.
 * The filter types F are chosen by the caller and not checked by the compiler.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.IAttribute;

import java.io.Serializable;

/**
 * Attribute holding the OID of an entity of a given type, with optional filters.
 */
public interface IReferenceOIDAttribute extends IAttribute {

	String getEntityType();

	void setEntityType(String entityType);

	String getContextEntityType();

	void setContextEntityType(String contextEntityType);

	<F extends Serializable> void setFilterContraint(F constraint);

	<F extends Serializable> F getFilterContraint();

	/**
	 * The context filter has no matching has-method.
	 */
	boolean hasFilterConstraint();

	<F extends Serializable> void setContextFilterContraint(F contextConstraint);

	<F extends Serializable> F getContextFilterContraint();
}
