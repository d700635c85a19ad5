package com.obviro.apps.ruleengine;

import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.explorertree.OWExplorerTreeModelException;
import com.obviro.common.widget.explorertree.OWNodeHolder;
import com.obviro.common.widget.explorertree.OWRuleHolder;

import java.util.List;

/**
 * The OWRulePackageNode class is a node on the Tree that represents a
 * package the user created on a Rule server.  It knows how to populate
 * itself (determine its children).
 */
public class OWRulePackageNode extends OWNodeHolder
{
	/**
	 * default constructor
	 */
	public OWRulePackageNode()
	{
	}

	/**
	 * constructor that sets the node name, and that's it.
	 * @param inName name of node
	 */
	public OWRulePackageNode(String inName)
	{
		setUserObject(inName);
	}


	/**
	 * Populate children - this node has no children yet until the client
	 * calls this method.
	 */
	public void getChildren()
	{
		try
		{
			List ruleNames = OWMain.getRuleNamesForPackage((String) this.getUserObject());
			for (int i=0; i< ruleNames.size(); i++)
			{
				insert(new OWRuleHolder(OWUtility.stripPkgNameFromClassName((String) ruleNames.get(i))), i);
			}

		}
		catch (Exception ex)
		{
			OWExplorerTreeModelException teme = new OWExplorerTreeModelException(ex,this,20001, 3);
			teme.traceAll();
		}
	}

	/**
	 * return the text to be displayed on this node in the tree panel
	 */
	public String toString()
	{
		return (String) getUserObject();
	}

}
