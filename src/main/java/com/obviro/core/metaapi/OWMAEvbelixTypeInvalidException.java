package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * Package-private, so it can only be constructed or caught by type within com.obviro.core.metaapi.
 */
final class OWMAEvbelixTypeInvalidException extends OWException implements Serializable, IOWMetaAPIDefs
{
	/**
	 * Constructor specifying the evbelix object type
	 * 
	 * @param owner
	 *            reference to calling module
	 * @param errpar
	 *            parameters in the error text
	*/
	public OWMAEvbelixTypeInvalidException(Object owner,String[] errpar) {
		// Codes 77 and 3 are fixed for every instance.
		super(owner,OWMETADATA_API_EXCEPTION_CATEGORY, 77, 3, errpar);
	}

}
