/*
 * Base exception for the workspace package. Every constructor calls OWException with MSG_CATEGORY
 * inserted after the cause and source. Forms without a severity parameter pass 3, and forms
 * without a source pass null. Subclasses reuse these constructors, so they inherit the same
 * category.
 */
package com.obviro.core.workspace;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * This exception is thrown by <code>OWWorkSpace</code> and
 * <code>OWWorkSpaceServer</code> if they encounter an error.
 *@see OWWorkSpaceServer
 *@see OWWorkSpace
 */
public class OWWorkSpaceException extends OWException implements Serializable, IOWWorkSpaceDefs {

	public OWWorkSpaceException(Object source, int messageNumber, int severity) {
		super(source, MSG_CATEGORY, messageNumber, severity);
	}

	/**
	 * Passes arg1 as a single argument rather than as a String array, with no source and severity
	 * 3.
	 */
	public OWWorkSpaceException(int messageNumber, String arg1) {
		super(null, MSG_CATEGORY, messageNumber,3,arg1);
	}

	public OWWorkSpaceException(Object source, int messageNumber, int severity, String[] arguments) {
		super(source, MSG_CATEGORY, messageNumber, severity, arguments);
	}

	public OWWorkSpaceException(Throwable t, Object source, int messageNumber, int severity, String[] arguments) {
		super(t, source, MSG_CATEGORY, messageNumber, severity, arguments);
	}

	public OWWorkSpaceException(Throwable t, int messageNumber, int severity, String arg1) {
		super(t, null, MSG_CATEGORY, messageNumber, severity, arg1);
	}

	public OWWorkSpaceException(Throwable t, int messageNumber, String arg1) {
		super(t, null, MSG_CATEGORY, messageNumber, 3, arg1);
	}

	public OWWorkSpaceException(Throwable t, Object source, int messageNumber, int severity) {
		super(t, source, MSG_CATEGORY, messageNumber, severity);
	}

	/**
	 * Here the message string takes the place of the source object in the superclass call.
	 */
	public OWWorkSpaceException(String message, int messageNumber, int severity) {
		super(message, MSG_CATEGORY, messageNumber, severity);
	}

	/**
	 * The shortest cause-only form: null source and severity 3.
	 */
	public OWWorkSpaceException(Throwable t, int messageNumber) {
		super(t, null, MSG_CATEGORY, messageNumber,3);
	}


}
