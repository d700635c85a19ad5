/*
 * Supplies metadata for MappingNP: property descriptors for Name and Docs, their simple and
 * contained flags, the declared type of each attribute, and String as the element type of Docs.
 * getPropertyDescriptors tries this class's loader first, then the platform's current loader, and
 * returns an empty array if both fail.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class MappingNPInfo extends OWBaseBeanInfo {

    public static final String OW_NAME_NM = "Name";
    public static final String OW_DOCS_NM = "Docs";


	private Class cls=null;
	private Class [] pts=null;
	private ParameterDescriptor [] pmd=null;
	private PropertyDescriptor [] ppd=null;	
	public MappingNPInfo() {
		super();
	}



    public PropertyDescriptor [] getPropertyDescriptors()
    {
	  	// There are no inherited descriptors, so the result is just Name followed by Docs.
	  	PropertyDescriptor [] parentpds = new PropertyDescriptor [] { };
	   	
		try{
			// A PropertyDescriptor needs matching get/set methods on MappingNP. An exception from
			// either step leads to the retry with the other loader.
			cls=(Class)this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.MappingNP");
			PropertyDescriptor NamePds=new PropertyDescriptor("Name",cls);
			PropertyDescriptor DocsPds=new PropertyDescriptor("Docs",cls);
			PropertyDescriptor [] pds = new PropertyDescriptor [] {
                NamePds, 
                DocsPds
            };
			
	  		PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length + parentpds.length];
	   		System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
	   		System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
	   		return allpds;
		}catch(Exception ex){
			try{
				cls=(Class)OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.MappingNP");
				PropertyDescriptor NamePds=new PropertyDescriptor("Name",cls);
				PropertyDescriptor DocsPds=new PropertyDescriptor("Docs",cls);
				PropertyDescriptor [] pds = new PropertyDescriptor [] {
                	NamePds, 
                	DocsPds
				};
			
	  			PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length + parentpds.length];
	   			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
		   		System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
	   			return allpds;
			}catch(Exception ex2){
				// If both attempts fail, an empty array is returned rather than an exception.
				return new PropertyDescriptor [] { };
			}
		}
    }

  	public boolean isContained(String pName){
		if (pName.equals("Name")) 
			return false; 
		if (pName.equals("Docs")) 
			return false; 
		return super.isContained(pName);
	}

	public boolean isSimple(String pName){
		if (pName.equals("Name")) 
			return true; 
		if (pName.equals("Docs")) 
			return true; 
		return super.isSimple(pName);
	}
	public void initTypes(){
		super.initTypes();
        attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
        // Docs is declared as an OWSet here, and getElementType supplies the type of its members.
        attribTypes.put("Docs", new OWBaseBeanAttributeValuePair("Docs", "com.obviro.runtime.OWSet"));
    }

    public String getElementType(String pName){
        // Only Docs has an element type, String. Other names are decided by the superclass.
        if (pName.equals("Docs")) 
            return "java.lang.String";
        return super.getElementType(pName);
    }
 
}
