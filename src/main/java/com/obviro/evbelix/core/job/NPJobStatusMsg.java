package com.obviro.evbelix.core.job;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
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
public class NPJobStatusMsg extends OWNPBean implements IOWNPBean, Serializable {
   /**
    * Shared by every instance and filled on the first call to getBaseBeanInfo.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;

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
    *  Creates a new <code>NPJobStatusMsg</code> object.
    */
   public NPJobStatusMsg() {
      // Every property is registered up front so the getters always find an entry. MsgNum and Type
      // start at OWInteger(0) because their getters call intValue on the stored value. Every other
      // property starts null.
      classAttribs.put("Details", new OWBaseBeanAttributeValuePair("Details", null, false));

      classAttribs.put("JobDescription", new OWBaseBeanAttributeValuePair("JobDescription",
            null, false));

      classAttribs.put("LogCategory", new OWBaseBeanAttributeValuePair("LogCategory", null,
            false));

      classAttribs.put("MsgCategory", new OWBaseBeanAttributeValuePair("MsgCategory", null,
            false));

      classAttribs.put("MsgNum", new OWBaseBeanAttributeValuePair("MsgNum",
            new OWInteger(0)));

      classAttribs.put("MsgParams", new OWBaseBeanAttributeValuePair("MsgParams", null,
            false));

      classAttribs.put("MsgText", new OWBaseBeanAttributeValuePair("MsgText", null, false));

      classAttribs.put("Time", new OWBaseBeanAttributeValuePair("Time", null));

      classAttribs.put("Type", new OWBaseBeanAttributeValuePair("Type", new OWInteger(0)));

      classAttribs.put("UserID", new OWBaseBeanAttributeValuePair("UserID", null, false));
   }

/* (non-Javadoc)
 * @see com.obviro.runtime.OWNPBean#isContained(java.lang.String)
 */
public boolean isContained(String pName) {
	if (pName.equals("Details")) {
		return false;
	}
	if (pName.equals("JobDescription")) {
		return false;
	}
	if (pName.equals("LogCategory")) {
		return false;
	}
	if (pName.equals("MsgCategory")) {
		return false;
	}
	if (pName.equals("MsgNum")) {
		return false;
	}
	if (pName.equals("MsgParams")) {
		return false;
	}
	if (pName.equals("MsgText")) {
		return false;
	}
	if (pName.equals("Time")) {
		return false;
	}
	if (pName.equals("Type")) {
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
	if (pName.equals("Details")) {
		return true;
	}
	if (pName.equals("JobDescription")) {
		return true;
	}
	if (pName.equals("LogCategory")) {
		return true;
	}
	if (pName.equals("MsgCategory")) {
		return true;
	}
	if (pName.equals("MsgNum")) {
		return true;
	}
	if (pName.equals("MsgParams")) {
		return true;
	}
	if (pName.equals("MsgText")) {
		return true;
	}
	if (pName.equals("Time")) {
		return true;
	}
	if (pName.equals("Type")) {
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
            return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
                  "com.obviro.evbelix.core.job.NPJobStatusMsgInfo");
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

   /**
    *  Get the value of Details.
    * <p>
    *  Details can return additional information about a particular message
    * </p>
    *  @return   String
    */
   public String getDetails() {
      // Throws ClassCastException if a non-String value is stored. That can happen through
      // storePropertiesWithOldValues, which writes values without conversion.
      return (String) ((OWAttributeValuePair) classAttribs.get("Details")).getNewValue();
   }

   /**
    *  Get the value of jobDescription.
    * <p>
    * A short description of the job that is included along with each message
    *  </p>
    *
    * @return   String
    */
   public String getJobDescription() {
      return (String) ((OWAttributeValuePair) classAttribs.get("JobDescription")).getNewValue();
   }

   /**
    *  Get the value of LogCategory.
    *
    * @return   String
    */
   public String getLogCategory() {
      return (String) ((OWAttributeValuePair) classAttribs.get("LogCategory")).getNewValue();
   }

   /**
    *  Get the value of msgCategory.
    * <p>
    * The category associated with the message.
    *  </p>
    *
    * @return   String
    */
   public String getMsgCategory() {
      return (String) ((OWAttributeValuePair) classAttribs.get("MsgCategory")).getNewValue();
   }

   /**
    *  Get the value of msgNum.
    * <p>
    * The number of the message within the category.
    *  </p>
    *
    * @return   int
    */
   public int getMsgNum() {
      // Expects an OWInteger, as the constructor sets; a null stored value throws
      // NullPointerException on intValue.
      return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("MsgNum")).getNewValue()).intValue();
   }

   /**
    * Get the value of msgParams.
    * <p>
    *   The params used in the formatting of the message.
    * </p>
    *
    *  @return   String of params that are part of the message formatting
    *
    */
   public String getMsgParams() {
      return (String) ((OWAttributeValuePair) classAttribs.get("MsgParams")).getNewValue();
   }

   /**
    *  Get the value of msgText.
    * <p>
    * The actual text of the message.
    *  </p>
    *
    * @return   String
    */
   public String getMsgText() {
      return (String) ((OWAttributeValuePair) classAttribs.get("MsgText")).getNewValue();
   }

   /**
    *  Get the value of Time.
    * <p>
    * The time when the message was generated.
    *  </p>
    *
    * @return   Date
    */
   public Date getTime() {
      // May be null. That covers the constructor default and a Time string that storeProperty
      // could not parse.
      Object value = ((OWAttributeValuePair) classAttribs.get("Time")).getNewValue();

      return (Date) value;
   }

