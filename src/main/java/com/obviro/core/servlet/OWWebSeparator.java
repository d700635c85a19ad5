package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGSeparator;

/**
 * Separator widget, identified to the client script as "WT_SEPARATOR".
 */
public class OWWebSeparator extends OWWebComponent implements IOWGSeparator
{

    /**
     * Sets the visible property
     */
    protected boolean visible = true;
    
    /**
     * Sets the orientation property (None, Horizontal, and Vertical).
     */
    protected int orientation = 0;
    
	public String getJSType() {
		return "WT_SEPARATOR";
	}
    
    public void setVisible(boolean visible) {
        this.visible = visible;
        // A visibility change is queued on every call, even when the value is unchanged, and is
        // sent as "visible" or "hidden".
        if(( this.visible == true)) {
        	addInternalChange(new OWWebPropertyChange(this, "visible", "visible"));
        }
        else{
        	addInternalChange(new OWWebPropertyChange(this, "visible", "hidden"));
        }
    }

    /**
     * Returns the visible property.
     */
    public boolean isVisible() {
        return visible;
    }
    
	/**
     * Sets the orientation property (ORIENTATION_NONE | ORIENTATION_HORIZONTAL | ORIENTATION_VERTICAL).
     */
	public void setOrientation(int orientation) {
		// Only stored. No change is queued, so the client is not told about a new orientation.
		this.orientation = orientation;
		
	}

    /**
     * Returns the orientation property (ORIENTATION_NONE | ORIENTATION_HORIZONTAL | ORIENTATION_VERTICAL).
     */
	public int getOrientation() {
		return orientation;
	}

}
