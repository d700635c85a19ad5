/*
 * Wraps an original exception, source object and detail strings under the base package's exception
 * category; the package-private constructor limits creation to this package.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWAttributeDoesNotExistException extends OWException implements Serializable, IOWBaseDefs
{
	OWAttributeDoesNotExistException( Exception origException, Object srcObj, String[] errorDetails )
	{
		super(origException, srcObj, IOWBaseDefs.OWBASE_EXCEPTION_CATEGORY, 10, 0, errorDetails);
	}

}
