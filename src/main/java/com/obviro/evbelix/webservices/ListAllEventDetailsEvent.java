/*
 * Event that carries an event class name in and an EventDetails tree out. Both values are kept as
 * attribute/value pairs in the inherited classAttribs table under the two name constants. Getters
 * read a pair's new value, setters replace it, and storeProperty routes generic attribute writes
 * to those setters. Sending goes through one JMS channel per queue-or-topic mode, partition and
 * port, held in a static map that all instances share. The bean info is loaded lazily by class
 * name.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.TreeMap;

public class ListAllEventDetailsEvent extends BaseEvent 
	implements com.obviro.runtime.IOWEvent , java.io.Serializable
{


    /**
     * Loaded once from the matching Info class by getBaseBeanInfo and then shared by all
     * instances.
     */
    private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Keyed by mode, partition and port; it is created and read only inside the class-level lock
     * in getEventStaticChannel.
     */
    private static java.util.TreeMap eventChannels = null;


public static final String OW_EVENTNAME_NM = "EventName";
public static final String OW_ALLEVENTDETAILS_NM = "AllEventDetails";


public ListAllEventDetailsEvent() 
{
	super();
	// Registers both attributes with null values so the getters always find a pair; the event name
	// pair gets an extra false argument that the details pair does not.
	this.classAttribs.put(OW_EVENTNAME_NM,
		new OWBaseBeanAttributeValuePair(OW_EVENTNAME_NM,  null,false));
	this.classAttribs.put(OW_ALLEVENTDETAILS_NM,
		new OWBaseBeanAttributeValuePair(OW_ALLEVENTDETAILS_NM,  null));
	guaranteed=false;													
durable=false;														
timeToLive=0;														
priority=0;

}


public boolean isContained(String pName) 
{
	// Neither attribute counts as contained; other names fall through to the base class.
	if (pName.equals(OW_EVENTNAME_NM)) return false;
	if (pName.equals(OW_ALLEVENTDETAILS_NM)) return false;
	return super.isContained(pName);
}

public boolean isSimple(String pName) 
{

	// The name is a simple value, while the details tree is not.
	if (pName.equals(OW_EVENTNAME_NM)) return true;
	if (pName.equals(OW_ALLEVENTDETAILS_NM)) return false;
	return super.isSimple(pName);		
}

	public OWBaseBeanInfo getBaseBeanInfo() 
	{
		// Only the first call loads the info; a load failure becomes a RuntimeException carrying
		// the stack trace as text.
		if (baseBeanInfo == null)
		try
		{
			baseBeanInfo = (OWBaseBeanInfo)(OWUtility.newInstance("com.obviro.evbelix.webservices.ListAllEventDetailsEventInfo"));
		    return baseBeanInfo;
		}
		catch (Exception _e)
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


	public String getEventName() 
	{
 	   return (String)((OWAttributeValuePair)classAttribs.get(OW_EVENTNAME_NM)).getNewValue(); 
	} 
			
	public EventDetails getAllEventDetails() 
	{
			EventDetails _value = null;
    		try 
       		{
        		// A missing value returns null. isContained is called on the stored object before
        		// it is returned, and a NullPointerException anywhere in the lookup also yields
        		// null.
        		Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_ALLEVENTDETAILS_NM)).getNewValue(); 
        		if (_tmpObject == null) return null;
				((EventDetails)_tmpObject).isContained();
        		_value = (EventDetails) _tmpObject;
        		return _value;
        	}
        	catch (NullPointerException _e3) {return null;} 
	} 
			 

	public void setEventName(String pValue) 
	{
 			try {classAttribs.replaceValue(OW_EVENTNAME_NM, pValue, true);}
 			catch (OWMutatorException _e){}
	} 
			
	public void setAllEventDetails(EventDetails pValue) 
	{
 		// Validation runs before the value is stored, and any failure is rethrown unchecked; the
 		// validators in this class accept every value.
 		try{validateAllEventDetails(pValue);}
 		catch (Exception _e)
 		{
 			throw new RuntimeException(OWUtility.stackTraceToString(_e));
 		}
 		
 			try {classAttribs.replaceValue(OW_ALLEVENTDETAILS_NM, pValue, true);}
 			catch (OWMutatorException _e){}
	} 
			 

public void validateEventName(String pValue) throws com.obviro.runtime.OWMutatorException 
{
}

