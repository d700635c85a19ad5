/*
 * Describes the query bean's two String attributes, Category and PolicyId, for JavaBeans
 * introspection and for the runtime's type table: getPropertyDescriptors builds descriptors
 * against the query class, and initTypes records their type names.
 */
package com.obviro.evbelix.core.security;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

// BOM Fullname : "com.obviro.evbelix.core.security.OWAppSecPolicyQuery"
// Domain Fullname : "com.obviro.evbelix.core.security.OWAppSecurityPolicy"

public class OWAppSecPolicyQueryInfo extends OWBaseBeanInfo {
	/**
	 * These names must match those used by the query bean, since descriptors and type entries are
	 * looked up by these strings.
	 */
	public static final String OW_CATEGORY_NM = "Category";
	public static final String OW_POLICYID_NM = "PolicyId";

	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;


	public OWAppSecPolicyQueryInfo() {
		super();
	}


	/**
	 * The result is the empty parent array followed by Category then PolicyId; the query class is
	 * loaded first through this class's own loader and, if that or descriptor creation fails,
	 * through the active class loader; when both fail an empty array is returned.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    		try {
        		cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.security.OWAppSecPolicyQuery");
		 	// PropertyDescriptor looks up getCategory and setCategory on the loaded class and
		 	// throws if either is missing, which sends control to the fallback.
		 	PropertyDescriptor CategoryPds = new PropertyDescriptor(OW_CATEGORY_NM, cls);
			PropertyDescriptor PolicyIdPds = new PropertyDescriptor(OW_POLICYID_NM, cls);

			PropertyDescriptor[] pds = {CategoryPds,PolicyIdPds};
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

	    		System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
    		}
    		catch (Exception ex) {
    		        // fall back to the currently active class loader
    		        try {
					cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.security.OWAppSecPolicyQuery");
			 	PropertyDescriptor CategoryPds = new PropertyDescriptor(OW_CATEGORY_NM, cls);
				PropertyDescriptor PolicyIdPds = new PropertyDescriptor(OW_POLICYID_NM, cls);

				PropertyDescriptor[] pds = {CategoryPds,PolicyIdPds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

		    		System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

				return allpds;
    		        }
    		        catch (Exception ex2) {
				return new PropertyDescriptor[0];
    		        }
    		}

	}


	public boolean isContained(String pName)
	{

			if (pName.equals(OW_CATEGORY_NM)) return false;
		
			if (pName.equals(OW_POLICYID_NM)) return false;
		
		return super.isContained(pName);
		}

	public boolean isSimple(String pName)
	{

			if (pName.equals(OW_CATEGORY_NM)) return true;
		
			if (pName.equals(OW_POLICYID_NM)) return true;
		
		return super.isSimple(pName);
	}

	public void initTypes()
	{
		super.initTypes();

			// Registers both attributes as java.lang.String after the superclass has filled its
			// own entries.
			attribTypes.put(OW_CATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_CATEGORY_NM, "java.lang.String"));
		
			attribTypes.put(OW_POLICYID_NM, new OWBaseBeanAttributeValuePair(OW_POLICYID_NM, "java.lang.String"));
		
	}
	public String getElementType(String pName)
	{

		return super.getElementType(pName);
	}



}
