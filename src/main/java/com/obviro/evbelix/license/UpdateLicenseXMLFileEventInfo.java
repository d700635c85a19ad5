/*
 * Supplies java.beans and OW type metadata for the LicenseXML attribute of
 * UpdateLicenseXMLFileEvent, which creates and caches an instance of this class by name.
 * getPropertyDescriptors loads the event class through this class's loader, or failing that the
 * active loader, and builds one descriptor. isContained, isSimple and initTypes mark LicenseXML as
 * simple, not contained, and of type java.lang.String, leaving every other name to OWBaseBeanInfo.
 */
package com.obviro.evbelix.license;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class UpdateLicenseXMLFileEventInfo extends OWBaseBeanInfo {
  /**
   * This string defines the property LicenseXML; the licensexml property is
   * simple.
   */
  public static final String OW_LICENSEXML_NM = "LicenseXML";

  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  /**
   * Returns my attributes together with my parent's.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Always empty, so the result holds only the LicenseXML descriptor.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      // Construction throws if the event class lacks getLicenseXML or setLicenseXML, or if the
      // class is missing from this loader. Either failure moves on to the active class loader.
      cls = getClass().getClassLoader().loadClass(
              "com.obviro.evbelix.license.UpdateLicenseXMLFileEvent");
      PropertyDescriptor LicenseXMLPds = new PropertyDescriptor(
              OW_LICENSEXML_NM, cls);
      PropertyDescriptor[] pds = new PropertyDescriptor[] { LicenseXMLPds };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
              + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                "com.obviro.evbelix.license.UpdateLicenseXMLFileEvent");
        PropertyDescriptor LicenseXMLPds = new PropertyDescriptor(
                OW_LICENSEXML_NM, cls);
        PropertyDescriptor[] pds = new PropertyDescriptor[] { LicenseXMLPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
                + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception ex1) {
        // Both loaders failed, so an empty array is returned instead of an exception.
        return new PropertyDescriptor[0];
      }
    }
  }

  /**
   * Returns whether the specified attribute is a contained attribute
   */
  public boolean isContained(String pName) {
    // LicenseXML answers false here and true in isSimple; every other name is left to
    // OWBaseBeanInfo.
    if (pName.equals(OW_LICENSEXML_NM))
      return false;
    return super.isContained(pName);
  }

  /**
   * Returns whether the specified attribute is a simple attribute
   */
  public boolean isSimple(String pName) {
    if (pName.equals(OW_LICENSEXML_NM))
      return true;
    return super.isSimple(pName);
  }

  /**
   * Fills in attribute data types
   */
  public void initTypes() {
    super.initTypes();
    // Runs after super.initTypes, so this entry is added to the parent's types.
    attribTypes.put(OW_LICENSEXML_NM, new OWBaseBeanAttributeValuePair(
            OW_LICENSEXML_NM, "java.lang.String"));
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

}
