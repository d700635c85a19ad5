package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

/**
 * A key/value pair for an update task. The key becomes the last segment of
 * UPDATE.<phase>.<n>.<key>.
 */
public class OWUpdateTaskParam implements IOWDataObject, IOWDataObjectInfo {
   // members
   private static final String PARAM_KEY_ATTRIB_NAME = "key";
   private static final String PARAM_VALUE_ATTRIB_NAME = "value";
   
   private String key;
   private String value;
   
   // Constructor
   public OWUpdateTaskParam() {
   }

   /**
    * @return the IOWDataObjectInfo for the class
    */
   public IOWDataObjectInfo getDataObjectInfo() {
      return this;
   }
   
   /**
    * @return the name of the param
    */
   public String getKey() {
	   return this.key;
   }
   
   /**
    * @return the value of the param
    */
   public String getValue() {
	   return this.value;
   }
   
   /**
    * @param name the property name being accessed
    * @return the value of the named property, or null if the name is unknown
    */
   public Object getProperty(String name) {
      // Names are matched case-sensitively; an unknown name returns null.
      if (PARAM_KEY_ATTRIB_NAME.equals(name))
          return this.key;
      else if(PARAM_VALUE_ATTRIB_NAME.equals(name))
    	  return this.value;
      else
         return null;
   }

   /**
    * Sets the data-bound state into the business object
    */
   public void setProperty(String name, Object value) {
      if (PARAM_KEY_ATTRIB_NAME.equals(name))
          this.key = (String)value;
      else if (PARAM_VALUE_ATTRIB_NAME.equals(name))
         this.value = (String)value;
   }

   /**
    * @return the array of property descriptor/ specifications
    */
   public OWDataPropertyInfo[] getPropertyInfo() {
      OWDataPropertyInfo[] results = new OWDataPropertyInfo[2];

      results[0] = new OWDataPropertyInfo(PARAM_KEY_ATTRIB_NAME, "java.lang.String");
      results[1] = new OWDataPropertyInfo(PARAM_VALUE_ATTRIB_NAME, "java.lang.String");

      return results;
   }
}
