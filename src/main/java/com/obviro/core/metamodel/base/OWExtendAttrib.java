package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Vector;

/**
 * Base class for all Extended Attributes
 * All extended attribs must subclass this class, and provide a
 * public no-arg constructor.
 */
public abstract class OWExtendAttrib implements Serializable, Cloneable
{

	/*--------------------------------------------------*/
	/** 
	 * User specified description of the
	 * nature or purpose of this extended attribute.
	 */
	private String description = null;


	/**
	 *
	 * Copy CTOR
	 *
	 */
	public OWExtendAttrib(OWExtendAttrib inExAtt)
	{
		// new String(...) throws NullPointerException when the source description is null, which
		// is the default. Set a description before copying.
		description = new String(inExAtt.getDesc());
	}
	/**
	 * Copies the description into the given attribute and returns it.
	 */
	public OWExtendAttrib copyTo(OWExtendAttrib inExAtt)
	{
		// The description String is shared, not duplicated. The method returns the argument
		// itself, not a new object.
		inExAtt.setDesc(getDesc());
		return inExAtt;
	}
	/*--------------------------------------------------*/
	public OWExtendAttrib() {}
	/*--------------------------------------------------*/
	/** 
	 * @return java.lang.String 
	 */
	public String getDesc()
	{
		return description;
	}
	/*--------------------------------------------------*/
	/** 
	 * @param description 
	 */
	public void setDesc(String description)
	{
		this.description = description;
	}
	/*--------------------------------------------------*/
	/** 
	 * @return java.lang.String 
	 */
	public String getType()
	{
		// Built from the runtime class, so each subclass reports its own name without the package.
		return OWUtility.stripPkgNameFromClassName(getClass().getName());
	}
	/*--------------------------------------------------*/
	/**
	 * return a Vector of OWExtendAttribCheck ojects which are to
	 * be performed on OWExtendAttrib. Default version returns Vector
	 * of zero elements.
	 * 
	 * @return java.util.Vector 
	 */
	public Vector getChecks()
	{
		// A fresh empty Vector on every call. Subclasses override this to supply checks, and
		// OWExtendAttribTable.check runs each check before an add.
		return new Vector();
	}
	/*--------------------------------------------------*/
	/**
	 * True if both attributes have equal descriptions.
	 */
	public boolean contentEquals(OWExtendAttrib inEa)
	{
		boolean retVal = false;

		// Only the descriptions are compared; subclass fields play no part. inEa must be non-null.
		if ( OWMetaHelper.equals( getDesc(), inEa.getDesc() ) )
		{
			retVal = true;
		}
		return retVal;
	}

	/*-------------------------------------------------------*/

	public abstract Object clone();

}
