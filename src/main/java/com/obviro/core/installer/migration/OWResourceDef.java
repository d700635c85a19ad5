package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

/**
 * Names a resource to deploy, optionally limited by version criteria. It is bound from the "name"
 * and "version" attributes.
 */
public class OWResourceDef implements IOWDataObject, IOWDataObjectInfo {
   // members
  private static final String RESOURCE_ATTRIB_NAME = "name";
  private static final String VERSION_ATTRIB_NAME = "version";
  
  private String resourceName;
  private OWVersionCriteria versionCriteria;
   
   // Constructor
   public OWResourceDef() {
   }

   /**
    * @return the resource name
    */
   public String getResourceName() {
      return resourceName;
   }
   
   /**
    * @return true if the resource applies to the installed component versions
    */
   public boolean isApplicable() {
      // With no criteria the resource always applies; otherwise the installed component versions
      // decide.
      if (versionCriteria != null)
        return versionCriteria.isApplicable();
      
      return true;
   }
   
   /**
    * @return the IOWDataObjectInfo for the class
    */
   public IOWDataObjectInfo getDataObjectInfo() {
      return this;
   }

   /**
    * @param name the property name being accessed
    * @return the value of the named property, or null if the name is unknown
    */
   public Object getProperty(String name) {
      if (RESOURCE_ATTRIB_NAME.equals(name))
          return this.resourceName;
      else if(VERSION_ATTRIB_NAME.equals(name))
    	  return this.versionCriteria;
      else
         return null;
   }

   /**
    * Sets the data-bound state into the business object
    */
   public void setProperty(String name, Object value) {
      if (RESOURCE_ATTRIB_NAME.equals(name))
          this.resourceName = (String)value;
      else if (VERSION_ATTRIB_NAME.equals(name))
         this.versionCriteria = (OWVersionCriteria)value;
   }

   /**
    * @return the array of property descriptor/ specifications
    */
   public OWDataPropertyInfo[] getPropertyInfo() {
      OWDataPropertyInfo[] results = new OWDataPropertyInfo[2];

      results[0] = new OWDataPropertyInfo(RESOURCE_ATTRIB_NAME, "java.lang.String");
      results[1] = new OWDataPropertyInfo(VERSION_ATTRIB_NAME, "com.obviro.core.installer.migration.OWVersionCriteria");

      return results;
   }
}
