package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * <code>OWProfileBooleanInfo</code> is the runtime realization of pre-schema-defined attributes of <code>OWProfileBoolean</code> bean.
 */

public class OWProfileBooleanInfo extends OWProfilePropInfo {

	/** Name of the 'Value' attribute */
	 public static final String OW_VALUE_NM = "Value";

	/** Variables for storing reflexive information */
	private Class cls = null;
	private Class pts[] = null;
	private ParameterDescriptor pmd[] = null;
	private PropertyDescriptor ppd[] = null;

	
   /** 
	* Returns property descriptors for this bean: those of the superclass followed by
	* the descriptor of the 'Value' property. The bean class is loaded with this class's
	* loader, falling back to the current active class loader.
	*
	* @return Array of PropertyDescriptors, or a zero length array if the descriptors
	*				cannot be created.
	*/
	public PropertyDescriptor[] getPropertyDescriptors() {

		// Parent descriptors come first and Value last. With two parent descriptors the result has
		// three, with Value at index 2.
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try {
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileBoolean");
			PropertyDescriptor ppd;
			// java.beans looks up isValue or getValue and setValue on cls. A missing method throws
			// IntrospectionException, which moves on to the fallback loader.
			ppd = new PropertyDescriptor("Value",cls);
			PropertyDescriptor pds[] = { ppd };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,0+parentpds.length,pds.length);
			return allpds;
		} 
		catch (Exception ex) {
		        try {
        		// The lookup is retried with the current active class loader, for when this
        		// class's own loader cannot see the bean class.
        		cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileBoolean");
        		PropertyDescriptor ppd;
        		ppd = new PropertyDescriptor("Value",cls);
        		PropertyDescriptor pds[] = { ppd };
        		PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
        		System.arraycopy(parentpds,0,allpds,0,parentpds.length);
        		System.arraycopy(pds,0,allpds,0+parentpds.length,pds.length);
        		return allpds;
                } 
        		catch (Exception exx) {
                }
            // If both attempts fail, even the parent descriptors are dropped.
            return new PropertyDescriptor[0];

		}
	}

	

	/**
	 * Is attribute contained within the bean?
	 *
	 * @param pName Name of the attribute.
	 *
	 * @return <code>true</code> if the attribute is contained or <code>false</code> if it's not.
	 */
	public boolean isContained(String pName) {
		// This mirrors OWProfileBoolean, where Value is simple and uncontained.
		if (pName.equals(OW_VALUE_NM)) {
			return false;
		}
		else {
			return super.isContained(pName);
		}
	}
	
	/**
	 * Is attribute simple?
	 *
	 * @param pName Name of the attribute.
	 *
	 * @return <code>true</code> if the attribute is simple or <code>false</code> if it's complex. 
	 */
	public boolean isSimple(String pName) {
		if (pName.equals(OW_VALUE_NM)) {
			return true;
		}
		else {
			return super.isSimple(pName);
		}
	}


	/**
	 * Initialize java types of simple attributes.
	 * This method works by initializing an instance of <code>OWAttributeValuePair</code> for every simple element.
	 */
	public void initTypes(){

		super.initTypes();


	  // super.initTypes runs first so that inherited types are registered. Value is typed by the
	  // wrapper name java.lang.Boolean.
	  attribTypes.put(OW_VALUE_NM, new OWBaseBeanAttributeValuePair(OW_VALUE_NM, "java.lang.Boolean"));


	}


	/** Get the type of element present */
	public String getElementType(String pName){
		return super.getElementType(pName);
	}

}
