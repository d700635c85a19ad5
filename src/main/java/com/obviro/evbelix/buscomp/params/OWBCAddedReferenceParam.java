/*
 * An event parameter that is sent through channels from com.obviro.core.jms. getEventStaticChannel
 * picks or creates a channel from a class-wide cache keyed by queue or topic mode, partition and
 * port, and emit and removeDurableSubscriber route through it. Bean metadata comes from
 * OWBCAddedReferenceParamInfo, loaded once by name; most other overrides defer to
 * OWBCBaseContainmentParam.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class OWBCAddedReferenceParam extends OWBCBaseContainmentParam implements IOWEvent, Serializable
{
	/**
	 * Shared by all instances and filled on the first getBaseBeanInfo call.
	 */
	private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Class-wide cache holding one channel per key built in getEventStaticChannel; the map is
	 * created on first use.
	 */
	private static TreeMap eventChannels = null;


	/**
	 * Sets the inherited delivery settings: not guaranteed, not durable, time-to-live 0 and
	 * priority 0.
	 */
	public OWBCAddedReferenceParam()
	{
		guaranteed = false;
		durable = false;
		timeToLive = 0L;
		priority = 0;
	}

	public boolean isContained(String pName)
	{
		return super.isContained(pName);
	}

	public boolean isSimple(String pName)
	{
		return super.isSimple(pName);
	}

	/**
	 * If instantiation fails, the error is rethrown as a RuntimeException carrying the stack trace
	 * text. After a success, later calls return the cached object.
	 */
	public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() 
	{ 
		if (baseBeanInfo == null)
		{
			try {
				baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCAddedReferenceParamInfo");
				return baseBeanInfo;
			} catch (Exception _e) {
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
			}
		} 
		else
		{
			return baseBeanInfo;
		}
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

	public boolean storeProperty (com.obviro.common.utility.OWAttributeValuePair pAvp)
	{
		return super.storeProperty(pAvp);
	}

	public IOWEventChannel getEventStaticChannel()
	{
		if (eventChannels == null)
		{
			eventChannels = new java.util.TreeMap();
		}

		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";

		// Example: with queues on, partition P1 and port 8080 the key is "Queue_P1:8080".
		// Instances that share mode, partition and port reuse one channel object.
		String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
		IOWEventChannel _eventChannel = null;

		Object _eventChannel0 = eventChannels.get(_key);
		if (_eventChannel0 == null)
		{
			// Uses the same flag as the key prefix: Queue_ keys get an OWJMSQueueChannel and
			// Topic_ keys get an OWJMSChannel.
			if (get_OW_UseQueues())
			{
				_eventChannel0 = new OWJMSQueueChannel();
			}
			else
			{
				_eventChannel0 = new OWJMSChannel();
			}
			eventChannels.put(_key, _eventChannel0);
		}

		_eventChannel = (IOWEventChannel) _eventChannel0;
		return _eventChannel;
	}

	public String get_OW_Text()
	{
		String _text = "";
		return _text;
	}

	public void removeDurableSubscriber(String pDurableId) throws OWEventException
	{
		// Set before the channel call so the channel can read the id from this object.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	public void set_OW_useQueues(boolean pValue) throws OWEventException
	{
		// Switching mode changes the key that getEventStaticChannel looks up. While listeners
		// exist, the change is refused with an OWEventException.
		if (getEventListeners().size() > 0)
		{
			throw new OWEventException(this, 50016, 3);
		}
		super.set_OW_UseQueues(pValue);
	}

	public String topicName()
	{
		String _str = super.topicName();
		// Example: if super returns "Orders", the result is
		// "Orders~com.obviro.evbelix.buscomp.params.OWBCAddedReferenceParam". An empty result
		// gives the class name alone.
		if (_str.length() == 0) { return "com.obviro.evbelix.buscomp.params.OWBCAddedReferenceParam"; } else { return _str + "~com.obviro.evbelix.buscomp.params.OWBCAddedReferenceParam"; }
	}

	public void emit(long pTimeout) throws OWEventException
	{
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException 
	{
		// Superclass handling runs first; then the event is sent, with pTimeToLive passed on as
		// the channel timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}

	public boolean isSecure()
	{
		return false;
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// The attribute storage is built on first use.
		if (classAttribs == null)
		{
			initUserAttribs();
		}

		OWAttributeValuePair _avp = null;

		// Pairs are applied in list order, and an empty list changes nothing. Each element must be
		// an OWAttributeValuePair, or the cast throws ClassCastException.
		for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); )
		{
			_avp = (OWAttributeValuePair) _iter.next();
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

}
