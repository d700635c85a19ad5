package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

//	OWMAPkgInvalidException
//
//	Thrown when the package specified is invalid 
public final class OWMAPkgInvalidException extends OWException implements Serializable, IOWMetaAPIDefs {

	/**
	 * Constructor specifying package object name
	 * 
	 * @param owner
	 *            Reference to the calling object
	 * @param errpar
	 *            parameters in the error text
	 * 
	 */

	public OWMAPkgInvalidException(Object owner, String[] errpar) {
		// Codes 26 and 2 are fixed. errpar is handed to OWException as given.
		super(owner, OWMETADATA_API_EXCEPTION_CATEGORY, 26, 2, errpar);
	}
}
