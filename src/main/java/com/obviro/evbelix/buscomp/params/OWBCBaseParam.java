package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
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

import java.util.Iterator;
import java.util.List;

/**
 * Base event parameter carrying an int Event code and a Serializable ObjectData. Channels are
 * cached per class in a static map.
 */
public class OWBCBaseParam extends OWEvent implements IOWEvent, java.io.Serializable
{
	private static OWBaseBeanInfo					baseBeanInfo = null;
	private static java.util.TreeMap	eventChannels = null;

	public static final String OW_EVENT_NM = "Event";
	public static final String OW_OBJECTDATA_NM = "ObjectData";

	/**
	 *	Constructor
	 */
	public OWBCBaseParam()
	{
		super();

		//Add the attribute value pairs not available from the super class to the class attribs

		//create a new OWInteger & add it to the class attribs
		classAttribs.put(OW_EVENT_NM, new OWBaseBeanAttributeValuePair(OW_EVENT_NM, new OWInteger(0)) );

		//create a new OWObject & add it to the class attribs
		classAttribs.put(OW_OBJECTDATA_NM, new OWBaseBeanAttributeValuePair(OW_OBJECTDATA_NM, new OWObject("java.io.Serializable",null, false, -1)) );
		// These are assigned after super(), so they override any defaults from OWEvent.
		guaranteed	= false;
		durable		= false;
		timeToLive	= 0;
		priority	= 0;
	}

	/**
	 * this method tests whether the property name passed in is a contained attribute or not.
	 * @param	pName	name of attribute to test
	 * @return	true	the attribute is a containment
	 *			false	the attribute not a containment
	 **/
	public boolean isContained(String pName)
	{
		// Event and ObjectData are simple, never contained, and other names go to OWEvent. A null
		// name throws NullPointerException.
		if (pName.equals(OW_EVENT_NM) ) return false;
		if (pName.equals(OW_OBJECTDATA_NM) ) return false;
		else return super.isContained(pName);
	}