public void validateAllEventDetails(EventDetails pValue) throws com.obviro.runtime.OWMutatorException 
{
}

	public boolean storeProperty(OWAttributeValuePair pAvp)
	{

		if (pAvp.getAttributeName().equals(OW_EVENTNAME_NM))
		{
			// The name may arrive wrapped in an OWString, which is unwrapped; otherwise the value
			// is cast directly, so a non-String value throws ClassCastException.
			if (pAvp.getValue() instanceof OWString)
			{
				this.setEventName( (String) ((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else
			{
			this.setEventName( (String) pAvp.getValue());
			return true;
			}
		}

		if (pAvp.getAttributeName().equals(OW_ALLEVENTDETAILS_NM))
		{
			this.setAllEventDetails( (EventDetails) pAvp.getValue());
			return true;
		}

		// Attribute names other than the two above are left to the base class.
		return super.storeProperty(pAvp);
	}
/**
 * Returns the shared channel for the current queue/topic mode, partition and port,
 * creating it on first use.
 */
public IOWEventChannel getEventStaticChannel() 
{
	String channelType = "";
	// Locking on the class guards the lazy creation of the map and of each channel, so concurrent
	// callers with the same key get the same channel.
	synchronized (ListAllEventDetailsEvent.class)
	{
	if (eventChannels == null)
	{
		eventChannels =  new TreeMap();
	}
	
	channelType = (get_OW_UseQueues())?"Queue_":"Topic_";
	
	// For example, queue mode on partition P and port 7001 gives the key 'Queue_P:7001'.
	String _key = channelType + "" + get_OW_PartitionName() 
	   			+ ":" + get_OW_ServerPort();
	IOWEventChannel _eventChannel = null;
	_eventChannel = (IOWEventChannel) eventChannels.get(_key);
	if (_eventChannel == null)
	{
		// Queue mode creates a queue channel and topic mode a topic channel; the channel is stored
		// so later calls reuse it.
		_eventChannel = (get_OW_UseQueues()) ? new OWJMSQueueChannel() : new OWJMSChannel();
		eventChannels.put(_key, _eventChannel);
	}
	return _eventChannel;
	}
}

public String get_OW_Text() 
{
	String _text = "";
	return _text;
}

public void removeDurableSubscriber(String pDurableId) throws com.obviro.runtime.OWEventException 
{
	// The id is stored on the event before the call, since the channel receives the whole event.
	this.durableID = pDurableId;
	getEventStaticChannel().removeDurableSubscriber(this);
}

/**
 * Refuses to change the queue mode once listeners are registered.
 *
 */
public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException 
{
	// The mode also selects the channel key in getEventStaticChannel, so after a change later
	// sends use a different shared channel.
	if (getEventListeners().size() > 0)
	{
		throw new OWEventException(this, 50016, 3);	
	}
	super.set_OW_UseQueues(pValue);
}

public String topicName() 
{
	// An empty base name yields just this class name; otherwise this name is appended after a '~',
	// as in 'Base~' followed by the full class name.
	String _str = super.topicName();
	if (_str.length() == 0)
		return "com.obviro.evbelix.webservices.ListAllEventDetailsEvent";
	else
		return _str + "~com.obviro.evbelix.webservices.ListAllEventDetailsEvent";	
}

public void emit(long pTimeout)
		throws com.obviro.runtime.OWEventException {
	// Sends through the shared channel for the current mode, partition and port.
	getEventStaticChannel().emitEvent(this, pTimeout);
}

public void emit(boolean pGuaranteed, long pTimeToLive)
		throws com.obviro.runtime.OWEventException {
	// The base emit runs first; then this event is sent on the shared channel, with pTimeToLive
	// passed as the timeout argument.
	super.emit(pGuaranteed, pTimeToLive);
    this.emit(pTimeToLive);
}



public boolean isSecure() 
{
	return false;
}

public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) 
	throws com.obviro.runtime.OWMutatorException 	
	{
		// Sets up the attribute table if it does not exist yet, before any pairs are written.
		if (this.classAttribs == null) this.initUserAttribs();

		OWAttributeValuePair _avp = null;

    	for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
        {
           _avp = (OWAttributeValuePair)_iter.next();
           // Each pair's new and old values are written under the pair's attribute name, together
           // with the marker.
           this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }

	}


}
