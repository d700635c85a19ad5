package com.obviro.evbelix.buscomp.params;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.PropertyDescriptor;

/**
 * Bean info for OWBCBaseContainmentParam. It describes the three own properties and appends them
 * after those of OWBCBaseParamInfo.
 */
public class OWBCBaseContainmentParamInfo extends OWBCBaseParamInfo
{
	public static final String OW_CONTAINMENTNAME_NM = "ContainmentName";
	public static final String OW_ELEMENTDATA_NM = "ElementData";
	public static final String OW_VALIDATIONERROR_NM = "ValidationError";

	private Class cls = null;
	private Class pts[] = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;

	// method that returns the PropertyDescriptors of all attributes present in class attribs
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// The parent's descriptors come first. With the parent's two descriptors, the result holds
		// five, and ContainmentName, ElementData and ValidationError sit at indices 2 to 4.
		java.beans.PropertyDescriptor[] parentpds = super.getPropertyDescriptors();

		try
		{
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParam");

			// PropertyDescriptor(name, cls) needs a matching getX/setX pair on cls. Renaming an
			// accessor makes construction throw, which drops into the fallback.
			java.beans.PropertyDescriptor containmentNamePd = new PropertyDescriptor( OW_CONTAINMENTNAME_NM, cls);
			java.beans.PropertyDescriptor elementDataPd = new PropertyDescriptor( OW_ELEMENTDATA_NM, cls);
			java.beans.PropertyDescriptor validationErrorPd = new PropertyDescriptor( OW_VALIDATIONERROR_NM, cls);

			java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] { containmentNamePd, elementDataPd, validationErrorPd };
			java.beans.PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch(Exception ex)
		{
			try
			{
				// The fallback retries through the current active class loader. If that also
				// fails, an empty array is returned, losing the parent's descriptors as well.
				cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParam");
				java.beans.PropertyDescriptor containmentNamePd = new PropertyDescriptor( OW_CONTAINMENTNAME_NM, cls);
				java.beans.PropertyDescriptor elementDataPd = new PropertyDescriptor( OW_ELEMENTDATA_NM, cls);
				java.beans.PropertyDescriptor validationErrorPd = new PropertyDescriptor( OW_VALIDATIONERROR_NM, cls);

				java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] { containmentNamePd, elementDataPd, validationErrorPd };
				java.beans.PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch(Exception ex2) { return new java.beans.PropertyDescriptor[0]; }
		}
	}

	/**
	 * this method tests whether the property name passed in is a contained attribute or not.
	 * @param	pName	name of attribute to test
	 * @return	true	the attribute is a containment
	 *			false	the attribute not a containment
	 **/
	public boolean isContained(String pName)
	{
		// Must give the same answers as OWBCBaseContainmentParam.isContained.
		if (pName.equals(OW_CONTAINMENTNAME_NM) ) return false;
		if (pName.equals(OW_ELEMENTDATA_NM) ) return false;
		if (pName.equals(OW_VALIDATIONERROR_NM) ) return false;
		else return super.isContained(pName);
	}

	/**
	 * this method tests whether the property name passed in is a simple attribute or not.
	 * @param	pName	name of attribute to test
	 * @return	true	the attribute is simple
	 *			false	the attribute is not simple
	 **/
	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_CONTAINMENTNAME_NM) ) return true;
		if (pName.equals(OW_ELEMENTDATA_NM) ) return true;
		if (pName.equals(OW_VALIDATIONERROR_NM) ) return true;
		else return super.isSimple(pName);
	}

	/**
	 *	method that specifies the name of the property in the bean and its type.
	 **/
	public void initTypes()
	{
		super.initTypes();

		// The type names are strings and must match the accessor types: String for the name,
		// Serializable for the other two.
		attribTypes.put(OW_CONTAINMENTNAME_NM, new OWBaseBeanAttributeValuePair(OW_CONTAINMENTNAME_NM, "java.lang.String") );
		attribTypes.put(OW_ELEMENTDATA_NM, new OWBaseBeanAttributeValuePair(OW_ELEMENTDATA_NM, "java.io.Serializable") );
		attribTypes.put(OW_VALIDATIONERROR_NM, new OWBaseBeanAttributeValuePair(OW_VALIDATIONERROR_NM, "java.io.Serializable") );

	}


	/*
	* The method returns the type of the elements of an Array, List, or Set.
	**/
	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}

}
