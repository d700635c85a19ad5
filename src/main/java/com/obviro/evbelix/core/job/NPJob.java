/*
 * Holds one job's attributes as a map-backed bean: each attribute lives in classAttribs under its
 * name string, and the typed getters and setters read or replace that pair's new value.
 * storeProperty routes one name/value pair to the matching setter, first turning an OWString, a
 * date string, or a number or boolean string into the Java type the setter takes; storeProperties
 * feeds a list through it in order. storePropertiesWithOldValues skips the setters and writes new
 * and old values straight into the map. isContained and isSimple classify the eleven names, and
 * the bean metadata comes from NPJobInfo, created once and shared.
 */
package com.obviro.evbelix.core.job;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A class used to represent events that happen while a job is running. You
 * should never instantiate this class explicitly. You should only use events
 * that are returned by inspecting the <code>NPJob</code> API.
 *
 */
public class NPJob extends OWNPBean implements IOWNPBean, Serializable {
   /**
    * Shared by every instance and filled on the first call to getBaseBeanInfo.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;

   /**
    * Attribute names used as the keys of classAttribs. The constructor, isContained, isSimple, the
    * accessors and storeProperty spell the same strings out literally, so renaming one means
    * changing every copy.
    */
   public static final String OW_CALLBACKRULENAME_NM = "CallbackRuleName";
   public static final String OW_COMPLETEDTIME_NM = "CompletedTime";
   public static final String OW_CREATED_NM = "Created";
   public static final String OW_DESCRIPTION_NM = "Description";
   public static final String OW_ISROOTJOB_NM = "IsRootJob";
   public static final String OW_JOBID_NM = "JobID";
   public static final String OW_PARENTJOBID_NM = "ParentJobID";
   public static final String OW_ROOTJOBID_NM = "RootJobID";
   public static final String OW_STATE_NM = "State";
   public static final String OW_STATUS_NM = "Status";
   public static final String OW_USERID_NM = "UserID";

