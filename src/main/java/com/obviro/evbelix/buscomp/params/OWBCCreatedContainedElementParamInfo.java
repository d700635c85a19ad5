package com.obviro.evbelix.buscomp.params;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean type data describing OWBCCreatedContainedElementParam
 */
public class OWBCCreatedContainedElementParamInfo
				extends OWBCBaseContainmentParamInfo
{

	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;
	public OWBCCreatedContainedElementParamInfo() {
		super();
	}

	// Contained Attributes
	// List of attributes that represent contained object
	@Override
	public boolean isContained(String elementName) {
		// No contained attributes are added here, so the answer is always the parent's.
		boolean result = super.isContained(elementName);
		if (result) return true;
		return false;
	}

	// Simple Attributes
	// List of attributes that are flat
	@Override
	public boolean isSimple(String attrName) {
		boolean result = super.isSimple(attrName);
		if (result) return true;
		return false;
	}

	/**
	 * No attribute types are registered beyond those of OWBCBaseContainmentParamInfo.
	 */
	@Override
	public void initTypes() {
		super.initTypes();
	}


	@Override
	public String getElementType(String attrName) {
		String elementType = super.getElementType(attrName);
		return elementType;
	}
}
