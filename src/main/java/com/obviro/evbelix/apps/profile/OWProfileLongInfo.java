package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean info for OWProfileLong: adds the single "Value" descriptor after those supplied by
 * OWProfilePropInfo.
 */
public class OWProfileLongInfo extends OWProfilePropInfo {

	public static final String OW_VALUE_NM = "Value";

	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	/**
	 * Creates and returns an array of property descriptors for this bean class,
	 * and its parent class.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// Parent descriptors come first and "Value" last. With 2 parent descriptors the result has
		// 3 entries and "Value" sits at index 2.
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try {
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileLong");
			PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);
			PropertyDescriptor[] pds = {ValuePds };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		} catch (Exception ex) {
			// Retried through the active class loader when this class's own loader cannot load the
			// bean class or build the descriptor.
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileLong");
				PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);
				PropertyDescriptor[] pds = {ValuePds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
				return allpds;
			} catch (Exception ex2) {
				// If both loaders fail, the parent descriptors are dropped as well and callers get
				// an empty array.
				return new PropertyDescriptor[0];
			}
		}
	}

	/**
	 * Returns true if the property is a reference to another BaseBean, false otherwise
	 */
	public boolean isContained(String pName) {
		if (pName.equals("Value")) {
			return false;
		}
		return super.isContained(pName);
	}

	/**
	 * Returns true if the property is simple else returns false.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals("Value")) {
			return true;
		}
		return super.isSimple(pName);
	}

	/**
	 * Initializes the types hashtable with a Hashtable containing all the property and method names
	 * and a property or method descriptor pair object.
	 */
	public void initTypes() {
		// Parent types go in first, so this "Value" entry replaces any the parent put under that
		// name.
		super.initTypes();
		attribTypes.put("Value", new OWBaseBeanAttributeValuePair("Value", "java.lang.Long"));
	}

	/**
	 * Returns the name of the class that the specified vector/hastable property contains.
	 */
	public String getElementType(String pName) {
		// "Value" is not a vector or hashtable, so no element type is added here.
		return super.getElementType(pName);
	}
}
