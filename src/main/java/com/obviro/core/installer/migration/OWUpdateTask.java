/*
 * Registers one database update step: setProperty binds the updater, its params, its phase and
 * version criteria by name, and applyRegistrations writes them into the shared
 * "conversion.properties" entry of the resource map. Each registration takes a fresh number from a
 * class-wide counter, and the updater and its params are keyed by phase and that number so they
 * stay grouped.
 */
package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.migration.OWMigrationPhase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class OWUpdateTask implements IOWMigrationTask, IOWDataObject, IOWDataObjectInfo {
   // members
   private static final String VERSION_ATTRIB_NAME = "version";
   private static final String UPDATER_ATTRIB_NAME = "updater";
   private static final String PARAMS_ATTRIB_NAME = "params";
   private static final String PHASE_ATTRIB_NAME = "phase";
   
   /**
    * Shared by every instance and never reset here, so each applyRegistrations call in the process
    * gets the next higher number and update keys stay distinct.
    */
   private static int updateKey = 0;
   
   private String updater;
   private OWVersionCriteria versionCriteria;
   /**
    * Declared as ArrayList, so setProperty needs an ArrayList and not just any List.
    */
   private ArrayList params;
   private String phase;
   
   // Constructor
   public OWUpdateTask() {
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
    * Registers the updater and its params under a new update key of the phase
    */
   @SuppressWarnings("unchecked")
   public void applyRegistrations(Map resourceMap) {
      // A missing phase is replaced with the default phase's string form and stored in the field,
      // so later calls keep that value.
      if(phase == null)
    	  phase = OWMigrationPhase.getDefault().toString();
         
      Properties actionProperties = (Properties)resourceMap.get("conversion.properties");
      // The pre-increment means the first registration uses 1; with phase P it writes "UPDATE.P.1"
      // to the updater, which must be non-null because Properties rejects null values.
      actionProperties.setProperty(String.format("UPDATE.%s.%s", phase, String.valueOf(++updateKey)), updater);
      System.out.println("updater: " + updater);
      if (this.params != null) {
         for (Iterator pi = this.params.iterator(); pi.hasNext();) {
             OWUpdateTaskParam p = (OWUpdateTaskParam)pi.next();
             // The counter is read without incrementing, so params attach to the updater just
             // written, for example key "timeout" under "UPDATE.P.1.timeout".
             actionProperties.setProperty(String.format("UPDATE.%s.%s.%s", phase, String.valueOf(updateKey), p.getKey()), 
                                          p.getValue());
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
      if (UPDATER_ATTRIB_NAME.equals(name))
          return this.updater;
      else if(VERSION_ATTRIB_NAME.equals(name))
    	  return this.versionCriteria;
      else if(PARAMS_ATTRIB_NAME.equals(name))
    	  return this.params;
      else if(PHASE_ATTRIB_NAME.equals(name))
    	  return this.phase;
      else
         return null;
   }

   /**
    * Sets the data-bound state into the business object
    */
   public void setProperty(String name, Object value) {
      // Unknown names are ignored, and a value of the wrong class throws a ClassCastException at
      // its cast.
      if (UPDATER_ATTRIB_NAME.equals(name))
          this.updater = (String)value;
      else if (VERSION_ATTRIB_NAME.equals(name))
         this.versionCriteria = (OWVersionCriteria)value;
      else if (PARAMS_ATTRIB_NAME.equals(name))
          this.params = (ArrayList)value;
      else if (PHASE_ATTRIB_NAME.equals(name))
          this.phase = (String)value;
   }

   /**
    * @return the array of property descriptor/ specifications
    */
   public OWDataPropertyInfo[] getPropertyInfo() {
      OWDataPropertyInfo[] results = new OWDataPropertyInfo[4];

      results[0] = new OWDataPropertyInfo(VERSION_ATTRIB_NAME, "com.obviro.core.installer.migration.OWVersionCriteria");
      results[1] = new OWDataPropertyInfo(UPDATER_ATTRIB_NAME, "java.lang.String");
      results[2] = new OWDataPropertyInfo(PARAMS_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWUpdateTaskParam");
      results[3] = new OWDataPropertyInfo(PHASE_ATTRIB_NAME, "java.lang.String");

      return results;
   }
}
