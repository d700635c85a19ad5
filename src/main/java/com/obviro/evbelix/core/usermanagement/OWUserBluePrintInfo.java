/*
 * Bean metadata for OWUserBluePrint. It supplies JavaBeans property descriptors for FirstName,
 * LastName and UserId, records their attribute type as java.lang.String, and gives the same
 * contained and simple answers as the bean. getPropertyDescriptors loads the bean class by name
 * through this class's own loader, and if that fails, through the currently active loader. If both
 * fail, it returns an empty array instead of throwing.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWUserBluePrintInfo extends OWBaseBeanInfo
{
  public static final String OW_FIRSTNAME_NM = "FirstName";
  public static final String OW_LASTNAME_NM = "LastName";
  public static final String OW_USERID_NM = "UserId";
  /**
   * Set by getPropertyDescriptors to the last bean class it loaded.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors() {
    PropertyDescriptor[] pds;
    // Always empty here, so the copies below give exactly three descriptors, in the order
    // FirstName, LastName, UserId.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUserBluePrint");

      // The PropertyDescriptor constructor looks up the getter and setter for the name on the
      // class and throws IntrospectionException if they are missing, which also sends control to
      // the fallback.
      PropertyDescriptor FirstNamePds = new PropertyDescriptor("FirstName", this.cls);

      PropertyDescriptor LastNamePds = new PropertyDescriptor("LastName", this.cls);

      PropertyDescriptor UserIdPds = new PropertyDescriptor("UserId", this.cls);

      pds = new PropertyDescriptor[] { FirstNamePds, LastNamePds, UserIdPds };

      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    }
    catch (Exception ex) {
      try {
        // Retries the same steps with the class loader reported by OWActiveClassLoaders.
        this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUserBluePrint");

        PropertyDescriptor FirstNamePds = new PropertyDescriptor("FirstName", this.cls);

        PropertyDescriptor LastNamePds = new PropertyDescriptor("LastName", this.cls);

        PropertyDescriptor UserIdPds = new PropertyDescriptor("UserId", this.cls);

        pds = new PropertyDescriptor[] { FirstNamePds, LastNamePds, UserIdPds };

        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

        return allpds; } catch (Exception ex2) {
      }
    }
    // Reached only when both attempts throw; callers then get no properties rather than an
    // exception.
    return new PropertyDescriptor[0];
  }

  public boolean isContained(String pName)
  {
    if (pName.equals("FirstName"))
      return false;
    if (pName.equals("LastName"))
      return false;
    if (pName.equals("UserId")) {
      return false;
    }
    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals("FirstName"))
      return true;
    if (pName.equals("LastName"))
      return true;
    if (pName.equals("UserId")) {
      return true;
    }
    return super.isSimple(pName);
  }

  public void initTypes() {
    // The parent's types are registered first, and the three String entries are added after them.
    super.initTypes();
    this.attribTypes.put("FirstName", new OWBaseBeanAttributeValuePair("FirstName", "java.lang.String"));
    this.attribTypes.put("LastName", new OWBaseBeanAttributeValuePair("LastName", "java.lang.String"));
    this.attribTypes.put("UserId", new OWBaseBeanAttributeValuePair("UserId", "java.lang.String"));
  }

  public String getElementType(String pName) {
    return super.getElementType(pName);
  }
}