   /**
    * Seeds all eleven pairs, so every get(name) below finds an entry. Strings and dates start
    * null; IsRootJob starts as OWBoolean(false) and State and Status as OWInteger(0), so their
    * primitive getters can unwrap on a fresh bean without a set first.
    */
   public NPJob() {
      classAttribs.put("CallbackRuleName", new OWBaseBeanAttributeValuePair("CallbackRuleName", null, false));
      classAttribs.put("CompletedTime", new OWBaseBeanAttributeValuePair("CompletedTime", null));
      classAttribs.put("Created", new OWBaseBeanAttributeValuePair("Created", null));
      classAttribs.put("Description", new OWBaseBeanAttributeValuePair("Description", null, false));
      classAttribs.put("IsRootJob", new OWBaseBeanAttributeValuePair("IsRootJob", new OWBoolean(false)));
      classAttribs.put("JobID", new OWBaseBeanAttributeValuePair("JobID", null, false));
      classAttribs.put("ParentJobID", new OWBaseBeanAttributeValuePair("ParentJobID", null, false));
      classAttribs.put("RootJobID", new OWBaseBeanAttributeValuePair("RootJobID", null, false));
      classAttribs.put("State", new OWBaseBeanAttributeValuePair("State", new OWInteger(0)));
      classAttribs.put("Status", new OWBaseBeanAttributeValuePair("Status", new OWInteger(0)));
      classAttribs.put("UserID", new OWBaseBeanAttributeValuePair("UserID", null, false));
   }

/* (non-Javadoc)
 * @see com.obviro.runtime.OWNPBean#isContained(java.lang.String)
 */
public boolean isContained(String pName) {
	// Every name declared here answers false; any other name falls through to the parent. A null
	// name throws NullPointerException, because equals is called on it.
	if (pName.equals("CallbackRuleName")) {
		return false;
	}
	if (pName.equals("CompletedTime")) {
		return false;
	}
	if (pName.equals("Created")) {
		return false;
	}
	if (pName.equals("Description")) {
		return false;
	}
	if (pName.equals("IsRootJob")) {
		return false;
	}
	if (pName.equals("JobID")) {
		return false;
	}
	if (pName.equals("ParentJobID")) {
		return false;
	}
	if (pName.equals("RootJobID")) {
		return false;
	}
	if (pName.equals("State")) {
		return false;
	}
	if (pName.equals("Status")) {
		return false;
	}
	if (pName.equals("UserID")) {
		return false;
	}
	return super.isContained(pName);
}

/* (non-Javadoc)
 * @see com.obviro.runtime.OWNPBean#isSimple(java.lang.String)
 */
public boolean isSimple(String pName) {
	// Mirror of isContained: all eleven declared names answer true and only unknown names reach
	// the parent.
	if (pName.equals("CallbackRuleName")) {
		return true;
	}
	if (pName.equals("CompletedTime")) {
		return true;
	}
	if (pName.equals("Created")) {
		return true;
	}
	if (pName.equals("Description")) {
		return true;
	}
	if (pName.equals("IsRootJob")) {
		return true;
	}
	if (pName.equals("JobID")) {
		return true;
	}
	if (pName.equals("ParentJobID")) {
		return true;
	}
	if (pName.equals("RootJobID")) {
		return true;
	}
	if (pName.equals("State")) {
		return true;
	}
	if (pName.equals("Status")) {
		return true;
	}
	if (pName.equals("UserID")) {
		return true;
	}
	return super.isSimple(pName);
}

/**
    * Method getBaseBeanInfo
    *
    *
    * @return OWBaseBeanInfo
    *
    */
   public OWBaseBeanInfo getBaseBeanInfo() {
      // The info class is created by name on first use. Any failure is rethrown unchecked, with
      // the stack trace text as its message.
      if (baseBeanInfo == null) {
         try {
            // Assigning and returning in one expression hands the first caller the new instance;
            // every later call takes the plain return below.
            return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
                  "com.obviro.evbelix.core.job.NPJobInfo");
         }
         catch (Exception e) {
            throw new RuntimeException(OWUtility.stackTraceToString(e));
         }
      }

