package com.obviro.apps.securitymanager;

import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.fileexplorertree.OWFileNodeHolder;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.runtime.OWBean;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node for the security tree. Children added through add(DefaultMutableTreeNode) also have
 * their names kept in childrenNameVector, which is what childNodeExists checks.
 */
public class OWSecurityTreeNode extends DefaultMutableTreeNode 
{
    /** Members of directory being held */
	private Vector childrenNameVector = new Vector();

    /** Collapse/expand */
	private boolean previouslyExpanded = false;

    /** Directory filter */
	private String filter = null;

    /**
     * Default constructor (no root)
     */
	public OWSecurityTreeNode() 
    {
        super();
    }

    /**
     * Object is root of tree
     * @param inObj
     */
	public OWSecurityTreeNode(String inObj) 
    {
		super(inObj);
	}


	/**
	 * These are set only by the (name, type) constructor. Nodes built with the other constructors
	 * return null from getType.
	 */
	private String name = null;
	private String type = null;

	public OWSecurityTreeNode(String inName, String inType)
	{
		super(inName);
		name = inName;
		type = inType;
	}

    /**
     * Creates a tree node that has specified user object and
     * the ability to have child nodes
     * @param inDirectory
     * @param allowsChildren
     */
	public OWSecurityTreeNode (String inDirectory, boolean allowsChildren) 
    {
		super (inDirectory, allowsChildren);
}

	/**
	 * Adds the child and records its name in the vector
	 */
	public void add (DefaultMutableTreeNode newChild)
	{
		super.add (newChild);
		// The name recorded is the child's user object as text. childNodeExists sees only children
		// added through this method.
		this.childrenNameVector.add(newChild.getUserObject().toString());
	}

	/**
	 * Adds a dotted name as a chain of nodes, creating missing levels
	 */
	public void add (String cmp, String type)
	{
		OWSecurityTreeNode parent=null;
		String sub = null;
		// This splits at the first dot. For "a.b.c" it creates or reuses "a" and then recurses
		// with "b.c" on that node. A new level takes this type, but a level that already exists
		// keeps its own. A name starting with a dot (index 0) is added whole as a leaf.
		int cplen = cmp.indexOf(".");
		if (cplen > 0)
		{
		    sub = cmp.substring(0,cplen);
		    if (!childNodeExists(sub))
		    {
			    parent = new OWSecurityTreeNode(sub,type);
			    add(parent);
		    }
		    else
		    {
			    // The cast expects the named child to be an OWSecurityTreeNode.
			    parent = getChildNode(sub);
		    }
		    parent.add(cmp.substring(cplen+1), type);
		}
		else 
		{
			sub = cmp;
			if (!childNodeExists(sub))
			{
    		    this.add(new OWSecurityTreeNode(sub,type));
			}
		}
	}

    /**
     * Determine if specified node is a child of this one.
     * Uses our own vector of names for a low overhead check
     */
    public boolean childNodeExists (String inNode) 
    {
        // A null name is never a child.
        boolean result = false;
        if (inNode == null) 
        {
            return result ;
        }
        result = this.childrenNameVector.contains (inNode);
        return result;
    }

    /**
     * Returns the child node with the specified name, or null if there is none
     */
    public OWSecurityTreeNode getChildNode (String inNode) 
    {
		// This is a linear scan over the children. inNode must not be null, and every child must
		// be an OWSecurityTreeNode for the cast.
		OWSecurityTreeNode tn=null;
		Enumeration enm = this.children();
		while (enm.hasMoreElements())
		{
			tn = (OWSecurityTreeNode)enm.nextElement();
			if (inNode.equals(tn.getUserObject().toString()))
			{
				return tn;
			}
		}
		return null;
    }

    /**
     * Called to expand the current directory being viewed
     */
	public void expandDirectory () 
    {
        OWFileNodeHolder cur = null ;
        Vector classNamesList = null ;        
        Enumeration en = null ;
        String curObjectName = null ;
        String fullNodePath = getFullNodePath();
		// The flag is set before the query, so the node counts as expanded even if the query fails
		// or finds nothing.
		previouslyExpanded = true;
		try
		{
            // The root has no path, so expanding the root queries nothing.
            if (fullNodePath != null)
            {
		        OWClassesDBQueryClient dbcq = new OWClassesDBQueryClient();
		        classNamesList = dbcq.getObjectNames (fullNodePath, null, true);
            }
		} catch (NullPointerException npe) {
		    // A NullPointerException ends expansion quietly, with no children added.
		    return;
		} catch (Exception ex) {
		    System.out.println("Error occurred retrieving class files from package");
		    ex.printStackTrace();
		}

        if (classNamesList != null)
        {
            for (en = classNamesList.elements(); en.hasMoreElements();)
            {
                curObjectName = (String)en.nextElement();
                // Child names are class names without their package prefix.
                curObjectName = OWUtility.stripPkgNameFromClassName(curObjectName);
                add (new OWSecurityTreeNode (curObjectName, OWBean.class.getName()));
            }
        }
	}

	/**
	 * Builds the dotted path, leaving out the root. For root→com→dorado→X this gives
	 * "com.obviro.X". The root alone gives null.
	 */
	public String getFullNodePath()
	{
		StringBuffer buff = new StringBuffer();
		TreeNode [] path = this.getPath();
		if (path.length == 1)
		{
			return null;
		}
		for (int j=1; j<path.length; j++)
		{
			buff.append(((OWSecurityTreeNode)path[j]).getUserObject().toString());
			if (j<path.length-1)
			{
				buff.append(".");
			}
		}
		return buff.toString();
	}

    /**
     * Called to remove all child nodes
     */
	public void removeAllChildren () 
    {
		super.removeAllChildren();
		this.childrenNameVector.clear();
		// Clearing the children also resets the flag, so the node reports that it was never
		// expanded.
		previouslyExpanded = false;
	}

    /**
     * Determine if node has been expanded
     * @return boolean
     */
	public boolean wasExpanded () 
    {
		return previouslyExpanded;
	}

	public void setType(String newType)
    {
		type = newType;
	}

	public String getType()
    {
		return type;
	}
    
}
