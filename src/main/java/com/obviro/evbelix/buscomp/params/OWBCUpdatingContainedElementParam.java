/*
 * Serializable event object that is sent through a channel from getEventStaticChannel: emit and
 * removeDurableSubscriber both fetch that channel. The channel is chosen by the queue flag,
 * partition name and server port, and it is cached in a static map that all instances share. Bean
 * metadata comes from an OWBCUpdatingContainedElementParamInfo that is created on first use and
 * kept in a static field. storePropertiesWithOldValues writes batches of new and old attribute
 * values into classAttribs. The queue flag can only change while no event listeners are
 * registered.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class OWBCUpdatingContainedElementParam extends OWBCBaseContainmentParam
		implements IOWEvent, Serializable
{

	/**
	 * Starts every instance with these delivery settings: not guaranteed, not durable,
	 * time-to-live 0 and priority 0.
	 */
	public OWBCUpdatingContainedElementParam()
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
	 * The first call builds the info object by class name and stores it in the static field, so
	 * later calls from any instance return that same object. If creation fails, the stack trace
	 * text is wrapped in an unchecked RuntimeException, and the field stays null so the next call
	 * tries again.
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		if (baseBeanInfo == null)
			try
			{
				return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCUpdatingContainedElementParamInfo");
			}
			catch (Exception _e)
			{
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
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
		return super.hasSerialized();
	}

	public boolean storeProperty(OWAttributeValuePair pAvp)
	{
		return super.storeProperty(pAvp);
	}

	// One shared channel per transport kind, partition and server port.
	public IOWEventChannel getEventStaticChannel()
	{
		if (eventChannels == null)
			eventChannels = new TreeMap();
		// The queue flag is part of the key, so a queue channel and a topic channel for the same
		// partition and port never share a map entry.
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		// For example, with queues on, partition "P1" and port 7001, the key is "Queue_P1:7001".
		String _key = channelType + "" + get_OW_PartitionName() + ":"
				+ get_OW_ServerPort();
		IOWEventChannel _eventChannel = null;
		IOWEventChannel channel = (IOWEventChannel) eventChannels.get(_key);
		Object result = channel;
		// A missing key creates a channel whose class matches the queue flag and stores it, so the
		// next lookup with the same key returns that same channel.
		if (channel == null)
		{
			if (get_OW_UseQueues())
				result = new OWJMSQueueChannel();
			else
				result = new OWJMSChannel();
			eventChannels.put(_key, result);
		}
		return (IOWEventChannel) result;
	}

	public String get_OW_Text()
	{
		String _text = "";
		return _text;
	}

	public void removeDurableSubscriber(String pDurableId)
			throws OWEventException
	{
		// The id is stored on this object before the channel call, because the channel receives
		// this event rather than the id.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	public void set_OW_useQueues(boolean pValue) throws OWEventException
	{
		// Listeners must be absent because the queue flag decides both the channel key and the
		// channel class in getEventStaticChannel.
		if (getEventListeners().size() > 0)
			throw new OWEventException(this, 50016, 3);
		else
			super.set_OW_UseQueues(pValue);
	}

	public String topicName()
	{
		String _str = super.topicName();
		// An empty parent topic gives the bare class name; a parent topic "abc" gives "abc~"
		// followed by the class name.
		if (_str.length() == 0)
			return "com.obviro.evbelix.buscomp.params.OWBCUpdatingContainedElementParam";
		else
			return _str
					+ "~com.obviro.evbelix.buscomp.params.OWBCUpdatingContainedElementParam";
	}

	public void emit(long pTimeout) throws OWEventException
	{
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive)
			throws OWEventException
	{
		// The parent emit runs first with both arguments; then the event goes out on the static
		// channel, using the time-to-live as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}

	public boolean isSecure()
	{
		return false;
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// classAttribs is filled first so that replaceValues has a target; this happens even when
		// the list is empty.
		if (classAttribs == null)
			initUserAttribs();
		OWAttributeValuePair _avp = null;
		// The for-update runs after the body, so each pair is read first and then its name, new
		// value and old value go to replaceValues with the flag false and the caller's marker.
		for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); classAttribs
				.replaceValues(_avp.getAttributeName(), _avp.getNewValue(),
						_avp.getOldValue(), false, pMarker))
			_avp = (OWAttributeValuePair) _iter.next();

	}

	private static OWBaseBeanInfo baseBeanInfo = null;

	/**
	 * Shared by every instance of this class, and keyed by strings such as "Topic_P1:7001".
	 */
	private static TreeMap eventChannels = null;
}
