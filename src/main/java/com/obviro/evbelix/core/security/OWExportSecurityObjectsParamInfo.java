/*
 * Bean info for OWExportSecurityObjectsParam, describing its three attributes through property
 * descriptors, simple and contained flags and declared type names. getPropertyDescriptors loads
 * the param class first through this class's own loader, then through the current loader from
 * OWActiveClassLoaders, and returns an empty array if both fail. initTypes registers each
 * attribute's type as a Java class name.
 */
package com.obviro.evbelix.core.security;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWExportSecurityObjectsParamInfo extends OWBaseBeanInfo {

	//
	//	Set up the specialized information for this subclass' attributes
	//


	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;


	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] pds = null;
		// Always empty, so the combine step below yields only this class's descriptors.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0] ;
		try {
			// A java.beans PropertyDescriptor built from a name and a class needs matching
			// accessors, for example getExportFile and setExportFile for "ExportFile", and throws
			// IntrospectionException if they are missing.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.security.OWExportSecurityObjectsParam");
			PropertyDescriptor ClassNamePds = new PropertyDescriptor(OW_CLASSNAME_NM, cls);
			PropertyDescriptor ExcludeSubClassPds = new PropertyDescriptor(OW_EXCLUDESUBCLASS_NM, cls);
			PropertyDescriptor ExportFilePds = new PropertyDescriptor(OW_EXPORTFILE_NM, cls);
			pds = new PropertyDescriptor [] {ClassNamePds, ExcludeSubClassPds, ExportFilePds};
		}
		catch(Exception ex) {
			try
			{
				// Second attempt with the same descriptors, used when the first loader fails to
				// find the class or its accessors.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.security.OWExportSecurityObjectsParam");
				PropertyDescriptor ClassNamePds = new PropertyDescriptor(OW_CLASSNAME_NM, cls);
				PropertyDescriptor ExcludeSubClassPds = new PropertyDescriptor(OW_EXCLUDESUBCLASS_NM, cls);
				PropertyDescriptor ExportFilePds = new PropertyDescriptor(OW_EXPORTFILE_NM, cls);
				pds = new PropertyDescriptor [] {ClassNamePds, ExcludeSubClassPds, ExportFilePds};
			}
			catch (Exception ex1)
			{
				// When both attempts fail the caller gets no descriptors and no error.
				pds = new PropertyDescriptor [0] ;
            }
		}
		// combine the parent descriptors and this class's descriptors into one array
		int parentpdscount = parentpds.length;
		// Sized as parent count plus own count, for example 0 + 3 = 3 slots, with parent entries
		// copied first.
		PropertyDescriptor[] allpds =  new PropertyDescriptor [parentpdscount + pds.length];
		System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
    	System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
		pds = allpds;
		return pds;
 	}

	/**
	* Returns whether the attribute is contained or not
	* @return boolean 	true if this given attribute is an OWBaseBean(same as simple)
	*/
	public boolean isContained(String pName) {
		// These answers must stay the same as the ones in OWExportSecurityObjectsParam.isContained
		// and isSimple.
		if (pName.equals(OW_CLASSNAME_NM)) {
			return false;
		}
		if (pName.equals(OW_EXCLUDESUBCLASS_NM)) {
			return false;
		}
		if (pName.equals(OW_EXPORTFILE_NM)) {
			return false;
		}
		return super.isContained(pName);
	}

	/**
	* Returns whether the attribute is simple or not
	* @return boolean 	true if this given attribute is a simple datatype(eg. non Bean)
	*/
	public boolean isSimple(String pName) {
		if (pName.equals(OW_CLASSNAME_NM)) {
			return true;
		}
		if (pName.equals(OW_EXCLUDESUBCLASS_NM)) {
			return true;
		}
		if (pName.equals(OW_EXPORTFILE_NM)) {
			return true;
		}
		return super.isSimple(pName);
	}

	public void initTypes()
	{
		super.initTypes();
		// Types are registered as class-name strings, so the names must be resolvable classes.
		attribTypes.put(OW_CLASSNAME_NM, new OWBaseBeanAttributeValuePair(OW_CLASSNAME_NM, "java.lang.String"));
		attribTypes.put(OW_EXCLUDESUBCLASS_NM, new OWBaseBeanAttributeValuePair(OW_EXCLUDESUBCLASS_NM, "java.lang.Boolean"));
		attribTypes.put(OW_EXPORTFILE_NM, new OWBaseBeanAttributeValuePair(OW_EXPORTFILE_NM, "java.lang.String"));
	}

	/**
	* return a String of the given attribute type
	*/
	public String getElementType(String pName){
		return super.getElementType(pName);
	}


	// rule parameter names and data members
	public static final String OW_CLASSNAME_NM 		                = "ClassName";
	/**
	 * These duplicate the names in OWExportSecurityObjectsParam, and both copies must change
	 * together.
	 */
	public static final String OW_EXCLUDESUBCLASS_NM 		                = "ExcludeSubClass";
	public static final String OW_EXPORTFILE_NM 		                = "ExportFile";
}
