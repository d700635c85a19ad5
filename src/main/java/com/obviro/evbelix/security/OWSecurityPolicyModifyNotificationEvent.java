/*
 * Announces that a security policy instance was modified, as an event sent over a queue or topic
 * channel. The constructor sets the event defaults: not guaranteed, not durable, time-to-live 0
 * and priority 0. Bean metadata comes lazily from the matching Info class, which is loaded by
 * name. Each emit goes through a channel cached in a static map and keyed by the queue flag,
 * partition and port, so every instance with the same settings shares one channel. The queue flag
 * may only be changed while no listeners are registered, because it decides which channel is used.
 */
package com.obviro.evbelix.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

public class OWSecurityPolicyModifyNotificationEvent extends OWSecurityPolicyNotificationEvent implements IOWEvent, Serializable
{

	/**
	 * Shared by all instances of this class; it stays null until the first getBaseBeanInfo call
	 * and is reused after that.
	 */
	static private OWBaseBeanInfo baseBeanInfo = null; 
	/**
	 * A static cache from a key string to a channel object, shared by all instances and created on
	 * first use in getEventStaticChannel.
	 */
	static private TreeMap eventChannels = null;

public OWSecurityPolicyModifyNotificationEvent ()
{
 	// The parent constructor runs before the assignments below, so these event defaults replace
 	// any the parent set.
 	super();
	// default EventProperties values
	this.guaranteed = false;
	this.durable = false;
	this.timeToLive = 0;
	this.priority = 0;
}


public boolean isContained (java.lang.String pName)
{
	return super.isContained(pName);
}

public boolean isSimple (java.lang.String pName)
{
	return super.isSimple(pName);
}

/**
 * The first call creates the Info object reflectively by class name and caches it. Any failure is
 * rethrown as an unchecked RuntimeException whose message is the stack trace text.
 */
public OWBaseBeanInfo getBaseBeanInfo()
{
	if (OWSecurityPolicyModifyNotificationEvent.baseBeanInfo == null)
	{
		try
		{
			OWSecurityPolicyModifyNotificationEvent.baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.security.OWSecurityPolicyModifyNotificationEventInfo"); 
			return OWSecurityPolicyModifyNotificationEvent.baseBeanInfo;
		}
		catch (Exception e)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(e));
		}
	}
	else
		return OWSecurityPolicyModifyNotificationEvent.baseBeanInfo;			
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

public boolean storeProperty (OWAttributeValuePair pAvp)
{
	return super.storeProperty(pAvp);
}

/**
 * One flag picks both the key prefix and the channel class, so a key always maps to a channel of
 * the matching type. Example: queues off, partition "P1" and port 8080 give the key
 * "Topic_P1:8080". A later call with the same values returns the cached object rather than a new
 * one.
 */
public IOWEventChannel getEventStaticChannel()
{
	if (eventChannels == null) 
	{
		eventChannels = new TreeMap();
	}
	// Create a unique key based on the channel type, partition name and server port
	String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
	String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
	
	//Get a channel based on the key
	IOWEventChannel eventChannel = null;
	Object o = eventChannels.get(key);
	if (o == null)
	{
		//Create a channel for this key, either Queue or Topic
		if (get_OW_UseQueues())
			o = new OWJMSQueueChannel();
		else 
			o = new OWJMSChannel();
		//Add the channel to the set of eventChannels, used as a cache
		eventChannels.put(key,o);
	}
	return (IOWEventChannel)o;
}

public java.lang.String get_OW_Text()
{
	String text = "An instance of com.obviro.evbelix.security.OWSecurityPolicy has been modified";
	return text;
}

public void removeDurableSubscriber(String pDurableId) throws OWEventException
{
	// The id is stored on the event first because the channel call receives only this event.
	this.durableID = pDurableId;
	getEventStaticChannel().removeDurableSubscriber(this);
}

/**
 * The flag changes the key that getEventStaticChannel builds, so the change is refused with an
 * OWEventException once any listener is registered.
 */
public void set_OW_useQueues(boolean pValue) throws OWEventException
{
	if (this.getEventListeners().size() > 0)
		throw new OWEventException((IOWEvent)this,50016,3);
	else	
		super.set_OW_UseQueues(pValue);
}

public java.lang.String topicName()
{
	String str = super.topicName();
	// With an empty parent topic the name is just this class name. Otherwise it is parent + "~" +
	// class name, e.g. "A~com.obviro.evbelix.security.OWSecurityPolicyModifyNotificationEvent".
	if (str.length() == 0)
		return "com.obviro.evbelix.security.OWSecurityPolicyModifyNotificationEvent";
	else 
		return str + "~" + "com.obviro.evbelix.security.OWSecurityPolicyModifyNotificationEvent";
}

/**
 * Each call builds a new list holding one entry, this class's full name.
 */
public ArrayList getSecondaryTopics()
{
	ArrayList topics = new ArrayList();
	topics.add("com.obviro.evbelix.security.OWSecurityPolicyModifyNotificationEvent");
	return topics;	
}

public boolean isSecure()
{
	return false;
}

/**
 * Sends this event through the channel chosen by the current queue flag, partition and port.
 */
public void emit(long pTimeout) throws OWEventException 
{
	getEventStaticChannel().emitEvent(this,pTimeout);
}

public void emit(boolean pGuaranteed,long pTimeToLive) throws OWEventException 
{
	// The parent's emit runs first, and then emit(long) is called with pTimeToLive.
	super.emit(pGuaranteed,pTimeToLive);
	emit(pTimeToLive);
}

}
