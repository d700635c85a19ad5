package com.obviro.common.widget.components.explorer;

/**
 * An interface representing methods common to menu nodes.
 * 
 */
public interface IOWBaseMenuNode {

	/* width methods */
	/**
	 * Retrieve the width of this menu item
	 * 
	 * @return the width of this menu item
	 */
	int getWidth();
}
