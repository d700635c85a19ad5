/*
 * Describes the event's three attributes to bean introspection and the runtime: JavaBeans property
 * descriptors, whether each attribute is simple or contained, and the Java type names that
 * initTypes registers. getPropertyDescriptors first tries the class loader that loaded this info
 * class. If that fails, it falls back to the runtime's current loader, and if both fail it returns
 * an empty array.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class FMBaseEventInfo extends OWBaseBeanInfo {
  public FMBaseEventInfo() {
  }


  /**
   * These must equal the names used by FMBaseEvent, because descriptors, type entries and lookups
   * all match on these strings.
   */
  public final static String OW_ERRORMSG_NM = "ErrorMsg";
  public final static String OW_EXCEPTION_NM = "Exception";
  public final static String OW_SUCCESS_NM = "Success";

  /**
   * Overwritten with the loaded event class on each getPropertyDescriptors call.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  /**
   * Each descriptor needs matching accessors on the event class: getErrorMsg/setErrorMsg,
   * getException/setException, and isSuccess/setSuccess. If any accessor is missing, the
   * IntrospectionException sends the code to the fallback loader, and then to the empty result.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Always empty, so the merged array keeps parent-first order but holds only the three own
    // descriptors: 0 + 3 gives length 3.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      cls = this.getClass().getClassLoader().loadClass(
          "com.obviro.evbelix.filemanagement.FMBaseEvent");
      PropertyDescriptor ErrorMsgPds = new PropertyDescriptor("ErrorMsg", cls);
      PropertyDescriptor ExceptionPds = new PropertyDescriptor("Exception", cls);
      PropertyDescriptor SuccessPds = new PropertyDescriptor("Success", cls);

      PropertyDescriptor[] pds = new PropertyDescriptor[] { ErrorMsgPds,
          ExceptionPds, SuccessPds };

      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
          + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    } catch (Exception e) {
      // Same construction, using the runtime's current class loader instead.
      try {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                  "com.obviro.evbelix.filemanagement.FMBaseEvent");
        PropertyDescriptor ErrorMsgPds = new PropertyDescriptor("ErrorMsg", cls);
        PropertyDescriptor ExceptionPds = new PropertyDescriptor("Exception", cls);
        PropertyDescriptor SuccessPds = new PropertyDescriptor("Success", cls);

        PropertyDescriptor[] pds = new PropertyDescriptor[] { ErrorMsgPds,
            ExceptionPds, SuccessPds };

        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
            + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

        return allpds;
      } catch (Exception e2) {
        return new PropertyDescriptor[0];
      }
    }
  }

  public boolean isContained(String pName) {
    if (pName.equals(OW_ERRORMSG_NM)) {
      return false;
    } else if (pName.equals(OW_EXCEPTION_NM)) {
      return false;
    } else if (pName.equals(OW_SUCCESS_NM)) {
      return false;
    } else { // check on super
      return super.isContained(pName);
    }
  }

  public boolean isSimple(String pName) {
    if (pName.equals(OW_ERRORMSG_NM)) {
      return true;
    } else if (pName.equals(OW_EXCEPTION_NM)) {
      return true;
    } else if (pName.equals(OW_SUCCESS_NM)) {
      return true;
    } else { // check on super
      return super.isSimple(pName);
    }
  }

  /**
   * The superclass types are registered first, then the three own names are added. Success is
   * recorded as the boxed java.lang.Boolean.
   */
  public void initTypes() {
    super.initTypes();
    attribTypes.put(OW_ERRORMSG_NM,
        new OWBaseBeanAttributeValuePair(OW_ERRORMSG_NM, "java.lang.String"));
    attribTypes.put(OW_EXCEPTION_NM,
        new OWBaseBeanAttributeValuePair(OW_EXCEPTION_NM, "java.lang.Exception"));
    attribTypes.put(OW_SUCCESS_NM, new OWBaseBeanAttributeValuePair(
        OW_SUCCESS_NM, "java.lang.Boolean"));
  }

  public String getElementType(String pName) {
    return super.getElementType(pName);
  }
}
