package com.obviro.common.exception;

/**
 * Defines Email Send Failed Exception
 * 
 */
public class OWEmailSendFailedException extends OWUserException {

	/**
	 * Set only by the (Throwable, String) constructor, so it stays null for all others.
	 */
	private Throwable detailException = null;

	/**
	 * Email Send Failed Exception Constructor
	 * 
	 * @param message
	 *            message
	 */
	public OWEmailSendFailedException(String message) {
		super(message);
	}

	/**
	 * Email Send Failed Exception Constructor
	 * 
	 * @param detailException
	 *            detail Exception
	 * @param message
	 *            message
	 */
	public OWEmailSendFailedException(Throwable detailException, String message) {
		// The same throwable goes to the superclass and is also kept for getDetailException.
		super(detailException, message);
		this.detailException = detailException;
	}

	public OWEmailSendFailedException(int msgNum, String category) {
		super(msgNum, category);
	}

	public OWEmailSendFailedException(int msgNum, String category, int severity) {
		super(msgNum, category, severity);
	}

	public OWEmailSendFailedException(Object extra, String message, int errorCode, int severity) {
		super(extra, message, errorCode, severity);
	}

	public OWEmailSendFailedException(Object extra, String message, int errorCode, int severity, String[] substArray) {
		super(extra, message, errorCode, severity, substArray);
	}

	/*
	 * Returns the wrapped exception, if any.
	 */
	@Override
	public Throwable getDetailException() {
		// Null unless this was built with the (Throwable, String) constructor.
		return this.detailException;
	}
}
