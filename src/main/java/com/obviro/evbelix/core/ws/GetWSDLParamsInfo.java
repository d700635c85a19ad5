/*
 * Describes the Name, Version and WSDL attributes of GetWSDLParams to the OWBaseBeanInfo
 * framework. It supplies JavaBeans property descriptors, a java.lang.String type name for each
 * attribute, and the simple and contained flags. GetWSDLParams.getBaseBeanInfo creates one
 * instance by class name and keeps it in a static field. Any other attribute name goes to the
 * OWBaseBeanInfo superclass.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetWSDLParamsInfo extends OWBaseBeanInfo {

	public static final String OW_NAME_NM = "Name";
	public static final String OW_VERSION_NM = "Version";
	public static final String OW_WSDL_NM = "WSDL";

	/**
	 * Overwritten by each getPropertyDescriptors call with the GetWSDLParams class from the loader
	 * that worked.
	 */
	private Class cls = null;

	private Class[] pts = null;

	private ParameterDescriptor[] pmd = null;

	private PropertyDescriptor[] ppd = null;

	/**
	 * The result is parentpds, empty here, followed by Name, Version and WSDL, so three
	 * descriptors come back. An empty array comes back when neither class loader yields them, and
	 * that error is not reported.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try {
			// Each descriptor needs a matching getter and setter, such as getWSDL and setWSDL. A
			// missing one makes the constructor throw and moves control to the retry.
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetWSDLParams");
			PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
			PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
			PropertyDescriptor WSDLPds = new PropertyDescriptor(OW_WSDL_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { NamePds, VersionPds, WSDLPds};
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				// Second attempt through the loader that OWActiveClassLoaders reports as current.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetWSDLParams");
				PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
				PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
				PropertyDescriptor WSDLPds = new PropertyDescriptor(OW_WSDL_NM, cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] { NamePds, VersionPds, WSDLPds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception ex2) {};
			// Only reached after the retry has also failed.
			return new PropertyDescriptor[0];
		}
	}

	/**
	 * Returns whether the named attribute is a contained bean.
	 */
	public boolean isContained(String pName) {
		boolean b = false;

		// None of the three attributes is a nested bean, so every one listed here answers false.
		if (pName.equals("Name")) {
			b = false;
		}
		else if (pName.equals("Version")) {
			b = false;
		}
		else if (pName.equals("WSDL")) {
			b = false;
		}
		else {
			b = super.isContained(pName);
		}
		return b;
	}

	/**
	 * Accessor to return whether or not this attribute resolves to a simple
	 * type or not. Note, this is not the same as the isContained method.
	 */
	public boolean isSimple(String pName) {
		boolean b = false;

		// All three attributes are plain strings, so each counts as simple.
		if (pName.equals("Name")) {
			b = true;
		}
		else if (pName.equals("Version")) {
			b = true;
		}
		else if (pName.equals("WSDL")) {
			b = true;
		}
		else {
			b = super.isSimple(pName);
		}
		return b;
	}
	
	public void initTypes() {
		// The inherited types are registered first, and the three String entries are added after
		// them.
		super.initTypes();
		attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
		attribTypes.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, "java.lang.String"));
		attribTypes.put(OW_WSDL_NM, new OWBaseBeanAttributeValuePair(OW_WSDL_NM, "java.lang.String"));
	}

	public String getElementType(String pName) {
		// Element types are left entirely to the superclass.
		return super.getElementType(pName);
	}

}
