/*
 * A crumb button that is also a parent node and keeps its child nodes in a Vector, in insertion
 * order unless insertChild places them. The bread crumb explorer walks these children through
 * getChildren and adds matching nodes to its panel as components.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWFCButton;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.border.Border;

/**
 * <p>Title: OWBreadCrumbNode.java</p>
 * <p>Description: a single node of the bread crumb explorer</p>
 */
public class OWBreadCrumbNode extends OWFCButton implements IOWParentNode
{
     Vector children = new Vector();

	public void addChild( Object object )
	{
		children.add( object );
		}

	public void insertChild( Object object, int i )
	{
		children.insertElementAt( object, i );
		}

     private int groupId = 0;

	public void setGroupId( int i )
	{
		groupId = i;
		}

	public int getGroupId()
	{
		return groupId;
		}

	public Enumeration getChildList()
	{
		return children.elements();
		}

	public void removeChild( Object object )
	{
		children.remove( object );
		}

    /**
     * Returns the child nodes.
     * @return Returns the children vector.
     */
    public Vector getChildren() {
        // Returns the live Vector, so a caller that changes it changes this node's children.
        return children;
    }
    
    public Border getOWBorder ()
    {
        return this.getBorder();
    }
    
    public void setOWBorder(Border brd)
    {
        // A null border is ignored, and the current border is kept.
        if (brd != null)
        this.setBorder(brd);
    }
     
}
