/*
 * Holds one data type conversion task whose fields are filled by name through setProperty, then
 * writes that task's actions into shared Properties objects kept in a resource map. isApplicable
 * gates the task on its optional version criteria. applyRegistrations writes type-suffixed keys
 * into the "conversion.properties" entry, and hands each standard conversion a per-type Properties
 * stored under "<type>.properties". getPropertyInfo describes the eight bindable properties so
 * they can be filled in by name.
 */
package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class OWMigrationTask implements IOWMigrationTask, IOWDataObject, IOWDataObjectInfo {
   // members
   private static final String TYPE_ATTRIB_NAME = "type";
   private static final String VERSION_ATTRIB_NAME = "version";
   private static final String TRANSFORM_ATTRIB_NAME = "transform";
   private static final String EXPORTER_ATTRIB_NAME = "exporter";
   private static final String CONVERTER_ATTRIB_NAME = "converter";
   private static final String LOADER_ATTRIB_NAME = "loader";
   private static final String DUMPER_ATTRIB_NAME = "dumper";
   private static final String RETAIN_ATTRIB_NAME = "retain";

   private String type;
   private OWVersionCriteria versionCriteria;
   private List standardConversions;
   private String customExporter;
   private String customConverter;
   private String customLoader;
   private String customDumper;
   /**
    * A null retain counts the same as false, so truncation is registered unless retain is
    * explicitly TRUE.
    */
   private Boolean retain;
   
   // Constructor
   public OWMigrationTask() {
   }

   /**
    * @return true if the conversion transformer strategy should process the conversion task
    */
   public boolean isApplicable() {
      // With no version criteria the task applies unconditionally.
      if (versionCriteria != null)
        return versionCriteria.isApplicable();
      
      return true;
   }
   
   /**
    * Registers the export, conversion and truncate actions of this type into the resource map
    */
   @SuppressWarnings("unchecked")
   public void applyRegistrations(Map resourceMap) {
      System.out.println(type);
      // Precondition: the map must already hold a Properties under "conversion.properties",
      // otherwise the next line throws a NullPointerException.
      Properties  actionProperties = (Properties)resourceMap.get("conversion.properties");
      // The type is the suffix of every key this method writes; for type "Invoice" this sets
      // "EXPORT.Invoice" to "true", and a null type yields keys such as "EXPORT.null".
      actionProperties.setProperty("EXPORT." + this.type, "true");
      
      // Each optional class name is written only when set, because Properties, being a Hashtable,
      // throws on null values.
      if (customExporter != null) {
         actionProperties.setProperty("ENHANCE." + this.type, customExporter);
         System.out.println("exporter: " + customExporter);
      }
      
       if (customConverter != null) {
          actionProperties.setProperty("CONVERTER." + this.type, customConverter);
          System.out.println("converter: " + customConverter);
      }
      
      if (customLoader != null) {
          actionProperties.setProperty("LOADER." + this.type, this.customLoader);
          System.out.println("loader: " + customLoader);
      }
      
      if (customDumper != null) {
          actionProperties.setProperty("DUMPER." + this.type, this.customDumper);
          System.out.println("dumper: " + customDumper);
      }      
      
      // For type "Invoice", a null or FALSE retain sets "TRUNC.Invoice" to "true", while TRUE
      // writes no TRUNC key at all.
      if (retain == null || !retain.booleanValue()) {
         actionProperties.setProperty("TRUNC." + this.type, "true");
      }
      else
         System.out.println("retain (export only without truncate)");
      
      // if there are any transformation rules, add the type specific properties
      if (standardConversions != null && standardConversions.size() > 0) {
    	  // add in an entry for the type-specific builder properties
          String fileName = this.type + ".properties";
    	  // An existing entry is reused, so several tasks for the same type add to one shared
    	  // Properties object instead of replacing it.
    	  Properties typeActionProperties = (Properties)resourceMap.get(fileName);
    	  if (typeActionProperties == null) {
    		  // On first use for a type the new Properties is put into the map, so callers that
    		  // later read the "<type>.properties" entry see these registrations.
    		  typeActionProperties = new Properties();
    		  resourceMap.put(fileName, typeActionProperties);
    	  }
    	  // Conversions register in list order, each writing into the same per-type Properties.
    	  for (Iterator conversions = this.standardConversions.iterator(); conversions.hasNext();) {
    		  OWDataConversion converter = (OWDataConversion)conversions.next();
    		  converter.applyRegistrations(typeActionProperties);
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
      if (TYPE_ATTRIB_NAME.equals(name))
          return this.type;
      else if(VERSION_ATTRIB_NAME.equals(name))
    	  return this.versionCriteria;
      else if(TRANSFORM_ATTRIB_NAME.equals(name))
    	  return this.standardConversions;
      else if(EXPORTER_ATTRIB_NAME.equals(name))
          return this.customExporter;
      else if(CONVERTER_ATTRIB_NAME.equals(name))
          return this.customConverter;
      else if(LOADER_ATTRIB_NAME.equals(name))
          return this.customLoader;
      else if(DUMPER_ATTRIB_NAME.equals(name))
          return this.customDumper;
      else if(RETAIN_ATTRIB_NAME.equals(name))
          return this.retain;
      else
         return null;
   }

   /**
    * Sets the data-bound state into the business object
    */
   public void setProperty(String name, Object value) {
      // Unknown names are silently ignored, and a value of the wrong class throws a
      // ClassCastException at its cast.
      if (TYPE_ATTRIB_NAME.equals(name))
          this.type = (String)value;
      else if (VERSION_ATTRIB_NAME.equals(name))
         this.versionCriteria = (OWVersionCriteria)value;
      else if (TRANSFORM_ATTRIB_NAME.equals(name))
         this.standardConversions = (List)value;
      else if (EXPORTER_ATTRIB_NAME.equals(name))
          this.customExporter = (String)value;
      else if (CONVERTER_ATTRIB_NAME.equals(name))
          this.customConverter = (String)value;
      else if (LOADER_ATTRIB_NAME.equals(name))
          this.customLoader = (String)value;
      else if (DUMPER_ATTRIB_NAME.equals(name))
          this.customDumper = (String)value;
      else if (RETAIN_ATTRIB_NAME.equals(name))
          this.retain = (Boolean)value;
   }

   /**
    * @return the array of property descriptor/ specifications
    */
   public OWDataPropertyInfo[] getPropertyInfo() {
      // The array order is independent of field order, and its length must match the eight entries
      // filled below.
      OWDataPropertyInfo[] results = new OWDataPropertyInfo[8];

      results[0] = new OWDataPropertyInfo(TYPE_ATTRIB_NAME, "java.lang.String");
      results[1] = new OWDataPropertyInfo(EXPORTER_ATTRIB_NAME, "java.lang.String");
      results[2] = new OWDataPropertyInfo(CONVERTER_ATTRIB_NAME, "java.lang.String");
      results[3] = new OWDataPropertyInfo(LOADER_ATTRIB_NAME, "java.lang.String");
      results[4] = new OWDataPropertyInfo(DUMPER_ATTRIB_NAME, "java.lang.String");
      results[5] = new OWDataPropertyInfo(RETAIN_ATTRIB_NAME, "java.lang.Boolean");
      // The three-argument form also names the element class of the list alongside the list type.
      results[6] = new OWDataPropertyInfo(TRANSFORM_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWDataConversion");
      // The version entry is typed as OWVersionCriteria, matching the cast setProperty applies to
      // it.
      results[7] = new OWDataPropertyInfo(VERSION_ATTRIB_NAME, "com.obviro.core.installer.migration.OWVersionCriteria");

      return results;
   }
}
