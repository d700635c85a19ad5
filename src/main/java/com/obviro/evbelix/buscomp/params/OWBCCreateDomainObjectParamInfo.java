/*
 * Describes the bean metadata for OWBCCreateDomainObjectParam by adding one property,
 * NewDomainObject, to what the parent info class reports. getPropertyDescriptors loads the param
 * class by name, first through this class's own loader and then through the active class loader,
 * and appends the new descriptor after the parent's. isSimple, isContained and initTypes mark the
 * property as flat, not contained, and typed java.io.Serializable.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean type data describing OWBCCreateDomainObjectParam
 */
public class OWBCCreateDomainObjectParamInfo
				extends OWBCBaseParamInfo
{
	/**
	 * Same string the param class uses as its attribute key, so descriptor, type entry and checks
	 * here all match that attribute.
	 */
	public static final String OW_NEWDOMAINOBJECT_NM = "NewDomainObject"; 

	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	public OWBCCreateDomainObjectParamInfo() {
		super();
	}

	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try {

		    // PropertyDescriptor needs the bean class to find getNewDomainObject and
		    // setNewDomainObject, so the class is loaded before the descriptor is built.
		    cls  = this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.buscomp.params.OWBCCreateDomainObjectParam" );
			// Property descriptor for the NewDomainObject attribute
			PropertyDescriptor NewDomainObjectPds = new PropertyDescriptor( 
						                                 OW_NEWDOMAINOBJECT_NM, cls );
			PropertyDescriptor pds[] = 
									{   NewDomainObjectPds, };
			// Parent descriptors come first and this class's last: a parent with 3 gives an array
			// of 4 with NewDomainObject at index 3.
			PropertyDescriptor allpds[] = 
									new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch (Exception ex) {
			// Retry with the currently active class loader
			try {

				   cls  = OWActiveClassLoaders.getCurrentClassLoader().loadClass( "com.obviro.evbelix.buscomp.params.OWBCCreateDomainObjectParam" );
					// Property descriptor for the NewDomainObject attribute
					PropertyDescriptor NewDomainObjectPds = new PropertyDescriptor( 
								                                 OW_NEWDOMAINOBJECT_NM, cls );
					PropertyDescriptor pds[] = 
											{   NewDomainObjectPds, };
					PropertyDescriptor allpds[] = 
											new PropertyDescriptor[pds.length+parentpds.length];
					System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
					System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
					return allpds;
			}
			catch (Exception ex2) {
			}
			// Reached only when both loaders fail; the result is then empty, without the parent's
			// descriptors.
			return new PropertyDescriptor[0];
		}
	}

	// Contained Attributes
	// List of attributes that represent contained object
	@Override
	public boolean isContained(String elementName) {
		// Tested before the parent, so NewDomainObject is never reported as contained.
		if (elementName.equals(OW_NEWDOMAINOBJECT_NM)) 
			return false;
		boolean result = super.isContained(elementName);
		if (result) return true;
		return false;
	}

	// Simple Attributes
	// List of attributes that are flat
	@Override
	public boolean isSimple(String attrName) {
    	if (attrName.equals(OW_NEWDOMAINOBJECT_NM)) return true;
		boolean result = super.isSimple(attrName);
		if (result) return true;
		return false;
	}

	@Override
	public void initTypes() {
		super.initTypes();
		// Runs after super.initTypes so the parent's entries are in place before this one is
		// added.
		attribTypes.put(OW_NEWDOMAINOBJECT_NM, 
					new OWBaseBeanAttributeValuePair(OW_NEWDOMAINOBJECT_NM, "java.io.Serializable"));
	}


	@Override
	public String getElementType(String attrName) {
		String elementType = super.getElementType(attrName);
		return elementType;
	}
}
