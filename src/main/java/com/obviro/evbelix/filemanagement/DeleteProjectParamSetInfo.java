package com.obviro.evbelix.filemanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean info for DeleteProjectParamSet. It extends OWBaseBeanInfo directly and contributes only the
 * ProjectName property.
 */
public class DeleteProjectParamSetInfo extends OWBaseBeanInfo  {

   // Private member
	private Class cls = null;
	private Class pts[] = null;
	private ParameterDescriptor pmd[] = null;
	private PropertyDescriptor ppd[] = null;

   // -------------------------------------------------------------
   // Attribute name literals
   // -------------------------------------------------------------
	public static final String OW_PROJECTNAME_NM = "ProjectName";

   // -----------------------------------------------------------------------------
   // Purpose..: Returns an array of containing persistent
   //            PropertyDescriptors for this class.
   // Input....:
   // Output...: [PropertyDescriptor[]] propertyDescriptors - array of descriptors
   //
   public PropertyDescriptor[] getPropertyDescriptors(){
       // There are no parent descriptors here, so the result holds just the ProjectName
       // descriptor.
       PropertyDescriptor parentpds[] = {};
        try {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.filemanagement.DeleteProjectParamSet");
            PropertyDescriptor ProjectNamePds = new PropertyDescriptor(OW_PROJECTNAME_NM,cls);
         PropertyDescriptor pds[] = {ProjectNamePds};
         PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds,0,allpds,0,parentpds.length);
         System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
        return allpds;
        } catch (Exception ex) {
            try {
               // If this class's own loader cannot load the bean class or build the descriptor,
               // the currently active class loader is tried with the same steps.
               cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.filemanagement.DeleteProjectParamSet");
               PropertyDescriptor ProjectNamePds = new PropertyDescriptor(OW_PROJECTNAME_NM,cls);
            PropertyDescriptor pds[] = {ProjectNamePds};
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
           return allpds;
            } catch (Exception ex2) {
            }
        }
        // When both loaders fail, an empty descriptor array is returned.
        PropertyDescriptor pds2[] = {};
   return pds2;
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return true if the specified property is a containment
   //            vector.  Return false otherwise.  Call superclass if necessary.
   // Input....: [String] pName - Property name
   // Output...:
   public boolean isContained( String pName ) {
   		if (pName.equals(OW_PROJECTNAME_NM)) { return false; }
      return super.isContained(pName);
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return a boolean to indicate whether or not
   //            the named property is a "simple" type.
   // Input....: [String] pName - Property name
   // Output...:
   public boolean isSimple( String pName ) {
   		if (pName.equals(OW_PROJECTNAME_NM)) { return true; }
      return super.isSimple(pName);
   }

    // ---------------------------------------------------------
    // initTypes : use to initialize the class
    // attribTypes with each bean attribute and the
    // appropriate type
    // ---------------------------------------------------------
    public void initTypes() {
      super.initTypes();
      // ProjectName is registered as java.lang.String, matching the String getter and setter.
      attribTypes.put(OW_PROJECTNAME_NM,
         new OWBaseBeanAttributeValuePair(OW_PROJECTNAME_NM,
                                          "java.lang.String"));
    }

    // ---------------------------------------------------------
    // getElementType
    // ---------------------------------------------------------
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }
}
