/*
 * Bean info for DeleteFileParamSet: the parent's property descriptors with one FileName descriptor
 * appended, plus FileName recorded as a simple, non-contained attribute of type java.lang.String.
 * The bean class is loaded by name, first through this class's own loader and then through the
 * currently active loader.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class DeleteFileParamSetInfo extends DeleteProjectParamSetInfo {
   public static final String OW_FILENAME_NM = "FileName";
   private java.lang.Class cls = null;
   private java.lang.Class[] pts = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[]  ppd = null;
   /**
    * java.beans builds the FileName descriptor from the getFileName and setFileName accessors. If
    * neither loader yields the class and those accessors, an empty array is returned, dropping the
    * parent's descriptors too.
    */
   public PropertyDescriptor[] getPropertyDescriptors() {
      PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
      try {
         cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.filemanagement.DeleteFileParamSet");
         PropertyDescriptor FileNamePds = new PropertyDescriptor( OW_FILENAME_NM, 
             cls);
   
             
         PropertyDescriptor[] pds = {FileNamePds};
         // Parent descriptors come first. With two parent entries the array has length 3 and
         // FileName sits at index 2.
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
          return allpds;
      } catch (Exception ex) {
         // fall back to the currently active class loader
         try {
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.filemanagement.DeleteFileParamSet");
         
             PropertyDescriptor FileNamePds = new PropertyDescriptor( OW_FILENAME_NM, 
                      cls);
   
         
            PropertyDescriptor[] pds = {FileNamePds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
          } catch (Exception ex2) {
            return new PropertyDescriptor[] {};
          }
      }
   }
   
   public boolean isContained( String pName ) {
      if(pName.equals(OW_FILENAME_NM)) {
         return false;
      }
     return super.isContained( pName );
   }
   public boolean isSimple( String pName ) {
      if(pName.equals(OW_FILENAME_NM)) {
         return true;
      }
     return super.isSimple( pName );
   
   }   
   public void initTypes() {
      super.initTypes();
      // Adds the FileName type entry after the parent's entries are in place.
      attribTypes.put( OW_FILENAME_NM,  new OWBaseBeanAttributeValuePair( OW_FILENAME_NM, "java.lang.String" ) );   
      
   }
   
   /**
    * FileName adds no element type, so every name is answered by the parent.
    */
   public String getElementType( String pName ) 
   {
      return super.getElementType( pName );
   }
}
