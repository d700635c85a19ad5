/*
 * A class display form that also holds an error message, which callers can read and set.
 */
package com.obviro.common.interfaces.client;

public abstract interface IOWBeanDisplayErrorClassForm
		extends IOWBeanDisplayClassForm {
	public abstract String getErrorMessage();

	public abstract void setErrorMessage(String errorMessage);
}
