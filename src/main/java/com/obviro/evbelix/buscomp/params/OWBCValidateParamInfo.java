/*
 * Bean-info class for the validate parameter: its four public methods pass each call straight to
 * OWBCBaseParamInfo and return the result. Its four private descriptor fields start as null.
 */
package com.obviro.evbelix.buscomp.params;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWBCValidateParamInfo extends OWBCBaseParamInfo
{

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

	private Class beanClass = null;

	private Class parameterTypes[] = null;

	private ParameterDescriptor parameterDescriptors[] = null;

	private PropertyDescriptor propertyDescriptors[] = null;
}
