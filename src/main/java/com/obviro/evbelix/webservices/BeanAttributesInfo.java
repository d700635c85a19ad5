/*
 * Describes BeanAttributes to the runtime: one property descriptor for Attributes, a type entry
 * naming OWBaseVector, and BeanAttribute as that collection's element type. getPropertyDescriptors
 * resolves BeanAttributes through this class's loader first. If anything fails, it retries through
 * OWActiveClassLoaders' current loader, and it returns an empty array if both attempts fail.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

// ==================================================================================
// BeanInfo for Non-Predefined Bean Implementation class
// ==================================================================================
public class BeanAttributesInfo extends OWBaseBeanInfo {

	  public final static String OW_ATTRIBUTES_NM			= "Attributes";


        /**
         * Overwritten on every getPropertyDescriptors call with the resolved BeanAttributes class.
         */
        private Class cls=null;
        private Class[] pts=null;
        private ParameterDescriptor[] pmd;
        private PropertyDescriptor[] ppd;


    public PropertyDescriptor[] getPropertyDescriptors() {
       // No inherited descriptors are merged, because this array is always empty.
       PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
  	   try{
       // The java.beans PropertyDescriptor constructor needs getAttributes and setAttributes on
       // the loaded class and throws otherwise, which also sends control to the fallback.
       cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.BeanAttributes");
       // collection property AttributesPds 
       PropertyDescriptor AttributesPds = new PropertyDescriptor(OW_ATTRIBUTES_NM, cls );
       PropertyDescriptor pds[]= new PropertyDescriptor[] { AttributesPds }; 
      // Parent descriptors come first, then this class's own; with an empty parent array the
      // result is just the Attributes descriptor.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds,0,allpds,0,parentpds.length);
      System.arraycopy(pds,0,allpds,parentpds.length, pds.length);
       return allpds;
       }
       catch (Exception ex){
       try{
         // Second attempt through the loader currently active in the runtime.
         cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
           "com.obviro.evbelix.webservices.BeanAttributes");
       // collection property AttributesPds 
       PropertyDescriptor AttributesPds = new PropertyDescriptor(OW_ATTRIBUTES_NM, cls );
       PropertyDescriptor pds[]= new PropertyDescriptor[] { AttributesPds }; 
     PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds,0,allpds,0,parentpds.length);
      System.arraycopy(pds,0,allpds,parentpds.length, pds.length);
      return allpds;
      }
       catch (Exception ex1){
	   }
	   // Reached only when both attempts fail; both exceptions are swallowed.
	   return new PropertyDescriptor[0];
       }
       }
    public boolean isContained( String pName ) {
       if (pName.equals(OW_ATTRIBUTES_NM)) return false;
       return super.isContained( pName );
    }
    public boolean isSimple( String pName ) {
       if (pName.equals(OW_ATTRIBUTES_NM)) return false;
       return super.isSimple( pName );
    }

      public void initTypes() {
        // The superclass fills its entries before the Attributes entry is added.
        super.initTypes();
        attribTypes.put(OW_ATTRIBUTES_NM, new OWBaseBeanAttributeValuePair( OW_ATTRIBUTES_NM  , "com.obviro.runtime.OWBaseVector"));
      }

      public String getElementType(String pName) {
        if(pName.equals(OW_ATTRIBUTES_NM)) return "com.obviro.evbelix.webservices.BeanAttribute";
         return super.getElementType( pName );
      }
	 }
