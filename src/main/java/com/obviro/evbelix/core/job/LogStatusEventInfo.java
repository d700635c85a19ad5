/*
 * Describes the bean metadata for LogStatusEvent to the runtime. It supplies a java.beans property
 * descriptor for each of the nine attributes, the Java type name of each, and the same simple and
 * contained flags that the event reports. getPropertyDescriptors loads the event class by name,
 * first through this class's loader and then through the active extension loader. If both fail, it
 * returns an empty array instead of throwing.
 */
package com.obviro.evbelix.core.job;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class LogStatusEventInfo extends OWBaseBeanInfo {

    public static final java.lang.String OW_LOGCATEGORY_NM = "LogCategory";
    public static final java.lang.String OW_MSGCATEGORY_NM = "MsgCategory";
    public static final java.lang.String OW_MSGNUM_NM = "MsgNum";
    public static final java.lang.String OW_MSGPARAMS_NM = "MsgParams";
    public static final java.lang.String OW_MSGTEXT_NM = "MsgText";
    public static final java.lang.String OW_PARAMETERS_NM = "Parameters";
    public static final java.lang.String OW_TIME_NM = "Time";
    public static final java.lang.String OW_TYPE_NM = "Type";
    public static final java.lang.String OW_USERID_NM = "UserID";

    /**
     * Set again on each getPropertyDescriptors call to the class that was just loaded.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    private PropertyDescriptor[] ppd = null;

    public LogStatusEventInfo() {
      super();
    }

    /**
     * The java.beans PropertyDescriptor(name, class) constructor needs a matching getter (getX or
     * isX) and setX on the event class, and throws otherwise. If an accessor in LogStatusEvent is
     * renamed, both attempts fail and an empty array comes back.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Always empty here, so the merged result holds just the nine descriptors, in the order
        // listed below.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[] {};
        try  {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.LogStatusEvent");
            PropertyDescriptor LogCategoryPds = new PropertyDescriptor(OW_LOGCATEGORY_NM,
                cls);
            PropertyDescriptor MsgCategoryPds = new PropertyDescriptor(OW_MSGCATEGORY_NM,
                cls);
            PropertyDescriptor MsgNumPds = new PropertyDescriptor(OW_MSGNUM_NM,
                cls);
            PropertyDescriptor MsgParamsPds = new PropertyDescriptor(OW_MSGPARAMS_NM,
                cls);
            PropertyDescriptor MsgTextPds = new PropertyDescriptor(OW_MSGTEXT_NM,
                cls);
            PropertyDescriptor ParametersPds = new PropertyDescriptor(OW_PARAMETERS_NM,
                cls);
            PropertyDescriptor TimePds = new PropertyDescriptor(OW_TIME_NM,
                cls);
            PropertyDescriptor TypePds = new PropertyDescriptor(OW_TYPE_NM,
                cls);
            PropertyDescriptor UserIDPds = new PropertyDescriptor(OW_USERID_NM,
                cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[] {
                LogCategoryPds,
                MsgCategoryPds,
                MsgNumPds,
                MsgParamsPds,
                MsgTextPds,
                ParametersPds,
                TimePds,
                TypePds,
                UserIDPds};
            // Parent descriptors go first and this class's descriptors after them. With nine
            // descriptors and no parent ones, the result has length 9.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
          } catch (Exception ex) {
              try {
                  // This second attempt repeats the same steps, but loads the class through the
                  // loader that OWActiveClassLoaders reports as current.
                  cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().
                      loadClass(
                          "com.obviro.evbelix.core.job.LogStatusEvent");
                  PropertyDescriptor LogCategoryPds = new PropertyDescriptor(OW_LOGCATEGORY_NM,
                      cls);
                  PropertyDescriptor MsgCategoryPds = new PropertyDescriptor(OW_MSGCATEGORY_NM,
                      cls);
                  PropertyDescriptor MsgNumPds = new PropertyDescriptor(OW_MSGNUM_NM,
                      cls);
                  PropertyDescriptor MsgParamsPds = new PropertyDescriptor(OW_MSGPARAMS_NM,
                      cls);
                  PropertyDescriptor MsgTextPds = new PropertyDescriptor(OW_MSGTEXT_NM,
                      cls);
                  PropertyDescriptor ParametersPds = new PropertyDescriptor(OW_PARAMETERS_NM,
                      cls);
                  PropertyDescriptor TimePds = new PropertyDescriptor(OW_TIME_NM,
                      cls);
                  PropertyDescriptor TypePds = new PropertyDescriptor(OW_TYPE_NM,
                      cls);
                  PropertyDescriptor UserIDPds = new PropertyDescriptor(OW_USERID_NM,
                      cls);
                  PropertyDescriptor[] pds = new PropertyDescriptor[] {
                      LogCategoryPds,
                      MsgCategoryPds,
                      MsgNumPds,
                      MsgParamsPds,
                      MsgTextPds,
                      ParametersPds,
                      TimePds,
                      TypePds,
                      UserIDPds };
                  PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
                      parentpds.length];
                  System.arraycopy(parentpds, 0, allpds, 0,
                                   parentpds.length);
                  System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                  return allpds;
              } catch (Exception ex0) {
                  // A failure on both loaders yields no properties instead of an exception.
                  return new PropertyDescriptor[] {};
              }
           }
    }


    /**
     * Mirrors LogStatusEvent.isContained: none of the nine attributes is contained, and other
     * names go to the superclass.
     */
    public boolean isContained(java.lang.String pName) {
        if (pName.equals(OW_LOGCATEGORY_NM)) return false;
        if (pName.equals(OW_MSGCATEGORY_NM)) return false;
        if (pName.equals(OW_MSGNUM_NM)) return false;
        if (pName.equals(OW_MSGPARAMS_NM)) return false;
        if (pName.equals(OW_MSGTEXT_NM)) return false;
        if (pName.equals(OW_PARAMETERS_NM)) return false;
        if (pName.equals(OW_TIME_NM)) return false;
        if (pName.equals(OW_TYPE_NM)) return false;
        if (pName.equals(OW_USERID_NM)) return false;

        return super.isContained(pName);
    }

    /**
     * Mirrors LogStatusEvent.isSimple. If the two answers disagree for any name, the event and its
     * metadata describe that attribute differently.
     */
    public boolean isSimple(java.lang.String pName) {
        if (pName.equals(OW_LOGCATEGORY_NM)) return true;
        if (pName.equals(OW_MSGCATEGORY_NM)) return true;
        if (pName.equals(OW_MSGNUM_NM)) return true;
        if (pName.equals(OW_MSGPARAMS_NM)) return true;
        if (pName.equals(OW_MSGTEXT_NM)) return true;
        if (pName.equals(OW_PARAMETERS_NM)) return true;
        if (pName.equals(OW_TIME_NM)) return true;
        if (pName.equals(OW_TYPE_NM)) return true;
        if (pName.equals(OW_USERID_NM)) return true;

        return super.isSimple(pName);
    }

    /**
     * Records each attribute's Java type name after the inherited types. MsgNum and Type are
     * declared as java.lang.Integer, although the event stores them as OWInteger and exposes them
     * as int.
     */
    public void initTypes() {
        super.initTypes();

        attribTypes.put(OW_LOGCATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_LOGCATEGORY_NM, "java.lang.String"));
        attribTypes.put(OW_MSGCATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_MSGCATEGORY_NM, "java.lang.String"));
        attribTypes.put(OW_MSGNUM_NM, new OWBaseBeanAttributeValuePair(OW_MSGNUM_NM, "java.lang.Integer"));
        attribTypes.put(OW_MSGPARAMS_NM, new OWBaseBeanAttributeValuePair(OW_MSGPARAMS_NM, "java.lang.String"));
        attribTypes.put(OW_MSGTEXT_NM, new OWBaseBeanAttributeValuePair(OW_MSGTEXT_NM, "java.lang.String"));
        attribTypes.put(OW_PARAMETERS_NM, new OWBaseBeanAttributeValuePair(OW_PARAMETERS_NM, "java.util.HashMap"));
        attribTypes.put(OW_TIME_NM, new OWBaseBeanAttributeValuePair(OW_TIME_NM, "java.util.Date"));
        attribTypes.put(OW_TYPE_NM, new OWBaseBeanAttributeValuePair(OW_TYPE_NM, "java.lang.Integer"));
        attribTypes.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair(OW_USERID_NM, "java.lang.String"));
    }

    public java.lang.String getElementType(java.lang.String pName) {
        return super.getElementType(pName);
    }

    public boolean isOWAttribSelector(java.lang.String pString) {
        // LogCategory is the only attribute this class marks as a selector. Every other name is
        // answered by the superclass.
        if (pString.equals(OW_LOGCATEGORY_NM)) return true;
        return super.isOWAttribSelector(pString);
    }
}
