/*
 * Checked exception carrying only a message, with no further state.
 */
package com.obviro.extensions;

import java.io.Serializable;

public class OWNotDirectoryException extends Exception implements Serializable {

	public OWNotDirectoryException(String message) {
		super(message);
	}
}
