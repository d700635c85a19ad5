/*
 * Holds one record of the evbelix_svc_codevalue table as five named attribute pairs in the
 * inherited classAttribs map. initUserAttribs creates the pairs, and the getters and setters read
 * and replace them; each getter and setter first calls fetchIfNeedsData, so a lazily loaded
 * instance is filled before its values are touched. The storeProperty overloads route incoming
 * attribute-value pairs by name: the plain form goes through the public setters, while the flagged
 * form writes classAttribs directly and date strings are parsed through OWDate. OW_KEY is rebuilt
 * from Id by updateKEY when Id is stored through setId(String) or either storeProperty form. Bean
 * metadata comes from a class named after this one plus "Info", cached in a static field.
 */
package com.obviro.evbelix.codedvalue;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.ArrayList;
import java.util.Date;

/**
 * Bean for the evbelix_svc_codevalue table with five attributes held in classAttribs. Id is the only
 * key.
 */
public class OWCodeValue
      extends OWBean
      implements IOWBean, java.io.Serializable {

   /**
    * Returned by getJDBCTableName and appended by getJDBCTableNames; the constructor writes the
    * same text as a literal into baseJDBCTableName.
    */
   public final static String JDBCTableName = "evbelix_svc_codevalue";
   /**
    * These names are the keys into classAttribs and the names storeProperty matches against; they
    * are the same strings OWCodeValueInfo declares.
    */
   public final static String OW_ABBREVIATION_NM = "Abbreviation";
   public final static String OW_DESCRIPTION_NM = "Description";
   public final static String OW_EFFECTIVEDATE_NM = "EffectiveDate";
   public final static String OW_EXPIRATIONDATE_NM = "ExpirationDate";
   public final static String OW_ID_NM = "Id";
   /**
    * Static, so all instances share whichever Info object the first call to getBaseBeanInfo
    * created.
    */
   static private OWBaseBeanInfo beaninfo = null;


   /**Default constructor.
    *
    */
   public OWCodeValue() {
      // Passes false, so a default-constructed bean is built with object notification off.
      this(false);
   }


   /**Constructor
    *
    */
   public OWCodeValue(boolean pIsObjectNotification) {
      super(pIsObjectNotification);


      // Only filled when the superclass constructor left it null, so a table name set earlier in
      // the chain is kept.
      if (baseJDBCTableName == null) {
         baseJDBCTableName = "evbelix_svc_codevalue";

      }

   }


   /**Inheriting classes should override this function and return true if this object
    *  does not want to be loaded into memory.
    */
   public boolean isSecure() {
      return false;

   }


   /**Override this function.
    *
    */
   public void initUserAttribs() {
      // The superclass runs first so its attributes exist before these five are added, each
      // starting with a null value.
      super.initUserAttribs();
      classAttribs.put(OW_ABBREVIATION_NM, new OWBaseBeanAttributeValuePair(OW_ABBREVIATION_NM, null, false));
      classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));

      classAttribs.put(OW_EFFECTIVEDATE_NM, new OWBaseBeanAttributeValuePair(OW_EFFECTIVEDATE_NM, null));

      classAttribs.put(OW_EXPIRATIONDATE_NM, new OWBaseBeanAttributeValuePair(OW_EXPIRATIONDATE_NM, null));

      classAttribs.put(OW_ID_NM, new OWBaseBeanAttributeValuePair(OW_ID_NM, null, false));


   }


   /**Override this.
    *
    */
   public String getJDBCTableName() {
      // allows subclasses to override this
      return JDBCTableName;

   }


   /**
    * Appends to the list the parent returns, or to a new list when the parent gives null; for
    * example, a parent list [A] becomes [A, evbelix_svc_codevalue].
    */
   public ArrayList getJDBCTableNames() {
      ArrayList superList;
      superList = super.getJDBCTableNames();
      if (superList == null) {
         superList = new ArrayList();
      }


      superList.add(JDBCTableName);

      return superList;


   }


   /**Inheriting beans should override this!!!
    */

   public boolean hasOWVector() {
      return super.hasOWVector();
   }

   /**Inheriting beans should override this!!!
    */

   public boolean hasOWHashtable() {
      return super.hasOWHashtable();
   }

   /**Inheriting beans should override this!!!
    */

   public boolean hasOWPersistentObjects() {
      return super.hasOWPersistentObjects();
   }

   /**Inheriting beans should override this!!!
    */

   public boolean hasSerialized() {
      return super.hasSerialized();
   }


   public String getAbbreviation() {
      fetchIfNeedsData();

      // Returns the pair's new (current) value, not its old one; the cast assumes a String was
      // stored under this name.
      return(String) ((OWAttributeValuePair) classAttribs.get(OW_ABBREVIATION_NM)).getNewValue();

   }


   public String getDescription() {
      fetchIfNeedsData();

      return(String) ((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();

   }


   public Date getEffectiveDate() {
      Date rVal;
      fetchIfNeedsData();

      // The cast assumes a Date, which storeProperty ensures by parsing String input before
      // storing.
      Object theValue = ((OWAttributeValuePair) classAttribs.get(OW_EFFECTIVEDATE_NM)).getNewValue();
      rVal = (Date) theValue;
      return rVal;

   }


   public Date getExpirationDate() {
      Date rVal;
      fetchIfNeedsData();

      Object theValue = ((OWAttributeValuePair) classAttribs.get(OW_EXPIRATIONDATE_NM)).getNewValue();
      rVal = (Date) theValue;
      return rVal;

   }


   public String getId() {
      fetchIfNeedsData();

      return(String) ((OWAttributeValuePair) classAttribs.get(OW_ID_NM)).getNewValue();

   }


   public void setAbbreviation(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException {
      fetchIfNeedsData();

      // The marker form hands the caller's pSetOldValue flag straight to replaceValue.
      classAttribs.replaceValue(OW_ABBREVIATION_NM, pValue, pSetOldValue, pMarker);


   }


   public void setAbbreviation(String pValue)
         throws OWMutatorException {
      fetchIfNeedsData();

      // Uses isNewInstance() as the old-value flag in place of a caller-supplied one.
      classAttribs.replaceValue(OW_ABBREVIATION_NM, pValue, isNewInstance());

   }


   public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException {
      fetchIfNeedsData();

      classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, pSetOldValue, pMarker);


   }


   public void setDescription(String pValue)
         throws OWMutatorException {
      fetchIfNeedsData();

      classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, isNewInstance());

   }


   public void setEffectiveDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
      fetchIfNeedsData();

      Object oldObj = ((OWAttributeValuePair) classAttribs.get(OW_EFFECTIVEDATE_NM)).getNewValue();
      // An unchanged value never reaches replaceValue: both null returns here.
      if (oldObj == null && pValue == null) {
         return;

      }


      // Date.equals compares the millisecond instant, so two distinct Date objects for the same
      // moment count as unchanged; a null pValue against a set date falls through and clears it.
      if (oldObj != null && ((Date) oldObj).equals(pValue)) {
         return;

      }


      // OWMutatorException is caught and dropped, so date setters declare no checked exception and
      // a rejected value is not reported to the caller.
      try

      {
         classAttribs.replaceValue(OW_EFFECTIVEDATE_NM, pValue, pSetOldValue, pMarker);
      } catch (OWMutatorException e) {
      }

   }


   /**
    * Same skip and catch logic as the marker form, with isNewInstance() as the old-value flag.
    */
   public void setEffectiveDate(Date pValue) {
      fetchIfNeedsData();

      Object oldObj = ((OWAttributeValuePair) classAttribs.get(OW_EFFECTIVEDATE_NM)).getNewValue();
      if (oldObj == null && pValue == null) {
         return;

      }


      if (oldObj != null && ((Date) oldObj).equals(pValue)) {
         return;

      }


      try

      {
         classAttribs.replaceValue(OW_EFFECTIVEDATE_NM, pValue, isNewInstance());
      } catch (OWMutatorException e) {
      }

   }


   /**
    * Mirrors setEffectiveDate(Date, boolean, marker) for the expiration date.
    */
   public void setExpirationDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
      fetchIfNeedsData();

      Object oldObj = ((OWAttributeValuePair) classAttribs.get(OW_EXPIRATIONDATE_NM)).getNewValue();
      if (oldObj == null && pValue == null) {
         return;

      }


      if (oldObj != null && ((Date) oldObj).equals(pValue)) {
         return;

      }


      try

      {
         classAttribs.replaceValue(OW_EXPIRATIONDATE_NM, pValue, pSetOldValue, pMarker);
      } catch (OWMutatorException e) {
      }

   }


   /**
    * Mirrors setEffectiveDate(Date) for the expiration date.
    */
   public void setExpirationDate(Date pValue) {
      fetchIfNeedsData();

      Object oldObj = ((OWAttributeValuePair) classAttribs.get(OW_EXPIRATIONDATE_NM)).getNewValue();
      if (oldObj == null && pValue == null) {
         return;

      }


      if (oldObj != null && ((Date) oldObj).equals(pValue)) {
         return;

      }


      try

      {
         classAttribs.replaceValue(OW_EXPIRATIONDATE_NM, pValue, isNewInstance());
      } catch (OWMutatorException e) {
      }

   }


   /**
    * Unlike setId(String), this does not call updateKEY; the flagged storeProperty calls it after
    * storing Id.
    */
   public void setId(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException {
      fetchIfNeedsData();

      classAttribs.replaceValue(OW_ID_NM, pValue, pSetOldValue, pMarker);


   }


   /**
    * Only this Id setter refreshes OW_KEY itself, so getKEY reflects the new Id right after it
    * returns.
    */
   public void setId(String pValue)
         throws OWMutatorException {
      fetchIfNeedsData();

      classAttribs.replaceValue(OW_ID_NM, pValue, isNewInstance());
      // update key values
      updateKEY();


   }


   /**
    * Check if this is a new instance being read or persisted.
    */
   public boolean isPersisted() {
      // Returns true whatever the instance's state.
      return true;

   }


   /**
    * Returns the cached field, which reflects Id only as of the last updateKEY call.
    */
   public String getKEY() {
      fetchIfNeedsData();

      return OW_KEY;

   }


   /**
    * Builds OW_KEY from Id alone. For Id "A17", keyText is "A17" and OW_KEY becomes "A17". For a
    * null Id, the concatenation yields "null", and OW_KEY is set to "null" only if
    * readProperty("Id") also returns the String "null"; otherwise it stays null.
    */
   public void updateKEY() {
      fetchIfNeedsData();

      String keyText = null;
      Object propertyValue = null;

      // The reset makes the key depend on the current Id only and never on a previous key.
      OW_KEY = null;


      // Concatenation turns a null Id into the text "null", so a missing Id and an Id literally
      // "null" both reach the check below.
      keyText = "" + getId();

      if (keyText.equals("null")) {
         propertyValue = readProperty("Id");

         if (propertyValue != null && propertyValue instanceof String && ((String) propertyValue).equals("null")) {
            if (OW_KEY == null) {
               OW_KEY = "" + keyText;

            }
            else {
               OW_KEY += "" + keyText;

            } // end of else

         } // end of if (propertyValue ... equals("null"))

      } // end of if (keyText.equals("null"))
      else

      {
         if (OW_KEY == null) {
            OW_KEY = "" + keyText;

         }
         else {
            OW_KEY += "" + keyText;

         } // end of else

      } // end of else

   }


   /**
    * The argument is ignored; the key is always recomputed from Id.
    */
   public void setKEY(String pKey) {
      updateKEY();

   }


   public int getKeyType() {
      // Matches the keyType of 2 set in the OWCodeValueInfo constructor.
      return 2;

   }


   /**
    * The validators are empty and accept any value; nothing in this class calls them.
    */
   public void validateAbbreviation(String pValue)
         throws OWMutatorException {
   }


   public void validateDescription(String pValue)
         throws OWMutatorException {
   }


   public void validateEffectiveDate(Date pValue)
         throws OWMutatorException {
   }


   public void validateExpirationDate(Date pValue)
         throws OWMutatorException {
   }


   public void validateId(String pValue)
         throws OWMutatorException {
   }


   /**
    * The create, delete and modify publish hooks all return null here.
    */
   public Object getPublishCreate() {
      return null;

   }


   public Object getPublishDelete() {
      return null;

   }


   public Object getPublishModify() {
      return null;

   }


   /**Within this function, attempt to set the attribute named by pAvp to the value
    *  held by pAvp.
    */
   public boolean storeProperty(OWAttributeValuePair pAvp)
         throws OWMutatorException {
      // set keys for the first time
      updateKEY();

      // updateKEY above ran before the new value is stored, so only the Id branch refreshes the
      // key afterwards, through setId. OWString values are unwrapped with getJavaWrapperType
      // before the String setter is called.
      if (pAvp.getAttributeName().equals(OW_ABBREVIATION_NM)) {
         if(pAvp.getValue() instanceof OWString) {
            setAbbreviation((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         } else {
            setAbbreviation((String) pAvp.getValue());
         }

         return true;

      }


      if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
         if(pAvp.getValue() instanceof OWString) {
            setDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         } else {
            setDescription((String) pAvp.getValue());
         }

         return true;

      }


      if (pAvp.getAttributeName().equals(OW_EFFECTIVEDATE_NM)) {
         // Text is parsed with OWDate. If OWDateFormatterException is thrown, reqDate stays null
         // and setEffectiveDate(null) clears any existing date.
         if (pAvp.getValue() instanceof String) {
            Date reqDate = null;
            try

            {
               reqDate = (new OWDate((String) pAvp.getValue())).getJavaDate();
            } catch (OWDateFormatterException dfe) {
            }


            setEffectiveDate(reqDate);

         }
         else {
            // Any value that is neither a String nor a Date throws ClassCastException here.
            setEffectiveDate((Date) pAvp.getValue());

         }


         return true;

      }


      if (pAvp.getAttributeName().equals(OW_EXPIRATIONDATE_NM)) {
         if (pAvp.getValue() instanceof String) {
            Date reqDate = null;
            try

            {
               reqDate = (new OWDate((String) pAvp.getValue())).getJavaDate();
            } catch (OWDateFormatterException dfe) {
            }


            setExpirationDate(reqDate);

         }
         else {
            setExpirationDate((Date) pAvp.getValue());

         }


         return true;

      }


      if (pAvp.getAttributeName().equals(OW_ID_NM)) {
         if(pAvp.getValue() instanceof OWString) {
            setId((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         } else {
            setId((String) pAvp.getValue());
         }

         return true;

      }


      // Names not matched above are left to the superclass, whose result is returned.
      return super.storeProperty(pAvp);

   }


   public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException {
      // Delegates with pResetObject false, which is only forwarded to the superclass for unmatched
      // names.
      return storeProperty(pAvp, pSetOldValue, pMarker, false);

   }


   /**Within this function, attempt to set the attribute named by pAvp to the value
    *  held by pAvp.
    * use for initial load
    */
   public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
         throws OWMutatorException {
      // fast fix for some cases where initUserAttrib was not or could not be called!!!
      if (classAttribs == null) {
         // Ensures classAttribs exists before updateKEY and replaceValue touch it.
         initUserAttribs();

      }


      // set keys for the first time
      updateKEY();

      if (pAvp.getAttributeName().equals(OW_ABBREVIATION_NM)) {
         // Stores the raw value without a setter, so an OWString is not unwrapped on this path.
         classAttribs.replaceValue(OW_ABBREVIATION_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;

      }


      if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
         classAttribs.replaceValue(OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;

      }


      if (pAvp.getAttributeName().equals(OW_EFFECTIVEDATE_NM)) {
         if (pAvp.getValue() instanceof String) {
            Date reqDate = null;
            try

            {
               reqDate = (new OWDate((String) pAvp.getValue())).getJavaDate();
            } catch (OWDateFormatterException dfe) {
            }


            // The date branches go through the marker setters, so equal values are skipped and
            // mutator errors are dropped.
            setEffectiveDate(reqDate, pSetOldValue, pMarker);

         }
         else {
            setEffectiveDate((Date) pAvp.getValue(), pSetOldValue, pMarker);

         }


         return true;

      }


      if (pAvp.getAttributeName().equals(OW_EXPIRATIONDATE_NM)) {
         if (pAvp.getValue() instanceof String) {
            Date reqDate = null;
            try

            {
               reqDate = (new OWDate((String) pAvp.getValue())).getJavaDate();
            } catch (OWDateFormatterException dfe) {
            }


            setExpirationDate(reqDate, pSetOldValue, pMarker);

         }
         else {
            setExpirationDate((Date) pAvp.getValue(), pSetOldValue, pMarker);

         }


         return true;

      }


      if (pAvp.getAttributeName().equals(OW_ID_NM)) {
         classAttribs.replaceValue(OW_ID_NM, pAvp.getValue(), pSetOldValue, pMarker);
         // Rebuilds the key because the updateKEY call at the start of this method saw the old Id.
         updateKEY();
         return true;

      }


      return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);

   }


   public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException {
      // fast fix for some cases where initUserAttrib was not or could not be called!!!
      if (classAttribs == null) {
         initUserAttribs();

      }


      return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);

   }


   public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
      if (pMarker == null) {
         // A null marker is rejected before any attribute is read.
         throw new UnsupportedOperationException();

      }


      // fast fix for some cases where initUserAttrib was not or could not be called!!!
      if (classAttribs == null) {
         initUserAttribs();

      }


      return super.readPropertyAsBytes(pName, pMarker);

   }


   public void storeProperties(java.util.List pValue)
         throws OWMutatorException {
      java.util.Iterator iter = pValue.iterator();
      while (iter.hasNext()) {
         // Pairs are applied in list order through the plain storeProperty; an exception stops the
         // loop, leaving earlier pairs applied.
         storeProperty((OWAttributeValuePair) iter.next());

      }


   }


   public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException {
      // fast fix for some cases where initUserAttrib was not or could not be called!!!
      if (classAttribs == null) {
         initUserAttribs();

      }


      OWAttributeValuePair avp = null;
      java.util.Iterator iter = pAttributeValuePairs.iterator();
      while (iter.hasNext()) {
         avp = (OWAttributeValuePair) iter.next();
         // Sets both new and old values from each pair, passing false as the flag. Names are not
         // checked and OW_KEY is not updated here.
         this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);

      }


   }


   public void storeProperties(java.util.List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException {
      java.util.Iterator iter = pValue.iterator();
      while (iter.hasNext()) {
         // Each pair goes through the flagged storeProperty with the same flag and marker.
         storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);

      }


   }


   public OWBaseBeanInfo getBaseBeanInfo() {
      // The Info class name is derived from the runtime class; for example, OWCodeValue yields
      // com.obviro.evbelix.codedvalue.OWCodeValueInfo. Any failure is rethrown as a
      // RuntimeException carrying the stack trace text.
      if (beaninfo == null) {
         try {
            beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
         } catch (Exception e) {
            throw new RuntimeException(OWUtility.stackTraceToString(e));
         }
      }

      return beaninfo;

   }


}
