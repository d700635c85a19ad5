package com.obviro.common.widget.classcomptree;

import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.util.Enumeration;
import java.util.Vector;

/**
 * OWIntrisicHolder is a node object for an attribute of an  OWClass in
 * the OWClassCompTreeModel
 *
 * @see OWClassCompTreeModel
 */
public class OWIntrinsicHolder extends OWNodeHolder
{
///////////////////////////////////////////////////////////////////////////////////////
// sibling methods
/**
 * This is a constructor...
 */
	public OWIntrinsicHolder() {}

	public OWIntrinsicHolder(OWIntrinsic inputUO)
	{
		// The user object must be an OWIntrinsic, because the methods below cast it.
		setUserObject( inputUO );
	}

///////////////////////////////////////////////////////////////////////////////////////
	public void getChildren()
	{
		// Add extended attribute holder children
		Enumeration eEnum = ((OWIntrinsic)getUserObject()).extendedAttribEnum();
		Vector vectorOfNamesAndValues = null;

		// A null enumeration leaves the node without children.
		if (eEnum == null)  return;

		int count = 0;
		// Extended attributes are added in enumeration order.
		while (eEnum.hasMoreElements()) 
			this.insert(new OWExtendedHolder( (OWExtendAttrib)eEnum.nextElement()), count++);
	}//end getChildren
///////////////////////////////////////////////////////////////////////////////////////
	public String toString()
	{
		OWIntrinsic uob = (OWIntrinsic) getUserObject();
		// Label L of type T gives "L (T)", while getName returns just the label.
		return (uob.getLabel() + " (" + uob.getType(2) + ")");
	}

///////////////////////////////////////////////////////////////////////////////////////
	public String getName() 
	{
		return ((OWIntrinsic)getUserObject()).getLabel();
	}
}
