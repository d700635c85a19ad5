/*
 * Defines a log-status event whose nine attributes (log and message categories, message number,
 * parameters, text, time, type, user id) are kept as name/value pairs in the inherited
 * classAttribs map. Setters and storeProperty write into that map, and getters unwrap its values
 * back to plain Java types. Event metadata comes from a lazily created LogStatusEventInfo. Sending
 * uses a JMS channel taken from a static cache shared by all instances and keyed by queue-or-topic
 * mode, partition and port. The queue/topic flag should be settled before any listener registers,
 * because set_OW_useQueues refuses to change it once listeners exist.
 */
package com.obviro.evbelix.core.job;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class LogStatusEvent extends OWEvent implements IOWEvent, java.io.Serializable {
    /**
     * Created on the first getBaseBeanInfo call and then shared by every instance.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Maps a key such as "Topic_P1:7001" to the channel object built for it, so events with the
     * same mode, partition and port share one channel.
     */
    private static TreeMap eventChannels = null;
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
     * Registers all nine attributes with their defaults, so every getter finds an entry. MsgNum
     * and Type start as OWInteger(0), Parameters holds an OWObject for java.util.HashMap, and the
     * other attributes start as null.
     */
    public LogStatusEvent() {
        super();

        classAttribs.put(OW_LOGCATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_LOGCATEGORY_NM, null, false));
        classAttribs.put(OW_MSGCATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_MSGCATEGORY_NM, null, false));
        classAttribs.put(OW_MSGNUM_NM, new OWBaseBeanAttributeValuePair(OW_MSGNUM_NM, new OWInteger(0)));
        classAttribs.put(OW_MSGPARAMS_NM, new OWBaseBeanAttributeValuePair(OW_MSGPARAMS_NM, null, false));
        classAttribs.put(OW_MSGTEXT_NM, new OWBaseBeanAttributeValuePair(OW_MSGTEXT_NM, null, false));
        classAttribs.put(OW_PARAMETERS_NM, new OWBaseBeanAttributeValuePair(OW_PARAMETERS_NM, new OWObject("java.util.HashMap", null, false, -1L)));
        classAttribs.put(OW_TIME_NM, new OWBaseBeanAttributeValuePair(OW_TIME_NM, null));
        classAttribs.put(OW_TYPE_NM, new OWBaseBeanAttributeValuePair(OW_TYPE_NM, new OWInteger(0)));
        classAttribs.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair(OW_USERID_NM, null, false));

        // The event starts out non-guaranteed and non-durable, with zero time-to-live and zero
        // priority.
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }

    /**
     * Returns false for each of this event's own attributes and lets the superclass answer for any
     * other name.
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
     * Returns true for each of the nine attributes, so all of them are treated as simple values,
     * and passes any other name to the superclass.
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
     * Builds the info object by class name, so this class has no compile-time link to
     * LogStatusEventInfo. Any failure is rethrown as a RuntimeException whose message carries the
     * whole stack trace.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
         try {
             baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.job.LogStatusEventInfo");
             return baseBeanInfo;
         } catch (Exception e) {
             throw new RuntimeException(OWUtility.stackTraceToString(e));
         }
        } else {
         return baseBeanInfo;
        }
    }

    public boolean hasOWVector() {
        return super.hasOWVector();
    }

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    public java.lang.String getLogCategory() {
        return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_LOGCATEGORY_NM)).getNewValue());
    }

    public java.lang.String getMsgCategory() {
        return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_MSGCATEGORY_NM)).getNewValue());
    }

    public int getMsgNum() {
        // The stored value is an OWInteger wrapper and is unboxed here. It is 0 until a setter
        // replaces it.
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_MSGNUM_NM)).getNewValue()).intValue();
    }

    public java.lang.String getMsgParams() {
        return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_MSGPARAMS_NM)).getNewValue());
    }

    public java.lang.String getMsgText() {
        return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_MSGTEXT_NM)).getNewValue());
    }

    public java.util.HashMap getParameters() {
        // The map lives inside an OWObject wrapper. A null wrapper gives null, and otherwise the
        // wrapped HashMap is returned.
        OWObject value = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_PARAMETERS_NM)).getNewValue();
        if (value == null) return null;
        return (java.util.HashMap) value.getJavaWrapperType();
    }

    public java.util.Date getTime() {
        Object value = (Object)((OWAttributeValuePair) classAttribs.get(OW_TIME_NM)).getNewValue();
        return (java.util.Date)value;
    }

    public int getType() {
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_TYPE_NM)).getNewValue()).intValue();
    }

    public java.lang.String getUserID() {
        return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_USERID_NM)).getNewValue());
    }

    public void setLogCategory(java.lang.String pValue) {
        // Only LogCategory runs its validator before storing. Any exception it throws becomes a
        // RuntimeException, and the value is not stored.
        try {
         validateLogCategory(pValue);
        } catch (Exception e) {
         throw new RuntimeException(OWUtility.stackTraceToString(e));
        }

        try {
         // An OWMutatorException from the map is swallowed, so a rejected change leaves the old
         // value in place and the caller gets no sign of it.
         classAttribs.replaceValue(OW_LOGCATEGORY_NM, pValue, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }

    public void setMsgCategory(java.lang.String pValue) {
        try {
         classAttribs.replaceValue(OW_MSGCATEGORY_NM, pValue, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }

    public void setMsgNum(int pValue) {
        try {
         classAttribs.replaceValue(OW_MSGNUM_NM, pValue, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }

    public void setMsgParams(java.lang.String pValue) {
        try {
         classAttribs.replaceValue(OW_MSGPARAMS_NM, pValue, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }

    public void setMsgText(java.lang.String pValue) {
        try {
         classAttribs.replaceValue(OW_MSGTEXT_NM, pValue, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }

    public void setParameters(java.util.HashMap pValue) {
        try {
         // Unlike the other setters, this passes an extra false flag to replaceValue for the
         // map-valued attribute.
         classAttribs.replaceValue(OW_PARAMETERS_NM, pValue, false, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }

    public void setTime(java.util.Date pValue) {
        // Skips the replace when nothing changes. Null over null returns at once, and a new Date
        // equal to the stored one returns too, so no change is recorded for an unchanged time.
        Object value = (Object)((OWAttributeValuePair) classAttribs.get(OW_TIME_NM)).getNewValue();
        if ((value == null) && (pValue == null)) return;
        if ((value != null)  && (((java.util.Date)value).equals(pValue))) return;

        try {
         classAttribs.replaceValue(OW_TIME_NM, pValue, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }

    public void setType(int pValue) {
        try {
         classAttribs.replaceValue(OW_TYPE_NM, pValue, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }

    public void setUserID(java.lang.String pValue) {
        try {
         classAttribs.replaceValue(OW_USERID_NM, pValue, true);
        } catch (OWMutatorException bre) {
         /* ignore exception */
        }
    }
    /**
     * These validators have empty bodies, so they accept every value. Of these, setLogCategory is
     * the only setter that calls one.
     */
    public void validateLogCategory(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {}
    public void validateMsgCategory(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {}
    public void validateMsgNum(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {}
    public void validateMsgParams(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {}
    public void validateMsgText(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {}
    public void validateParameters(java.util.HashMap pValue) throws com.obviro.runtime.OWMutatorException {}
    public void validateTime(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {}
    public void validateType(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {}
    public void validateUserID(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {}
    /**
     * Routes one incoming name/value pair to the matching setter and returns true for any of the
     * nine names. Any other name goes to the superclass.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) {
        if (pAvp.getAttributeName().equals(OW_LOGCATEGORY_NM)) {
         // String attributes can arrive wrapped in OWString, which is unwrapped to its Java
         // String, or as a plain String, which is cast directly.
         if (pAvp.getValue() instanceof OWString)
           {
            setLogCategory((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
            return true;
           }
         else
           {
            setLogCategory((java.lang.String) pAvp.getValue());
            return true;
           }
        }
        else if (pAvp.getAttributeName().equals(OW_MSGCATEGORY_NM)) {
         if (pAvp.getValue() instanceof OWString)
           {
            setMsgCategory((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
            return true;
           }
         else
           {
            setMsgCategory((java.lang.String) pAvp.getValue());
            return true;
           }
        }
        else if (pAvp.getAttributeName().equals(OW_MSGNUM_NM)) {
         // A String such as "42" is parsed through OWInteger and then stored as 42. Any other
         // value is cast to Integer and unboxed.
         if (pAvp.getValue() instanceof java.lang.String)
           {
            setMsgNum(new OWInteger((java.lang.String) ((java.lang.String)pAvp.getValue())).intValue());
            return true;
           }
         else
           {
            setMsgNum((java.lang.Integer) pAvp.getValue());
            return true;
           }
        }
        else if (pAvp.getAttributeName().equals(OW_MSGPARAMS_NM)) {
         if (pAvp.getValue() instanceof OWString)
           {
            setMsgParams((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
            return true;
           }
         else
           {
            setMsgParams((java.lang.String) pAvp.getValue());
            return true;
           }
        }
        else if (pAvp.getAttributeName().equals(OW_MSGTEXT_NM)) {
         if (pAvp.getValue() instanceof OWString)
           {
            setMsgText((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
            return true;
           }
         else
           {
            setMsgText((java.lang.String) pAvp.getValue());
            return true;
           }
        }
        else if (pAvp.getAttributeName().equals(OW_PARAMETERS_NM)) {
         setParameters((java.util.HashMap) pAvp.getValue());
         return true;
        }
        else if (pAvp.getAttributeName().equals(OW_TIME_NM)) {
         // A String is parsed as an OWDate. If parsing fails, date stays null, so the stored Time
         // is cleared rather than left as it was.
         if (pAvp.getValue() instanceof java.lang.String)
           {
            java.util.Date date = null;
            try
              {
               date = new OWDate((java.lang.String)pAvp.getValue()).getJavaDate();
              }
            catch (OWDateFormatterException dfe) {/* ignore exception */}
            setTime(date);
            return true;
           }
         else
           {
            setTime((java.util.Date) pAvp.getValue());
            return true;
           }
        }
        else if (pAvp.getAttributeName().equals(OW_TYPE_NM)) {
         // Type follows the same rule as MsgNum: Strings are parsed through OWInteger, and other
         // values are cast to Integer.
         if (pAvp.getValue() instanceof java.lang.String)
           {
            setType(new OWInteger((java.lang.String) ((java.lang.String)pAvp.getValue())).intValue());
            return true;
           }
         else
           {
            setType((java.lang.Integer) pAvp.getValue());
            return true;
           }
        }
        else if (pAvp.getAttributeName().equals(OW_USERID_NM)) {
         if (pAvp.getValue() instanceof OWString)
           {
            setUserID((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
            return true;
           }
         else
           {
            setUserID((java.lang.String) pAvp.getValue());
            return true;
           }
        }
        else
           return super.storeProperty(pAvp);
    }


	/**
	 * Picks the channel for this event's current queue mode, partition and port. It reuses the
	 * cached channel for that key or creates and caches a new one. For example, with queues off,
	 * partition "P1" and port 7001, the key is "Topic_P1:7001" and the channel is an OWJMSChannel.
	 * With queues on, the key starts "Queue_" and the channel is an OWJMSQueueChannel.
	 */
	public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null) {
			eventChannels = new TreeMap();
		}
		IOWEventChannel eventChannel = null;
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
		Object channelObj = (Object)eventChannels.get(key);
		if (channelObj == null) {
			if (get_OW_UseQueues()) {
				channelObj = (Object)new OWJMSQueueChannel();
			} else {
				channelObj = (Object)new OWJMSChannel();
			}
			eventChannels.put(key, channelObj);
		}
		return (IOWEventChannel)channelObj;
	}

	public String get_OW_Text() {
		String text = "";
		return text;
	}



	public void removeDurableSubscriber(String pDurableId) throws OWEventException {
		// durableID is set first because the channel receives this event object and reads the
		// subscriber id from it.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}


	public void set_OW_useQueues(boolean pValue) throws OWEventException {
		// Changing the mode would make later calls use a different channel key, so the change is
		// refused with an OWEventException while any listener is registered.
		if (getEventListeners().size() > 0) {
			throw new OWEventException(this, 50016, 3);
		}
		super.set_OW_UseQueues(pValue);
	}


	/**
	 * With an empty parent topic the result is "com.obviro.evbelix.core.job.LogStatusEvent". With a
	 * parent topic "Jobs" it is "Jobs~com.obviro.evbelix.core.job.LogStatusEvent".
	 */
	public String topicName() {
		// The parent topic is joined to this class's name with "~", or the class name is used
		// alone when the parent topic is empty.
		String str = super.topicName();

		if (str.length() == 0) {
			return ("com.obviro.evbelix.core.job.LogStatusEvent");
		}
		return (str + "~com.obviro.evbelix.core.job.LogStatusEvent");
	}


	public void emit(long pTimeout) throws OWEventException {
		// The event itself goes to the shared channel for its current mode, which sends it with
		// the given timeout.
		getEventStaticChannel().emitEvent(this, pTimeout);
	}


  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		// The superclass call runs first. The event is then sent on this class's channel, with the
		// time-to-live passed as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
  }

  public boolean isSecure() {
		return false;
	}
/**
 * Loads stored attribute values, keeping each pair's old and new value in the map. The map is
 * built first if it does not exist yet. Pairs are applied in list order, so a later pair for the
 * same name overwrites an earlier one.
 */
public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
   if (classAttribs == null)
      initUserAttribs();
   OWAttributeValuePair avp = null;
   for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();) {
      avp = (OWAttributeValuePair)iter.next();
      classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
   }
}


}
