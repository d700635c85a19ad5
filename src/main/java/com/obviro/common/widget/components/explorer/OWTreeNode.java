/*
 * Tree node that carries the display attributes (icon, font, colours, enabled and editable) that
 * the renderer and editor read, and keeps its text as the user object. Font and colours start from
 * the Look-and-Feel defaults when the node is constructed. The child methods forward to
 * DefaultMutableTreeNode's add, insert and children after casting to MutableTreeNode. The group id
 * is an int tag that defaults to 0.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import org.apache.log4j.Logger;

public class OWTreeNode extends DefaultMutableTreeNode implements IOWParentNode {

	private final static Logger log = Logger.getLogger(OWTreeNode.class);
	Icon icon = null;
	Font font = null;
	Color foreground = null;
	Color background = null;
	boolean enabled = true;
	/**
	 * Nodes start non-editable, so the cell editor refuses them until setEditable(true) is called.
	 */
	boolean editable = false;

	public OWTreeNode() {
		super();
		// These defaults are read only once, so nodes created earlier keep the old values after a
		// Look-and-Feel change.
		font = (Font)UIManager.get("Tree.font");
		foreground = (Color)UIManager.get("Tree.textForeground");
		background = (Color)UIManager.get("Tree.textBackground");
	}

	public void addChild(Object pChild) {
		// Throws ClassCastException if the child is not a MutableTreeNode; add also detaches the
		// child from its previous parent.
		this.add((MutableTreeNode)pChild);
	}

	private int groupId=0;

	public void setGroupId(int groupId){
		this.groupId=groupId;
	}

	public int getGroupId(){
		return groupId;
	}

	public void insertChild(Object pChild, int pIndex) {
		// Inserts the child at pIndex; an index past the child count throws
		// ArrayIndexOutOfBoundsException.
		this.insert((MutableTreeNode)pChild, pIndex);
	}

	public Enumeration getChildList() {
		return this.children();
	}

	public void removeChild(Object pChild) {
	}

	public void setIcon( Icon icon ) {
		this.icon = icon;
		if(log.isTraceEnabled()){
			log.trace("OWTreeNode:setIcon()- <EXIT>");
		}
	}

	public Icon getIcon() {
		return this.icon;
	}

	public void setFont( Font value ) {
		this.font = value;
		if(log.isTraceEnabled()){
			log.trace("OWTreeNode:setFont()- <EXIT>");
		}
	}

	public Font getFont() {
		return this.font;
	}

	public void setForeground( Color value ) {
		this.foreground = value;
		if(log.isTraceEnabled()){
			log.trace("OWTreeNode:setForeground()- <EXIT>");
		}
	}

	public Color getForeground() {
		return this.foreground;
	}


    public void setBackground( Color value ) {
        this.background = value;
    }

    public String getText() {
        // A null user object is replaced with "", so getText never returns null; a non-String user
        // object throws ClassCastException.
        if ( (String)this.getUserObject() == null ) {
            this.setText("");
        }
        return (String)this.getUserObject();
    }


    public void setText( String text ) {
        this.setUserObject(text);
    }

    public Color getBackground() {
        return this.background;
    }

    public void setEnabled( boolean e ) {
        this.enabled = e;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEditable( boolean e ) {
        this.editable = e;
    }

    public boolean isEditable() {
        return this.editable;
    }

}
