/*
 * The base for display forms: it copies data into the GUI, returns whether that succeeded, may
 * throw, and accepts its controller.
 */
package com.obviro.common.interfaces.client;

public abstract interface IOWBeanDisplayForm {
	public abstract boolean setGUIData() throws Exception;

	public abstract void setBeanDisplayFormController(
			IOWBeanDisplayFormController formController);
}
