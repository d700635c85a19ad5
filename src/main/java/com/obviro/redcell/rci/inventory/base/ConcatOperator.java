/*
 * Defines the two logical connectives AND and OR as shared instances, each holding a code, a
 * connective string and a description. The generic getProperty, setProperty and getPropertyInfo
 * methods expose these three fields by name.
 */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

import java.io.Serializable;

public class ConcatOperator implements IOWDataObject, IOWDataObjectInfo, Serializable
{
    private static final long serialVersionUID = 5904363346575220628L;
    public static final int CON_AND = 1;
    public static final int CON_OR = 2;
    
    /**
     * Both constants pass the same string as description and connective, so both getters return
     * "AND" or "OR".
     */
    public static ConcatOperator AND = new ConcatOperator(CON_AND, "AND", "AND");
    public static ConcatOperator OR = new ConcatOperator(CON_OR, "OR", "OR");
    
    private int value = 0;
    private String bomConcatOper = null;
    private String description = null;
    
    /**
     * Leaves value at 0, which is neither CON_AND nor CON_OR, until setProperty assigns it.
     */
    public ConcatOperator() {}
    
    /**
     * The parameters run value, description, connective, which differs from the field order, so
     * the second and third arguments are easy to swap.
     */
    private ConcatOperator(int pValue, String pDescription, String pBomConcatOper)
    {
        value = pValue; 
        bomConcatOper = pBomConcatOper;
        description = pDescription; 
    }
    
    public int getValue()
    {
        return value;
    }
    
    public String getBOMConcatOper()
    {
        return bomConcatOper;
    }
    
    public String getDescription()
    {
        return description;
    }

	/**
	 * Returns null for an unknown name; a null pName throws NullPointerException.
	 */
	public Object getProperty(String pName)
	{
		Object property = null;

		if (pName.equals("value"))
			property = new Integer(value);
		else if (pName.equals("bomConcatOper"))
			property = bomConcatOper;
		else if (pName.equals("description"))
			property = description;
		return property;
	}

	/**
	 * Unknown names are ignored. A wrong type throws ClassCastException, and null for "value"
	 * fails on unboxing.
	 */
	public void setProperty(String pName, Object pValue)
	{
		if (pName.equals("value"))
			value = ((Integer) pValue).intValue();
		else if (pName.equals("bomConcatOper"))
			bomConcatOper = (String) pValue;
		else if (pName.equals("description"))
			description = (String) pValue;
	}

	public IOWDataObjectInfo getDataObjectInfo()
	{
		return this;
	}

	/**
	 * Must list the same three names and types that getProperty and setProperty handle.
	 */
	public OWDataPropertyInfo[] getPropertyInfo()
	{
		OWDataPropertyInfo propertyInfos[] = new OWDataPropertyInfo[3];
		propertyInfos[0] = new OWDataPropertyInfo("value", "java.lang.Integer");
		propertyInfos[1] = new OWDataPropertyInfo("bomConcatOper", "java.lang.String");
		propertyInfos[2] = new OWDataPropertyInfo("description", "java.lang.String");
		return propertyInfos;
	}
}
