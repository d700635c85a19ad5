/*
 * Supplies bean metadata for PublishServiceEvent: property descriptors, the attribute types, the
 * ServiceDetails element class, and the contained and simple flags. Each method handles
 * BusinessKey and ServiceDetails and passes every other name to PublishToUDDIEventInfo.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class PublishServiceEventInfo extends PublishToUDDIEventInfo
{

  public static final String OW_BUSINESSKEY_NM = "BusinessKey";
  public static final String OW_SERVICEDETAILS_NM = "ServiceDetails";
  /**
   * Holds the event class most recently loaded by getPropertyDescriptors.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try
    {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.PublishServiceEvent");
      // Both descriptors need matching get and set methods on the event class. java.beans throws
      // IntrospectionException otherwise, which sends control to the retry below.
      PropertyDescriptor BusinessKeyPds = new PropertyDescriptor(OW_BUSINESSKEY_NM, this.cls);
      PropertyDescriptor ServiceDetailsPds = new PropertyDescriptor(OW_SERVICEDETAILS_NM, this.cls);
      PropertyDescriptor[] pds = { BusinessKeyPds, ServiceDetailsPds };
      // Parent entries come first, then BusinessKey and ServiceDetails, so four parent entries
      // give six, with the new ones at indexes 4 and 5.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }catch (Exception ex){
      // retry the whole lookup with the active class loader
      try{
        this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.PublishServiceEvent");
        PropertyDescriptor BusinessKeyPds = new PropertyDescriptor(OW_BUSINESSKEY_NM, this.cls);
        PropertyDescriptor ServiceDetailsPds = new PropertyDescriptor(OW_SERVICEDETAILS_NM, this.cls);
        PropertyDescriptor[] pds = { BusinessKeyPds, ServiceDetailsPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }catch (Exception ex2){
        // When both loaders fail, the result is empty and does not include the parent descriptors.
        return new PropertyDescriptor[0];
      }
    }
  }
  public boolean isContained(String pName) {
    if (pName.equals("BusinessKey")) {
      return false;
    }
    if (pName.equals("ServiceDetails")) {
      return false;
    }
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("BusinessKey")) {
      // BusinessKey is reported as simple and ServiceDetails as not, matching the event class's
      // own answers.
      return true;
    }
    if (pName.equals("ServiceDetails")) {
      return false;
    }
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();
    // BusinessKey is typed as String and ServiceDetails as the vector class; getElementType gives
    // the class of the vector's elements.
    this.attribTypes.put(OW_BUSINESSKEY_NM, new OWBaseBeanAttributeValuePair(OW_BUSINESSKEY_NM, "java.lang.String"));
    this.attribTypes.put(OW_SERVICEDETAILS_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEDETAILS_NM, "com.obviro.runtime.OWBaseVector"));
  }

  public String getElementType(String pName)
  {
    // Only ServiceDetails has an element type here; BusinessKey and all other names fall through
    // to the parent.
    if (pName.equals(OW_SERVICEDETAILS_NM))
      return "com.obviro.evbelix.uddi.NPServiceDetail";
    return super.getElementType(pName);
  }
}
