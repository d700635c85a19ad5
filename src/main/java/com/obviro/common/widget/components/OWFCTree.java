/*
 * A JTree that carries the same help, theme, tag, drag-and-drop, tab and z-order metadata as the
 * other framework components. Every constructor passes its argument to the matching JTree
 * constructor and then calls init. init registers the tree with the shared ToolTipManager. The
 * metadata accessors only store and return values, except setZIndex, which clamps negatives to 0.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class OWFCTree extends JTree  implements IOWGComponent
{	
	/**
	 * The no-argument JTree constructor supplies its built-in sample model.
	 */
	public OWFCTree()
	{
		super();
		init();
	}
	/**
	 * JTree puts the entries of a Hashtable, array or Vector under a root node it creates and does
	 * not show.
	 */
	public OWFCTree(Hashtable value)
	{
		super(value);
		init();
	}
	public OWFCTree(Object[] value)
	{
		super(value);
		init();
	}
	public OWFCTree(TreeModel newModel)
	{
		super(newModel);
		init();
	}
	public OWFCTree(TreeNode root)
	{
		super(root);
		init();
	}
	/**
	 * When asksAllowsChildren is true, JTree decides whether a node is a leaf by asking whether
	 * the node allows children.
	 */
	public OWFCTree(TreeNode root, boolean asksAllowsChildren)
	{
		super(root,asksAllowsChildren);
		init();
	}
	public OWFCTree(Vector value)
	{
		super(value);
		init();
	}
	/**
	 * A JTree is not registered with the ToolTipManager by default, and without this call the
	 * per-node tooltips returned by the cell renderer would not appear.
	 */
	private void init()
	{
		ToolTipManager.sharedInstance().registerComponent(this); 
	}
	/**
	 * These fields default to empty strings, so the getters never return null until null is set
	 * explicitly.
	 */
	private String helpID = "";
	private String messageID = "";
	private String themeID="";
	private String subThemeID="";
	private String themeCompID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	private IOWRTGComponentAttribState componentAttribState = null;

	public void setThemeCompID(String themeCompID){this.themeCompID = themeCompID; }
	public String getThemeCompID(){return themeCompID; }
	public void setTag(String tag){this.tag = tag; }
	public String getTag(){return tag; };
	public String getReserved1Tag(){return reserved1Tag; }
	public void setReserved1Tag(String reservedTag){this.reserved1Tag = reservedTag; }
	public String getReserved2Tag(){return reserved2Tag; }
	public void setReserved2Tag(String reservedTag){this.reserved2Tag = reservedTag; }
	public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState){this.componentAttribState = componentAttribState; }
	public IOWRTGComponentAttribState getComponentAttribState(){return componentAttribState; }
	public void setHelpID(String helpID)
	{	
		this.helpID = helpID;
	}
	public String getHelpID()
	{
		return helpID;
	}
	public void setMessageID(String messageID)
	{	
		this.messageID = messageID;
	}
	public String getMessageID()
	{
		return messageID;
	}
	public void setThemeID(String themeID) {
		this.themeID = themeID;
	}
	public String getThemeID() {
		return themeID;
	}
	public void setSubThemeID(String subThemeID) {
		this.subThemeID = subThemeID;
	}
	public String getSubThemeID() {
		return subThemeID;
	}
	
	int tabIndex = 0;
	boolean allowDrop;
	Object dndData ;
	public void setTabIndex(int integer)
	{
		tabIndex = integer;
	}
	public int getTabIndex()
	{
		return tabIndex;
	}
	public boolean isAllowDrop()
	{
		return allowDrop;
	}
	public void setAllowDrop(boolean allowDrop)
	{
		this.allowDrop = allowDrop;
	}
	public Object getDNDData()
	{
		return dndData;
	}
	public void setDNDData(Object dndData)
	{
		this.dndData = dndData;
	}
	int zIndex = 0;
	 
	/**
	 * Drag-and-drop settings start as null or false; the target key list is stored as the caller's
	 * reference.
	 */
	List targetKeys ;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	boolean allowDrag ;
	String dndSourceKey ;
	boolean sourceKeyClassName ;
	public int getZIndex()
	{
		return zIndex;
	}	
	public void setZIndex(int zIndex)
	{
		// Negative z indexes are stored as 0, so -1 becomes 0 and 4 stays 4.
		if(zIndex<0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
	}
	public List getTargetKeys()
	{
		return targetKeys;
	}
	public void setTargetKeys( List targetKeys) 
	{
		this.targetKeys = targetKeys;
	}
	public boolean isTargetKeysClassName() 
	{
		return targetKeysClassName;
	}
	public void setTargetKeysClassName(boolean targetKeysClassName) 
	{
		this.targetKeysClassName = targetKeysClassName;
	}
	public boolean isAllowTargetChildClassNames() 
	{
		return allowTargetChildClassNames;
	}
	/**
	 * This boolean overload sets allowTargetChildClassNames; the no-argument form reads it.
	 */
	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) 
	{
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}
	public boolean isAllowDrag() 
	{
		return allowDrag;
	}
	public void setAllowDrag(boolean allowDrag) 
	{
		this.allowDrag = allowDrag;
	}
	public String getSourceKey()  
	{
		return dndSourceKey;
	}
	public void setSourceKey(String dndSourceKey)  
	{
		this.dndSourceKey = dndSourceKey;
	}
	public boolean isSourceKeyClassName()  
	{
		return sourceKeyClassName;
	}
	public void setSourceKeyClassName(boolean sourceKeyClassName)  
	{
		this.sourceKeyClassName = sourceKeyClassName;
	}
}
