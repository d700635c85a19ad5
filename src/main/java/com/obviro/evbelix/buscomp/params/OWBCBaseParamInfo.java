package com.obviro.evbelix.buscomp.params;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.PropertyDescriptor;

/**
 * Bean info for OWBCBaseParam, describing Event and ObjectData as simple properties.
 */
public class OWBCBaseParamInfo extends OWBaseBeanInfo
{
	public static final String OW_EVENT_NM = "Event";
	public static final String OW_OBJECTDATA_NM = "ObjectData";

	private Class cls = null;
	private Class pts[] = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;

	// method that returns the PropertyDescriptors of all attributes present in class attribs
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// The chain starts empty here, so no descriptors from OWBaseBeanInfo are included and the
		// result holds only Event and ObjectData.
		java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];

		try
		{
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCBaseParam");

			// This requires getEvent/setEvent and getObjectData/setObjectData on cls with matching
			// types. If an accessor is missing, construction throws and the fallback is used.
			java.beans.PropertyDescriptor eventPd = new PropertyDescriptor( OW_EVENT_NM, cls);
			java.beans.PropertyDescriptor objectDataPd = new PropertyDescriptor( OW_OBJECTDATA_NM, cls);

			java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] { eventPd, objectDataPd };
			java.beans.PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch(Exception ex)
		{
			try
			{
				// The class is retried through the current active class loader. If that fails too,
				// the result is an empty array.
				cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCBaseParam");
				java.beans.PropertyDescriptor eventPd = new PropertyDescriptor( OW_EVENT_NM, cls);
				java.beans.PropertyDescriptor objectDataPd = new PropertyDescriptor( OW_OBJECTDATA_NM, cls);

				java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] { eventPd, objectDataPd };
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
		// Must give the same answers as OWBCBaseParam.isContained and isSimple.
		if (pName.equals(OW_EVENT_NM) ) return false;
		if (pName.equals(OW_OBJECTDATA_NM) ) return false;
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
		if (pName.equals(OW_EVENT_NM) ) return true;
		if (pName.equals(OW_OBJECTDATA_NM) ) return true;
		else return super.isSimple(pName);
	}

	/**
	 *	method that specifies the name of the property in the bean and its type.
	 **/
	public void initTypes()
	{
		super.initTypes();

		// Event is recorded as java.lang.Integer even though its accessors use int.
		attribTypes.put(OW_EVENT_NM, new OWBaseBeanAttributeValuePair(OW_EVENT_NM, "java.lang.Integer") );
		attribTypes.put(OW_OBJECTDATA_NM, new OWBaseBeanAttributeValuePair(OW_OBJECTDATA_NM, "java.io.Serializable") );

	}


	/*
	* The method returns the type of the elements of an Array, List, or Set.
	**/
	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}

}
