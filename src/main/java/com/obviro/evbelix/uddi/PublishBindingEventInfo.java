/*
 * Describes PublishBindingEvent to the bean framework. It adds descriptors for its four attributes
 * after the parent's descriptors, records their type names, and answers contained, simple and
 * element-type queries the same way the event does. The event class is loaded through this class's
 * loader first, then through the active class loader. If both attempts fail, an empty descriptor
 * array is returned.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class PublishBindingEventInfo extends PublishToUDDIEventInfo {

public final static String OW_BUSINESSKEY_NM = "BusinessKey";
public final static String OW_SERVICEKEY_NM = "ServiceKey";
public final static String OW_TMODELKEY_NM = "TModelKey";
public final static String OW_BINDINGDETAILS_NM = "BindingDetails";

/**
 * Holds the most recently loaded event class and is overwritten on each getPropertyDescriptors
 * call.
 */
private Class cls = null;
private Class[] pts = null;
private ParameterDescriptor[] pmd = null;
private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors() {
    // Fetched once, before the try, so both paths reuse it. The parent's descriptors come first:
    // with 5 parent descriptors the result has 9, and the own four sit at indexes 5 to 8.
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    
    try {

        cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.PublishBindingEvent");
      // The two-argument java.beans constructor looks up getBusinessKey and setBusinessKey on the
      // event class and throws IntrospectionException if they are absent, which moves control to
      // the fallback.
      PropertyDescriptor BusinessKeyPds = new PropertyDescriptor(this.OW_BUSINESSKEY_NM, cls);
      PropertyDescriptor ServiceKeyPds = new PropertyDescriptor(this.OW_SERVICEKEY_NM, cls);
      PropertyDescriptor TModelKeyPds = new PropertyDescriptor(this.OW_TMODELKEY_NM, cls);
      PropertyDescriptor BindingDetailsPds = new PropertyDescriptor(this.OW_BINDINGDETAILS_NM, cls);

      PropertyDescriptor pds[] = new PropertyDescriptor[] {BusinessKeyPds, ServiceKeyPds, TModelKeyPds, BindingDetailsPds};

      PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length+parentpds.length];

      System.arraycopy(parentpds,0,allpds, 0, parentpds.length);
      System.arraycopy(pds,0,allpds, parentpds.length, pds.length);

      return allpds;

    }
    catch(Exception ex) {
    try {
        // The same build, retried with the class loaded through the currently active class loader.
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.PublishBindingEvent");
      PropertyDescriptor BusinessKeyPds = new PropertyDescriptor(this.OW_BUSINESSKEY_NM, cls);
      PropertyDescriptor ServiceKeyPds = new PropertyDescriptor(this.OW_SERVICEKEY_NM, cls);
      PropertyDescriptor TModelKeyPds = new PropertyDescriptor(this.OW_TMODELKEY_NM, cls);
      PropertyDescriptor BindingDetailsPds = new PropertyDescriptor(this.OW_BINDINGDETAILS_NM, cls);

      PropertyDescriptor pds[] = new PropertyDescriptor[] {BusinessKeyPds, ServiceKeyPds, TModelKeyPds, BindingDetailsPds};

      PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length+parentpds.length];

      System.arraycopy(parentpds,0,allpds, 0, parentpds.length);
      System.arraycopy(pds,0,allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch(Exception ex2) {
      // Returning an empty array here also drops the parent's descriptors.
      return new PropertyDescriptor[0];      
      }
    }
  }
  /**
   * Mirrors the event's isContained: none of the four own attributes is contained.
   */
  public boolean isContained(String pName) {
    if(pName.equals(OW_BUSINESSKEY_NM)) {
      return false;
    }
    if(pName.equals(OW_SERVICEKEY_NM)) {
      return false;
    }
    if(pName.equals(OW_TMODELKEY_NM)) {
      return false;
    }
    if(pName.equals(OW_BINDINGDETAILS_NM)) {
      return false;
    }
    return super.isContained(pName);
  }
  /**
   * Mirrors the event's isSimple: the keys are simple and the vector is not.
   */
  public boolean isSimple(String pName) {
    if(pName.equals(OW_BUSINESSKEY_NM)) {
      return true;
    }
    if(pName.equals(OW_SERVICEKEY_NM)) {
      return true;
    }
    if(pName.equals(OW_TMODELKEY_NM)) {
      return true;
    }
    if(pName.equals(OW_BINDINGDETAILS_NM)) {
      return false;
    }
    return super.isSimple(pName);
  }
  /**
   * Parent types are registered first. BindingDetails is recorded as OWBaseVector, and its element
   * type comes from getElementType.
   */
  public void initTypes() {
    super.initTypes();
    this.attribTypes.put(OW_BUSINESSKEY_NM, new OWBaseBeanAttributeValuePair(OW_BUSINESSKEY_NM, "java.lang.String"));
    this.attribTypes.put(OW_SERVICEKEY_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEKEY_NM, "java.lang.String"));
    this.attribTypes.put(OW_TMODELKEY_NM, new OWBaseBeanAttributeValuePair(OW_TMODELKEY_NM, "java.lang.String"));
    this.attribTypes.put(OW_BINDINGDETAILS_NM, new OWBaseBeanAttributeValuePair(OW_BINDINGDETAILS_NM, "com.obviro.runtime.OWBaseVector"));
  }
  /**
   * Matches the element class of the vector that the event's constructor creates.
   */
  public java.lang.String getElementType(String pName) {
    if(pName.equals(OW_BINDINGDETAILS_NM)) {
      return "com.obviro.evbelix.uddi.NPBindingDetail";
    }
    return super.getElementType(pName);
  }
}
