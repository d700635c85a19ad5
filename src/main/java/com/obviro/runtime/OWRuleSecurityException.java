/*
 * Gives security-related rule errors their own subtype of OWRuleException, so a handler can catch
 * them separately while the number, type, source, cause and message values are built the same way.
 * Each constructor hands its arguments unchanged to the OWRuleException constructor of the same
 * shape, which adds the MSG_CATEGORY tag.
 */
package com.obviro.runtime;

import java.io.Serializable;

public class OWRuleSecurityException extends OWRuleException implements
		Serializable, IOWRulesDefs {
	/** Constructor. */
	public OWRuleSecurityException(Object source, int errNumber, int errType) {
		super(source, errNumber, errType);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(int errNumber, int errType) {
		super(errNumber, errType);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(Object source, int errNumber, int errType,
			String[] msgValues) {
		super(source, errNumber, errType, msgValues);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(int errNumber, int errType, String[] msgValues) {
		super(errNumber, errType, msgValues);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(Object source, int errNumber, int errType,
			String rulename) {
		// Resolves to the parent's String overload, which wraps the name in a one-element message
		// array.
		super(source, errNumber, errType, rulename);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(Exception otherEx, Object source,
			int errNumber, int errType, String rulename) {
		super(otherEx, source, errNumber, errType, rulename);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(Exception otherEx, Object source,
			int errNumber, int errType, String[] msgValues) {
		super(otherEx, source, errNumber, errType, msgValues);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(Throwable otherEx, Object source,
			int errNumber, int errType, String[] msgValues) {
		super(otherEx, source, errNumber, errType, msgValues);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(Exception otherEx, Object source,
			int errNumber, int errType) {
		super(otherEx, source, errNumber, errType);
		return;
	}

	/** Constructor. */
	public OWRuleSecurityException(String rulename, int messageNo,
			int messageType) {
		// As in the parent, this name becomes the exception's source object rather than a message
		// value.
		super(rulename, messageNo, messageType);
	}
}
