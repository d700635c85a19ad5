/*
 * Holds the parameters and the outcome of a UDDI delete as a rule-engine event. Every value lives
 * in the inherited classAttribs map under one of the name constants. Typed getters read the new
 * value of an attribute's pair, setters replace it, and storeProperty converts generic name/value
 * pairs into calls on those setters. The delete rule receives an instance with URLs and
 * credentials filled in and fills in ErrorCode, ErrorInfo, ErrorNumber, Success and a Status of 1
 * or -1. Routing uses one static cache of JMS channels shared by all instances, keyed by queue or
 * topic mode, partition and port.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class DeleteUDDIEvent extends OWEvent implements IOWEvent, Serializable
{
	/**
	 * Shared by every instance and created on the first call to getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Maps a channel key such as Topic_P1:8080 to the channel built for it. All instances share
	 * it, and getEventStaticChannel fills it on demand.
	 */
	private static TreeMap eventChannels = null;
	public static final String OW_AUTHSTRING_NM = "AuthString";
	public static final String OW_ERRORCODE_NM = "ErrorCode";
	public static final String OW_ERRORINFO_NM = "ErrorInfo";
	public static final String OW_ERRORNUMBER_NM = "ErrorNumber";
	public static final String OW_INQUIRYURL_NM = "InquiryURL";
	public static final String OW_PASSWORD_NM = "Password";
	public static final String OW_PUBLISHURL_NM = "PublishURL";
	public static final String OW_STATUS_NM = "Status";
	public static final String OW_SUCCESS_NM = "Success";
	public static final String OW_USERID_NM = "UserID";
	public DeleteUDDIEvent()
	{
		super();
		// Every attribute must be registered here before any getter runs, because getters
		// dereference the map entry without a null check. String attributes start as null.
		// ErrorNumber, Status and Success get OWInteger(0), OWInteger(0) and OWBoolean(false), so
		// their getters can unwrap them on a fresh event.
		classAttribs.put(OW_AUTHSTRING_NM, new OWBaseBeanAttributeValuePair(OW_AUTHSTRING_NM, null, false));
		classAttribs.put(OW_ERRORCODE_NM, new OWBaseBeanAttributeValuePair(OW_ERRORCODE_NM, null, false));
		classAttribs.put(OW_ERRORINFO_NM, new OWBaseBeanAttributeValuePair(OW_ERRORINFO_NM, null, false));
		classAttribs.put(OW_ERRORNUMBER_NM, new OWBaseBeanAttributeValuePair(OW_ERRORNUMBER_NM, new OWInteger(0)));
		classAttribs.put(OW_INQUIRYURL_NM, new OWBaseBeanAttributeValuePair(OW_INQUIRYURL_NM, null, false));
		classAttribs.put(OW_PASSWORD_NM, new OWBaseBeanAttributeValuePair(OW_PASSWORD_NM, new OWString("CHANGE_ME_PASSWORD"), false));
		classAttribs.put(OW_PUBLISHURL_NM, new OWBaseBeanAttributeValuePair(OW_PUBLISHURL_NM, null, false));
		classAttribs.put(OW_STATUS_NM, new OWBaseBeanAttributeValuePair(OW_STATUS_NM, new OWInteger(0)));
		classAttribs.put(OW_SUCCESS_NM, new OWBaseBeanAttributeValuePair(OW_SUCCESS_NM, new OWBoolean(false)));
		classAttribs.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair(OW_USERID_NM, new OWString("exampleUser"), false));
		// A new event defaults to non-guaranteed, non-durable delivery, no time-to-live and
		// priority 0.
		this.guaranteed = false;
		this.durable = false;
		this.timeToLive = 0L;
		this.priority = 0;
	}


	/**
	 * All ten attributes of this event are plain values, never contained objects; any other name
	 * is answered by the parent.
	 */
	public boolean isContained(String pName)
	{
		if(pName.equals(OW_AUTHSTRING_NM))
			return false;
		if(pName.equals(OW_ERRORCODE_NM))
			return false;
		if(pName.equals(OW_ERRORINFO_NM))
			return false;
		if(pName.equals(OW_ERRORNUMBER_NM))
			return false;
		if(pName.equals(OW_INQUIRYURL_NM))
			return false;
		if(pName.equals(OW_PASSWORD_NM))
			return false;
		if(pName.equals(OW_PUBLISHURL_NM))
			return false;
		if(pName.equals(OW_STATUS_NM))
			return false;
		if(pName.equals(OW_SUCCESS_NM))
			return false;
		if(pName.equals(OW_USERID_NM))
			return false;
		return super.isContained(pName);
	}

	/**
	 * Reports the same ten names as simple values and passes every other name to the parent.
	 */
	public boolean isSimple(String pName)
	{
		if(pName.equals(OW_AUTHSTRING_NM))
			return true;
		if(pName.equals(OW_ERRORCODE_NM))
			return true;
		if(pName.equals(OW_ERRORINFO_NM))
			return true;
		if(pName.equals(OW_ERRORNUMBER_NM))
			return true;
		if(pName.equals(OW_INQUIRYURL_NM))
			return true;
		if(pName.equals(OW_PASSWORD_NM))
			return true;
		if(pName.equals(OW_PUBLISHURL_NM))
			return true;
		if(pName.equals(OW_STATUS_NM))
			return true;
		if(pName.equals(OW_SUCCESS_NM))
			return true;
		if(pName.equals(OW_USERID_NM))
			return true;
		return super.isSimple(pName);
	}

	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// The DeleteUDDIEventInfo instance is created once by class name and then reused. If
		// creation fails, the exception is rethrown unchecked with the full stack trace as its
		// message, and the field stays null, so the next call tries again.
		if(baseBeanInfo == null)
			try
			{
				return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.DeleteUDDIEventInfo");
			}
			catch(Exception _e)
			{
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		return baseBeanInfo;
	}

	public boolean hasOWVector()
	{
		return super.hasOWVector();
	}

	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}

	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}


	public String getAuthString()
	{
		return (String)((OWAttributeValuePair)classAttribs.get(OW_AUTHSTRING_NM)).getNewValue();
	}

	public String getErrorCode()
	{
		return (String)((OWAttributeValuePair)classAttribs.get(OW_ERRORCODE_NM)).getNewValue();
	}

	public String getErrorInfo()
	{
		return (String)((OWAttributeValuePair)classAttribs.get(OW_ERRORINFO_NM)).getNewValue();
	}

	public int getErrorNumber()
	{
		// Expects the stored value to be an OWInteger and unwraps it; the Status and Success
		// getters rely on the same kind of wrapper.
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_ERRORNUMBER_NM)).getNewValue()).intValue();
	}

	public String getInquiryURL()
	{
		return (String)((OWAttributeValuePair)classAttribs.get(OW_INQUIRYURL_NM)).getNewValue();
	}

	public String getPassword()
	{
		// Password and UserID start out as OWString values rather than String, so the wrapper is
		// unwrapped before returning; a plain String stored through the setter is returned as is.
		Object _value = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORD_NM)).getNewValue();
		if(_value instanceof OWString)
			return (String)((OWString)_value).getJavaWrapperType();
		return (String)_value;
	}

	public String getPublishURL()
	{
		return (String)((OWAttributeValuePair)classAttribs.get(OW_PUBLISHURL_NM)).getNewValue();
	}

	public int getStatus()
	{
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_STATUS_NM)).getNewValue()).intValue();
	}

	public boolean getSuccess()
	{
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_SUCCESS_NM)).getNewValue()).booleanValue();
	}

	public String getUserID()
	{
		Object _value = ((OWAttributeValuePair)classAttribs.get(OW_USERID_NM)).getNewValue();
		if(_value instanceof OWString)
			return (String)((OWString)_value).getJavaWrapperType();
		return (String)_value;
	}

	public void setAuthString(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_AUTHSTRING_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setErrorCode(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_ERRORCODE_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setErrorInfo(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_ERRORINFO_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setErrorNumber(int pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_ERRORNUMBER_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setInquiryURL(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_INQUIRYURL_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setPassword(String pValue)
	{
		try
		{
			// The value is checked before it is stored. A validator exception becomes a
			// RuntimeException and the attribute keeps its old value.
			validatePassword(pValue);
		}
		catch(Exception _e)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(_e));
		}
		try
		{
			classAttribs.replaceValue(OW_PASSWORD_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setPublishURL(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_PUBLISHURL_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setStatus(int pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_STATUS_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setSuccess(boolean pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_SUCCESS_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	public void setUserID(String pValue)
	{
		try
		{
			validateUserID(pValue);
		}
		catch(Exception _e)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(_e));
		}
		try
		{
			classAttribs.replaceValue(OW_USERID_NM, pValue, true);
		}
		catch(OWMutatorException _e)
		{
		}
	}

	/**
	 * The validators here accept every value. setPassword and setUserID call theirs, so a subclass
	 * that overrides them can reject input before it is stored.
	 */
	public void validateAuthString(String pValue) throws OWMutatorException
	{
	}
	public void validateErrorCode(String pValue) throws OWMutatorException
	{
	}
	public void validateErrorInfo(String pValue) throws OWMutatorException
	{
	}
	public void validateErrorNumber(Integer pValue) throws OWMutatorException
	{
	}
	public void validateInquiryURL(String pValue) throws OWMutatorException
	{
	}
	public void validatePassword(String pValue) throws OWMutatorException
	{
	}
	public void validatePublishURL(String pValue) throws OWMutatorException
	{
	}
	public void validateStatus(Integer pValue) throws OWMutatorException
	{
	}
	public void validateSuccess(Boolean pValue) throws OWMutatorException
	{
	}
	/**
	 * Reads the same Success value as getSuccess.
	 */
	public boolean isSuccess()
	{
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_SUCCESS_NM)).getNewValue()).booleanValue();
	}
	public void validateUserID(String pValue) throws OWMutatorException
	{
	}



	/**
	 * Returns true once the name matches one of this event's attributes, after routing the value
	 * through the typed setter; names that match none go to the parent.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp)
	{
		if(pAvp.getAttributeName().equals(OW_AUTHSTRING_NM))
		{
			// String attributes accept either an OWString, which is unwrapped, or a value cast
			// directly to String.
			if(pAvp.getValue() instanceof OWString)
			{
				setAuthString((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			} else
				{
					setAuthString((String)pAvp.getValue());
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_ERRORCODE_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setErrorCode((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			} else
				{
					setErrorCode((String)pAvp.getValue());
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_ERRORINFO_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setErrorInfo((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			} else
				{
					setErrorInfo((String)pAvp.getValue());
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_ERRORNUMBER_NM))
		{
			// Numeric and boolean attributes accept text, which is parsed through OWInteger or
			// OWBoolean, or an Integer or Boolean, which is unboxed. For example, ErrorNumber
			// given the String 7 becomes setErrorNumber(7), while a null value fails on unboxing.
			if(pAvp.getValue() instanceof String)
			{
				setErrorNumber(((OWInteger)new OWInteger((String)pAvp.getValue())).intValue());
				return true;
			} else
				{
					setErrorNumber(((Integer)pAvp.getValue()));
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_INQUIRYURL_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setInquiryURL((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			} else
				{
					setInquiryURL((String)pAvp.getValue());
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_PASSWORD_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				// Because the value goes through setPassword, it is validated first, and a
				// rejected password escapes as a RuntimeException rather than a false return.
				setPassword((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			} else
				{
					setPassword((String)pAvp.getValue());
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_PUBLISHURL_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setPublishURL((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			} else
				{
					setPublishURL((String)pAvp.getValue());
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_STATUS_NM))
		{
			if(pAvp.getValue() instanceof String)
			{
				setStatus(((OWInteger)new OWInteger((String)pAvp.getValue())).intValue());
				return true;
			} else
				{
					setStatus(((Integer)pAvp.getValue()));
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_SUCCESS_NM))
		{
			if(pAvp.getValue() instanceof String)
			{
				setSuccess(((OWBoolean)new OWBoolean((String)pAvp.getValue())).booleanValue());
				return true;
			} else
				{
					setSuccess(((Boolean)pAvp.getValue()));
					return true;
				}
		}
		if(pAvp.getAttributeName().equals(OW_USERID_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setUserID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			} else
				{
					setUserID((String)pAvp.getValue());
					return true;
				}
		}
		return super.storeProperty(pAvp);
	}


	// Advanced routing stuff

	public IOWEventChannel getEventStaticChannel()
	{
		// The cache and each channel are created on first demand and then reused. With queues off,
		// partition P1 and port 8080, the key is Topic_P1:8080, so events from every instance with
		// the same mode, partition and port share one channel object.
		if(eventChannels == null)
			eventChannels = new TreeMap();
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
		IOWEventChannel _eventChannel = null;
		Object channel = (IOWEventChannel)eventChannels.get(_key);
		if(channel == null)
		{
			if(get_OW_UseQueues())
				channel = new OWJMSQueueChannel();
			else
				channel = new OWJMSChannel();
			eventChannels.put(_key, channel);
		}
		return(IOWEventChannel)(channel);
	}

	public String get_OW_Text()
	{
		// This event carries no text payload and always returns the empty string.
		String _text = "";
		return _text;
	}

	public void removeDurableSubscriber(String pDurableId) throws OWEventException
	{
		// The id is set on the event before the call because the channel is handed this event
		// rather than the id.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	public void set_OW_useQueues(boolean pValue) throws OWEventException
	{
		// Changing the mode is refused once listeners are registered, because the mode decides
		// whether the cached channel is a queue or a topic.
		if(getEventListeners().size() > 0)
			throw new OWEventException(this, 50016, 3);
		super.set_OW_UseQueues(pValue);
	}



	public String topicName()
	{
		// Appends this class name to the parent's topic with a tilde: a parent topic of A gives
		// A~com.obviro.evbelix.uddi.DeleteUDDIEvent, and an empty parent topic gives the class
		// name alone.
		String _str = super.topicName();
		if(_str.length() == 0)
			return "com.obviro.evbelix.uddi.DeleteUDDIEvent";
		else
			return _str + "~com.obviro.evbelix.uddi.DeleteUDDIEvent";
	}

//""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""
// Basic async routing
//""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""

	public void emit(long pTimeout) throws OWEventException
	{
		// Sends through the channel cached for the current mode, partition and port, and passes
		// pTimeout on.
		getEventStaticChannel().emitEvent(this,  pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive)  throws OWEventException
	{
		// The parent's emit runs first with both arguments, then pTimeToLive is passed on as the
		// timeout of emit(long).
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}

	public boolean isSecure()
	{
		return false;
	}
	
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// The attribute map is built, if it is missing, before any pair is applied.
		if(classAttribs == null)
			initUserAttribs();
		OWAttributeValuePair _avp = null;
  	   	Iterator _iter = pAttributeValuePairs.iterator();
  	   	while(_iter.hasNext())
  	   	{
  	   		_avp = (OWAttributeValuePair)_iter.next();
			// Pairs go straight into the map with both their new and old values, bypassing the
			// setters, so no validator runs. Each list element must be an OWAttributeValuePair, or
			// the cast throws.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

}
