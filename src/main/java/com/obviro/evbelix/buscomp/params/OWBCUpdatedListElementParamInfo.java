/*
 * Bean-info class whose four public methods hand each call unchanged to
 * OWBCBaseContainmentParamInfo, so containment, simple-type and element-type answers come from the
 * parent. Its four private descriptor fields start as null.
 */
package com.obviro.evbelix.buscomp.params;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWBCUpdatedListElementParamInfo extends OWBCBaseContainmentParamInfo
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
