package com.obviro.evbelix.codedvalue;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class OWCodeValueInfo
      extends OWBeanInfo {

   /**
    * These names must equal the constants in OWCodeValue; attributes are matched by these strings.
    */
   public final static String OW_ABBREVIATION_NM = "Abbreviation";
   public final static String OW_DESCRIPTION_NM = "Description";
   public final static String OW_EFFECTIVEDATE_NM = "EffectiveDate";
   public final static String OW_EXPIRATIONDATE_NM = "ExpirationDate";
   public final static String OW_ID_NM = "Id";


   private Class cls = null;
   private Class pts[] = null;
   private ParameterDescriptor pmd[] = null;

   public OWCodeValueInfo() {
      super();
      // Must match OWCodeValue.getKeyType().
      keyType = 2;
   }


   /**
    * This method returns an array of PropertyDescriptor objects for
    * the visible properties of this bean.
    * <P>
    * If the BeanInfo provides this method then the Introspector
    * will rely solely on this method to supply property information.
    * <P>
    * This method does not take into account whether a property is
    * considered to be "expert", "hidden", "preferred", etc.
    * Each JavaBeans tool can make its own decision as to how
    * it should filter properties for the benefit of its users.
    *
    * @return An array of PropertyDescriptors describing the editable
    * properties supported by this bean.  An empty array is returned if
    * the bean class cannot be loaded.
    */
   public PropertyDescriptor[] getPropertyDescriptors() {
      // Always empty here, so only this class's five descriptors are returned.
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

      try {
         // Tries the loader of this Info class first. On any exception, including an
         // IntrospectionException from a missing accessor, it retries with the active class
         // loader, and returns an empty array if both fail.
         cls = (this.getClass().getClassLoader()).loadClass("com.obviro.evbelix.codedvalue.OWCodeValue");

         // PropertyDescriptor requires a matching getX and a one-argument setX on OWCodeValue.
         // Renaming either fails the whole lookup.
         PropertyDescriptor AbbreviationPds = new PropertyDescriptor(OW_ABBREVIATION_NM, cls);

         PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);

         PropertyDescriptor EffectiveDatePds = new PropertyDescriptor(OW_EFFECTIVEDATE_NM, cls);

         PropertyDescriptor ExpirationDatePds = new PropertyDescriptor(OW_EXPIRATIONDATE_NM, cls);

         PropertyDescriptor IdPds = new PropertyDescriptor(OW_ID_NM, cls);

         PropertyDescriptor[] pds = {AbbreviationPds, DescriptionPds, EffectiveDatePds, ExpirationDatePds, IdPds};

         // move this to a convenience functions
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

         return allpds;
      } catch (Exception ex) {
         // assume we are running on the server
         try {
            cls = (OWActiveClassLoaders.getCurrentClassLoader()).loadClass("com.obviro.evbelix.codedvalue.OWCodeValue");

            PropertyDescriptor AbbreviationPds = new PropertyDescriptor(OW_ABBREVIATION_NM, cls);

            PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);

            PropertyDescriptor EffectiveDatePds = new PropertyDescriptor(OW_EFFECTIVEDATE_NM, cls);

            PropertyDescriptor ExpirationDatePds = new PropertyDescriptor(OW_EXPIRATIONDATE_NM, cls);

            PropertyDescriptor IdPds = new PropertyDescriptor(OW_ID_NM, cls);

            PropertyDescriptor[] pds = {AbbreviationPds, DescriptionPds, EffectiveDatePds, ExpirationDatePds, IdPds};

            // move this to a convenience functions
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;
         } catch (Exception ex2) {
            return new PropertyDescriptor[0];
         }
      }
   }


   /**Returns the names of the key attributes.
    */
   public Vector getKeyInfoVector() {

      // Id is the sole key, matching how OWCodeValue builds OW_KEY.
      Vector keyInfo = new Vector();
      keyInfo.addElement(OW_ID_NM);

      return keyInfo;


   }


   public boolean isContained(String pName) {
      // A null name throws NullPointerException. Names not listed here are answered by the parent.
      if (pName.equals(OW_ABBREVIATION_NM)) {
         return false;
      }
      else if (pName.equals(OW_DESCRIPTION_NM)) {
         return false;
      }
      else if (pName.equals(OW_EFFECTIVEDATE_NM)) {
         return false;
      }
      else if (pName.equals(OW_EXPIRATIONDATE_NM)) {
         return false;
      }
      else if (pName.equals(OW_ID_NM)) {
         return false;
      }
      return super.isContained(pName);
   }


   public boolean isSimple(String pName) {
      if (pName.equals(OW_ABBREVIATION_NM)) {
         return true;
      }
      else if (pName.equals(OW_DESCRIPTION_NM)) {
         return true;
      }
      else if (pName.equals(OW_EFFECTIVEDATE_NM)) {
         return true;
      }
      else if (pName.equals(OW_EXPIRATIONDATE_NM)) {
         return true;
      }
      else if (pName.equals(OW_ID_NM)) {
         return true;
      }
      return super.isSimple(pName);
   }


   public void initTypes() {
      super.initTypes();

      // Type names must match the casts in OWCodeValue's getters: String for the text attributes,
      // Date for the two dates.
      attribTypes.put(OW_ABBREVIATION_NM, new OWBaseBeanAttributeValuePair(OW_ABBREVIATION_NM, "java.lang.String"));

      attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, "java.lang.String"));

      attribTypes.put(OW_EFFECTIVEDATE_NM, new OWBaseBeanAttributeValuePair(OW_EFFECTIVEDATE_NM, "java.util.Date", false));

      attribTypes.put(OW_EXPIRATIONDATE_NM, new OWBaseBeanAttributeValuePair(OW_EXPIRATIONDATE_NM, "java.util.Date", false));

      attribTypes.put(OW_ID_NM, new OWBaseBeanAttributeValuePair(OW_ID_NM, "java.lang.String"));


   }


   /**
    * Inheriting classes should implement this method.<BR>
    * @param pName associated names
    * @return java.lang.String
    */

   public String getElementType(String pName) {

      return super.getElementType(pName);


   }


   /**This will stores names of attributes that have to be encrypted in this object
    */
   public Set getEncryptedAttribs() {
      HashSet attribs = null;

      // A new set is built on each call, so callers can change it without touching the parent's.
      // No attribute of this class is encrypted.
      attribs = new HashSet(0);

      attribs.addAll(super.getEncryptedAttribs());

      return attribs;


   }


}
