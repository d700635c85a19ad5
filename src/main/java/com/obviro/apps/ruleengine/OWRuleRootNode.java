package com.obviro.apps.ruleengine;

import com.obviro.common.widget.explorertree.OWExplorerTreeModelException;
import com.obviro.common.widget.explorertree.OWNodeHolder;

import java.util.List;

/**
 * This is information about the 'Rules' node on the explorer tree.
 *
 */
public class OWRuleRootNode extends OWNodeHolder
{

    /**
     *
     * The user object passed here is the name of the root node.
     * @param inName
     */
    public OWRuleRootNode(String inName)
	{
		setUserObject(inName);

		// Children are allowed before any exist, since getChildren adds them only on request.
		this.setAllowsChildren(true);

    } // constructor

    /**
     * Add the children that belongs to this node.  This is called only
     * when a request is made for the children of this node.
     */
    public void getChildren()
	{
		List pkgNames = null;

		// If the lookup fails, the error is traced and pkgNames stays null, so the node is left
		// with no children instead of throwing. Packages are inserted in the order returned.
		try
		{
			pkgNames = OWMain.getPackageNames();
		}
		catch (Exception ex)
		{
            OWExplorerTreeModelException teme = new OWExplorerTreeModelException(ex,this,20001, 3);
            teme.traceAll();
		}

		if (pkgNames != null)
		{
			for (int i=0; i < pkgNames.size(); i++)
			{
				insert(new OWRulePackageNode((String) pkgNames.get(i)), i);
			}
		}

    } // getChildren

	/**
	 * Get the text that is displayed on this node in the explorer tree
	 */
    public String toString()
    {
      return (String)getUserObject();
    } // toString

} // class OWRuleRootNode
