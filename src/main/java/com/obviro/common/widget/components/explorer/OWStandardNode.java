/*
 * A group toggle button of the explorer that owns an ordered Vector of child nodes, which
 * OWStandardExplorer reads live.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWFCToggleButton;

import java.util.Enumeration;
import java.util.Vector;

public class OWStandardNode extends OWFCToggleButton implements IOWParentNode{
	Vector children = new Vector();

	public void addChild(Object node) {
		children.add(node);
	}

    /**
     * The index may equal the size, which appends. A larger index throws.
     */
    public void insertChild(Object node, int index) {
		children.insertElementAt(node, index);
    }
    
    private int groupId = 0;
    
    public void setGroupId(int id){groupId = id;}
    
    public int getGroupId() {return groupId;}
    
	public Enumeration getChildList() {
		return children.elements();
	}

	public void removeChild(Object node) {
		children.remove(node);
	}

	/**
	 * Returns the field itself, not a copy, so removeChild and addChild show up at once through
	 * this vector.
	 */
	public Vector getChildren() {
		return children;
	}
	
    public javax.swing.border.Border getOWBorder() {
    	return getBorder(); 
    }

	public void setOWBorder(javax.swing.border.Border border) {
	    if(border != null){
	        setBorder(border);
		}
	}
}
