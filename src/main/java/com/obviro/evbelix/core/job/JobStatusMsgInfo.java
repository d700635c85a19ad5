/*
 * Describes the ten properties of JobStatusMsg (LogCategory, MsgCategory, MsgNum, MsgParams,
 * MsgText, MsgTextCLOB, Server, Time, Type, UserID) to the OW bean runtime. getPropertyDescriptors
 * resolves the bean class by name and builds java.beans descriptors for it. The other overrides
 * answer per-property questions for those ten names (maximum length, contained, simple, declared
 * type) and pass any other name to OWBeanInfo. The name constants at the end hold the same strings
 * that the methods compare against, so a renamed property must be changed in every method and
 * constant together.
 */
package com.obviro.evbelix.core.job;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class JobStatusMsgInfo extends OWBeanInfo {
   /**
    * Holds the bean class from the most recent getPropertyDescriptors call, overwritten each time
    * that method loads the class.
    */
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;

   /**
    * Each PropertyDescriptor(name, class) looks up a getter and a setter for that name and throws
    * IntrospectionException if they are missing. Any failure in the first block is retried with
    * the active class loader, and if that also fails an empty array is returned instead of an
    * exception.
    */
   public PropertyDescriptor[] getPropertyDescriptors() {
      // No parent descriptors are merged, so the result is exactly the ten own descriptors in the
      // order listed, 0 + 10 = 10 entries.
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
      PropertyDescriptor[] pds;
      PropertyDescriptor[] allpds;
      PropertyDescriptor LogCategoryPds;
      PropertyDescriptor MsgCategoryPds;
      PropertyDescriptor MsgNumPds;
      PropertyDescriptor MsgParamsPds;
      PropertyDescriptor MsgTextPds;
      PropertyDescriptor MsgTextCLOBPds;
      PropertyDescriptor ServerPds;
      PropertyDescriptor TimePds;
      PropertyDescriptor TypePds;
      PropertyDescriptor UserIDPds;
      try {
         // Loads by name rather than by class literal, so an unknown class surfaces as
         // ClassNotFoundException and triggers the fallback below.
         this.cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.JobStatusMsg");
         LogCategoryPds = new PropertyDescriptor("LogCategory", this.cls);
         MsgCategoryPds = new PropertyDescriptor("MsgCategory", this.cls);
         MsgNumPds = new PropertyDescriptor("MsgNum", this.cls);
         MsgParamsPds = new PropertyDescriptor("MsgParams", this.cls);
         MsgTextPds = new PropertyDescriptor("MsgText", this.cls);
         MsgTextCLOBPds = new PropertyDescriptor("MsgTextCLOB", this.cls);
         ServerPds = new PropertyDescriptor("Server", this.cls);
         TimePds = new PropertyDescriptor("Time", this.cls);
         TypePds = new PropertyDescriptor("Type", this.cls);
         UserIDPds = new PropertyDescriptor("UserID", this.cls);
         pds = new PropertyDescriptor[]{LogCategoryPds, MsgCategoryPds, MsgNumPds, MsgParamsPds, MsgTextPds, MsgTextCLOBPds, ServerPds, TimePds, TypePds, UserIDPds};
         allpds = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
         return allpds;
      } catch (Exception ex) {
         // Fall back to the active class loader
         try {
            // Repeats the same construction against OWActiveClassLoaders.getCurrentClassLoader().
            this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.job.JobStatusMsg");
            LogCategoryPds = new PropertyDescriptor("LogCategory", this.cls);
            MsgCategoryPds = new PropertyDescriptor("MsgCategory", this.cls);
            MsgNumPds = new PropertyDescriptor("MsgNum", this.cls);
            MsgParamsPds = new PropertyDescriptor("MsgParams", this.cls);
            MsgTextPds = new PropertyDescriptor("MsgText", this.cls);
            MsgTextCLOBPds = new PropertyDescriptor("MsgTextCLOB", this.cls);
            ServerPds = new PropertyDescriptor("Server", this.cls);
            TimePds = new PropertyDescriptor("Time", this.cls);
            TypePds = new PropertyDescriptor("Type", this.cls);
            UserIDPds = new PropertyDescriptor("UserID", this.cls);
            pds = new PropertyDescriptor[]{LogCategoryPds, MsgCategoryPds, MsgNumPds, MsgParamsPds, MsgTextPds, MsgTextCLOBPds, ServerPds, TimePds, TypePds, UserIDPds};
            allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
         } catch (Exception ex2) {
            // Callers see an empty descriptor list, not an error, when neither loader can describe
            // the class.
            return new PropertyDescriptor[0];
         }
      }
   }

   /**
    * Length limits are LogCategory 255, MsgCategory 255, Server 50 and UserID 64. Every other
    * name, including MsgText, is answered by the superclass. pString must be non-null because
    * equals is called on it.
    */
   public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException {
      return pString.equals("LogCategory") ? 255 : (pString.equals("MsgCategory") ? 255 : (pString.equals("Server") ? 50 : (pString.equals("UserID") ? 64 : super.getOWMaxLength(pString))));
   }

   /**
    * Keeps the same length table as getOWMaxLength, without declaring the checked exception, so
    * both tables must be edited together.
    */
   public int getOWMaxLengthNoExp(String pString) {
      return pString.equals("LogCategory") ? 255 : (pString.equals("MsgCategory") ? 255 : (pString.equals("Server") ? 50 : (pString.equals("UserID") ? 64 : super.getOWMaxLengthNoExp(pString))));
   }

   /**
    * Each of the ten own properties reports false, and unknown names defer to the superclass.
    */
   public boolean isContained(String pName) {
      return pName.equals("LogCategory") ? false : (pName.equals("MsgCategory") ? false : (pName.equals("MsgNum") ? false : (pName.equals("MsgParams") ? false : (pName.equals("MsgText") ? false : (pName.equals("MsgTextCLOB") ? false : (pName.equals("Server") ? false : (pName.equals("Time") ? false : (pName.equals("Type") ? false : (pName.equals("UserID") ? false : super.isContained(pName))))))))));
   }

   /**
    * Each of the ten own properties reports true, and unknown names defer to the superclass.
    */
   public boolean isSimple(String pName) {
      return pName.equals("LogCategory") ? true : (pName.equals("MsgCategory") ? true : (pName.equals("MsgNum") ? true : (pName.equals("MsgParams") ? true : (pName.equals("MsgText") ? true : (pName.equals("MsgTextCLOB") ? true : (pName.equals("Server") ? true : (pName.equals("Time") ? true : (pName.equals("Type") ? true : (pName.equals("UserID") ? true : super.isSimple(pName))))))))));
   }

   /**
    * The superclass entries are registered first, so a put here with the same key replaces them.
    * The three non-String attributes (MsgNum, Time, Type) use the three-argument form with false,
    * while the String attributes use the two-argument form.
    */
   public void initTypes() {
      super.initTypes();
      this.attribTypes.put("LogCategory", new OWBaseBeanAttributeValuePair("LogCategory", "java.lang.String"));
      this.attribTypes.put("MsgCategory", new OWBaseBeanAttributeValuePair("MsgCategory", "java.lang.String"));
      this.attribTypes.put("MsgNum", new OWBaseBeanAttributeValuePair("MsgNum", "java.lang.Integer", false));
      this.attribTypes.put("MsgParams", new OWBaseBeanAttributeValuePair("MsgParams", "java.lang.String"));
      this.attribTypes.put("MsgText", new OWBaseBeanAttributeValuePair("MsgText", "java.lang.String"));
      this.attribTypes.put("MsgTextCLOB", new OWBaseBeanAttributeValuePair("MsgTextCLOB", "java.lang.String"));
      this.attribTypes.put("Server", new OWBaseBeanAttributeValuePair("Server", "java.lang.String"));
      this.attribTypes.put("Time", new OWBaseBeanAttributeValuePair("Time", "java.util.Date", false));
      this.attribTypes.put("Type", new OWBaseBeanAttributeValuePair("Type", "java.lang.Integer", false));
      this.attribTypes.put("UserID", new OWBaseBeanAttributeValuePair("UserID", "java.lang.String"));
   }

   public String getElementType(String pName) {
      return super.getElementType(pName);
   }

   /**
    * Builds a new set from the superclass set and adds nothing of its own, so callers can modify
    * the result without changing the superclass set.
    */
   public Set getEncryptedAttribs() {
      HashSet _attribs = null;
      _attribs = new HashSet(0);
      _attribs.addAll(super.getEncryptedAttribs());
      return _attribs;
   }

   /**
    * These values must match the literals used in the methods above.
    */
   public static final String OW_LOGCATEGORY_NM = "LogCategory";
   public static final String OW_MSGCATEGORY_NM = "MsgCategory";
   public static final String OW_MSGNUM_NM = "MsgNum";
   public static final String OW_MSGPARAMS_NM = "MsgParams";
   public static final String OW_MSGTEXT_NM = "MsgText";
   public static final String OW_MSGTEXTCLOB_NM = "MsgTextCLOB";
   public static final String OW_SERVER_NM = "Server";
   public static final String OW_TIME_NM = "Time";
   public static final String OW_TYPE_NM = "Type";
   public static final String OW_USERID_NM = "UserID";
}
