/*
 * OWBCAddedReferenceParam.getBaseBeanInfo instantiates this metadata class by name. Each override
 * only calls the superclass, so it reports exactly the parent's properties and types.
 */
package com.obviro.evbelix.buscomp.params;

public class OWBCAddedReferenceParamInfo extends com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParamInfo
{
	private Class cls =  null;
	private Class pts[] = null;
	private java.beans.ParameterDescriptor pmd[] = null;
	private java.beans.PropertyDescriptor ppd[] = null;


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
}
