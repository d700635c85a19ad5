package com.obviro.common.widget.fileexplorertree;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node for one package segment. Its user object is the segment name, and the full dotted
 * package comes from its ancestors.
 */
public class OWDirectoryNodeHolder extends DefaultMutableTreeNode {
	// vector to keep track of current children
	private Vector childrenNameVector = new Vector();
	/**
	 * Set by expandDirectory and cleared by removeAllChildren. It lets the mouse handler load a
	 * directory only once.
	 */
	private boolean previouslyExpanded = false;
	/**
	 * Inherited by children created through add(String). During expansion, it drops names that
	 * contain it after position 0.
	 */
	private String filter = null;

    public OWDirectoryNodeHolder() {
        super();
    }

    public OWDirectoryNodeHolder(String nodeName) {
        super(nodeName);
    }

    public OWDirectoryNodeHolder(String nodeName, String filter) {
        super(nodeName);
		this.filter = filter;
    }

    public OWDirectoryNodeHolder(String rootNodeName, boolean b) {
        super(rootNodeName, b);
    }


	// add a child node, add the child name to the vector
	public void add(DefaultMutableTreeNode child){
		super.add(child);
		// Only children added through this method are recorded in the name list used by
		// childNodeExists.
		childrenNameVector.add(child.getUserObject().toString());
	}

    // add a path of children, recursively calling itself on child paths
	public void add(String childName) {
		// "a.b.c" creates or reuses child "a", then "b" under it, then "c" under that. Existing
		// segments are reused, so repeated paths merge. A name starting with '.' is kept whole as
		// one child.
		OWDirectoryNodeHolder newChild = null;
		int nextIndex = -1;

		nextIndex = childName.indexOf(".");

		if (nextIndex > 0) {
			String newParentName = childName.substring(0, nextIndex);
			if ( !childNodeExists(newParentName)) {
				if (filter == null) {
					newChild = new OWDirectoryNodeHolder(newParentName);
				}
				else {
					newChild = new OWDirectoryNodeHolder(newParentName, filter);
				}
				this.add(newChild);
			}
			else {
				newChild = this.getChildNode(newParentName);
			}
			newChild.add(childName.substring(nextIndex+1));
		}
		else {
			if ( !childNodeExists(childName)) {
				if (filter == null) {
					newChild = new OWDirectoryNodeHolder(childName);
				}
				else {
					newChild = new OWDirectoryNodeHolder(childName, filter);
				}
				this.add(newChild);
			}
		}
	}

	// returns true if a node with the given name exists as a child of this
	// node
	public boolean childNodeExists(String nodeName){
		if (nodeName == null)
			return false;
		return childrenNameVector.contains(nodeName);
	}

	/** gets the child node of given node name, null if non-existent */
	public OWDirectoryNodeHolder getChildNode(String nodeName){
		// Linear scan that returns the first child whose name matches.
		OWDirectoryNodeHolder childNode = null;

		Enumeration children = this.children();
		while (children.hasMoreElements()){
			childNode = (OWDirectoryNodeHolder)children.nextElement();
			if (nodeName.equals(childNode.getUserObject().toString()))
				return childNode;
		}
		return null;
	}


	/*
	 * this method will get the files/folders from 'within' its
	 * full directory path, which is the fully qualified name of a package,
	 * and adds them as file nodes. Names matching the filter are skipped.
	 */
	public void expandDirectory() {
		OWClassesDBQueryClient classesDB = null;
		Vector filesInFolder = null;
		String childPath = getFullNodePath();
		// Marked before the query, so a failed query still counts as expanded.
		previouslyExpanded = true;

		try {
			if (childPath != null) {
				classesDB = new OWClassesDBQueryClient();
				filesInFolder = classesDB.getObjectNames(childPath, null, true);
				if (filter != null) {
					Iterator iter = filesInFolder.iterator();
					String name = null;
					while (iter.hasNext()) {
						name = (String)iter.next();
						// "> 0" keeps names that only begin with the filter text.
						if (name.lastIndexOf(filter) > 0) {
							iter.remove();
						}
					}
				}
			}
		}
		catch (NullPointerException npe) {
			// A NullPointerException ends expansion silently. Other exceptions are logged, and
			// nothing is added.
			return;
		}
		catch (Exception e) {
			System.out.println("Error occurred retrieving class files from package");
			e.printStackTrace();
		}

		if (filesInFolder != null) {
			Enumeration files = filesInFolder.elements();
			String childName = null;
			while (files.hasMoreElements()) {
				childName = (String)files.nextElement();
				// Children become leaf file nodes named without their package prefix.
				this.add(new OWFileNodeHolder( OWUtility.stripPkgNameFromClassName(childName) ));
			}
		}
	}

	/**
	 * Dotted path of the nodes below the root, e.g. root > com > dorado gives "com.obviro".
	 * Returns null for the root itself.
	 */
	public String getFullNodePath() {
		TreeNode[] nodePath = null;
		StringBuffer path = new StringBuffer();
		nodePath = this.getPath();
		if (nodePath.length == 1) {
			return null;
		}
		for (int i = 1; i < nodePath.length; i++) {
			path.append( ((OWDirectoryNodeHolder)nodePath[i]).getUserObject().toString());
			if (i < nodePath.length - 1) {
				path.append(".");
			}
		}
		String pathStr = path.toString();
		return pathStr;
	}

	/**
	 * resets the previouslyExpanded to false.
	 * */
	public void removeAllChildren() {
		super.removeAllChildren();
		childrenNameVector.clear();
		previouslyExpanded = false;
	}

	/**
	 * returns whether this directory item was previously expanded
	 * */
	public boolean wasExpanded() {
		return previouslyExpanded;
	}

}
