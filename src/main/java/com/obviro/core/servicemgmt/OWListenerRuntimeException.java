/*
 * Unchecked exception that the multicast connection's private constructor throws, with a message
 * naming the address, when socket setup fails.
 */
package com.obviro.core.servicemgmt;

/**
 * <code>OWListenerRuntimeException</code> is the unchecked exception
 * thrown when the multicast listener connection cannot be set up.
 *
 */
public class OWListenerRuntimeException extends RuntimeException {
	/**
	 * Constructs an OWListenerRuntimeException with the specified detail message.
	 *
	 * @param aMessage the detail message
	 */
	public OWListenerRuntimeException(String aMessage) {
		super(aMessage);
	}
}
