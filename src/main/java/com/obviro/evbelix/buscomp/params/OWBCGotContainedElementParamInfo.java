package com.obviro.evbelix.buscomp.params;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Declares no attributes of its own, and every query is answered by OWBCBaseContainmentParamInfo.
 * OWBCGotContainedElementParam creates it by class name.
 */
public class OWBCGotContainedElementParamInfo extends OWBCBaseContainmentParamInfo
{
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;
    public OWBCGotContainedElementParamInfo()
    {
        super();
    }

    /**
     ** Override templated method to indicate whether property is a contained type.
     * @param pName  property name
     * @return  true if property is a contained type
     **/
    public boolean isContained(String pName)
    {
        return super.isContained(pName);
    }

    /**
     ** Override templated method to indicate whether property is a simple type.
     * @param pName  property name
     * @return  true if property is a simple type
     **/
    public boolean isSimple(String pName)
    {
        return super.isSimple(pName);
    }

    /**
     ** Override templated method to initialize derived attributes.
     **/
    public void initTypes()
    {
        // Registers only the parent's attribute types.
        super.initTypes();
    }

    /**
     ** Override templated method to identify element type of contained properties.
     * @param pName  property name
     * @return  the parent's element type
     **/
    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }
}
