package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

/** 
 * The base interface for a web component backed by data implementing the IOWEngineItem interface
 */
public interface IOWWebDataWidget extends IOWGDataWidget, IOWWebComponent
{    
	/**
	 * Sets the id of the current selected item in the control.  Used for
	 * links within anchor tags.  The name used should match a span in the main
	 * html page.
	 * @param p_id the new last selected ID.
	 */
	public void setLastSelectedNodeID(String p_id);

	/**
	 * Returns the ID of the currently selected span.  Used for the
	 * link selection
	 */
	public String getLastSelectedNodeID();

	/**
	 * Sets the string key representing the selected paths within the 
	 * control. 
	 */
	public void setOpenTreeFolders(String pFolderPaths);
    
    /**
     * Sets the scroll to bookmark.  
     */
    public void setScrollTo(int pScrollTo);
    
    /**
     * Gets the scroll to bookmark.  
     */
    public int getScrollTo();
}
