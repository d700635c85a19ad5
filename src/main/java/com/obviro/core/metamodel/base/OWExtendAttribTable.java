package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * OWExtendAttribTable is a table of OWExtendAttrib objects.
 * <ul>
 * <li> Extends TreeMap, uses string (full class name of OWExtendAttrib) key.
 * </ul>
 */
public class OWExtendAttribTable extends TreeMap implements Serializable, Cloneable
{

	/*--------------------------------------------------*/
	/** 
	 * @return java.util.Enumeration 
	 */
	public java.util.Enumeration getEnum()
	{
		// The values are copied into a new Vector in ascending key order, so later changes to the
		// table do not show up in this enumeration.
		return (new java.util.Vector(values())).elements();
	}
	/*--------------------------------------------------*/
	/** 
	 * @return java.util.Vector 
	 */
	public Vector getVector ()
	{
		return new Vector(values());
	}
	/*--------------------------------------------------*/
	/** 
	 * @return java.util.Vector 
	 */
	public Vector getNamesVector()
	{
		// Full class names in ascending string order, because the table is a TreeMap.
		return new Vector(keySet());	
	}

	/*--------------------------------------------------*/
	/** 
	 * @param attribCompare 
	 * @return com.obviro.core.metamodel.base.OWExtendAttrib 
	 */
	public OWExtendAttrib getAttrib(String attribCompare)
	{
		// The key is the full class name, not the short getType() value. Returns null when no
		// attribute of that class is stored.
		return (OWExtendAttrib) (get (attribCompare));
	}

	/*--------------------------------------------------*/
	/**
	 * If true, the specified OWExtendAttrib has
	 * passed all tests and can be safely added to
	 * the table.
	 *
	 * @param outer
	 * @param ea
	 *
	 * @throws com.obviro.core.metamodel.base.OWEAException If the OWExtendAttrib was in error
	 * according to one or more OWExtendAttribCheckes.
	 */

	public boolean check(IOWExtendAttribContainer outer, OWExtendAttrib ea) throws OWEAException
	{
		boolean bCanAdd = false;

		//a null OWEA is not OK
		if (ea == null) return bCanAdd;

		// Only one attribute per concrete class: if the class name is already a key, this returns
		// false without running any checks.
		if (containsKey(ea.getClass().getName() )) return bCanAdd;

		Enumeration enumChecks = ea.getChecks().elements();
		while (enumChecks.hasMoreElements())
		{
			OWExtendAttribCheck checkNext = (OWExtendAttribCheck) enumChecks.nextElement();
			// Each check's boolean result is discarded. An OWEAException propagates out of this
			// method, and nothing gets added.
			checkNext.check(outer, ea);
		}

		bCanAdd = true;

		return bCanAdd;
	}
	/*--------------------------------------------------*/
	/** @param outer @param ea */
	public boolean add(IOWExtendAttribContainer outer, OWExtendAttrib ea)  throws OWEAException
	{
		if (check(outer, ea))
		{
			// The key is the attribute's full runtime class name, matching check() and
			// OWExtendAttribCheck.hasEA.
			put(ea.getClass().getName(), ea);
			return true;
		}
		else
			return false;
	}
	/*--------------------------------------------------*/
	public boolean remove(OWExtendAttrib ea)
	{
		return (super.remove(ea.getClass().getName())) != null;
	}
	/*--------------------------------------------------*/
	public boolean remove(String typeName)
	{
		// typeName must be the full class name key, not the short getType() value.
		return (super.remove(typeName)) != null;
	}
	/*--------------------------------------------------*/


	/**
	 * @param m
	 */
	public OWExtendAttribTable(Map m)
	{
		super(m);
	}
	/*--------------------------------------------------*/
	public OWExtendAttribTable()
	{
		super();
	}
	/*--------------------------------------------------*/

}
