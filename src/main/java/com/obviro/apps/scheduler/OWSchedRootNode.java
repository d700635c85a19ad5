package com.obviro.apps.scheduler;

import com.obviro.common.widget.explorertree.OWExplorerTreeModelException;
import com.obviro.common.widget.explorertree.OWNodeHolder;

import java.util.Collection;
import java.util.Iterator;

// Scheduler Explorer tree root node class.
public class OWSchedRootNode extends OWNodeHolder
{
	public OWSchedRootNode(String allNodes)
	{
		super();

		setUserObject(allNodes);
		// Allows children even when no package names can be read.
		setAllowsChildren(true);
	}

	public void getChildren()
	{
		// add a node for each package beneath the root.
		int iIndex = 0;
		Iterator itPackages = null;
		Collection collPkgNames;

		try
		{
			collPkgNames = OWMain.getPackageNames();
			itPackages = collPkgNames.iterator();
		}
		catch (Exception e)
		{
			new OWExplorerTreeModelException(
				e, this, 20001, 3).traceAll();
		}

		// no packages to add if they could not be read
		while (itPackages != null && itPackages.hasNext())
		{
			// Package nodes are inserted at 0..n-1 in the order the names are returned.
			insert(new OWSchedPackageNode((String)itPackages.next()), iIndex++);
		}
	}

	public String toString()
	{
		return (String)getUserObject();
	}
}
