package com.obviro.common.binder;

/**
 * Thrown when a programming error such as a misplaced annotation, illegal
 * binding, or unsupported scope is found. Include as much detail in the
 * exception message as possible.
 * 
 */
public class ConfigurationException extends RuntimeException {

	/**
	 * Unchecked, so binding errors propagate without throws clauses; a fixed serial version keeps
	 * the serialized form stable.
	 */
	private static final long serialVersionUID = 0;

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(Throwable cause) {
		super(cause);
	}
}
