/*
 * An unchecked exception for malformed table HTML that carries its message through
 * IllegalArgumentException.
 */
package com.obviro.common.layout;

public class BadTableHtmlException extends IllegalArgumentException {
	public BadTableHtmlException(String cause) {
		super(cause);
	}
}
