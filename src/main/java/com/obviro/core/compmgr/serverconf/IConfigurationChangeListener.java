package com.obviro.core.compmgr.serverconf;

/**
 * Observer of the Configuration Manager change events. Use this interface
 * to receive a method call when modified, added, or removed xml configuration
 * files cause the configuration manager to initialize.
 *
 */
public interface IConfigurationChangeListener
{
	/**
	 * Triggered through the publisher that run() starts after the file index is rebuilt.
	 */
	public void configurationChangeTrigger();
}
