/*
 * Throws IllegalArgumentException with the caller's message for a null argument.
 */
package com.obviro.common.binder.internal;

public final class Validate {
	private Validate() {}

	public static void notNull(Object object, String message) {
		if (object == null) {
			throw new IllegalArgumentException(message);
		}
	}
}
