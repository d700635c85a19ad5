/*
 * Lets store code throw the standard preferences exception with a message or a cause.
 */
package com.obviro.common.client.prefs;

/** A preference store could not be read or written (java.util.prefs.BackingStoreException). */
public class BackingStoreException extends java.util.prefs.BackingStoreException {

	public BackingStoreException(String message) {
		super(message);
	}

	public BackingStoreException(Throwable cause) {
		super(cause);
	}
}
