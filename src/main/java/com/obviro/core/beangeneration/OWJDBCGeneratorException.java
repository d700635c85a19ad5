/*
 * Reports bean-generation failures as an OWException tagged with this package name, carrying a
 * cause or other object, an error id, a severity and message arguments.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWJDBCGeneratorException extends OWException implements Serializable, IOWBeanGenDefs
{   
	public OWJDBCGeneratorException( Throwable t, int errId, int severity, String[] args)
	{
		super(t, null, "com.obviro.core.beangeneration", errId, severity, args);
	}
	
	public OWJDBCGeneratorException(Object object, int errId, int severity, String[] args)
	{
		super(object, "com.obviro.core.beangeneration", errId, severity, args);
	}
}
