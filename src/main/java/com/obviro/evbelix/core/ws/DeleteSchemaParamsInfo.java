/*
 * Supplies bean metadata for the DeleteSchemaParams event, whose two String properties are Name
 * and Version. getPropertyDescriptors resolves the event class from its name and builds one
 * java.beans descriptor per property from the matching getter and setter. initTypes records the
 * type name java.lang.String for each property. isContained and isSimple report both properties as
 * simple and not contained, and pass any other name to the parent.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class DeleteSchemaParamsInfo extends OWBaseBeanInfo {
  static final public String OW_NAME_NM = "Name";
  static final public String OW_VERSION_NM = "Version";

  /**
   * Overwritten on each getPropertyDescriptors call with the copy of the event class from
   * whichever loader succeeded.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors() {
    // No parent descriptors are merged in, so the result is exactly {Name, Version} in that order.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      cls = this.getClass().getClassLoader().
          loadClass(
              "com.obviro.evbelix.core.ws.DeleteSchemaParams");

      PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
      PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);

      PropertyDescriptor[] pds = {NamePds, VersionPds};

      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
          parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex) {

      try {
        // Fallback used when the first load or the java.beans introspection of getName/setName and
        // getVersion/setVersion throws. A second failure yields an empty array rather than an
        // exception.
        cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().
            loadClass(
                "com.obviro.evbelix.core.ws.DeleteSchemaParams");

        PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
        PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);

        PropertyDescriptor[] pds = {NamePds, VersionPds};

        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
            parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception ex2) {
        return new PropertyDescriptor[0];
      }
    }
  }

  public boolean isContained(String pName) {
    if (pName.equals(OW_NAME_NM))
      return false;
    if (pName.equals(OW_VERSION_NM))
      return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals(OW_NAME_NM))
      return true;
    if (pName.equals(OW_VERSION_NM))
      return true;
    return super.isSimple(pName);
  }

  public void initTypes() {
    // Inherited types are registered first, and these two entries are then added to the same
    // attribTypes table.
    super.initTypes();
    attribTypes.put(OW_NAME_NM,
                    new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
    attribTypes.put(OW_VERSION_NM,
                    new OWBaseBeanAttributeValuePair(OW_VERSION_NM, "java.lang.String"));
  }

  public String getElementType(String pAttrName) {
    return super.getElementType(pAttrName);
  }
}
