/*
 * An unchecked exception for a failure while supplying an instance. The Key constructor names the
 * key as its type, plus "as" and the name when one is set.
 */
package com.obviro.common.binder;

/**
 * 提供绑定实例时的异常
 */
public class ProvisionException extends RuntimeException {

	private static final long serialVersionUID = 0;

	public ProvisionException(Throwable cause) {
		super(cause);
	}

	public ProvisionException(String message) {
		super(message);
	}

	public ProvisionException(Key<?> key, Throwable cause) {
		super("Error provisioning a binding for " + key.toString(), cause);
	}

	public ProvisionException(String message, Throwable cause) {
		super(message, cause);
	}

}
