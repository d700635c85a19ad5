package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * A truncate-only task: it marks a list of types for truncation without registering export or
 * conversion.
 */
public class OWTruncateTask implements IOWMigrationTask, IOWDataObject, IOWDataObjectInfo {
   // members
   private static final String TYPES_ATTRIB_NAME = "type";
   private static final String VERSION_ATTRIB_NAME = "version";
   
   private List types;
   private OWVersionCriteria versionCriteria;
   
   // Constructor
   public OWTruncateTask() {
   }

   /**
    * @return true if the conversion transformer strategy should process the conversion task
    */
   public boolean isApplicable() {
      if (versionCriteria != null)
        return versionCriteria.isApplicable();
      
      return true;
   }
   
   /**
    * Registers a truncate action for each of the types
    */
   @SuppressWarnings("unchecked")
   public void applyRegistrations(Map resourceMap) {
      Properties actionProperties = (Properties)resourceMap.get("conversion.properties");
      // A missing list registers nothing. The TRUNC.<type> key is the same one OWMigrationTask
      // writes, so both routes set the same flag. Duplicate types just rewrite "true".
      if (this.types != null) {
          for (int c = 0; c < this.types.size(); c++) {
             String type = (String)this.types.get(c);
             System.out.println(type);
             actionProperties.setProperty("TRUNC." + type, "true");
          }
       }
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
      if (TYPES_ATTRIB_NAME.equals(name))
          return this.types;
      else if(VERSION_ATTRIB_NAME.equals(name))
    	  return this.versionCriteria;
      else
         return null;
   }

   /**
    * Sets the data-bound state into the business object
    */
   public void setProperty(String name, Object value) {
      if (TYPES_ATTRIB_NAME.equals(name))
          this.types = (List)value;
      else if (VERSION_ATTRIB_NAME.equals(name))
         this.versionCriteria = (OWVersionCriteria)value;
   }

   /**
    * @return the array of property descriptor/ specifications
    */
   public OWDataPropertyInfo[] getPropertyInfo() {
      OWDataPropertyInfo[] results = new OWDataPropertyInfo[2];

      // The "type" attribute binds to a list of strings, one per type to truncate.
      results[0] = new OWDataPropertyInfo(TYPES_ATTRIB_NAME, "java.util.ArrayList", "java.lang.String");
      results[1] = new OWDataPropertyInfo(VERSION_ATTRIB_NAME, "com.obviro.core.installer.migration.OWVersionCriteria");

      return results;
   }
}
