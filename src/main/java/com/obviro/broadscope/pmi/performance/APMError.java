package com.obviro.broadscope.pmi.performance;

import java.io.Serializable;

/**
 * Enumeration of errors that have occurred when querying for data in APM,
 * carrying the error's message and cause.
 */
public enum APMError implements Serializable {
	/**
	 * Enum serialization writes only the constant name, so message and cause set here are not
	 * carried across and read back as the receiver's values.
	 */
	UNKNOWN, DATABASE, RULE, USER;

	APMError() {
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param pMessage
	 *            the message to set
	 */
	public void setMessage(String pMessage) {
		message = pMessage;
	}

	/**
	 * @return the cause
	 */
	public Throwable getCause() {
		return cause;
	}

	/**
	 * @param pCause
	 *            the cause to set
	 */
	public void setCause(Throwable pCause) {
		cause = pCause;
	}

	private String message;
	private Throwable cause;
}
