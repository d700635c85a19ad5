package com.obviro.common.utility;

/**
 * The listener for the items dropped event.
 */
public interface IOWDroppedItemListener
{
	/**
	 * Called when an item has been dropped.
	 * 
	 * @param data is information that was dropped.
	 */
	void droppedItem(Object data);
}
