/*
 * Describes the LicenseFile and LicenseUpdateDate properties of
 * com.obviro.evbelix.license.LicenseXML to the OW runtime. getPropertyDescriptors builds
 * java.beans descriptors by loading that class by name. isContained, isSimple and initTypes mark
 * both attributes as simple, not contained, and give the Java type each holds. Every other name is
 * passed to OWBeanInfo, and the cls field is overwritten on every descriptor call.
 */
package com.obviro.evbelix.license;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class LicenseXMLInfo extends OWBeanInfo {
  /**
   * This string defines the property LicenseFile; the licensefile property is
   * simple.
   */
  public static final String OW_LICENSEFILE_NM = "LicenseFile";

  /**
   * This string defines the property LicenseUpdateDate; the licenseupdatedate
   * property is simple.
   */
  public static final String OW_LICENSEUPDATEDATE_NM = "LicenseUpdateDate";

  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;

  /**
   * Returns my attributes together with my parent's.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Stays empty, so the combined array holds only this class's two descriptors, LicenseFile
    // first, after zero parent entries.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      // Each PropertyDescriptor constructor looks for a getter and setter of that name on the
      // loaded class and throws if either is absent. That failure, or a class missing from this
      // loader, falls through to the active class loader below.
      cls = getClass().getClassLoader().loadClass(
              "com.obviro.evbelix.license.LicenseXML");
      PropertyDescriptor LicenseFilePds = new PropertyDescriptor(
              OW_LICENSEFILE_NM, cls);
      PropertyDescriptor LicenseUpdateDatePds = new PropertyDescriptor(
              OW_LICENSEUPDATEDATE_NM, cls);
      PropertyDescriptor[] pds = new PropertyDescriptor[] {
              LicenseFilePds, LicenseUpdateDatePds};
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
              + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                "com.obviro.evbelix.license.LicenseXML");
        PropertyDescriptor LicenseFilePds = new PropertyDescriptor(
                OW_LICENSEFILE_NM, cls);
        PropertyDescriptor LicenseUpdateDatePds = new PropertyDescriptor(
                OW_LICENSEUPDATEDATE_NM, cls);
        PropertyDescriptor[] pds = new PropertyDescriptor[] {
                LicenseFilePds, LicenseUpdateDatePds};
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
                + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception ex1) {
        // Both loaders failed, so callers get an empty array instead of an exception.
        return new PropertyDescriptor[0];
      }
    }
  }

  /**
   * Returns whether the specified attribute is a contained attribute
   */
  public boolean isContained(String pName) {
    // Both attributes answer false here and true in isSimple; any other name is decided by
    // OWBeanInfo.
    if (pName.equals(OW_LICENSEFILE_NM))
      return false;
    if (pName.equals(OW_LICENSEUPDATEDATE_NM))
      return false;
    return super.isContained(pName);
  }

  /**
   * Returns whether the specified attribute is a simple attribute
   */
  public boolean isSimple(String pName) {
    if (pName.equals(OW_LICENSEFILE_NM))
      return true;
    if (pName.equals(OW_LICENSEUPDATEDATE_NM))
      return true;
    return super.isSimple(pName);
  }

  /**
   * Fills in attribute data types
   */
  public void initTypes() {
    super.initTypes();
    // super.initTypes runs first, so these two entries are added to the parent's attribTypes and
    // take the place of any parent entry under the same name.
    attribTypes.put(OW_LICENSEFILE_NM, new OWBaseBeanAttributeValuePair(
            OW_LICENSEFILE_NM, "java.io.Serializable"));
    attribTypes.put(OW_LICENSEUPDATEDATE_NM, new OWBaseBeanAttributeValuePair(
            OW_LICENSEUPDATEDATE_NM, "java.util.Date", false));
  }

  /**
   * Returns the bean or array element type of the specified attribute.
   * 
   * @param pName
   *            The attribute name.
   */
  public String getElementType(String pName) {
    return super.getElementType(pName);
  }

  /**
   * Retrieves encrypted attributes from every level.
   * 
   * @return a Set of encrypted attributes.
   */
  public Set getEncryptedAttribs() {
    HashSet _attribs = null;
    // The new set is filled only with the parent's encrypted names, so none of this class's
    // attributes are marked encrypted.
    _attribs = new java.util.HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    return _attribs;
  }

}
