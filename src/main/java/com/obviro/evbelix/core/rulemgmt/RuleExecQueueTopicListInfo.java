/*
 * Describes RuleExecQueueTopicList's single bean property, Topics, to the OW runtime.
 * getPropertyDescriptors loads the event class by name, trying this class's own loader before the
 * active loader. It returns an empty array when both fail. initTypes records the property's type
 * as the java.util.TreeSet class name, and the name overrides report Topics as simple and not
 * contained, passing other names to the superclass.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class RuleExecQueueTopicListInfo extends OWBaseBeanInfo {
   public static final String OW_TOPICS_NM = "Topics";

   /**
    * Holds the class from the last successful load in getPropertyDescriptors.
    */
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[] ppd = null;

   public RuleExecQueueTopicListInfo() 
   {
   } 

   public PropertyDescriptor[] getPropertyDescriptors() {
     PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
     PropertyDescriptor TopicsPds;
     try {
       // If the class is missing or has no Topics accessors, the exception sends control to the
       // active-loader retry.
       cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.RuleExecQueueTopicList");
       TopicsPds = new PropertyDescriptor("Topics",cls);

       PropertyDescriptor[] pds = { 
             TopicsPds};

       // The parent array is empty, so the result holds only the Topics descriptor.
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
          cls = OWActiveClassLoaders.getCurrentClassLoader(). loadClass("com.obviro.evbelix.core.rulemgmt.RuleExecQueueTopicList");
          TopicsPds = new PropertyDescriptor("Topics",cls);

          PropertyDescriptor[] pds = { 
                TopicsPds};

          PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
          System.arraycopy(parentpds,0,allpds,0,parentpds.length);
          System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
          return allpds;
       }
       catch(Exception ex2)
       { 
          // A zero-length result means neither loader could describe Topics.
          return new PropertyDescriptor[0];
       }
     }
   }

  public boolean isContained (String pName)
  {
      if (pName.equals(OW_TOPICS_NM)) return false;

      return super.isContained (pName);
  }
  public boolean isSimple (String pName)
  {
      if (pName.equals(OW_TOPICS_NM)) return true;

      return super.isSimple (pName);
  }
   public void initTypes()
   {
      super.initTypes();
      attribTypes.put(OW_TOPICS_NM, new OWBaseBeanAttributeValuePair(OW_TOPICS_NM, "java.util.TreeSet"));
     }

   public String getElementType (String pProp) {
      return super.getElementType(pProp);
   }
}
