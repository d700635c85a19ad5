package com.obviro.apps.jarmanager;

/**
 * Handles closing of the application hosting the JAR manager
 */
public interface IOWAppCloseHandler
{

	/**
	 * Implementations ask the panel whether it can close before disposing or exiting.
	 */
	public void close();
}
