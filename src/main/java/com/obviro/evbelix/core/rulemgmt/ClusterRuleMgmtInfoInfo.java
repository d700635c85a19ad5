/*
 * Describes the bean properties of ClusterRuleMgmtInfo to the runtime and lists one property,
 * Action, typed as java.lang.String. getPropertyDescriptors loads the described class by name,
 * first through this class's own loader and then through the active class loader, and builds the
 * descriptor array from it. initTypes records the attribute type, and isContained and isSimple
 * classify Action while passing every other name to OWBaseBeanInfo.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class ClusterRuleMgmtInfoInfo extends com.obviro.runtime.OWBaseBeanInfo {
  public static final String OW_ACTION_NM = "Action";
  
  private Class cls = null;
  
  private Class[] pts = null;
  
  private java.beans.ParameterDescriptor[] pmd = null;
  
  private java.beans.PropertyDescriptor[] ppd = null;
  
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    // Empty because this info adds to no parent descriptors, so the merged array built below holds
    // Action alone, at index 0.
    java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
    try {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.ClusterRuleMgmtInfo");
      // The PropertyDescriptor constructor introspects the loaded class for Action accessors; if
      // they or the class are missing, the exception sends control to the fallback loader below.
      java.beans.PropertyDescriptor ActionPds = new java.beans.PropertyDescriptor("Action", this.cls);
      java.beans.PropertyDescriptor[] pds = { ActionPds };
      java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
        this.cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.ClusterRuleMgmtInfo");
        java.beans.PropertyDescriptor ActionPds = new java.beans.PropertyDescriptor("Action", this.cls);
        java.beans.PropertyDescriptor[] pds = { ActionPds };
        java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception exx) {
        // Reached only when both loaders fail; callers then see no properties rather than an
        // exception.
        return new java.beans.PropertyDescriptor[0];
      } 
    } 
  }
  
  public boolean isContained(String pName) {
    if (pName.equals("Action"))
      return false; 
    return super.isContained(pName);
  }
  
  public boolean isSimple(String pName) {
    if (pName.equals("Action"))
      return true; 
    return super.isSimple(pName);
  }
  
  public void initTypes() {
    super.initTypes();
    this.attribTypes.put("Action", new OWBaseBeanAttributeValuePair("Action", "java.lang.String"));
  }
  
  public String getElementType(String pName) {
    return super.getElementType(pName);
  }
}
