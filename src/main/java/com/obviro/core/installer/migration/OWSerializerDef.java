package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

/**
 * Maps a data type to a custom serializer class. OWMigrationScope registers it as
 * SERIALIZER.<type> = classname.
 */
public class OWSerializerDef implements IOWDataObject, IOWDataObjectInfo {
   // members
   private static final String TYPE_ATTRIB_NAME = "type";
   /**
    * The attribute is lower-case "classname" while the accessor is getClassName. Binding matches
    * this exact string.
    */
   private static final String CLASSNAME_ATTRIB_NAME = "classname";
   
   private String type;
   private String classname;

   // Constructor
   public OWSerializerDef() {
   }

   /**
    * @return the datatype name
    */
   public String getType() {
      return this.type;
   }

   /**
    * @return the custom serializer classname
    */
   public String getClassName() {
      return this.classname;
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
      else if(CLASSNAME_ATTRIB_NAME.equals(name))
    	  return this.classname;
      else
         return null;
   }

   /**
    * Sets the data-bound state into the business object
    */
   public void setProperty(String name, Object value) {
      if (TYPE_ATTRIB_NAME.equals(name))
          this.type = (String)value;
      else if (CLASSNAME_ATTRIB_NAME.equals(name))
         this.classname = (String)value;
   }

   /**
    * @return the array of property descriptor/ specifications
    */
   public OWDataPropertyInfo[] getPropertyInfo() {
      OWDataPropertyInfo[] results = new OWDataPropertyInfo[2];

      results[0] = new OWDataPropertyInfo(TYPE_ATTRIB_NAME, "java.lang.String");
      results[1] = new OWDataPropertyInfo(CLASSNAME_ATTRIB_NAME, "java.lang.String");

      return results;
   }
}
