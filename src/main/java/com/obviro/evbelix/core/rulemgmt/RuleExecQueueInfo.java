/*
 * Describes RuleExecQueue's single bean property, TheEvent, to the OW runtime.
 * getPropertyDescriptors loads the event class by name, first through this class's own loader and
 * then through the active loader. It returns an empty array if both attempts fail. initTypes
 * records the property's type as the OWEvent class name, and the name overrides mark the property
 * as simple and not contained while passing other names to the superclass.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class RuleExecQueueInfo extends OWBaseBeanInfo {
   public static final String OW_THEEVENT_NM = "TheEvent";

   /**
    * Holds the class from the last successful load in getPropertyDescriptors.
    */
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[] ppd = null;

   public RuleExecQueueInfo() 
   {
   } 

   public PropertyDescriptor[] getPropertyDescriptors() {
     PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
     PropertyDescriptor TheEventPds;
     try {
       // A missing class, or no accessors matching TheEvent, throws and sends control to the
       // fallback loader below.
       cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.RuleExecQueue");
       TheEventPds = new PropertyDescriptor("TheEvent",cls);

       PropertyDescriptor[] pds = { 
             TheEventPds};

       // The parent array is empty, so the result has exactly one element, the TheEvent
       // descriptor.
       PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
       System.arraycopy(parentpds,0,allpds,0,parentpds.length);
       System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

       return allpds;
     }
     catch(Exception ex)
     {
       // Fall back to the currently active class loader
       try 
       {
          cls = OWActiveClassLoaders.getCurrentClassLoader(). loadClass("com.obviro.evbelix.core.rulemgmt.RuleExecQueue");
          TheEventPds = new PropertyDescriptor("TheEvent",cls);

          PropertyDescriptor[] pds = { 
                TheEventPds};

          PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
          System.arraycopy(parentpds,0,allpds,0,parentpds.length);
          System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
          return allpds;
       }
       catch(Exception ex2)
       { 
          // A zero-length result means neither loader could describe TheEvent.
          return new PropertyDescriptor[0];
       }
     }
   }

  public boolean isContained (String pName)
  {
      if (pName.equals(OW_THEEVENT_NM)) return false;

      return super.isContained (pName);
  }
  public boolean isSimple (String pName)
  {
      if (pName.equals(OW_THEEVENT_NM)) return true;

      return super.isSimple (pName);
  }
   public void initTypes()
   {
      super.initTypes();
      attribTypes.put(OW_THEEVENT_NM, new OWBaseBeanAttributeValuePair(OW_THEEVENT_NM, "com.obviro.runtime.OWEvent"));
     }

   public String getElementType (String pProp) {
      return super.getElementType(pProp);
   }
}
