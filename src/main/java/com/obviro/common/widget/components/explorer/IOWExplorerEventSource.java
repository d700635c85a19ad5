/*
 * Declares one method for registering an IOWExplorerListener with a source.
 */
package com.obviro.common.widget.components.explorer;

public interface IOWExplorerEventSource 
{
	public void addExplorerListener(IOWExplorerListener formListener);
	
}
