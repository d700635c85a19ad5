/*
 * Metadata for GetAllClassServiceNamesParams: a single property, Names, typed java.lang.String,
 * simple and not contained. Unlike ElementMappingNPInfo, it starts from an empty parent array
 * rather than asking its superclass, so the returned descriptors cover Names alone.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

public class GetAllClassServiceNamesParamsInfo extends OWBaseBeanInfo
{
  private Class cls = null;
  private Class[] pts = null;
  private java.beans.ParameterDescriptor[] pmd = null;
  private java.beans.PropertyDescriptor[] ppd = null;

  public static final String OW_NAMES_NM = "Names";

  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    // Because this array is empty, allpds holds exactly one entry, the Names descriptor.
    java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
    try {
      // Tries this class's loader first, then the one from OWActiveClassLoaders; if both fail, the
      // result is an empty array.
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams");

      // Resolves getNames and setNames(String) on the event class by bean naming rules.
      java.beans.PropertyDescriptor NamesPds = new java.beans.PropertyDescriptor(OW_NAMES_NM, cls);

      java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[]{NamesPds };
      java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
    	try {
      cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams");

      java.beans.PropertyDescriptor NamesPds = new java.beans.PropertyDescriptor(OW_NAMES_NM, cls);

      java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[]{NamesPds };
      java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } 
    catch(Exception ex2)
    {
      return new java.beans.PropertyDescriptor[] {};
    }     
 }
  }

  /**
   * Names is not contained; other names go to OWBaseBeanInfo.
   */
  public boolean isContained(String pName) {
    if (pName.equals(OW_NAMES_NM)) return false;
    return super.isContained(pName);
  };

  public boolean isSimple(String pName) {
    if (pName.equals(OW_NAMES_NM)) return true;
    return super.isSimple(pName);
  };



  /**
   * Registers the parent's types first, then Names as java.lang.String.
   */
  public void initTypes() {
    super.initTypes();
    attribTypes.put( OW_NAMES_NM, new OWBaseBeanAttributeValuePair(OW_NAMES_NM, "java.lang.String"));
  };



  public String getElementType(String pName) {
    return super.getElementType(pName);
  };





}
