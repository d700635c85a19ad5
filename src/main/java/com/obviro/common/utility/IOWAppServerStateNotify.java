package com.obviro.common.utility;

import java.util.List;

/*
 * Notified when the state of the servers changes.
 */
public interface IOWAppServerStateNotify
{
	/**
	 * The passed in arguments specify the current state of the servers,
	 * named <code>up</code>, <code>down</code> and <code>other</code>.
	 * 
	 * @param up
	 *            list of servers that are up.
	 * @param down
	 *            list of servers that are down.
	 * @param other
	 *            list of servers that are neither down nor running.
	 */

	public void stateChange(List up, List down, List other);

}
