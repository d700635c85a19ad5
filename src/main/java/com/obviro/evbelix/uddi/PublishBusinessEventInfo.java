/*
 * Supplies bean metadata for PublishBusinessEvent: property descriptors, the BusinessDetails
 * attribute type, its element class, and the contained and simple flags. Each method handles
 * BusinessDetails and passes every other name to PublishToUDDIEventInfo.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class PublishBusinessEventInfo extends PublishToUDDIEventInfo
{

  public static final String OW_BUSINESSDETAILS_NM = "BusinessDetails";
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
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.PublishBusinessEvent");
      // java.beans looks up getBusinessDetails and setBusinessDetails on the event class here and
      // throws IntrospectionException if they are missing, which sends control to the retry.
      PropertyDescriptor BusinessDetailsPds = new PropertyDescriptor(OW_BUSINESSDETAILS_NM, this.cls);
      PropertyDescriptor[] pds = { BusinessDetailsPds };
      // Parent descriptors come first and BusinessDetails last, so five parent entries give an
      // array of six with BusinessDetails at index 5.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }catch (Exception ex){
      // retry the whole lookup with the active class loader
      try{
        this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.PublishBusinessEvent");
        PropertyDescriptor BusinessDetailsPds = new PropertyDescriptor(OW_BUSINESSDETAILS_NM, this.cls);
        PropertyDescriptor[] pds = { BusinessDetailsPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }catch (Exception ex2){
        // When both loaders fail, the result is empty and does not include the parent descriptors
        // either.
        return new PropertyDescriptor[0];
      }
    }
  }
  public boolean isContained(String pName) {
    if (pName.equals("BusinessDetails")) {
      return false;
    }
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("BusinessDetails")) {
      return false;
    }
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();
    // The attribute is typed as the vector class; getElementType reports its element class
    // separately.
    this.attribTypes.put(OW_BUSINESSDETAILS_NM, new OWBaseBeanAttributeValuePair(OW_BUSINESSDETAILS_NM, "com.obviro.runtime.OWBaseVector"));
  }

  public String getElementType(String pName)
  {
    if (pName.equals(OW_BUSINESSDETAILS_NM))
      return "com.obviro.evbelix.uddi.NPBusinessDetail";
    return super.getElementType(pName);
  }
}
