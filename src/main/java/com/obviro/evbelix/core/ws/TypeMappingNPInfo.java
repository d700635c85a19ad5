/*
 * Describes TypeMappingNP to the JavaBeans and runtime metadata layer. It appends descriptors for
 * five attributes after those of MappingNPInfo, marks Elements as the only contained, non-simple
 * attribute, registers declared types, and gives member types: String for Excludes and Includes,
 * ElementMappingNP for Elements. Names it does not know are answered by MappingNPInfo.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class TypeMappingNPInfo extends MappingNPInfo {

    // attribute name constants
	public static final String OW_EXTENDS_NM = "Extends";
	public static final String OW_OWDATA_NM = "OWData";
	public static final String OW_EXCLUDES_NM = "Excludes";
	public static final String OW_INCLUDES_NM = "Includes";
	public static final String OW_ELEMENTS_NM = "Elements";
	
	private Class cls=null;
	private Class pts[]=null;
	private ParameterDescriptor pmd[]=null;
	private PropertyDescriptor[] ppd=null;
	public PropertyDescriptor[] getPropertyDescriptors() {
		// The parent descriptors are fetched outside the try, so an exception there is caught by
		// neither fallback.
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		PropertyDescriptor[] allpds=null;
		try {
			// If MappingNPInfo yields 3 descriptors, the result has 8 slots: the parent's at
			// indices 0 to 2 and these five at 3 to 7.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMappingNP");
			
			PropertyDescriptor ExtendsPds=new PropertyDescriptor(OW_EXTENDS_NM,cls);
			PropertyDescriptor OWDataPds=new PropertyDescriptor(OW_OWDATA_NM,cls);
			PropertyDescriptor ExcludesPds=new PropertyDescriptor(OW_EXCLUDES_NM,cls);
			PropertyDescriptor IncludesPds=new PropertyDescriptor(OW_INCLUDES_NM,cls);
			PropertyDescriptor ElementsPds=new PropertyDescriptor(OW_ELEMENTS_NM,cls);
			PropertyDescriptor[] pds={ExtendsPds,OWDataPds,ExcludesPds,IncludesPds,ElementsPds};
			allpds=new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		} catch (Exception ex) {
			try{
			// The fallback loader is tried when the first attempt fails, including on an
			// IntrospectionException for a name with no matching accessors.
			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMappingNP");
			
			PropertyDescriptor ExtendsPds=new PropertyDescriptor(OW_EXTENDS_NM,cls);
			PropertyDescriptor OWDataPds=new PropertyDescriptor(OW_OWDATA_NM,cls);
			PropertyDescriptor ExcludesPds=new PropertyDescriptor(OW_EXCLUDES_NM,cls);
			PropertyDescriptor IncludesPds=new PropertyDescriptor(OW_INCLUDES_NM,cls);
			PropertyDescriptor ElementsPds=new PropertyDescriptor(OW_ELEMENTS_NM,cls);
			PropertyDescriptor[] pds={ExtendsPds,OWDataPds,ExcludesPds,IncludesPds,ElementsPds};
			allpds=new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
			}catch(Exception ex1){}
		}

		// When both attempts fail, the result is empty, so the parent descriptors are dropped as
		// well.
		return new PropertyDescriptor[0];
	}

   /**
    * Returns true if this connection is a 1:m
    */
   public boolean isContained(String pName){
	   // Only Elements is contained; the other four are not, and unknown names defer to the
	   // parent.
	   if (pName.equals(OW_EXTENDS_NM))return false;
	   if (pName.equals(OW_OWDATA_NM))return false;
	   if (pName.equals(OW_EXCLUDES_NM))return false;
	   if (pName.equals(OW_INCLUDES_NM))return false;
	   if (pName.equals(OW_ELEMENTS_NM))return true;
	return super.isContained(pName);
	}

   /**
    * Returns true if this attribute is a simple type.
    */
   public boolean isSimple(String pName){
	   // The two sets count as simple here, as in TypeMappingNP.
	   if (pName.equals(OW_EXTENDS_NM))return true;
	   if (pName.equals(OW_OWDATA_NM))return true;
	   if (pName.equals(OW_EXCLUDES_NM))return true;
	   if (pName.equals(OW_INCLUDES_NM))return true;
	   if (pName.equals(OW_ELEMENTS_NM))return false;
	return super.isSimple(pName);
	}
	
   
	public void initTypes(){
		// The parent's types are registered first. Elements is declared as OWBaseVector here,
		// whereas TypeMappingInfo declares OWVector.
		super.initTypes();
		attribTypes.put(OW_EXTENDS_NM, new OWBaseBeanAttributeValuePair(OW_EXTENDS_NM, "java.lang.String"));
		attribTypes.put(OW_OWDATA_NM, new OWBaseBeanAttributeValuePair(OW_OWDATA_NM, "java.lang.String"));
		attribTypes.put(OW_EXCLUDES_NM, new OWBaseBeanAttributeValuePair(OW_EXCLUDES_NM, "com.obviro.runtime.OWSet"));
		attribTypes.put(OW_INCLUDES_NM, new OWBaseBeanAttributeValuePair(OW_INCLUDES_NM, "com.obviro.runtime.OWSet"));
		attribTypes.put(OW_ELEMENTS_NM, new OWBaseBeanAttributeValuePair(OW_ELEMENTS_NM, "com.obviro.runtime.OWBaseVector"));
	}
	
	public String getElementType(String pName){
		// Elements holds ElementMappingNP, while TypeMappingInfo names ElementMapping for the same
		// attribute.
		if (pName.equals(OW_EXCLUDES_NM)){
			return "java.lang.String"; 
		}
		if (pName.equals(OW_INCLUDES_NM)){
			return "java.lang.String"; 
		}
		if (pName.equals(OW_ELEMENTS_NM)){
			return "com.obviro.evbelix.core.ws.ElementMappingNP"; 
		}
		return super.getElementType(pName);
	}

}