	/**
	 * this method tests whether the property name passed in is a simple attribute or not.
	 * @param	pName	name of attribute to test
	 * @return	true	the attribute is simple
	 *			false	the attribute is not simple
	 **/
	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_EVENT_NM) ) return true;
		if (pName.equals(OW_OBJECTDATA_NM) ) return true;
		else return super.isSimple(pName);
	}

	/**
	 * this method returns the OWBaseBeanInfo object for this class, creating it if it does not already exist.
	 * @return	OWBaseBeanInfo object for this class
	 **/
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// Created once by class name. A failure is rethrown unchecked with the stack trace text.
		if (baseBeanInfo == null)
			try
			{	
				baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCBaseParamInfo");
				return baseBeanInfo;
			}
			catch (Exception e)
			{
				throw new java.lang.RuntimeException(OWUtility.stackTraceToString(e));
			}
		else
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
		return true;
	}

	public int getEvent()
	{
		// Event starts as OWInteger(0), so this returns 0 until it is set.
		return ( ( (OWInteger)( (OWAttributeValuePair)classAttribs.get(OW_EVENT_NM) ).getNewValue()) ).intValue();
	}

	public java.io.Serializable getObjectData()
	{
		OWObject tmpObject = (OWObject)( (OWAttributeValuePair)classAttribs.get(OW_OBJECTDATA_NM) ).getNewValue();
		if (tmpObject == null) return null; else return (java.io.Serializable)tmpObject.getJavaWrapperType();
	}

		public void setEvent(int pValue)
	{
		try { classAttribs.replaceValue(OW_EVENT_NM, pValue, true); } catch (OWMutatorException eme) { }
	}

	public void setObjectData(java.io.Serializable pValue)
	{
		try { classAttribs.replaceValue(OW_OBJECTDATA_NM, pValue, false, true); } catch (OWMutatorException eme) { }
	}

	public void validateEvent(Integer pValue) throws OWMutatorException
	{
	}

	public void validateObjectData(java.io.Serializable pValue) throws OWMutatorException
	{
	}



	/**
	 * this method is called when a property is being set from non-normal flows
	 * @param	pAvp	an OWAttributeValuePair that has property info
	 * @return	true	the property was set
	 *			false	the property was not set
	 **/
	public boolean storeProperty(OWAttributeValuePair pAvp)
	{
		if (pAvp.getAttributeName().equals(OW_EVENT_NM) )
		{
			// Event accepts a String parsed through OWInteger, for example "42" becomes 42, or an
			// Integer. A null Integer throws NullPointerException when unboxed.
			if (pAvp.getValue() instanceof String )
			{
				setEvent( (new OWInteger( (String)pAvp.getValue() ) ).intValue() );
				return true;
			}
			setEvent( (Integer)pAvp.getValue() );
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_OBJECTDATA_NM) )
		{
			// A value that is not Serializable throws ClassCastException.
			setObjectData( (java.io.Serializable)pAvp.getValue() );
			return true;
		}
		else return super.storeProperty(pAvp);
	}
	
	/**
	 * method to get the cached event channel for the current partition and server port,
	 * creating a queue or topic channel on first use
	 * @return	IOWEventChannel	the event channel
	 */
	
	public IOWEventChannel getEventStaticChannel()
	{
		// The map is created on first use and shared by all instances of this class only.
		if(eventChannels == null) {
			eventChannels = new java.util.TreeMap();
		}
		
		String channelType = get_OW_UseQueues() ? "Queue" + "_" : "Topic" + "_";
		// The key is the channel kind plus partition and port. For example, topics with partition
		// "P1" and port 1099 give "Topic_P1:1099".
		String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
		IOWEventChannel _eventChannel = null;
        Object o = null;
        
		// One channel is created per key and then reused. The kind is chosen from UseQueues at
		// creation time.
		if ( (IOWEventChannel)eventChannels.get(key) == null)	{
			if(get_OW_UseQueues())
				o = new OWJMSQueueChannel();
            else
				o = new OWJMSChannel();

			// Store in the map the event channel for this partition
			eventChannels.put(key, o);
		}	else {
			o = (IOWEventChannel)eventChannels.get(key);
		}
		
		return (IOWEventChannel)o;
	}
    
    public String get_OW_Text()
	{
		String text = "";
		return 	text;
	}
    
    /**
	 * method that sets the durable_id and removes the durable subscriber from the event channel
	 * @param	pDurableId	the durableId to be associated with this subscriber
	 */
	public void removeDurableSubscriber(String pDurableId) throws OWEventException	{
		// durableID must be set first because the channel reads it from this object.
		this.durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber( this );
	}
    
	public void set_OW_useQueues(boolean pValue) throws OWEventException
	{
		// Changing the channel kind is refused with error 50016 while any listener is registered.
		if(getEventListeners().size() > 0)
			throw new OWEventException( this, 50016, 3 );

		super.set_OW_UseQueues(pValue);
	}
    
    public String topicName()
	{
		String str =  super.topicName();
		// If OWEvent returns "", the result is this class name. Otherwise "X" becomes
		// "X~com.obviro.evbelix.buscomp.params.OWBCBaseParam", and subclasses append further.
		if (str.length() == 0) 	return "com.obviro.evbelix.buscomp.params.OWBCBaseParam";
		else	return str + "~com.obviro.evbelix.buscomp.params.OWBCBaseParam";
	}
    
		public void	emit(long	pTimeout) throws OWEventException
	{
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	public void	emit(boolean	pGuaranteed, long	pTimeToLive) throws OWEventException
	{
		super.emit(pGuaranteed, pTimeToLive);
		this.emit(pTimeToLive);
	}

	public boolean	isSecure()
	{
		return false;
	}
    
		/**
	 * This method stores each attribute value pair with both its new and old value
	 * @param	pAttributeValuePairs	list of OWAttributeValuePair
	 * @param	pMarker	internal use marker
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// classAttribs is initialised on demand before the loop writes to it.
		if(classAttribs == null)
			initUserAttribs();

		OWAttributeValuePair avp = null;

		for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();)
		{
			avp = (OWAttributeValuePair)iter.next();
			// Both the new and the old value are stored for each pair. An empty list does nothing.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker );
		}
	}	

}
