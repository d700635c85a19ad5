package com.obviro.core.beangeneration;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/*
 * This is thrown when multiple keys are encountered
 * in the beangeneration package.
 */
public class OWMultipleKeyException 
extends OWException
implements Serializable,  IOWBeanGenDefs {
	
	/**
	 * Always reports this package as the source. errCode and severity pass through unchanged.
	 */
	public OWMultipleKeyException(Object source, int errCode, int severity) {
		super(source, "com.obviro.core.beangeneration", errCode, severity);
	}
}
