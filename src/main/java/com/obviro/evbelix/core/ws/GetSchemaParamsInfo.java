/*
 * Describes the Name, Version and SchemaMappingNP attributes of GetSchemaParams to the
 * OWBaseBeanInfo framework. It supplies JavaBeans property descriptors, a type name for each
 * attribute, and whether each attribute is simple or a contained bean.
 * GetSchemaParams.getBaseBeanInfo creates one instance by class name and keeps it in a static
 * field. Any other attribute name is answered by the OWBaseBeanInfo superclass.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetSchemaParamsInfo extends OWBaseBeanInfo {

	public static final String OW_NAME_NM = "Name";
	public static final String OW_VERSION_NM = "Version";
	public static final String OW_SCHEMAMAPPINGNP_NM = "SchemaMappingNP";

	/**
	 * Set on each getPropertyDescriptors call to the GetSchemaParams class from whichever loader
	 * succeeded.
	 */
	private Class cls = null;

	private Class[] pts = null;

	private ParameterDescriptor[] pmd = null;

	private PropertyDescriptor[] ppd = null;

	/**
	 * The result lists the entries of parentpds first, then Name, Version and SchemaMappingNP.
	 * Since parentpds is empty here, the result has three entries. If both attempts fail, an empty
	 * array is returned and the error is dropped.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try {
			// java.beans.PropertyDescriptor(name, class) finds the getter and setter by bean
			// naming, so "Name" needs getName and setName on GetSchemaParams. It throws
			// IntrospectionException when one is missing, which sends control to the retry below.
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetSchemaParams");
			PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
			PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
			PropertyDescriptor SchemaMappingNPPds = new PropertyDescriptor(OW_SCHEMAMAPPINGNP_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { NamePds, VersionPds, SchemaMappingNPPds};
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				// Retry with the loader that OWActiveClassLoaders reports as current, for when
				// this class's own loader cannot load GetSchemaParams.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetSchemaParams");
				PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
				PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
				PropertyDescriptor SchemaMappingNPPds = new PropertyDescriptor(OW_SCHEMAMAPPINGNP_NM, cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] { NamePds, VersionPds, SchemaMappingNPPds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length,
						pds.length);
				return allpds;
			} catch (Exception ex2) {};
			// Reached only when the retry has also thrown.
			return new PropertyDescriptor[0];
		}
	}

	/**
	 * Returns whether the named attribute is a contained bean.
	 */
	public boolean isContained(String pName) {
		boolean b = false;

		// Only SchemaMappingNP, which holds a nested bean, counts as contained, matching
		// GetSchemaParams.isContained.
		if (pName.equals("Name")) {
			b = false;
		}
		else if (pName.equals("Version")) {
			b = false;
		}
		else if (pName.equals("SchemaMappingNP")) {
			b = true;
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

		// For each of the three attributes, the answer is the opposite of isContained: the two
		// strings are simple, the nested bean is not.
		if (pName.equals("Name")) {
			b = true;
		}
		else if (pName.equals("Version")) {
			b = true;
		}
		else if (pName.equals("SchemaMappingNP")) {
			b = false;
		}
		else {
			b = super.isSimple(pName);
		}
		return b;
	}
	
	public void initTypes() {
		// The superclass types are registered first, so these three entries go in after the
		// inherited ones.
		super.initTypes();
		attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
		attribTypes.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, "java.lang.String"));
		// The type is given as a class-name string rather than a Class object.
		attribTypes.put(OW_SCHEMAMAPPINGNP_NM, new OWBaseBeanAttributeValuePair(OW_SCHEMAMAPPINGNP_NM, "com.obviro.evbelix.core.ws.SchemaMappingNP"));
	}

	public String getElementType(String pName) {
		// No element type is defined for these attributes here; the superclass answers for every
		// name.
		return super.getElementType(pName);
	}

}