      return baseBeanInfo;
   }

   /**
    *  Any Vectors, Lists, or Hashtables?
    *
    * @return   boolean
    */
   public boolean hasOWVector() {
      // None of the eleven attributes is a collection, table or serialized value, so these three
      // checks only pass on the parent's answer.
      return super.hasOWVector();
   }

   /**
    *  Any Hashtables?
    *
    * @return   boolean
    */
   public boolean hasOWHashtable() {
      return super.hasOWHashtable();
   }

   /**
    *  Was it stored serialized?
    *
    * @return   boolean
    */
   public boolean hasSerialized() {
      return super.hasSerialized();
   }

   public String getCallbackRuleName() {
      // Getters return the pair's new value, not the old value the pair also carries.
      return (String) ((OWAttributeValuePair) classAttribs.get("CallbackRuleName")).getNewValue();
   }

   public Date getCompletedTime() {
      // Null until a date has been set, since the constructor seeds both date pairs with null.
      Object value = ((OWAttributeValuePair) classAttribs.get("CompletedTime")).getNewValue();
      return (Date) value;
   }

   public Date getCreated() {
      Object value = ((OWAttributeValuePair) classAttribs.get("Created")).getNewValue();
      return (Date) value;
   }

   public String getDescription() {
      return (String) ((OWAttributeValuePair) classAttribs.get("Description")).getNewValue();
   }

   public boolean getIsRootJob() {
      // Cast to OWBoolean and unwrapped; the OWBoolean(false) seed keeps this from meeting null on
      // a fresh bean.
      return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("IsRootJob")).getNewValue()).booleanValue();
   }

   public String getJobID() {
      return (String) ((OWAttributeValuePair) classAttribs.get("JobID")).getNewValue();
   }

   public String getParentJobID() {
      return (String) ((OWAttributeValuePair) classAttribs.get("ParentJobID")).getNewValue();
   }

   public String getRootJobID() {
      return (String) ((OWAttributeValuePair) classAttribs.get("RootJobID")).getNewValue();
   }

   public int getState() {
      // Same pattern for State and Status, each seeded with OWInteger(0).
      return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("State")).getNewValue()).intValue();
   }

   public int getStatus() {
      return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("Status")).getNewValue()).intValue();
   }

   public String getUserID() {
      return (String) ((OWAttributeValuePair) classAttribs.get("UserID")).getNewValue();
   }

   public void setCallbackRuleName(String pValue) throws OWMutatorException {
      // Plain setters hand the value to replaceValue with no equality check, unlike the two date
      // setters.
      classAttribs.replaceValue("CallbackRuleName", pValue, true);
   }

   public void setCompletedTime(Date pValue) {
      Object value = ((OWAttributeValuePair) classAttribs.get("CompletedTime")).getNewValue();
      // Both null means nothing changes, so replaceValue is not called.
      if ((value == null) && (pValue == null)) {
         return;
      }
      // An equal date skips the write too; setting the same Date twice leaves the pair untouched
      // after the first call.
      if ((value != null) && value.equals(pValue)) {
         return;
      }
      try {
         // A failure from replaceValue is caught here, which is why this setter, unlike the
         // others, declares no OWMutatorException.
         classAttribs.replaceValue("CompletedTime", pValue, true);
      }
      catch (OWMutatorException e) {
      } // ignored
   }

   public void setCreated(Date pValue) {
      // Same guards as setCompletedTime: null over null and equal dates skip the write.
      Object value = ((OWAttributeValuePair) classAttribs.get("Created")).getNewValue();
      if ((value == null) && (pValue == null)) {
         return;
      }
      if ((value != null) && value.equals(pValue)) {
         return;
      }
      try {
         classAttribs.replaceValue("Created", pValue, true);
      }
      catch (OWMutatorException e) {
      } // ignored
   }

   public void setDescription(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("Description", pValue, true);
   }

   public void setIsRootJob(boolean pValue) throws OWMutatorException {
      classAttribs.replaceValue("IsRootJob", pValue, true);
   }

   public void setJobID(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("JobID", pValue, true);
   }

   public void setParentJobID(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("ParentJobID", pValue, true);
   }

   public void setRootJobID(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("RootJobID", pValue, true);
   }

   public void setState(int pValue) throws OWMutatorException {
      classAttribs.replaceValue("State", pValue, true);
   }

   public void setStatus(int pValue) throws OWMutatorException {
      classAttribs.replaceValue("Status", pValue, true);
   }

   public void setUserID(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("UserID", pValue, true);
   }


   /**
    *  Store a property in a pojo.
    *
    * @param pAvp Attribute value pair.
    * @return boolean True if property was stored; false otherwise.
    *
    * @throws OWMutatorException
    */
   public boolean storeProperty(OWAttributeValuePair pAvp)
         throws OWMutatorException {

      // String attributes accept an OWString, which is unwrapped, or a plain String; any other
      // value type fails the cast with ClassCastException.
      if (pAvp.getAttributeName().equals("CallbackRuleName")) {
         if (pAvp.getValue() instanceof OWString) {
            setCallbackRuleName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else {
            setCallbackRuleName((String) pAvp.getValue());
         }
         // True marks the name as handled here, so the parent is never asked about it.
         return true;
      }

      if (pAvp.getAttributeName().equals("CompletedTime")) {
         // Dates arrive as text parsed by OWDate or as a Date. Text OWDate cannot parse leaves
         // date null, so the stored time is cleared rather than the call failing; if the current
         // value is also null, setCompletedTime then does nothing.
         if (pAvp.getValue() instanceof String) {
            Date date = null;
            try {
               date = new OWDate((String) pAvp.getValue()).getJavaDate();
            }
            catch (OWDateFormatterException e) {
            }
            setCompletedTime(date);
         }
         else {
            setCompletedTime((Date) pAvp.getValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("Created")) {
         // Same text-or-Date handling as CompletedTime.
         if (pAvp.getValue() instanceof String) {
            Date date = null;
            try {
               date = new OWDate((String) pAvp.getValue()).getJavaDate();
            }
            catch (OWDateFormatterException e) {
            }
            setCreated(date);
         }
         else {
            setCreated((Date) pAvp.getValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("Description")) {
         if (pAvp.getValue() instanceof OWString) {
            setDescription((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else {
            setDescription((String) pAvp.getValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("IsRootJob")) {
         // Text goes through OWBoolean, anything else must be a Boolean; a null value throws
         // NullPointerException when unboxed.
         if (pAvp.getValue() instanceof String) {
            setIsRootJob((new OWBoolean((String) pAvp.getValue())).booleanValue());
         }
         else {
            setIsRootJob(((Boolean) pAvp.getValue()).booleanValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("JobID")) {
         if (pAvp.getValue() instanceof OWString) {
            setJobID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else {
            setJobID((String) pAvp.getValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("ParentJobID")) {
         if (pAvp.getValue() instanceof OWString) {
            setParentJobID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else {
            setParentJobID((String) pAvp.getValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("RootJobID")) {
         if (pAvp.getValue() instanceof OWString) {
            setRootJobID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else {
            setRootJobID((String) pAvp.getValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("State")) {
         if (pAvp.getValue() instanceof String) {
            // Text is parsed by OWInteger, anything else must be an Integer; a Long or other
            // Number fails the cast.
            setState((new OWInteger((String) pAvp.getValue())).intValue());
         }
         else {
            setState(((Integer) pAvp.getValue()).intValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("Status")) {
         if (pAvp.getValue() instanceof String) {
            // Status follows the same text-or-Integer rule as State.
            setStatus((new OWInteger((String) pAvp.getValue())).intValue());
         }
         else {
            setStatus(((Integer) pAvp.getValue()).intValue());
         }
         return true;
      }

      if (pAvp.getAttributeName().equals("UserID")) {
         if (pAvp.getValue() instanceof OWString) {
            setUserID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else {
            setUserID((String) pAvp.getValue());
         }
         return true;
      }

      // Names not listed above go to the parent, which decides the return value.
      return super.storeProperty(pAvp);
   }

   /**
    * @see com.obviro.runtime.OWBaseBean#storeProperties(java.util.List)
    *
    */
   public void storeProperties(List pValue) throws OWMutatorException {
      // Stops at the first exception; pairs stored before it stay stored. A null list throws
      // NullPointerException.
      Iterator iter = pValue.iterator();

      while (iter.hasNext()) {
         // The boolean from storeProperty is not collected, so the caller cannot tell from here
         // which names were stored.
         storeProperty((OWAttributeValuePair) iter.next());
      }
   }

   /**
    * @see com.obviro.runtime.IOWBaseBean#storePropertiesWithOldValues(List, IOWBOMInternalUseMarker)
    *
    */
   public void storePropertiesWithOldValues(List pAttributeValuePairs,
         IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      // The attribute map is created here if it does not exist yet, before any value is written
      // into it.
      if (classAttribs ==  null) {
         // Without this, the replaceValues call in the loop would hit a null map.
         initUserAttribs();
      }
  
      OWAttributeValuePair avp = null;
      Iterator iter = pAttributeValuePairs.iterator();

      while(iter.hasNext()) {
         avp = (OWAttributeValuePair) iter.next();
           
         // Writes new and old values straight into the map, bypassing the typed setters. So no
         // OWString or String conversion happens here, and no unchanged-time check either.
         classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(),avp.getOldValue(),false,pMarker);
      }
   }
}
