/*
 * Builds a tree node for a single class-valued attribute of a class. It keeps the attribute's
 * label, containment and auto-create flag. Its user object is either the attribute type's
 * description from the meta API or a string marking a deployed class. getChildren finds the
 * matching class attribute on the parent node's class and adds one node per extended attribute,
 * while toString combines the flags and class name into the label.
 */
package com.obviro.common.widget.classcomptree;

import com.obviro.common.exception.OWException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class OWClassAsAttribHolder extends OWClassHolder
{

	private String name = null;
	private boolean contained = false;
	private boolean autoCreate = false;

	public OWClassAsAttribHolder(OWClassAsAttrib theAttrib, OWMetaAPIClient theAPI) 
	{
		super(theAPI);
		name = theAttrib.getLabel();
		contained = theAttrib.isContained();
		autoCreate = theAttrib.isAutoCreate();

		try {
			// The type is looked up as package name, a dot, then type name. A null result and
			// OWMANotFoundException both give the deployed-class string, while other errors are
			// only traced.
			OWPrimClassDesc tempClass = 
					(OWPrimClassDesc) theAPI.getEvbelixType(theAttrib.getPackageName() + "." + theAttrib.getType());
			if (tempClass != null)
			   setUserObject(tempClass);
		   else /** no such class: class is a deployed class */
			   setUserObject(new String(theAttrib.getPackageName() 
			                   + "." + theAttrib.getType() + " (deployed class)"));
		} catch (OWMANotFoundException e) {
			/** No such class: class is a deployed class */
			setUserObject(new String(theAttrib.getPackageName() 
			                   + "." + theAttrib.getType() + " (deployed class)"));
		} catch (OWException e) {
			e.traceAll();
		} catch (Exception e) {
			new OWClassCompTreeModelException(e, this, 
											 IOWClassCompTreeDefs.ERR_GETTING_OWCLASS, 3).traceAll();
		}

	}

	public String getContainedString()
	{
		String mod = null;
		if (contained) 
			mod = "contained";
		else 
			mod = "referenced";
		return mod;
	}
	public String getAutoCreateString()
	{
		String mod = "";
		// An empty string when auto create is off, so toString adds nothing for it.
		if (autoCreate)
			mod = "auto create ";
		return mod;
	}

	public void getChildren()
	{
		super.getChildren();
		int count = 0;
		boolean foundattrib = false;

		// Deployed-class nodes hold a String and have no class description to search.
		if (getUserObject() instanceof String)
			return;

		// The parent node's user object must be an OWPrimClassDesc, since the cast fails on
		// anything else.
		OWPrimClassDesc parentClass = 
		  (OWPrimClassDesc) ((DefaultMutableTreeNode)getParent()).getUserObject();

		/** 
		 * Find the class attribute of the parent class whose label
		 * matches this node's name
		 */
		OWClassAsAttrib currentAttrib = null;
		Vector theAttribs = parentClass.getClassAttributes();
		// Linear search by label where the first match wins; if none matches, no extended children
		// are added.
		big_loop: for (int i = 0; i < theAttribs.size(); ++i) {
			currentAttrib = (OWClassAsAttrib) theAttribs.get(i);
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
				// Children are inserted at rising indexes, keeping the enumeration's order.
				insert(new OWExtendedHolder((OWExtendAttrib)eattrs.nextElement()), count);
				++count;
			}
		}
	}

	public String toString()
	{
		Object theClass = getUserObject();
		OWPrimClassDesc theOldClass = null;
		String retstring = null;

		if (theClass instanceof OWPrimClassDesc)  {
			theOldClass = (OWPrimClassDesc) theClass;
			// Example: name "owner", auto create on, not contained, class a.B gives "owner (auto
			// create referenced class a.B)".
			retstring = name + " (" + getAutoCreateString() + getContainedString() + " class " + theOldClass.getFullClassName() + ")";
		} else {
			retstring = name + " (" + getAutoCreateString() + getContainedString() + " class " 
						+ (String) theClass + ")";
		}

		return retstring;
	}
	public String getName()
	{
		return name;
	}
}
