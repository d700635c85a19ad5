/*
 * Signals an attempt to store a workspace that already exists. Each constructor forwards its
 * arguments unchanged to an OWWorkSpaceException constructor, which adds the package message
 * category. The two shortest forms fix the severity at 3.
 */
package com.obviro.core.workspace;

import java.io.Serializable;

/**
 * This exception is thrown by <code>OWWorkSpace</code> when it is trying to add
 * an alreay existing <code>OWWorkSpace</code></p>
 *@see OWWorkSpace
 */
public class OWDuplicateWorkSpaceException extends OWWorkSpaceException implements Serializable, IOWWorkSpaceDefs {

	public OWDuplicateWorkSpaceException(Object source, int messageNumber, int severity) {
		super(source, messageNumber, severity);
	}

	public OWDuplicateWorkSpaceException(Object source, int messageNumber, int severity, String[] arguments) {
		super(source, messageNumber, severity, arguments);
	}

	/**
	 * The Exception and Throwable overloads both reach the superclass constructor that takes a
	 * Throwable cause.
	 */
	public OWDuplicateWorkSpaceException(Exception e, Object source, int messageNumber, int severity, String[] arguments) {
		super(e, source, messageNumber, severity, arguments);
	}

	public OWDuplicateWorkSpaceException(Throwable t, Object source, int messageNumber, int severity, String[] arguments) {
		super(t, source, messageNumber, severity, arguments);
	}

	public OWDuplicateWorkSpaceException(Exception e, Object source, int messageNumber, int severity) {
		super(e, source, messageNumber, severity);
	}

	public OWDuplicateWorkSpaceException(String message, int messageNumber, int severity) {
		super(message, messageNumber, severity);
	}

	/**
	 * Severity is fixed at 3 here and in the next constructor.
	 */
	public OWDuplicateWorkSpaceException(Exception e, int messageNumber) {
		super(e, messageNumber,3);
	}

	/**
	 * Wraps arg1 in a one-element array so it can use the superclass form that takes an argument
	 * array.
	 */
	public OWDuplicateWorkSpaceException(Exception e, int messageNumber, String arg1) {
		super(e, messageNumber,3, new String[] {arg1});
	}


}
