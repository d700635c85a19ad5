package com.obviro.common.widget.classcomptree;

import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.util.Enumeration;

import javax.swing.tree.TreeNode;

/**
 * OWClassHolder is a node holder object for an OWClass in
 * the OWClassCompTreeModel
 *
 * @see OWClassCompTreeModel
 */
public class OWClassHolder extends OWNodeHolder
{
	/**
	 * Used to look up the superclass and passed on to class-attribute children. It stays null when
	 * the one-argument constructor is used.
	 */
	private OWMetaAPIClient metaAPI;
	String extraLabelString = null;
///////////////////////////////////////////////////////////////////////////////////////
// sibling methods

	public OWClassHolder(OWMetaAPIClient metaAPI)
	{
		// This constructor sets no user object, so getChildren adds nothing for such a node.
		this.metaAPI = metaAPI;
	}

/**
 * This is a constructor...
 */	
	public OWClassHolder(OWPrimClassDesc inputUO)
	{
		setUserObject( inputUO );
		metaAPI = null;
		extraLabelString = null;
	}

/**
 * This is a constructor...
 */	
	public OWClassHolder(OWPrimClassDesc inputUO, OWMetaAPIClient inputMetaAPI)
	{
		setUserObject( inputUO );
		metaAPI = inputMetaAPI;
		extraLabelString = null;
	}
/**
 * This is a constructor...
 */	
	public OWClassHolder (
		OWPrimClassDesc inputUO,
		OWMetaAPIClient inputMetaAPI,
		String _extraLabelString ) 
	{
		this( inputUO, inputMetaAPI );
		extraLabelString = _extraLabelString;
	}
	
/**
 * Initialize this catagory node's children 
 */
	public void getChildren()
	{
		if ( !(getUserObject() instanceof OWPrimClassDesc) ) return;
    boolean okToAddThisOne = true;
		OWPrimClassDesc uob = (OWPrimClassDesc) getUserObject();
		if (uob == null) 
		{
			return;
		}

		// Add the intrinsic attribute holder children
		Enumeration intrinsicEnum = uob.getIntrinsicAttributes().elements();
		if (intrinsicEnum != null) 
		{
			// Every group restarts its count at 0, so each later group is inserted ahead of the
			// earlier ones. With one item per group, the final order is superclass, extended,
			// class collection, intrinsic collection, class attribute, intrinsic.
			int count = 0;
			while (intrinsicEnum.hasMoreElements()) 
				this.insert(new OWIntrinsicHolder( (OWIntrinsic)intrinsicEnum.nextElement()), count++);
		}//end if

		// Add the class attribute holder children
    // remove duplicate instances of a class on a branch
		Enumeration classAttribEnum = uob.getClassAttributes().elements();
		if (classAttribEnum != null) 
		{
			int count = 0;
			while (classAttribEnum.hasMoreElements()) 
			{
        okToAddThisOne = true;
  			// Index 0 is the root and the last entry is this node, so only the nodes in between
  			// are checked, each cast to OWClassHolder. If this node's class name matches one of
  			// them, none of its class attributes are added, so a class already on the branch is
  			// not expanded again.
  			TreeNode[] tnArray = this.getPath() ;
        for(int i = 1; i < tnArray.length - 1; i++)
        {
          if ( ((OWPrimClassDesc)((OWClassHolder)tnArray[i]).getUserObject()).getFullClassName().equals(((OWPrimClassDesc)this.getUserObject()).getFullClassName()) )
          {
            okToAddThisOne = false;
            break;
          }
        }
        if (okToAddThisOne)
        {
          OWClassAsAttrib enumObj = (OWClassAsAttrib) classAttribEnum.nextElement();
  				this.insert(new OWClassAsAttribHolder( enumObj, metaAPI), count++);
        }
        else
        {
          // The element is still consumed; otherwise hasMoreElements stays true and the loop never
          // ends.
          classAttribEnum.nextElement();
        }
			}
		}//end if

		// Add the intrinsic collection atttribute holder children
		Enumeration intrinsicCollEnum = uob.getIntrinsicCollAttributes().elements();
		if (intrinsicCollEnum != null) 
		{
			int count = 0;
			while (intrinsicCollEnum.hasMoreElements()) 
				this.insert(new OWIntrinsicCollHolder( (OWIntrinsicColl)intrinsicCollEnum.nextElement()), count++);
		}//end if

		// Add the class collection attribute holder children
		Enumeration classCollEnum = uob.getClassCollAttributes().elements();
		if (classCollEnum != null) 
		{
			int count = 0;
			while (classCollEnum.hasMoreElements()) 
				this.insert(new OWClassAsAttribCollHolder( (OWClassAsAttribColl)classCollEnum.nextElement(), metaAPI), count++);
		}//end if

		// Add the extended  attribute holder children
		Enumeration extendedEnum = uob.extendedAttribEnum();
		if (extendedEnum != null) 
		{
			int count = 0;
			while (extendedEnum.hasMoreElements()) 
				this.insert(new OWExtendedHolder( (OWExtendAttrib)extendedEnum.nextElement()), count++);
		}//end if

/*
 * all else built, now add in the superclass
 */
 OWPrimClassDesc sc = (OWPrimClassDesc) getUserObject();
 if  (sc.getSuperFullClassName() != null)
 {
/*
 * it HAS a superclass
 */
 String superClassName = sc.getSuperFullClassName();
	// A null metaAPI or a failed lookup lands in the catch below, and the node is then shown
	// without its superclass.
	try
	{
		OWPrimClassDesc temp = (OWPrimClassDesc) metaAPI.getEvbelixType(superClassName);
		// Index 0 places the superclass above every other child.
		this.insert( new OWClassHolder(temp, metaAPI, "Superclass"), 0);
	}
	catch (Exception e)
	{
		// problems looking up the superclass are ignored
	}
 }
	}//end getChildren(Methods)

///////////////////////////////////////////////////////////////////////////////////////
/**
 * This sets the view label for the tree
 */
	public String toString()
	{
		// With extraLabelString "Superclass", the label is the type string followed by "
		// Superclass".
		String displayString = ((OWPrimClassDesc)getUserObject()).getType(1);
    if	( extraLabelString != null )
    {
			displayString  = displayString + " " + extraLabelString;
		}//end if			
		return displayString;
	}

/** 
 * This returns the name of the selected tree item
 */
	public String getName()
	{
		return toString();	
	}
}
