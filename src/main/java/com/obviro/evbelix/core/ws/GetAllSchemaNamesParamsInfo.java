/*
 * Describes the Names attribute of GetAllSchemaNamesParams to the runtime: a bean property
 * descriptor, a simple non-contained flag and a java.lang.String type entry.
 * getPropertyDescriptors first loads the params class through this class's own loader. If loading
 * or building the descriptor throws, it retries with the runtime's current class loader, and it
 * returns an empty array if both attempts fail.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllSchemaNamesParamsInfo extends OWBaseBeanInfo {
  /**
   * Holds the class most recently loaded by getPropertyDescriptors; each call overwrites it.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
  public static final String OW_NAMES_NM = "Names";

  public PropertyDescriptor[] getPropertyDescriptors() {
    // This local is always empty, so the result holds only the Names descriptor.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    try {
      cls =
          this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllSchemaNamesParams");
      // The JavaBeans constructor needs a getNames and a setNames method on the loaded class and
      // throws IntrospectionException otherwise, which sends control to the fallback.
      PropertyDescriptor NamesPds = new PropertyDescriptor(OW_NAMES_NM, cls);
      PropertyDescriptor[] pds = { NamesPds };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
          // Repeats the same steps with the class loader that the runtime reports as current.
          cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllSchemaNamesParams");
          PropertyDescriptor NamesPds = new PropertyDescriptor(OW_NAMES_NM, cls);
          PropertyDescriptor[] pds = { NamesPds };
          PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
          System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
          System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
          return allpds;
    } catch (Exception e) {
        // Returns an empty array, not null, when neither loader works.
        return new PropertyDescriptor[0];
      }
    }
  }

  public boolean isContained(String pName) {
    if (pName.equals(OW_NAMES_NM))
      return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals(OW_NAMES_NM))
      return true;
    return super.isSimple(pName);
  }

  /**
   * Adds the Names type after the superclass entries have been registered.
   */
  public void initTypes() {
    super.initTypes();
    attribTypes.put(OW_NAMES_NM, new OWBaseBeanAttributeValuePair(OW_NAMES_NM, "java.lang.String"));
  }

  /**
   * Names has no element type, so every name is passed to the superclass.
   */
  public String getElementType(String pName) {
    return super.getElementType(pName);
  }

  public GetAllSchemaNamesParamsInfo() {}

}
