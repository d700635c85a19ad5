/*
 * Declares the start and stop calls of an alert monitor.
 */
package com.obviro.omei.devicedriver.alerts;

public interface IAlertMonitor {

	public void start();
	
	public void stop();
	
}
