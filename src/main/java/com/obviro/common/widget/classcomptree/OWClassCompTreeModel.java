package com.obviro.common.widget.classcomptree;

import com.obviro.common.exception.OWException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.IOWPackageIdentity;

import java.util.Enumeration;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * OWClassCompTreeModel:
 * 
 * DefaultTreeModel extension for the class composition tree
 */
public class OWClassCompTreeModel extends DefaultTreeModel
{

  
  private OWMetaAPIClient metaAPI;

  public OWClassCompTreeModel(TreeNode theRoot, OWMetaAPIClient api) 
				throws OWException
  {
  	super(theRoot);
	metaAPI = api;
  }

  /**
   *  refreshFor: This allows a tree composed of three levels: a package level, a classname level and
   * attribute level to be refreshed by choosing an item from one level down. A class node is refreshed
   * directly; otherwise the classes of the object's package are refreshed. If the package is not found
   * in the model an error is traced and refreshFor returns with no action.
   */
  public void refreshFor(Object objFor)
  {
  	Object nodefor = objFor;
	OWNodeHolder currentnode = null;
	OWNodeHolder topnode = null;
	boolean foundpackage = false;

	// A class node is reset by dropping its children and clearing the loaded flag, so it will load
	// them again.
	if (nodefor instanceof OWClassHolder) {
		currentnode = (OWClassHolder) nodefor;
		currentnode.removeAllChildren();
		currentnode.setChildrenLoaded(false);
		reload(currentnode);
		return;
	}
  	else {
  		// Any other object must implement IOWPackageIdentity, or this cast throws
  		// ClassCastException.
  		String packagestring = ((IOWPackageIdentity)nodefor).getPackageName();
		Enumeration packagelist = ((OWNodeHolder)getRoot()).children();
		
		while(packagelist.hasMoreElements()) {
			topnode = (OWNodeHolder) packagelist.nextElement();
			// Every direct child of the root must hold an IOWPackageIdentity user object; the
			// first one with an equal package name is used.
			if (packagestring.compareTo(((IOWPackageIdentity) topnode.getUserObject()).getPackageName()) == 0) {
				foundpackage = true;
				break;
			}
		}
  		/** couldn't find the right package in the model tree */
		if (foundpackage == false)  {
			new OWClassCompTreeModelException(null, this, 
						 IOWClassCompTreeDefs.ERR_NODE_NOT_FOUND, 2).traceAll();
			return;
		}
  	}

  	// Every node under the matched package is reset, not only the one for the given object.
  	Enumeration submodel = topnode.children();
	while (submodel.hasMoreElements()) {
		currentnode = (OWNodeHolder) submodel.nextElement();
		currentnode.removeAllChildren();
		currentnode.setChildrenLoaded(false);
		reload(currentnode);
	}
	return;
  }

  public OWMetaAPIClient getMetaAPI() {
  	return metaAPI;
  }
}
