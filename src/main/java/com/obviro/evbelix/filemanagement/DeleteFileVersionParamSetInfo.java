package com.obviro.evbelix.filemanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean info for DeleteFileVersionParamSet. It adds the Version property to the descriptors and
 * types of DeleteFileParamSetInfo.
 */
public class DeleteFileVersionParamSetInfo extends DeleteFileParamSetInfo  {

   // Private member
   private Class cls = null;
   private Class pts[] = null;
   private ParameterDescriptor pmd[] = null;
   private PropertyDescriptor ppd[] = null;

   // -------------------------------------------------------------
   // Attribute name literals
   // -------------------------------------------------------------
   public static final String OW_VERSION_NM = "Version";

   // -----------------------------------------------------------------------------
   // Purpose..: Returns an array of containing persistent
   //            PropertyDescriptors for this class.
   // Input....:
   // Output...: [PropertyDescriptor[]] propertyDescriptors - array of descriptors
   //
   public PropertyDescriptor[] getPropertyDescriptors(){
      PropertyDescriptor[] parentpds;
      // Parent descriptors come first and Version is appended last. For example, two parent
      // descriptors give a three-element array with Version at index 2.
      parentpds = super.getPropertyDescriptors();
      try {
         cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.filemanagement.DeleteFileVersionParamSet");
         PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM,cls);
         PropertyDescriptor pds[] = {VersionPds};
         PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds,0,allpds,0,parentpds.length);
         System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
         return allpds;
      } catch (Exception ex) {
         try {
            // If this class's own loader cannot load the bean class or build the descriptor, the
            // currently active class loader is tried with the same steps.
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.filemanagement.DeleteFileVersionParamSet");
            PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM,cls);
            PropertyDescriptor pds[] = {VersionPds};
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            return allpds;
         } catch (Exception ex2) {
         }
      }
      // When both loaders fail, an empty array is returned, so the parent descriptors are not
      // returned either.
      PropertyDescriptor pds[] = {};
      return pds;
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return true if the specified property is a containment
   //            vector.  Return false otherwise.  Call superclass if necessary.
   // Input....: [String] pName - Property name
   // Output...:
   public boolean isContained( String pName ) {
   		if (pName.equals(OW_VERSION_NM)) { return false; }
      return super.isContained(pName);
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return a boolean to indicate whether or not
   //            the named property is a "simple" type.
   // Input....: [String] pName - Property name
   // Output...:
   public boolean isSimple( String pName ) {
   		if (pName.equals(OW_VERSION_NM)) { return true; }
      return super.isSimple(pName);
   }

   // ---------------------------------------------------------
   // initTypes : use to initialize the class
   // attribTypes with each bean attribute and the
   // appropriate type
   // ---------------------------------------------------------
   public void initTypes() {
      super.initTypes();
      // Version is registered as java.lang.Integer, matching the Integer that storeProperty
      // accepts and the int getter.
      attribTypes.put(OW_VERSION_NM,
         new OWBaseBeanAttributeValuePair(OW_VERSION_NM,
                                          "java.lang.Integer"));
   }

   // ---------------------------------------------------------
   // getElementType
   // ---------------------------------------------------------
   public String getElementType(String pName) {
      return super.getElementType(pName);
   }

}
