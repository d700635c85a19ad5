package com.obviro.common.widget.classcomptree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Base for every node in this tree. Children are built lazily on the first getChildCount call.
 */
public abstract class OWNodeHolder extends DefaultMutableTreeNode 
{

	private boolean childrenLoaded =false;

//////////////////////////////////////////////////////////////////////////////////////	
	public OWNodeHolder()
	{
		super();
	}
//////////////////////////////////////////////////////////////////////////////////////	
	public OWNodeHolder(TreeNode parent)
	{
		super(parent, true);
	}

//////////////////////////////////////////////////////////////////////////////////////	
// This simplifies getting a list of children
//////////////////////////////////////////////////////////////////////////////////////
	public int getChildCount() 
	{

		//If the child nodes haven't been loaded, load them
		if (!this.childrenLoaded)
		{
			// Runs once per node, the first time the count is asked for. If getChildren throws,
			// the flag stays false and the next call runs it again.
			this.getChildren();
			this.setChildrenLoaded(true);
		}
		return super.getChildCount();
	}
//////////////////////////////////////////////////////////////////////////////////////	
// Force the getting of children
//////////////////////////////////////////////////////////////////////////////////////
	public abstract void getChildren();

	public abstract String getName();

//////////////////////////////////////////////////////////////////////////////////////	
// This is called when the children have been loaded
//////////////////////////////////////////////////////////////////////////////////////
	protected void setChildrenLoaded(boolean val)
	{
		// Setting false makes the next getChildCount run getChildren again without removing the
		// existing children.
		childrenLoaded = val;
	}
}
