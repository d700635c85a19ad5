package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

//	OWMADupAddObjectException
//	Object being added already exists in metadata.
//	
public final class OWMADupAddObjectException extends OWException implements Serializable, IOWMetaAPIDefs {

	/**
	 * Constructor specifying the exception text.
	 * 
	 * @param owner
	 *            reference to calling module 
	 * @param errpar
	 *            array of Strings representing the parameters to be embedded in
	 *            the exception text.
	 */
	public OWMADupAddObjectException(Object owner, String[] errpar) {
		// API code 23 and error code 0 are fixed. Both constructors use the same pair, so the
		// codes alone cannot tell them apart.
		super(owner,OWMETADATA_API_EXCEPTION_CATEGORY, 23, 0, errpar);
	}

	/**
	 * Constructor specifying a chained exception.
	 * 
	 * @param chainException
	 *            reference to chained exception
	 * @param owner
	 *            reference to calling module
	 * @param errpar
	 *            parameters in the error text
	 */
	public OWMADupAddObjectException(Exception chainException, Object owner, String[] errpar) {
		// Same codes as the constructor above; chainException is passed to OWException as well.
		super(chainException, owner, OWMETADATA_API_EXCEPTION_CATEGORY, 23, 0, errpar);
	}

}
