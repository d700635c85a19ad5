/*
 * An attribute display form that also carries an error message that can be read and set.
 */
package com.obviro.common.interfaces.client;

public abstract interface IOWBeanDisplayAttributeErrorForm extends
		IOWBeanDisplayAttributeForm {
	public abstract String getErrorMessage();

	public abstract void setErrorMessage(String errorMessage);
}
