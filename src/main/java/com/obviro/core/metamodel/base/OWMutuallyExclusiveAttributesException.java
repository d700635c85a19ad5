/*
 * Reports two extended attributes that may not coexist, passing the fixed values 101 and 2 and
 * both type names to OWEAException.
 */
package com.obviro.core.metamodel.base;

public class OWMutuallyExclusiveAttributesException extends OWEAException{

	public OWMutuallyExclusiveAttributesException(IOWExtendAttribContainer out, OWExtendAttrib ea1, OWExtendAttrib ea2) {
    super(out, 101, 2, new String[] {ea1.getType(), ea2.getType()});
	}

	/**
	 * Takes the second attribute as a type name alone.
	 */
	public OWMutuallyExclusiveAttributesException(IOWExtendAttribContainer out, OWExtendAttrib ea1, String type1) {
		super(out, 101, 2, new String[] {ea1.getType(), type1});
	}

}
