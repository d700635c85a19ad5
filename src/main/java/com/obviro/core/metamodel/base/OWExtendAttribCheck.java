package com.obviro.core.metamodel.base;

import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;

import java.util.Enumeration;

/**
 * Abstract base class for check operations
 * to be performed on OWExtendAttribTable or single
 * OWExtendAttrib.
 * <p>
 */

abstract public class OWExtendAttribCheck
{
	/** ctor */
	public OWExtendAttribCheck()
	{
		super();
	}

	/**
	 * OWExtendAttribTable.check ignores the returned boolean, so only a thrown OWEAException stops
	 * an attribute from being added.
	 */
	abstract public boolean check(IOWExtendAttribContainer outer, OWExtendAttrib checkEa) throws OWEAException;

	/*--------------------------------------------------*/
	/** 
	 * @param outer 
	 * @param parentClassName 
	 * @return boolean, always false
	 */
	public static boolean hasParentClass(IOWExtendAttribContainer outer, String parentClassName)
	{
		return false;
	}
	/*--------------------------------------------------*/
	/** 
	 * @param outer 
	 * @return boolean 
	 */
	public static boolean isNumericIntrinsic(IOWExtendAttribContainer outer)
	{
		// Exactly these four intrinsic types count as numeric. Any other container, including
		// null, gives false.
		if (outer instanceof OWInteger) return true;
		if (outer instanceof OWLong)    return true;
		if (outer instanceof OWFloat)   return true;
		if (outer instanceof OWDouble)  return true;
		return false;
	}
	/*--------------------------------------------------*/
	/** 
	 * @param outer 
	 * @return boolean 
	 */
	public static boolean isClass(IOWExtendAttribContainer outer)
	{
		// A null container gives false, because instanceof is false for null.
		if (outer instanceof OWClass) return true;
		return false;
	}

	/*--------------------------------------------------*/

	/**
	 * Convenience method for use by implementers of the OWExtendAttribCheck
	 * 'check' method.
	 *
	 * @param outer
	 * @param clazz   class of OWExtendAttrib.
	 *
	 * @return true if the container already contains an instance of the specified
	 * OWExtendAttrib.
	 *
	 */
	public static boolean hasEA(IOWExtendAttribContainer outer, String clazz)
	{
		boolean bHasIt = false;

		// Matching uses the exact runtime class name, the same key OWExtendAttribTable uses, so an
		// instance of a subclass of clazz does not match.
		Enumeration allEnum = outer.extendedAttribEnum();
		while(allEnum.hasMoreElements())
		{
			OWExtendAttrib nextEa = (OWExtendAttrib)allEnum.nextElement();
			// Returns on the first match; bHasIt only supplies the false result when nothing
			// matches.
			if (clazz.equals(nextEa.getClass().getName()))
				return true;
		}
		return bHasIt;
	}
	/*--------------------------------------------------*/
	/**
	 * Same as hasEA(outer, clazz.getName()).
	 */
	public static boolean hasEA(IOWExtendAttribContainer outer, Class clazz)
	{
		return hasEA(outer, clazz.getName());
	}

}
