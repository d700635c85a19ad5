package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

//	OWMAInvalidClassNameException
//
//	Thrown when an invalid class name is set.  
public final class OWMAInvalidClassNameException extends OWException implements Serializable, IOWMetaAPIDefs {

	/**
	 * Constructor specifying an invalid class name
	 * 
	 * @param owner
	 *            Reference to the calling object
	 * @param className
	 *            the invalid class name
	 * 
	 */

	public OWMAInvalidClassNameException(Object owner, String className) {
		// The class name becomes the single error-text parameter; codes 40 and 2 are fixed for
		// every instance.
		super(owner, OWMETADATA_API_EXCEPTION_CATEGORY, 40, 2, new String[] { className });
	}
}
