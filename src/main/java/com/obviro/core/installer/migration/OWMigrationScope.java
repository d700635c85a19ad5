package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Binds one migration scope block: five lists of child objects keyed by tag name. Only the
 * applicable entries are registered into the shared resource map.
 */
public class OWMigrationScope implements IOWDataObject, IOWDataObjectInfo {
   // members
   /**
    * The text (XML tag/attribute) name of the element containing the list of data type conversion tasks
    */
   private static final String CONVERSIONS_ATTRIB_NAME = "conversion";

   /**
    * The text (XML tag/attribute) name of the element containing the list of truncate-only data type tasks
    */
   private static final String TRUNCATES_ATTRIB_NAME = "truncate";
   
   /**
    * The text (XML tag/attribute) name of the element containing the list of update/data fix tasks
    */
   private static final String UPDATES_ATTRIB_NAME = "dbupdate";
   
   /**
    * The text (XML tag/attribute) name of the element containing the list of custom serializers
    */
   private static final String SERIALIZERS_ATTRIB_NAME = "serializer";
   
   /**
    * The text (XML tag/attribute) name of the element containing the list of resources to deploy and update
    */
   private static final String RESOURCES_ATTRIB_NAME = "resource";
   
   /**
    * The collection of migration tasks related to the data type conversion step
    */
   private List conversions;
   
   /**
    * The collection of migration tasks related to the data type truncation step
    */
   private List truncates;
   
   /**
    * The collection of migration tasks related to the database update step
    */
   private List updates;
   
   /**
    * The collection of serializer types
    */
   private List serializers;
   
   /**
    * The collection of resource definitions of this scope
    */
   private List resources;
   
   /**
    * Constructor
    */
   public OWMigrationScope() {
   }

   /**
    * @return always true
    */
   public boolean isSupported() {
      // This is constant true, so every scope is accepted whatever it holds. Whether it does
      // anything is decided separately by isApplicable.
      return true;
   }

   /**
    * @return true if at least one conversion, truncate or update task is applicable
    */
   public boolean isApplicable() {
      // if there are no applicable criteria then ignore this block
      if (getApplicableTasks(conversions).isEmpty() && getApplicableTasks(truncates).isEmpty()
            && getApplicableTasks(updates).isEmpty())
         return false;

      // Serializers and resources are not counted here, so a scope holding only those is reported
      // as not applicable.
      return true;
   }
   
   /**
    * Registers the applicable tasks and the serializers into the resource map
    */
   @SuppressWarnings("unchecked")
   public void applyRegistrations(Map resourceMap) {
      // initialize a few references we will need
      Properties actionProperties = (Properties)resourceMap.get("conversion.properties");

      // cycle through all of the conversion tasks and allow them to deterime the apropriate Actions to load up
      List pTasks = getApplicableTasks(conversions);
      // Groups run in a fixed order: conversions, then truncates, then updates, then serializers.
      // Later writes to the same key win, so a truncate task can still set TRUNC for a type whose
      // conversion task asked to retain it.
      for (Iterator tasks = pTasks.iterator(); tasks.hasNext();) {
         IOWMigrationTask task = (IOWMigrationTask)tasks.next();
         OWMigrationBuilder.printActionStart("conversion");
         task.applyRegistrations(resourceMap);
         OWMigrationBuilder.printActionStop("conversion");
      }
      
      // cycle through all of the truncate tasks and allow them to deterime the apropriate Actions to load up
      pTasks = getApplicableTasks(truncates);
      for (Iterator tasks = pTasks.iterator(); tasks.hasNext();) {
         IOWMigrationTask task = (IOWMigrationTask)tasks.next();
         OWMigrationBuilder.printActionStart("truncate");
         task.applyRegistrations(resourceMap);
         OWMigrationBuilder.printActionStop("truncate");
      }      
      
      // cycle through all of the update/fix tasks and allow them to deterime the apropriate Actions to load up
      pTasks = getApplicableTasks(updates);
      for (Iterator tasks = pTasks.iterator(); tasks.hasNext();) {
         IOWMigrationTask task = (IOWMigrationTask)tasks.next();
         OWMigrationBuilder.printActionStart("dbupdate");
         task.applyRegistrations(resourceMap);
         OWMigrationBuilder.printActionStop("dbupdate");
      }      
      
      // cycle through all of the serializers and add their entries into the properties
      if (serializers != null && serializers.size() > 0) {
         // Serializers carry no version criteria and are registered whenever present. Two entries
         // for the same type leave only the last class name.
         for (Iterator sers = serializers.iterator(); sers.hasNext();) {
            OWSerializerDef ser = (OWSerializerDef)sers.next();
            OWMigrationBuilder.printActionStart("serializer");
            actionProperties.setProperty("SERIALIZER." + ser.getType(), ser.getClassName());
            System.out.println("classname: " + ser.getClassName());
            System.out.println("type: " + ser.getType());
            OWMigrationBuilder.printActionStop("serializer");
         }
      }
      
   }
   
