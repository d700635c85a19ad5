package com.obviro.common.exception;

import java.util.Vector;

public class OWConnectionLostException extends OWRuntimeException implements IOWExceptionDefs {
	/**
	 * Define A Connection Has Lost Its Ability to Communicate
	 * @param cause Throwable
	 */
	public OWConnectionLostException(Throwable cause) {
        // Message number 1, severity 3 (CRITICAL), and no substitutions. The cause becomes the
        // Throwable cause.
        super(cause, null, EXCEPTION_MSG_CATEGORY, 1, 3, (Vector)null);
    }
}
