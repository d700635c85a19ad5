package com.obviro.common.widget.classcomptree;

import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;

import java.util.Enumeration;

/**
 * OWIntrisicCollHolder is a node object for an attribute of an  OWClass in
 * the OWClassCompTreeModel
 *
 * @see OWClassCompTreeModel
 */
public class OWIntrinsicCollHolder extends OWNodeHolder
{
///////////////////////////////////////////////////////////////////////////////////////
// sibling methods
/**
 * This is a constructor...
 */
	public OWIntrinsicCollHolder() {}

	/**
	 * The argument must be an OWIntrinsicColl, since getChildren, toString and getName cast the
	 * user object to it.
	 */
	public OWIntrinsicCollHolder(OWIntrinsic inputUO)
	{
		setUserObject( inputUO );
	}

///////////////////////////////////////////////////////////////////////////////////////
	public void getChildren()
	{
		// Add extended attribute holder children
		Enumeration eEnum = ((OWIntrinsicColl)getUserObject()).extendedAttribEnum();
		// No extended attributes means the node has no children.
		if (eEnum == null)  return;

		int count = 0;
		while (eEnum.hasMoreElements()) 
			this.insert(new OWExtendedHolder( (OWExtendAttrib)eEnum.nextElement()), count++);
	}//end getChildren
///////////////////////////////////////////////////////////////////////////////////////
	public String toString()
	{
		OWIntrinsicColl uob = (OWIntrinsicColl) getUserObject();
		// Label L holding type T gives "L(Set of Ts)". The contained class must be an OWIntrinsic.
		return (uob.getLabel() + "(Set of " + ((OWIntrinsic) uob.getClassContained()).getType(2) + "s)");
	}

///////////////////////////////////////////////////////////////////////////////////////
	public String getName() 
	{
		return	((OWIntrinsicColl)getUserObject()).getLabel();
	}
}
