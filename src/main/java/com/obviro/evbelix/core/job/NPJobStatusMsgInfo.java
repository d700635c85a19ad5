/*
 * Describes the bean properties of NPJobStatusMsg for the runtime's bean-info machinery: ten
 * properties, each with a name, a Java type and fixed flags (simple, not contained).
 * getPropertyDescriptors builds java.beans descriptors against the class loaded by name. initTypes
 * records each property's type name in the inherited attribTypes map. isContained and isSimple
 * answer for these ten names before deferring to the parent class. The names appear as string
 * literals in every method, so a rename has to touch each of them as well as the constants.
 */
package com.obviro.evbelix.core.job;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class NPJobStatusMsgInfo extends OWBaseBeanInfo
{
  public static final String OW_DETAILS_NM = "Details";
  public static final String OW_JOBDESCRIPTION_NM = "JobDescription";
  public static final String OW_LOGCATEGORY_NM = "LogCategory";
  public static final String OW_MSGCATEGORY_NM = "MsgCategory";
  public static final String OW_MSGNUM_NM = "MsgNum";
  public static final String OW_MSGPARAMS_NM = "MsgParams";
  public static final String OW_MSGTEXT_NM = "MsgText";
  public static final String OW_TIME_NM = "Time";
  public static final String OW_TYPE_NM = "Type";
  public static final String OW_USERID_NM = "UserID";
  /**
   * Set by each getPropertyDescriptors call to the class the descriptors were built against, from
   * whichever class loader was tried last.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  /**
   * PropertyDescriptor(String, Class) throws IntrospectionException unless NPJobStatusMsg has a
   * matching getter and setter. So one bad property sends the whole build to the retry path, and a
   * second failure yields an empty array rather than a partial one. The class is loaded again on
   * every call, with nothing cached.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // The parent part is always empty, so the merge below just copies ten descriptors: the length
    // is 10 + 0 = 10, the first arraycopy moves nothing and the second starts at offset 0.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    PropertyDescriptor[] pds = null;
    PropertyDescriptor[] allpds = null;
    try
    {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.NPJobStatusMsg");

      PropertyDescriptor DetailsPds = new PropertyDescriptor("Details", this.cls);

      PropertyDescriptor JobDescriptionPds = new PropertyDescriptor("JobDescription", this.cls);

      PropertyDescriptor LogCategoryPds = new PropertyDescriptor("LogCategory", this.cls);

      PropertyDescriptor MsgCategoryPds = new PropertyDescriptor("MsgCategory", this.cls);

      PropertyDescriptor MsgNumPds = new PropertyDescriptor("MsgNum", this.cls);

      PropertyDescriptor MsgParamsPds = new PropertyDescriptor("MsgParams", this.cls);

      PropertyDescriptor MsgTextPds = new PropertyDescriptor("MsgText", this.cls);

      PropertyDescriptor TimePds = new PropertyDescriptor("Time", this.cls);

      PropertyDescriptor TypePds = new PropertyDescriptor("Type", this.cls);

      PropertyDescriptor UserIDPds = new PropertyDescriptor("UserID", this.cls);

      // This order is the order callers see, with Details first and UserID last.
      pds = new PropertyDescriptor[] { DetailsPds, JobDescriptionPds, LogCategoryPds, MsgCategoryPds, MsgNumPds, MsgParamsPds, MsgTextPds, TimePds, TypePds, UserIDPds };

      allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);

      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    } catch (Exception ex) {
      // Retry with the currently active class loader
      try { this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.job.NPJobStatusMsg");

        PropertyDescriptor DetailsPds = new PropertyDescriptor("Details", this.cls);

        PropertyDescriptor JobDescriptionPds = new PropertyDescriptor("JobDescription", this.cls);

        PropertyDescriptor LogCategoryPds = new PropertyDescriptor("LogCategory", this.cls);

        PropertyDescriptor MsgCategoryPds = new PropertyDescriptor("MsgCategory", this.cls);

        PropertyDescriptor MsgNumPds = new PropertyDescriptor("MsgNum", this.cls);

        PropertyDescriptor MsgParamsPds = new PropertyDescriptor("MsgParams", this.cls);

        PropertyDescriptor MsgTextPds = new PropertyDescriptor("MsgText", this.cls);

        PropertyDescriptor TimePds = new PropertyDescriptor("Time", this.cls);

        PropertyDescriptor TypePds = new PropertyDescriptor("Type", this.cls);

        PropertyDescriptor UserIDPds = new PropertyDescriptor("UserID", this.cls);

        pds = new PropertyDescriptor[] { DetailsPds, JobDescriptionPds, LogCategoryPds, MsgCategoryPds, MsgNumPds, MsgParamsPds, MsgTextPds, TimePds, TypePds, UserIDPds };

        allpds = new PropertyDescriptor[pds.length + parentpds.length];

        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);

        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

        // Any failure in this second attempt is swallowed, leaving only the fallback return below.
        return allpds; } catch (Exception ex2) {
      }
    }
    // Reached only when both class loaders failed, either to load the class or to build a
    // descriptor; callers then see no properties at all.
    return new PropertyDescriptor[0];
  }

  /**
   * All ten properties answer false here, and any other name is decided by OWBaseBeanInfo. A null
   * pName throws NullPointerException at the first equals call.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals("Details")) {
      return false;
    }if (pName.equals("JobDescription")) {
      return false;
    }if (pName.equals("LogCategory")) {
      return false;
    }if (pName.equals("MsgCategory")) {
      return false;
    }if (pName.equals("MsgNum")) {
      return false;
    }if (pName.equals("MsgParams")) {
      return false;
    }if (pName.equals("MsgText")) {
      return false;
    }if (pName.equals("Time")) {
      return false;
    }if (pName.equals("Type")) {
      return false;
    }if (pName.equals("UserID")) {
      return false;
    }

    return super.isContained(pName);
  }

  /**
   * The same ten names are reported as simple; a null name throws NullPointerException here too.
   */
  public boolean isSimple(String pName) {
    if (pName.equals("Details")) {
      return true;
    }if (pName.equals("JobDescription")) {
      return true;
    }if (pName.equals("LogCategory")) {
      return true;
    }if (pName.equals("MsgCategory")) {
      return true;
    }if (pName.equals("MsgNum")) {
      return true;
    }if (pName.equals("MsgParams")) {
      return true;
    }if (pName.equals("MsgText")) {
      return true;
    }if (pName.equals("Time")) {
      return true;
    }if (pName.equals("Type")) {
      return true;
    }if (pName.equals("UserID")) {
      return true;
    }

    return super.isSimple(pName);
  }

  public void initTypes() {
    // The parent's types go in first, so a parent entry under one of these keys would be replaced
    // by the put calls below.
    super.initTypes();
    this.attribTypes.put("Details", new OWBaseBeanAttributeValuePair("Details", "java.lang.String"));

    this.attribTypes.put("JobDescription", new OWBaseBeanAttributeValuePair("JobDescription", "java.lang.String"));

    this.attribTypes.put("LogCategory", new OWBaseBeanAttributeValuePair("LogCategory", "java.lang.String"));

    this.attribTypes.put("MsgCategory", new OWBaseBeanAttributeValuePair("MsgCategory", "java.lang.String"));

    // MsgNum and Type are the two Integer properties and Time is the only Date; the other seven
    // are String.
    this.attribTypes.put("MsgNum", new OWBaseBeanAttributeValuePair("MsgNum", "java.lang.Integer"));

    this.attribTypes.put("MsgParams", new OWBaseBeanAttributeValuePair("MsgParams", "java.lang.String"));

    this.attribTypes.put("MsgText", new OWBaseBeanAttributeValuePair("MsgText", "java.lang.String"));

    this.attribTypes.put("Time", new OWBaseBeanAttributeValuePair("Time", "java.util.Date"));

    this.attribTypes.put("Type", new OWBaseBeanAttributeValuePair("Type", "java.lang.Integer"));

    this.attribTypes.put("UserID", new OWBaseBeanAttributeValuePair("UserID", "java.lang.String"));
  }

  /**
   * Adds nothing: element types come wholly from the parent class.
   */
  public String getElementType(String name)
  {
    return super.getElementType(name);
  }
}
