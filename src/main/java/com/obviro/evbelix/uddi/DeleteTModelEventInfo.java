/*
 * Describes the bean properties of the TModel delete event for the rule framework. It extends the
 * parent descriptor list with a single TModelKey property, marks that property simple and not
 * contained, and registers its type as java.lang.String. getPropertyDescriptors resolves the event
 * class by name, trying two class loaders in turn. The other methods answer for TModelKey
 * themselves and pass every other name to DeleteUDDIEventInfo.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class DeleteTModelEventInfo extends DeleteUDDIEventInfo {
	public DeleteTModelEventInfo() {
	}

	/**
	 * Holds the event class last loaded by getPropertyDescriptors; every call overwrites it.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;
	/*
	 * """"""""""""""""""""""""""""""""""""""""" Attrib names
	 * """"""""""""""""""""""""""""""""""""""""""
	 */

	public static final String OW_TMODELKEY_NM = "TModelKey";

	/*
	 * """"""""""""""""""""""""""""""""""""""""" Bean stuff
	 * """"""""""""""""""""""""""""""""""""""""""
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// initialize the parent's descriptor list.
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try {
			// The event class is looked up by name at run time. PropertyDescriptor then needs
			// getTModelKey and setTModelKey on that class or it throws, and either failure sends
			// control to the fallback loader.
			cls = this.getClass().getClassLoader().loadClass(
					"com.obviro.evbelix.uddi.DeleteTModelEvent");
			PropertyDescriptor TModelKeyPds = new PropertyDescriptor(
					OW_TMODELKEY_NM, cls);
			PropertyDescriptor[] pds = { TModelKeyPds };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
					+ parentpds.length];
			// parent descriptors first, then this class's own
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			// With, say, 10 parent descriptors the result has 11 entries, and TModelKey sits at
			// index 10.
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
						"com.obviro.evbelix.uddi.DeleteTModelEvent");
				PropertyDescriptor TModelKeyPds = new PropertyDescriptor(
						OW_TMODELKEY_NM, cls);
				PropertyDescriptor[] pds = { TModelKeyPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
						+ parentpds.length];
				// parent descriptors first, then this class's own
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;

			} catch (Exception ex2) {
				// If neither loader works, the parent's descriptors are dropped too and the caller
				// gets an empty array.
				return new PropertyDescriptor[0];
			}
		}

	}

	/*
	 * """"""""""""""""""""""""""""""""""""""""" BaseBeanInfo stuff
	 * """"""""""""""""""""""""""""""""""""""""""
	 */

	public boolean isContained(String pName) {
		if (pName.equals(OW_TMODELKEY_NM))
			return false;
		return super.isContained(pName);
	}

	public boolean isSimple(String pName) {
		if (pName.equals(OW_TMODELKEY_NM))
			return true;
		return super.isSimple(pName);
	}

	public void initTypes() {
		super.initTypes();
		attribTypes.put(OW_TMODELKEY_NM, new OWBaseBeanAttributeValuePair(
				OW_TMODELKEY_NM, "java.lang.String"));
	}

	public String getElementType(String pName) {
		return super.getElementType(pName);
	}
}
