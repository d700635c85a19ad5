/*
 * Describes the TypeMapping bean to the JavaBeans and runtime metadata layer. It builds property
 * descriptors for seven attributes, marks Elements as the one contained (1:m), non-simple
 * attribute, registers each attribute's declared type in attribTypes, and gives the member type of
 * the four collection attributes. The name constants must match accessor names on TypeMapping,
 * because each PropertyDescriptor is built from that name and the loaded class.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class TypeMappingInfo extends OWBeanInfo {

    // attribute name constants
	public static final String OW_EXTENDS_NM = "Extends";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_OWDATA_NM = "OWData";
	public static final String OW_DOCS_NM = "Docs";
	public static final String OW_EXCLUDES_NM = "Excludes";
	public static final String OW_INCLUDES_NM = "Includes";
	public static final String OW_ELEMENTS_NM = "Elements";
	
	/**
	 * Holds the class loaded by the latest getPropertyDescriptors call; each call overwrites it.
	 */
	private Class cls=null;
	private Class pts[]=null;
	private ParameterDescriptor pmd[]=null;
	public PropertyDescriptor[] getPropertyDescriptors() {
		// The parent part is an empty array, so the result is only this class's seven descriptors
		// (0 + 7 = 7 slots).
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		PropertyDescriptor[] allpds=null;
		try {
			// The first attempt uses this info class's own loader. Any exception jumps to the
			// retry with the active loader: a missing class, or an IntrospectionException when
			// TypeMapping has no getX/setX pair for a name.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMapping");
			
			PropertyDescriptor ExtendsPds=new PropertyDescriptor(OW_EXTENDS_NM,cls);
			PropertyDescriptor NamePds=new PropertyDescriptor(OW_NAME_NM,cls);
			PropertyDescriptor OWDataPds=new PropertyDescriptor(OW_OWDATA_NM,cls);
			PropertyDescriptor DocsPds=new PropertyDescriptor(OW_DOCS_NM,cls);
			PropertyDescriptor ExcludesPds=new PropertyDescriptor(OW_EXCLUDES_NM,cls);
			PropertyDescriptor IncludesPds=new PropertyDescriptor(OW_INCLUDES_NM,cls);
			PropertyDescriptor ElementsPds=new PropertyDescriptor(OW_ELEMENTS_NM,cls);
			// The order of this array is the order of the returned descriptors.
			PropertyDescriptor[] pds={ExtendsPds,NamePds,OWDataPds,DocsPds,ExcludesPds,IncludesPds,ElementsPds};
			allpds=new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		} catch (Exception ex) {
			try{
			// The retry repeats the same build with the loader from OWActiveClassLoaders; an
			// exception here is swallowed.
			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMapping");
			
			PropertyDescriptor ExtendsPds=new PropertyDescriptor(OW_EXTENDS_NM,cls);
			PropertyDescriptor NamePds=new PropertyDescriptor(OW_NAME_NM,cls);
			PropertyDescriptor OWDataPds=new PropertyDescriptor(OW_OWDATA_NM,cls);
			PropertyDescriptor DocsPds=new PropertyDescriptor(OW_DOCS_NM,cls);
			PropertyDescriptor ExcludesPds=new PropertyDescriptor(OW_EXCLUDES_NM,cls);
			PropertyDescriptor IncludesPds=new PropertyDescriptor(OW_INCLUDES_NM,cls);
			PropertyDescriptor ElementsPds=new PropertyDescriptor(OW_ELEMENTS_NM,cls);
			PropertyDescriptor[] pds={ExtendsPds,NamePds,OWDataPds,DocsPds,ExcludesPds,IncludesPds,ElementsPds};
			allpds=new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
			}catch(Exception ex1){}
		}

		// Reached only when both loaders fail, so callers get an empty array instead of an
		// exception.
		return new PropertyDescriptor[0];
	}

   /**
    * Returns true if this connection is a 1:m
    */
   public boolean isContained(String pName){
	   // Elements is the only attribute of the seven reported as contained. Names not listed fall
	   // through to the parent, and a null pName throws NullPointerException at the first equals.
	   if (pName.equals(OW_EXTENDS_NM))return false;
	   if (pName.equals(OW_NAME_NM))return false;
	   if (pName.equals(OW_OWDATA_NM))return false;
	   if (pName.equals(OW_DOCS_NM))return false;
	   if (pName.equals(OW_EXCLUDES_NM))return false;
	   if (pName.equals(OW_INCLUDES_NM))return false;
	   if (pName.equals(OW_ELEMENTS_NM))return true;
	return super.isContained(pName);
	}

   /**
    * Returns true if this attribute is a simple type.
    */
   public boolean isSimple(String pName){
	   // This mirrors isContained: Docs, Excludes and Includes are set-typed yet answer true here,
	   // and only Elements answers false.
	   if (pName.equals(OW_EXTENDS_NM))return true;
	   if (pName.equals(OW_NAME_NM))return true;
	   if (pName.equals(OW_OWDATA_NM))return true;
	   if (pName.equals(OW_DOCS_NM))return true;
	   if (pName.equals(OW_EXCLUDES_NM))return true;
	   if (pName.equals(OW_INCLUDES_NM))return true;
	   if (pName.equals(OW_ELEMENTS_NM))return false;
	return super.isSimple(pName);
	}
	
   
	public void initTypes(){
		// The parent's types are registered first, then the seven attributes of this class. The
		// three set attributes are declared as OWSet and Elements as OWVector.
		super.initTypes();
		attribTypes.put(OW_EXTENDS_NM, new OWBaseBeanAttributeValuePair(OW_EXTENDS_NM, "java.lang.String"));
		attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
		attribTypes.put(OW_OWDATA_NM, new OWBaseBeanAttributeValuePair(OW_OWDATA_NM, "java.lang.String"));
		attribTypes.put(OW_DOCS_NM, new OWBaseBeanAttributeValuePair(OW_DOCS_NM, "com.obviro.runtime.OWSet"));
		attribTypes.put(OW_EXCLUDES_NM, new OWBaseBeanAttributeValuePair(OW_EXCLUDES_NM, "com.obviro.runtime.OWSet"));
		attribTypes.put(OW_INCLUDES_NM, new OWBaseBeanAttributeValuePair(OW_INCLUDES_NM, "com.obviro.runtime.OWSet"));
		attribTypes.put(OW_ELEMENTS_NM, new OWBaseBeanAttributeValuePair(OW_ELEMENTS_NM, "com.obviro.runtime.OWVector"));
	}
	
	public String getElementType(String pName){
		// Returns the member type of a collection attribute, so callers know what each set or
		// vector holds. Other names go to the parent.
		if (pName.equals(OW_DOCS_NM)){
			return "java.lang.String"; 
		}
		if (pName.equals(OW_EXCLUDES_NM)){
			return "java.lang.String"; 
		}
		if (pName.equals(OW_INCLUDES_NM)){
			return "java.lang.String"; 
		}
		if (pName.equals(OW_ELEMENTS_NM)){
			return "com.obviro.evbelix.core.ws.ElementMapping"; 
		}
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs()
	 {
	   // Builds a new HashSet holding only the parent's encrypted attribute names; none of the
	   // seven attributes is added.
	   HashSet _attribs = null;
	   _attribs = new HashSet(0);
	   _attribs.addAll(super.getEncryptedAttribs());  
	   return _attribs;
	 }
}
