/*
 * Describes IsRuleLoadedParamSet as a bean: it takes the parent info's descriptors and appends one
 * for Result, registers Result with type java.lang.Boolean, and marks it simple and not contained,
 * while other names go to OWRuleMgmtRuleParamSetInfo. The described class is loaded by name
 * through this class's own loader first and the active class loader second.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class IsRuleLoadedParamSetInfo extends OWRuleMgmtRuleParamSetInfo {
  public static final String OW_RESULT_NM = "Result";
  
  private Class cls = null;
  
  private Class[] pts = null;
  
  private java.beans.ParameterDescriptor[] pmd = null;
  
  private java.beans.PropertyDescriptor[] ppd = null;
  
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    java.beans.PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.IsRuleLoadedParamSet");
      java.beans.PropertyDescriptor ResultPds = new java.beans.PropertyDescriptor("Result", this.cls);
      java.beans.PropertyDescriptor[] pds = { ResultPds };
      // Parent descriptors come first and Result last; with two parent descriptors the array has
      // length three and Result sits at index 2.
      java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
        this.cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.IsRuleLoadedParamSet");
        java.beans.PropertyDescriptor ResultPds = new java.beans.PropertyDescriptor("Result", this.cls);
        java.beans.PropertyDescriptor[] pds = { ResultPds };
        java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception exx) {
        // If both loaders fail the array is empty, so the parent's descriptors are not reported
        // either.
        return new java.beans.PropertyDescriptor[0];
      } 
    } 
  }
  
  public boolean isContained(String pName) {
    if (pName.equals("Result"))
      return false; 
    return super.isContained(pName);
  }
  
  public boolean isSimple(String pName) {
    if (pName.equals("Result"))
      return true; 
    return super.isSimple(pName);
  }
  
  /**
   * super.initTypes runs first so the parent's attribute types are registered before Result is
   * added.
   */
  public void initTypes() {
    super.initTypes();
    this.attribTypes.put("Result", new OWBaseBeanAttributeValuePair("Result", "java.lang.Boolean"));
  }
  
  public String getElementType(String pName) {
    return super.getElementType(pName);
  }
}