   /**
    * @return a list of resource named found significant to the current application context
    */
   public List getResourceDefs() {
      // Returns null, not an empty list, when no resources are set. When resources exist but none
      // apply, the result is an empty list.
      if (resources != null && resources.size() > 0) {
         List results = new ArrayList(resources.size());
         for (Iterator ri = resources.iterator(); ri.hasNext();) {
            OWResourceDef rdef = (OWResourceDef)ri.next();
            if (rdef.isApplicable())
               results.add(rdef);            
         }
         return results;
      }
      return null;
   }
      
   @SuppressWarnings("unchecked")
   // utility method for extracting the list of applicable conversion tasks
   private List getApplicableTasks(List parent) {
      // bail if no list is present
      if (parent == null) {
         // A missing list yields an empty list, so callers can iterate and call isEmpty without a
         // null check.
         return new ArrayList(1);
      }
      //didn't bail - build up the list of applicable tasks
      List results = new ArrayList(parent.size());
      for (Iterator pi = parent.iterator(); pi.hasNext();) {
          // Every element must implement IOWMigrationTask; any other element type fails here with
          // ClassCastException.
          IOWMigrationTask task = (IOWMigrationTask)pi.next();
          if (task.isApplicable())
             results.add(task);
      }
      return results;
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
       if (CONVERSIONS_ATTRIB_NAME.equals(name)) {
          return this.conversions;
	   }
	   else if (TRUNCATES_ATTRIB_NAME.equals(name)) {
	      return this.truncates;
	   }
	   else if (UPDATES_ATTRIB_NAME.equals(name)) {
	      return this.updates;
	   }
	   else if (SERIALIZERS_ATTRIB_NAME.equals(name)) {
	      return this.serializers;
	   }
	   else if (RESOURCES_ATTRIB_NAME.equals(name)) {
	      return this.resources;
	   }
	   else
      return null;
   }

   /**
    * Sets the data-bound state into the business object
    */
   public void setProperty(String name, Object value) {
	   if (CONVERSIONS_ATTRIB_NAME.equals(name)) {
          this.conversions = (List)value;
	   }
	   else if (TRUNCATES_ATTRIB_NAME.equals(name)) {
	      this.truncates = (List)value;
	   }
	   else if (UPDATES_ATTRIB_NAME.equals(name)) {
	      this.updates = (List)value;
	   }
	   else if (SERIALIZERS_ATTRIB_NAME.equals(name)) {
	      this.serializers = (List)value;
	   }
	   else if (RESOURCES_ATTRIB_NAME.equals(name)) {
	      this.resources = (List)value;
	   }
	}

   /**
    * @return the array of property descriptor/ specifications
    */
   public OWDataPropertyInfo[] getPropertyInfo() {
      // The element classes declared here are the ones cast to IOWMigrationTask, OWSerializerDef
      // and OWResourceDef above. Changing one means changing the other.
      OWDataPropertyInfo[] results = new OWDataPropertyInfo[5];

      results[0] = new OWDataPropertyInfo(CONVERSIONS_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWMigrationTask");
      results[1] = new OWDataPropertyInfo(TRUNCATES_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWTruncateTask");
      results[2] = new OWDataPropertyInfo(UPDATES_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWUpdateTask");
      results[3] = new OWDataPropertyInfo(SERIALIZERS_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWSerializerDef");
      results[4] = new OWDataPropertyInfo(RESOURCES_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWResourceDef");
      
      return results;
   }
}
