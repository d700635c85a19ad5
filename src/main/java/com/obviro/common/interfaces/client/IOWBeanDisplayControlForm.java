/*
 * A form that is told when the display state changes and is given the controller that drives it.
 */
package com.obviro.common.interfaces.client;

public abstract interface IOWBeanDisplayControlForm {
	public abstract void displayStateChange();

	public abstract void setBeanDisplayFormController(
			IOWBeanDisplayFormController formControl);
}
