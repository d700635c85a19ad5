/*
 * Defines the exception for the class composition tree. It tags each error with the tree's message
 * category and passes the cause, thrower, error number and severity on to OWException.
 */
package com.obviro.common.widget.classcomptree;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * OWClassCompTreeModelException: Exception class reported by the
 * class composition tree model and its nodes
 */
public class OWClassCompTreeModelException extends OWException 
				implements Serializable
{

	public OWClassCompTreeModelException(OWException exp, 
												Object thrower, int errno, int severity) {
		super(exp, thrower, IOWClassCompTreeDefs.MSG_CATEGORY, 
			  errno, severity);
	}

	/**
	 * Same as the constructor above, but it wraps any Exception rather than only an OWException.
	 */
	public OWClassCompTreeModelException(Exception excep, 
												 Object thrower, int errno, 
												 int severity) {
		super(excep, thrower, IOWClassCompTreeDefs.MSG_CATEGORY, 
			  errno, severity);
		return;
	}
}
