/*
 * A leaf toggle button of the explorer that keeps its text aside for a separate label and carries
 * a group id.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWFCToggleButton;

public class OWStandardLeafNode extends OWFCToggleButton implements IOWChildNode{
	
	String labelText = new String("");
	private int groupId = 0;
	
	public void setGroupId(int id){groupId = id;}	
	public int getGroupId() {return groupId;}
	
	/**
	 * The button face stays blank. OWStandardExplorer shows labelText in an OWFCLabel beneath the
	 * button.
	 */
	public void setText(String txt)
	{
		labelText = txt;
		super.setText("");
	}

	
	public String getLabelText(){return labelText;}
	
    public javax.swing.border.Border getOWBorder() {
    	return getBorder(); 
    }

	public void setOWBorder(javax.swing.border.Border border) {
	    if(border != null){
	        setBorder(border);
		}		
	}
}
