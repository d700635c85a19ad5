/*
 * Bean metadata that OWBCUpdatedContainedElementParam.getBaseBeanInfo creates by name. It adds no
 * properties and defers isContained, isSimple, initTypes and getElementType unchanged to
 * OWBCBaseContainmentParamInfo.
 */
package com.obviro.evbelix.buscomp.params;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWBCUpdatedContainedElementParamInfo extends OWBCBaseContainmentParamInfo
{
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    public boolean isContained(String pName)
    {
        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        return super.isSimple(pName);
    }

    public void initTypes()
    {
        super.initTypes();
    }

    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }

};
