/*
 * Builds a tree node for a collection attribute of a class. It keeps the attribute's label,
 * collection kind and containment, and holds as user object either the contained class's
 * description from the meta API or a string marking a deployed class. getChildren finds the
 * matching collection attribute on the parent node's class and adds one node per extended
 * attribute; toString builds the display label from the same fields.
 */
package com.obviro.common.widget.classcomptree;

import com.obviro.common.exception.OWException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 *  A wrapper and container for a class's collection description.
 */
public class OWClassAsAttribCollHolder extends OWClassHolder
{
	private String name = null;
	// 1 is the dictionary collection type
	private int collectionType = 1;
	private boolean contained = false;

	public OWClassAsAttribCollHolder(OWClassAsAttribColl theColl, 
	                                 OWMetaAPIClient theAPI) 
	{
		super(theAPI);
		name = theColl.getLabel();
		collectionType = theColl.getCollectionType();
		contained = theColl.isContained();

		try {
			// A missing class raises OWMANotFoundException and the node shows a deployed-class
			// string instead; on other failures the error is only traced and this constructor sets
			// no user object.
			setUserObject((OWPrimClassDesc) theAPI.getEvbelixType((String)theColl.getClassContained()));
		} catch (OWMANotFoundException e) {
			/** No such class: class is a deployed class */
			setUserObject(new String(theColl.getClassContained() + " (deployed class)"));
		} catch (OWException e) {
			e.traceAll();
		} catch (Exception e) {
			new OWClassCompTreeModelException(e, this, 
											 IOWClassCompTreeDefs.ERR_GETTING_OWCLASS, 3).traceAll();
		}

	}

	public String getContainedString() {
		String mod = null;
		if (contained) 
			mod = "contained";
		else 
			mod = "referenced";
		return mod;
	}

	public void getChildren()
	{
		super.getChildren();

		// Deployed-class nodes hold a String, so there is no class description to search for
		// attributes.
		if (getUserObject() instanceof String)
			return;

		int count = 0;
		boolean foundattrib = false;

		OWPrimClassDesc parentClass = null;
		OWClassAsAttribColl currentAttrib = null;

		
		// The parent node's user object must be an OWPrimClassDesc, since the cast fails on
		// anything else.
		parentClass = (OWPrimClassDesc) ((DefaultMutableTreeNode)getParent()).getUserObject();

		/** 
		 * Find the collection attribute of the parent class whose label
		 * matches this node's name
		 */
		Vector theAttribs = parentClass.getClassCollAttributes();
		// Linear search by label where the first match wins; if none matches, the node gets no
		// extended children.
		big_loop: for (int i = 0; i < theAttribs.size(); ++i) {
			currentAttrib = (OWClassAsAttribColl) theAttribs.get(i);
			if (currentAttrib.getLabel().equals(getName())) {
				foundattrib = true;
				break big_loop;
			}
		}

		if (!foundattrib) return;
		
		Enumeration eattrs = currentAttrib.extendedAttribEnum();

		if (eattrs != null) {
			count = 0;
			while (eattrs.hasMoreElements()) {
				// Each extended attribute goes in at the next index, so the children keep the
				// enumeration's order.
				insert(new OWExtendedHolder((OWExtendAttrib)eattrs.nextElement()), count);
				++count;
			}
		}
		
	}
	public String toString()
	{
		Object theClass = getUserObject();
		OWPrimClassDesc theOldClass = null;

		// Example: name "items", contained, collection type 1 and class a.B give "items (contained
		// Dictionary of class a.B)"; any other type reads "Vector of".
		String retstring = " (" + getContainedString();
		if (collectionType == 1)
			retstring += " Dictionary of ";
		else
			retstring += " Vector of ";
		retstring += "class ";
		
		if (theClass instanceof OWPrimClassDesc) {
			theOldClass = (OWPrimClassDesc) theClass;
			retstring = name + retstring;
			retstring += theOldClass.getFullClassName() + ")";
		} else {
			retstring = name + retstring + (String) theClass + ")";
		}
		return retstring;	
	}
	public String getName()
	{
		return name;
	}
}
