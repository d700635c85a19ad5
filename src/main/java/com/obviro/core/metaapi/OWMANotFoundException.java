package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public final class OWMANotFoundException extends OWException implements Serializable, IOWMetaAPIDefs {

	/**
	 * Stays null unless setReferencedEntityName is called after construction. The constructor does
	 * not pass it to OWException.
	 */
	private String	referencedEntityName	= null;

	/**
	 * Constructor specifying the exception text and calling object.
	 * 
	 * @param source
	 *            reference to calling module
	 * @param errpar
	 *            Parameters in the error text.
	 * 
	 */
	public OWMANotFoundException(Object source, String[] errpar) {
		super(source, OWMETADATA_API_EXCEPTION_CATEGORY, 27, 2, errpar);
	}

	public final void setReferencedEntityName(String referencedEntityName) {
		this.referencedEntityName = referencedEntityName;
	}
}
