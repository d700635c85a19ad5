/*
 * Metadata for AsyncRuleExecQueue: one property, TheEventContainer, reported as simple and not
 * contained and typed as OWEventContainer. getPropertyDescriptors loads the event class by name,
 * trying this class's loader and then the runtime's current loader. It returns an empty array if
 * both loaders fail.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class AsyncRuleExecQueueInfo extends OWBaseBeanInfo  {
  public static final String  OW_THEEVENTCONTAINER_NM       = "TheEventContainer";
  private Class   cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
  public AsyncRuleExecQueueInfo()  {
  }
  
/**
 * The descriptor requires getTheEventContainer and setTheEventContainer on the loaded class.
 * parentpds is empty, so the array holds exactly that one entry when loading succeeds.
 */
@SuppressWarnings({ "deprecation", "rawtypes", "unchecked" })
public PropertyDescriptor[] getPropertyDescriptors() {
  PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
  try {
cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueue");
PropertyDescriptor TheEventContainerPds = new PropertyDescriptor(OW_THEEVENTCONTAINER_NM, cls);
PropertyDescriptor[] pds = new PropertyDescriptor[]{TheEventContainerPds};
PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
return allpds;
  }
  catch(Exception ex) {
    try {
      cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueue");
      PropertyDescriptor TheEventContainerPds = new PropertyDescriptor(OW_THEEVENTCONTAINER_NM, cls);
      PropertyDescriptor[] pds = new PropertyDescriptor[]{TheEventContainerPds};
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch(Exception ex1) {
      return new PropertyDescriptor[0];
    }
    
  }
}

/**
 * Gives the same answer as AsyncRuleExecQueue.isContained, so the metadata and the event agree.
 */
public boolean isContained(String pName) {
  if(pName.equals(OW_THEEVENTCONTAINER_NM))  {
    return false;
  }
return super.isContained(pName);
}

public boolean isSimple(String pName) {
  if(pName.equals(OW_THEEVENTCONTAINER_NM))  {
    return true;
  }
return super.isSimple(pName);
}

/**
 * Superclass types go in first; the attribute's type is then recorded by fully qualified class
 * name.
 */
public void initTypes() {
super.initTypes();
attribTypes.put(OW_THEEVENTCONTAINER_NM, new OWBaseBeanAttributeValuePair(OW_THEEVENTCONTAINER_NM, "com.obviro.core.jms.OWEventContainer"));
}

public String getElementType(String pName) {
  return super.getElementType(pName);
}
}
