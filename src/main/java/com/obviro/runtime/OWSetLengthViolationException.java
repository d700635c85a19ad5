/*
 * Mutator exception for a value whose length exceeds its limit, always raised with message number
 * 30008.
 */
package com.obviro.runtime;

import java.io.Serializable;

public class OWSetLengthViolationException 
	extends OWMutatorException implements Serializable{
    
    public OWSetLengthViolationException(Object aThrowingObj, java.lang.String[] msgParams) {
	super(aThrowingObj, 30008, msgParams);
    }

	/**
	 * The message parameters are ordered actual size first, then maximum size.
	 */
	public OWSetLengthViolationException(Object aThrowingObj, int maxSize, int actualSize) {
		super(aThrowingObj, 30008,
		new String[] {
		new Integer(actualSize).toString(),
		new Integer(maxSize).toString()
		}
		);
	}
}
