/*
 * Describes RestPackage to java.beans introspection and to the runtime: it lists the three String
 * properties, marks them simple and not contained, and records their Java type names.
 * getPropertyDescriptors loads RestPackage by name, first through this class's own loader and then
 * through the runtime's current loader.
 */
package com.obviro.evbelix.core.rest;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class RestPackageInfo extends OWBaseBeanInfo  {
  public static final String  OW_DESCRIPTION_NM             = "Description";
  public static final String  OW_OWNER_NM                   = "Owner";
  public static final String  OW_PACKAGENAME_NM             = "PackageName";
  /**
   * Overwritten on every getPropertyDescriptors call with the class most recently loaded.
   */
  private Class   cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
  public RestPackageInfo()  {
  }
  
/**
 * Each PropertyDescriptor needs matching getter and setter methods on the loaded class. On any
 * exception the same steps repeat with OWActiveClassLoaders, and if that also fails an empty array
 * is returned instead of an exception. parentpds is always empty here, so the result is exactly
 * Description, Owner, PackageName in that order.
 */
@SuppressWarnings({ "deprecation", "rawtypes", "unchecked" })
public PropertyDescriptor[] getPropertyDescriptors() {
  PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
  try {
cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rest.RestPackage");
PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
PropertyDescriptor OwnerPds = new PropertyDescriptor(OW_OWNER_NM, cls);
PropertyDescriptor PackageNamePds = new PropertyDescriptor(OW_PACKAGENAME_NM, cls);
PropertyDescriptor[] pds = new PropertyDescriptor[]{DescriptionPds, OwnerPds, PackageNamePds};
PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
return allpds;
  }
  catch(Exception ex) {
    try {
      cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.rest.RestPackage");
      PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
      PropertyDescriptor OwnerPds = new PropertyDescriptor(OW_OWNER_NM, cls);
      PropertyDescriptor PackageNamePds = new PropertyDescriptor(OW_PACKAGENAME_NM, cls);
      PropertyDescriptor[] pds = new PropertyDescriptor[]{DescriptionPds, OwnerPds, PackageNamePds};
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
 * Gives the same answers as RestPackage.isContained for the three names, so the metadata and the
 * bean agree.
 */
public boolean isContained(String pName) {
  if(pName.equals(OW_DESCRIPTION_NM))  {
    return false;
  }
  if(pName.equals(OW_OWNER_NM))  {
    return false;
  }
  if(pName.equals(OW_PACKAGENAME_NM))  {
    return false;
  }
return super.isContained(pName);
}

public boolean isSimple(String pName) {
  if(pName.equals(OW_DESCRIPTION_NM))  {
    return true;
  }
  if(pName.equals(OW_OWNER_NM))  {
    return true;
  }
  if(pName.equals(OW_PACKAGENAME_NM))  {
    return true;
  }
return super.isSimple(pName);
}

/**
 * Superclass types are registered first; each own attribute then maps to "java.lang.String".
 */
public void initTypes() {
super.initTypes();
attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, "java.lang.String"));
attribTypes.put(OW_OWNER_NM, new OWBaseBeanAttributeValuePair(OW_OWNER_NM, "java.lang.String"));
attribTypes.put(OW_PACKAGENAME_NM, new OWBaseBeanAttributeValuePair(OW_PACKAGENAME_NM, "java.lang.String"));
}

public String getElementType(String pName) {
  return super.getElementType(pName);
}
}
