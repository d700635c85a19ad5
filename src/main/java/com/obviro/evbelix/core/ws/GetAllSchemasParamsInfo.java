/*
 * Describes the SchemaMappingsNP attribute of GetAllSchemasParams to the runtime. It reports the
 * attribute as a contained, non-simple OWBaseVector whose elements are SchemaMappingNP.
 * getPropertyDescriptors loads the params class through this class's loader and falls back to the
 * runtime's current class loader. It returns an empty array if both attempts throw.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllSchemasParamsInfo extends OWBaseBeanInfo {
  /**
   * Holds the class most recently loaded by getPropertyDescriptors; each call overwrites it.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
  public static final String OW_SCHEMAMAPPINGSNP_NM = "SchemaMappingsNP";

  public PropertyDescriptor[] getPropertyDescriptors() {
    // This local is always empty, so the result holds only the SchemaMappingsNP descriptor.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    try {
      cls =
          this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllSchemasParams");
      // Needs a getSchemaMappingsNP() getter and a matching setter on the loaded class; otherwise
      // IntrospectionException sends control to the fallback.
      PropertyDescriptor SchemaMappingsNPPds =
        new PropertyDescriptor(OW_SCHEMAMAPPINGSNP_NM, cls);
      PropertyDescriptor[] pds = { SchemaMappingsNPPds };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
          // Repeats the same steps with the class loader that the runtime reports as current.
          cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllSchemasParams");
          PropertyDescriptor SchemaMappingsNPPds =
            new PropertyDescriptor(OW_SCHEMAMAPPINGSNP_NM, cls);
          PropertyDescriptor[] pds = { SchemaMappingsNPPds };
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
    if (pName.equals(OW_SCHEMAMAPPINGSNP_NM))
      return true;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals(OW_SCHEMAMAPPINGSNP_NM))
      return false;
    return super.isSimple(pName);
  }

  public void initTypes() {
    super.initTypes();
    // The type is recorded as the vector class; getElementType supplies the element class
    // separately.
    attribTypes.put(OW_SCHEMAMAPPINGSNP_NM, new OWBaseBeanAttributeValuePair(OW_SCHEMAMAPPINGSNP_NM, "com.obviro.runtime.OWBaseVector"));
  }

  public String getElementType(String pName) {
    // Only SchemaMappingsNP has an element type here; other names go to the superclass.
    if (pName.equals(OW_SCHEMAMAPPINGSNP_NM))
      return "com.obviro.evbelix.core.ws.SchemaMappingNP";
    return super.getElementType(pName);
  }
  public GetAllSchemasParamsInfo() {}

}
