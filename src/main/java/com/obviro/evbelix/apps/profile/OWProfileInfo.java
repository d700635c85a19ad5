package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean info for OWProfile. It extends OWBaseBeanInfo directly, so there are no parent profile
 * descriptors to merge.
 */
public class OWProfileInfo extends OWBaseBeanInfo {

	public static final String OW_NAME_NM = "Name";
	public static final String OW_PROPS_NM = "Props";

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
		// Starts empty, so the result holds exactly two entries: Name, then Props.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try {
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfile");
			PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
			PropertyDescriptor PropsPds = new PropertyDescriptor("Props", cls);
			PropertyDescriptor[] pds = {NamePds, PropsPds };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		} catch (Exception ex) {
			// Retried through the active class loader when this class's own loader cannot load
			// OWProfile or build a descriptor.
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfile");
				PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
				PropertyDescriptor PropsPds = new PropertyDescriptor("Props", cls);
				PropertyDescriptor[] pds = {NamePds, PropsPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
				return allpds;
			} catch (Exception ex2) {
				// If both loaders fail, callers get an empty array rather than an exception.
				return new PropertyDescriptor[0];
			}
		}
	}

	/**
	 * Returns true if the property is a reference to another BaseBean, false otherwise
	 */
	public boolean isContained(String pName) {
		// A null name throws NullPointerException here, as it does in every name check of these
		// classes.
		if (pName.equals("Name")) {
			return false;
		}
		// Props holds other beans, so it counts as contained and, in isSimple, as not simple. Name
		// is the reverse.
		if (pName.equals("Props")) {
			return true;
		}
		return super.isContained(pName);
	}

	/**
	 * Returns true if the property is simple else returns false.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals("Name")) {
			return true;
		}
		if (pName.equals("Props")) {
			return false;
		}
		return super.isSimple(pName);
	}

	/**
	 * Initializes the types hashtable with a Hashtable containing all the property and method names
	 * and a property or method descriptor pair object.
	 */
	public void initTypes() {
		super.initTypes();
		attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
		// Props is typed as OWBaseHashtable. The type of its elements is given by getElementType,
		// not here.
		attribTypes.put("Props", new OWBaseBeanAttributeValuePair("Props", "com.obviro.runtime.OWBaseHashtable"));
	}

	/**
	 * Returns the name of the class that the specified vector/hastable property contains.
	 */
	public String getElementType(String pName) {
		if (pName.equals("Props")) {
			// Every element of Props is an OWProfileProp, the parent of the Float, Integer and
			// Long profile properties.
			return "com.obviro.evbelix.apps.profile.OWProfileProp";
		}
		return super.getElementType(pName);
	}
}
