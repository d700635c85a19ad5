/*
 * Describes the bean properties of ElementMappingNP for the runtime: which names are simple, which
 * are not contained, and which Java type each one carries. getPropertyDescriptors appends
 * descriptors for Default, Internal, OWName and Required after those of MappingNPInfo. initTypes
 * registers their type names in attribTypes after the parent's entries. The name constants repeat
 * those of ElementMappingNP and must stay equal to them.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

public class ElementMappingNPInfo extends MappingNPInfo
{
  /**
   * Holds the class last loaded by getPropertyDescriptors.
   */
  private Class cls = null;
  private Class[] pts = null;
  private java.beans.ParameterDescriptor[] pmd = null;
  private java.beans.PropertyDescriptor[] ppd = null;

  public static final String OW_DEFAULT_NM = "Default";
  public static final String OW_INTERNAL_NM = "Internal";
  public static final String OW_OWNAME_NM = "OWName";
  public static final String OW_REQUIRED_NM = "Required";

  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    // The parent descriptors are fetched before the try, so a failure there is caught by neither
    // fallback.
    java.beans.PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try {
      // First tries this class's own loader; on any failure the catch repeats the same steps with
      // the loader from OWActiveClassLoaders.
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMappingNP");

      // Each PropertyDescriptor finds accessors on ElementMappingNP by bean naming rules: Internal
      // resolves to isInternal and setInternal, and OWName to getOWName and setOWName. A missing
      // accessor throws IntrospectionException and sends control to the fallback.
      java.beans.PropertyDescriptor DefaultPds = new java.beans.PropertyDescriptor(OW_DEFAULT_NM, cls);
      java.beans.PropertyDescriptor InternalPds = new java.beans.PropertyDescriptor(OW_INTERNAL_NM, cls);
      java.beans.PropertyDescriptor OWNamePds = new java.beans.PropertyDescriptor(OW_OWNAME_NM, cls);
      java.beans.PropertyDescriptor RequiredPds = new java.beans.PropertyDescriptor(OW_REQUIRED_NM, cls);

      java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[]{DefaultPds, InternalPds, OWNamePds, RequiredPds };
      java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
      // Places the parent descriptors first, then these four; with 3 parent descriptors the array
      // has 7 entries and Default sits at index 3.
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
    	try {
      cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMappingNP");

      java.beans.PropertyDescriptor DefaultPds = new java.beans.PropertyDescriptor(OW_DEFAULT_NM, cls);
      java.beans.PropertyDescriptor InternalPds = new java.beans.PropertyDescriptor(OW_INTERNAL_NM, cls);
      java.beans.PropertyDescriptor OWNamePds = new java.beans.PropertyDescriptor(OW_OWNAME_NM, cls);
      java.beans.PropertyDescriptor RequiredPds = new java.beans.PropertyDescriptor(OW_REQUIRED_NM, cls);

      java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[]{DefaultPds, InternalPds, OWNamePds, RequiredPds };
      java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } 
    catch(Exception ex2)
    {
      // If both loaders fail, the caller gets an empty array, which drops the parent's descriptors
      // as well.
      return new java.beans.PropertyDescriptor[] {};
    }     
    }
  }

  /**
   * Mirrors the bean's answer: the four attributes here are not contained, and other names go to
   * MappingNPInfo.
   */
  public boolean isContained(String pName) {
    if (pName.equals(OW_DEFAULT_NM)) return false;
    if (pName.equals(OW_INTERNAL_NM)) return false;
    if (pName.equals(OW_OWNAME_NM)) return false;
    if (pName.equals(OW_REQUIRED_NM)) return false;
    return super.isContained(pName);
  };

  public boolean isSimple(String pName) {
    if (pName.equals(OW_DEFAULT_NM)) return true;
    if (pName.equals(OW_INTERNAL_NM)) return true;
    if (pName.equals(OW_OWNAME_NM)) return true;
    if (pName.equals(OW_REQUIRED_NM)) return true;
    return super.isSimple(pName);
  };



  /**
   * Registers the parent's types first, then these four as type-name strings.
   */
  public void initTypes() {
    super.initTypes();
    attribTypes.put( OW_DEFAULT_NM, new OWBaseBeanAttributeValuePair(OW_DEFAULT_NM, "java.lang.String"));
    attribTypes.put( OW_INTERNAL_NM, new OWBaseBeanAttributeValuePair(OW_INTERNAL_NM, "java.lang.Boolean"));
    attribTypes.put( OW_OWNAME_NM, new OWBaseBeanAttributeValuePair(OW_OWNAME_NM, "java.lang.String"));
    attribTypes.put( OW_REQUIRED_NM, new OWBaseBeanAttributeValuePair(OW_REQUIRED_NM, "java.lang.Boolean"));
  };



  public String getElementType(String pName) {
    return super.getElementType(pName);
  };







}
