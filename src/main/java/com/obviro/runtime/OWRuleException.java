/*
 * Carries rule errors as OWException values tagged with MSG_CATEGORY, so callers pass only an
 * error number, an error type and, as needed, a source, a cause and message values. Every
 * constructor reaches an OWException constructor, either directly or through another constructor
 * here.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWRuleException extends OWException implements
		Serializable, IOWRulesDefs {

	/** Constructor. */
	public OWRuleException(Object source, int errNumber, int errType) {
		super(source, MSG_CATEGORY, errNumber, errType);
		return;
	}

	/** Constructor. */
	public OWRuleException(int errNumber, int errType) {
		super(null, MSG_CATEGORY, errNumber, errType);
		return;
	}

	/** Constructor. */
	public OWRuleException(Object source, int errNumber, int errType,
			String[] msgValues) {
		super(source, MSG_CATEGORY, errNumber, errType, msgValues);
		return;
	}

	/** Constructor. */
	public OWRuleException(int errNumber, int errType, String[] msgValues) {
		super(null, MSG_CATEGORY, errNumber, errType, msgValues);
		return;
	}

	/** Constructor. */
	public OWRuleException(Object source, int errNumber, int errType,
			String rulename) {
		// A single rule name becomes a one-element message-value array, so it follows the same
		// path as the String[] form.
		this(source, errNumber, errType, new String[] { rulename });
		return;
	}

	/** Constructor. */
	public OWRuleException(Exception otherEx, Object source, int errNumber,
			int errType, String rulename) {
		this(otherEx, source, errNumber, errType, new String[] { rulename });
		return;
	}

	/** Constructor. */
	public OWRuleException(Exception otherEx, Object source, int errNumber,
			int errType, String[] msgValues) {
		super(otherEx, source, MSG_CATEGORY, errNumber, errType, msgValues);
		return;
	}

	/** Constructor. */
	public OWRuleException(Throwable otherEx, Object source, int errNumber,
			int errType, String[] msgValues) {
		// Takes any Throwable as the cause; an Exception argument still binds to the Exception
		// overload, which makes the same superclass call.
		super(otherEx, source, MSG_CATEGORY, errNumber, errType, msgValues);
		return;
	}

	/** Constructor. */
	public OWRuleException(Exception otherEx, Object source, int errNumber,
			int errType) {
		super(otherEx, source, MSG_CATEGORY, errNumber, errType);
		return;
	}

	/** Constructor. */
	public OWRuleException(String rulename, int messageNo, int messageType) {
		// The rule name fills the source slot, not the message values; a String first argument
		// picks this constructor over the Object one.
		super(rulename, MSG_CATEGORY, messageNo, messageType);
	}
}
