package com.obviro.core.metamodel.base;

/**
 * This exception is thrown when a new OWExtendAttrib is to be set
 * into a container that does not support the passed in type
 *  
 */
public class OWIncompatibleEAContainerException extends OWEAException {

	public OWIncompatibleEAContainerException(IOWExtendAttribContainer container, OWExtendAttrib ea) {
		// container and ea must not be null; the message arguments are the attribute type and the
		// container class name.
		super(container, 100, 2, new String[] {ea.getType(), container.getClass().getName()});
	}

}
