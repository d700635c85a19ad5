package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * Package-private, so only code in com.obviro.core.metaapi can construct it or catch it by its own
 * type.
 */
final class OWMADeleteObjectException extends OWException implements Serializable, IOWMetaAPIDefs
{

	/**
	 * Constructor defined for exception.
	 * 
	 * @param source
	 *            reference to calling module
	 * @param errAPICode
	 *            API error code
	 * @param errCode
	 *            error code
	 * @param errParams
	 *            parameters in the error text
	 */

	public OWMADeleteObjectException(Object source, int errAPICode, int errCode, String[] errParams)
	{
		// Unlike its siblings, the caller chooses both codes here.
		super(source,OWMETADATA_API_EXCEPTION_CATEGORY, errAPICode, errCode, errParams);
	}

}
