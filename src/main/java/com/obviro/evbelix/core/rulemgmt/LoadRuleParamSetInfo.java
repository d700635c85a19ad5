/*
 * Supplies JavaBeans and type metadata for LoadRuleParamSet, which creates it by name and caches
 * it. getPropertyDescriptors introspects the Count, Name and Weight accessors of that event class,
 * and initTypes records each attribute's Java type name in the inherited attribTypes map.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class LoadRuleParamSetInfo extends OWBaseBeanInfo
{
	// constant definitions
	public static  final String OW_COUNT_NM = "Count";
	public static  final String OW_NAME_NM = "Name";
	public static  final String OW_WEIGHT_NM = "Weight";

	/**
	 * Overwritten by each getPropertyDescriptors call with the event class it loaded.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	public LoadRuleParamSetInfo()
	{
		super();
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] parentpds;
		PropertyDescriptor[] pds;
		PropertyDescriptor[] allpds;

		// No parent descriptors are ever added, so the returned array is exactly Count, Name,
		// Weight in that order.
		parentpds = new PropertyDescriptor[0];

		try
		{
			// Loads the class by name through this class's own loader. Each PropertyDescriptor
			// throws if the matching accessors are missing (for example getCount and setCount),
			// which sends control to the retry below.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet");

			PropertyDescriptor CountPds = new PropertyDescriptor(OW_COUNT_NM,cls);
			PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM,cls);
			PropertyDescriptor WeightPds = new PropertyDescriptor(OW_WEIGHT_NM,cls);

			pds = new PropertyDescriptor[] { CountPds, NamePds, WeightPds};

			allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch (Exception ex)
		{
			// Retry with the currently active class loader
			try
			{
				// Repeats the same steps with the loader from OWActiveClassLoaders, for when the
				// event class is not visible to this class's loader.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet");

				PropertyDescriptor CountPds = new PropertyDescriptor(OW_COUNT_NM,cls);
				PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM,cls);
				PropertyDescriptor WeightPds = new PropertyDescriptor(OW_WEIGHT_NM,cls);

				pds = new PropertyDescriptor[] { CountPds, NamePds, WeightPds};

				allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch (Exception ex1)
			{
				// If both attempts fail, the caller gets an empty array rather than an exception.
				return new PropertyDescriptor[0];
			}
		}
	}

	/**
	 * Must agree with LoadRuleParamSet.isContained for the three names.
	 */
	public boolean isContained(String pName)
	{
		if (pName.equals(OW_COUNT_NM))
			return false;
		else if (pName.equals(OW_NAME_NM))
			return false;
		else if (pName.equals(OW_WEIGHT_NM))
			return false;
    	else
    		return super.isContained(pName);
	}

	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_COUNT_NM))
			return true;
		else if (pName.equals(OW_NAME_NM))
			return true;
		else if (pName.equals(OW_WEIGHT_NM))
			return true;
    	else
    		return super.isSimple(pName);
	}

	public void initTypes()
	{
	 	// Superclass types are registered first; the three entries then add the boxed Java type
	 	// names for Count, Name and Weight.
	 	super.initTypes();

		 attribTypes.put(OW_COUNT_NM, new OWBaseBeanAttributeValuePair(OW_COUNT_NM, "java.lang.Integer"));
		 attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
		 attribTypes.put(OW_WEIGHT_NM, new OWBaseBeanAttributeValuePair(OW_WEIGHT_NM, "java.lang.Integer"));
	}

	public String getElementType(String pName)
	{
	 	return super.getElementType(pName);
	}

}
