/*
 * Receives notice when the OK button or the Cancel button is pressed.
 */
package com.obviro.common.interfaces.client;

public abstract interface IOWSchedulerCallback {
	public abstract void okButtonPressed();

	public abstract void cancelButtonPressed();
}