   /**
    *  Get the value of Type.
    * <p>
    * The type of the message.
    * </p>
    *  @return   int
    */
   public int getType() {
      return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("Type")).getNewValue()).intValue();
   }

   /**
    * Get the value of User ID.
    * <p>
    * The ID of the user associated with this job message.
    * </p>
    *
    * @return   String that contains the userID name
    */
   public String getUserID() {
      return (String) ((OWAttributeValuePair) classAttribs.get("UserID")).getNewValue();
   }

   public void setDetails(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("Details", pValue, true);
   }

   public void setJobDescription(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("JobDescription", pValue, true);
   }

   public void setLogCategory(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("LogCategory", pValue, true);
   }

   public void setMsgCategory(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("MsgCategory", pValue, true);
   }

   public void setMsgNum(int pValue) throws OWMutatorException {
      classAttribs.replaceValue("MsgNum", pValue, true);
   }

   public void setMsgParams(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("MsgParams", pValue, true);
   }

   public void setMsgText(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("MsgText", pValue, true);
   }

   /**
    * Sets the time unless it equals the current value.
    *
    * @param pValue
    *
    */
   public void setTime(Date pValue) {
      // Skips the write when the value is unchanged, meaning both null or equal dates. Replacing a
      // set time with null is still written, since equals(null) is false.
      Object value = ((OWAttributeValuePair) classAttribs.get("Time")).getNewValue();

      if ((value == null) && (pValue == null)) {
         return;
      }

      if ((value != null) && value.equals(pValue)) {
         return;
      }

      // setTime declares no exception, so a rejected value is dropped without telling the caller.
      try {
         classAttribs.replaceValue("Time", pValue, true);
      }
      catch (OWMutatorException e) {
      } // ignored
   }

   public void setType(int pValue) throws OWMutatorException {
      classAttribs.replaceValue("Type", pValue, true);
   }

   /**
    * Set the User ID
    *
    * @param pValue
    *
    * @throws OWMutatorException
    *
    */
   public void setUserID(String pValue) throws OWMutatorException {
      classAttribs.replaceValue("UserID", pValue, true);
   }

   public void validateDetails(String pValue) throws OWMutatorException {
   }

   public void validateJobDescription(String pValue) throws OWMutatorException {
   }

   public void validateLogCategory(String pValue) throws OWMutatorException {
   }

   public void validateMsgCategory(String pValue) throws OWMutatorException {
   }

   public void validateMsgNum(Integer pValue) throws OWMutatorException {
   }

   public void validateMsgParams(String pValue) throws OWMutatorException {
   }

   public void validateMsgText(String pValue) throws OWMutatorException {
   }

   public void validateTime(Date pValue) throws OWMutatorException {
   }

   public void validateType(Integer pValue) throws OWMutatorException {
   }

   public void validateUserID(String pValue) throws OWMutatorException {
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

      // Each known name returns true once its setter has run. String properties accept an OWString
      // wrapper or a plain String; any other value type throws ClassCastException.
      if (pAvp.getAttributeName().equals("Details")) {
         if (pAvp.getValue() instanceof OWString) {
            setDetails((String) ((OWString) pAvp.getValue()).getJavaWrapperType());

            return true;
         }
         else {
            setDetails((String) pAvp.getValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("JobDescription")) {
         if (pAvp.getValue() instanceof OWString) {
            setJobDescription((String) ((OWString) pAvp.getValue()).getJavaWrapperType());

            return true;
         }
         else {
            setJobDescription((String) pAvp.getValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("LogCategory")) {
         if (pAvp.getValue() instanceof OWString) {
            setLogCategory((String) ((OWString) pAvp.getValue()).getJavaWrapperType());

            return true;
         }
         else {
            setLogCategory((String) pAvp.getValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("MsgCategory")) {
         if (pAvp.getValue() instanceof OWString) {
            setMsgCategory((String) ((OWString) pAvp.getValue()).getJavaWrapperType());

            return true;
         }
         else {
            setMsgCategory((String) pAvp.getValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("MsgNum")) {
         // Numeric properties accept a String, parsed through OWInteger; otherwise the value must
         // be an Integer. A null value throws NullPointerException.
         if (pAvp.getValue() instanceof String) {
            setMsgNum((new OWInteger((String) pAvp.getValue())).intValue());

            return true;
         }
         else {
            setMsgNum(((Integer) pAvp.getValue()).intValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("MsgParams")) {
         if (pAvp.getValue() instanceof OWString) {
            setMsgParams((String) ((OWString) pAvp.getValue()).getJavaWrapperType());

            return true;
         }
         else {
            setMsgParams((String) pAvp.getValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("MsgText")) {
         if (pAvp.getValue() instanceof OWString) {
            setMsgText((String) ((OWString) pAvp.getValue()).getJavaWrapperType());

            return true;
         }
         else {
            setMsgText((String) pAvp.getValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("Time")) {
         // A String that OWDate cannot parse leaves date null. Setting "xyz" therefore clears a
         // previously stored time instead of failing.
         if (pAvp.getValue() instanceof String) {
            Date date = null;

            try {
               date = new OWDate((String) pAvp.getValue()).getJavaDate();
            }
            catch (OWDateFormatterException dfe) {
            }

            setTime(date);

            return true;
         }
         else {
            // Any non-String value must be a Date or null; both go through setTime's
            // unchanged-value check.
            setTime((Date) pAvp.getValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("Type")) {
         if (pAvp.getValue() instanceof String) {
            setType((new OWInteger((String) pAvp.getValue())).intValue());

            return true;
         }
         else {
            setType(((Integer) pAvp.getValue()).intValue());

            return true;
         }
      }

      if (pAvp.getAttributeName().equals("UserID")) {
         if (pAvp.getValue() instanceof OWString) {
            setUserID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());

            return true;
         }
         else {
            setUserID((String) pAvp.getValue());

            return true;
         }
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
