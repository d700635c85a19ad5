/*
 * Declares the callbacks an explorer sends: an action, a mouse popup, a click or double click, and
 * node expand and collapse events both before and after the change.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Point;

/**
 * Interface which models an explorer listener.
 */
public interface IOWExplorerListener {
	/**
	 * Only onAction gets no Point; all other callbacks also receive a Point with the event.
	 */
	public void onAction( Object explorerInfo );
	public void onMousePopup( Object explorerInfo,
	        				  Point point );
	
	public void onMouseClick ( Object explorerInfo,
							   Point point );
	
	public void onMouseDoubleClick ( Object explorerInfo,
			                         Point point );
	
	public void onNodeExpanded( Object explorerInfo,
				                Point point );
	
	public void onNodeCollapsed( Object explorerInfo,
			                     Point point ); 

	public void onNodeWillExpand( Object explorerInfo,
            					  Point point );
	
	public void onNodeWillCollapse( Object explorerInfo,
					                Point point);
	
}
