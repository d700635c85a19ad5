package com.obviro.apps.scheduler;

import com.obviro.common.widget.explorertree.OWExplorerTreeModelException;
import com.obviro.common.widget.explorertree.OWNodeHolder;

import java.util.Collection;
import java.util.Iterator;

// One scheduling package.
public class OWSchedPackageNode extends OWNodeHolder
{
	// Constructors
	public OWSchedPackageNode()
	{
		super();
	}

	/**
	 * The package name is the user object and is what toString shows in the tree.
	 */
	public OWSchedPackageNode(String pkgName)
	{
		super();
		setUserObject(pkgName);
	}

	// Significant methods.
	public void insertRuleNodes(Collection collPkgRules)
	{
	}

	public void insertEventNodes(Collection collPkgRules)
	{
	}
	
    public void getChildren()
    {
    	// Place all entity nodes of this package beneath the package node.
        int iIndex = 0;
        Iterator itEntities;
    	Collection collEntities;
        
        try
        {
        	// The user object must be a String package name.
        	collEntities = OWMain.getEntityHoldersForPackage((String)getUserObject());
                
        	// Entities are inserted at 0..n-1 in the order the collection returns them. On failure
        	// the error is traced, and nodes already inserted stay.
        	for (itEntities = collEntities.iterator(); itEntities.hasNext(); iIndex++)
        	{
                insert((OWNodeHolder)itEntities.next(), iIndex);
        	}
        }
        catch (Exception e)
        {
            new OWExplorerTreeModelException(
            		e, this, 20001, 3).traceAll();
        }
    }
    
	/**
	 * toString
	 * 
	 * return the string representation of this object
	 * 
	 * @return String package name. 
	 */

	public String toString()
	{
		// Null when built with the no-argument constructor and no user object has been set.
		return (String)getUserObject();
	}
}
