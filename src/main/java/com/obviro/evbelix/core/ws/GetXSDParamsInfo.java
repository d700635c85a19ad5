/*
 * Supplies metadata for GetXSDParams: JavaBeans property descriptors for Name, Version and XSD,
 * their simple and contained flags, and the Java type name of each attribute.
 * getPropertyDescriptors loads the bean class by name, first with this class's loader and then
 * with the current platform loader, and falls back to an empty array.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetXSDParamsInfo extends OWBaseBeanInfo {


    public static final String OW_NAME_NM = "Name";
    public static final String OW_VERSION_NM = "Version";
    public static final String OW_XSD_NM = "XSD";



	private Class cls=null;
	private Class [] pts=null;
	private ParameterDescriptor [] pmd=null;
	private PropertyDescriptor [] ppd=null;	
	public GetXSDParamsInfo() {
		super();
	}



    public PropertyDescriptor [] getPropertyDescriptors()
    {
	  	// There are no inherited descriptors, so the result holds only the three own descriptors,
	  	// in the order Name, Version, XSD.
	  	PropertyDescriptor [] parentpds = new PropertyDescriptor [] { };
	   	
		try{
			// Any exception here, whether the class cannot be loaded or a PropertyDescriptor
			// cannot find matching get/set methods, leads to a retry with the platform's current
			// class loader.
			cls=(Class)this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetXSDParams");
			PropertyDescriptor NamePds=new PropertyDescriptor("Name",cls);
			PropertyDescriptor VersionPds=new PropertyDescriptor("Version",cls);
			PropertyDescriptor XSDPds=new PropertyDescriptor("XSD",cls);
			PropertyDescriptor [] pds = new PropertyDescriptor [] {
                NamePds, 
                VersionPds, 
                XSDPds
            };
			
	  		// Parent descriptors are copied first and the own ones after them. With an empty
	  		// parent array, allpds has length 3.
	  		PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length + parentpds.length];
	   		System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
	   		System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
	   		return allpds;
		}catch(Exception ex){
			try{
				cls=(Class)OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetXSDParams");
				PropertyDescriptor NamePds=new PropertyDescriptor("Name",cls);
				PropertyDescriptor VersionPds=new PropertyDescriptor("Version",cls);
				PropertyDescriptor XSDPds=new PropertyDescriptor("XSD",cls);
				PropertyDescriptor [] pds = new PropertyDescriptor [] {
                	NamePds, 
                	VersionPds, 
                	XSDPds
				};
			
	  			PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length + parentpds.length];
	   			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
		   		System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
	   			return allpds;
			}catch(Exception ex2){
				// If both loaders fail, an empty array is returned instead of an exception.
				return new PropertyDescriptor [] { };
			}
		}
    }

  	/**
  	 * These flags must match those in GetXSDParams: no attribute is contained and all three are
  	 * simple.
  	 */
  	public boolean isContained(String pName){
		if (pName.equals("Name")) 
			return false; 
		if (pName.equals("Version")) 
			return false; 
		if (pName.equals("XSD")) 
			return false; 
		return super.isContained(pName);
	}

	public boolean isSimple(String pName){
		if (pName.equals("Name")) 
			return true; 
		if (pName.equals("Version")) 
			return true; 
		if (pName.equals("XSD")) 
			return true; 
		return super.isSimple(pName);
	}
	public void initTypes(){
		super.initTypes();
        // Registers each attribute's Java type after the superclass types, so an entry with the
        // same name replaces the inherited one.
        attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
        attribTypes.put("Version", new OWBaseBeanAttributeValuePair("Version", "java.lang.String"));
        attribTypes.put("XSD", new OWBaseBeanAttributeValuePair("XSD", "java.lang.String"));
    }

    public String getElementType(String pName){
        // None of these attributes has an element type of its own.
        return super.getElementType(pName);
    }
 
}
