/*
 * Describes SubTheme's attributes to the runtime: one contained, non-simple property named
 * ComponentTypeInfo whose declared type is OWHashtable with ComponentTypeInfo elements.
 * getPropertyDescriptors builds the java.beans descriptor by loading SubTheme by name, and the
 * other methods answer per-name queries, deferring to the superclass for every other name.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class SubThemeInfo extends OWBeanInfo {
    public static final String OW_COMPONENTTYPEINFO_NM = "ComponentTypeInfo";
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    
    public PropertyDescriptor[] getPropertyDescriptors() {
    	// Stays empty, so the result holds only this class's single descriptor.
    	PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    	
    	try {
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.SubTheme");
		   	// java.beans finds getComponentTypeInfo and setComponentTypeInfo on SubTheme for this
		   	// name and throws if they are missing.
		   	PropertyDescriptor componentTypeInfoPds = new PropertyDescriptor(OW_COMPONENTTYPEINFO_NM,cls);
		  	
		 	PropertyDescriptor[] pds = {componentTypeInfoPds};
			
		 	PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
		 	
		 	System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
		 	System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
		 	
		 	return allpds;
    	} catch (Exception ex) {
			// retry with the currently active class loader
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.common.widget.components.SubTheme");
			   	PropertyDescriptor componentTypeInfoPds = new PropertyDescriptor(OW_COMPONENTTYPEINFO_NM,cls);
			  	
			 	PropertyDescriptor[] pds = {componentTypeInfoPds};
				
			 	PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
			 	
			 	System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			 	System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			 	
			 	return allpds;
			}catch (Exception ex2) {
				// When both class loaders fail, an empty array is returned instead of an
				// exception.
				return new PropertyDescriptor[0];
			}
		}
	
    }
    
    public boolean isContained(String pName) {
        if(pName.equals(OW_COMPONENTTYPEINFO_NM)) return true;
        return super.isContained(pName);
    }
    
    public boolean isSimple(String pName) {
        if(pName.equals(OW_COMPONENTTYPEINFO_NM)) return false;
        return super.isSimple(pName);
    }
    
    
    public void initTypes() {
        super.initTypes();
        attribTypes.put(OW_COMPONENTTYPEINFO_NM, new OWBaseBeanAttributeValuePair(OW_COMPONENTTYPEINFO_NM,"com.obviro.runtime.OWHashtable"));
    }
    
    public String getElementType(String pName) {
        if(pName.equals(OW_COMPONENTTYPEINFO_NM)) return "com.obviro.evbelix.common.widget.components.ComponentTypeInfo";
        return super.getElementType(pName);
    }
    public Set getEncryptedAttribs() {
        HashSet attribs = null;
        // Returns a new set holding the parent's encrypted names, adding none of its own.
        attribs = new HashSet(0);
        attribs.addAll(super.getEncryptedAttribs());
        return attribs;
    }
    

}
