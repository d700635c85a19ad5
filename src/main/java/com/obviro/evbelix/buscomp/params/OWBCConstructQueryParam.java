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

/**
 * Event parameter with no attributes of its own, so every property query and store goes to
 * OWBCBaseParam. It is sent over a JMS channel that is shared by every instance with the same
 * queue or topic mode, partition name and server port.
 */
public class OWBCConstructQueryParam
	extends OWBCBaseParam
	implements IOWEvent, Serializable
{
	private static OWBaseBeanInfo baseBeanInfo = null;
	private static TreeMap eventChannels = null;

public OWBCConstructQueryParam()
{
	super();
	super.guaranteed = false;
	super.durable = false;
	super.timeToLive = 0;
	super.priority = 0;
}

public boolean isContained(String pName)
{
	return super.isContained(pName);
}

public boolean isSimple(String pName)
{
	return super.isSimple(pName);
}

public OWBaseBeanInfo getBaseBeanInfo()
{
	if (OWBCConstructQueryParam.baseBeanInfo == null)
	{
		try
		{
			// The info class is loaded by name once and cached for all instances. Any failure
			// becomes a RuntimeException that carries the stack trace text.
			OWBCConstructQueryParam.baseBeanInfo =
				(OWBaseBeanInfo)OWUtility.newInstance(
					"com.obviro.evbelix.buscomp.params.OWBCConstructQueryParamInfo");
		}
		catch (Exception _e)
		{
			throw new RuntimeException(
				OWUtility.stackTraceToString(
					_e));
		}
	}
	return OWBCConstructQueryParam.baseBeanInfo;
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

public boolean storeProperty(OWAttributeValuePair
	pAvp)
{
	boolean success = true;
	success =
			super.storeProperty(
				pAvp);
	return success;
}

///////////////////////////// Begin of Init Of Event Channel /////////////////////////

/**
* Returns the event channel to use to raise and receive events of this class.
*
* @return the event channel to use for class
*/
public IOWEventChannel getEventStaticChannel()
{

	// eventChannels is shared by all instances of this class; create it once
	if(eventChannels == null)
	{
		eventChannels = new TreeMap();
	}
	// The key is built as in this example: queues on, partition "P1" and port 1099 give
	// "Queue_P1:1099". Each distinct key gets its own channel, which is created on first use and
	// reused afterwards.
	String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";

	String strChannelId = channelType + "" + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
	IOWEventChannel _eventChannel = null;
	Object o =
	(IOWEventChannel) eventChannels.get(strChannelId);

	if (o == null)
	{
		// Use a queue channel or a topic channel depending on the queue setting
		if(get_OW_UseQueues())
		{
			// The channel type is only picked for a new key. The key prefix already records the
			// mode, so a cached channel always matches it.
			o =
				new OWJMSQueueChannel()
				;
		}
		else
		{
			o =
				new OWJMSChannel()
				;
		}
		eventChannels.put(
			strChannelId,
			o);
	}

	return (IOWEventChannel) o;
}

/**
* returns the Text for the Param Object
*/
public String get_OW_Text()
{

  String _text = "";
  return _text;

 }

  /** 
   * Removes the durable subscriber with the given id from the
	* event channel
	*/
public void removeDurableSubscriber(String pDurableId) 
    throws OWEventException
{
	// The channel is given this object rather than the id, so durableID must be set first.
	durableID = pDurableId;
   getEventStaticChannel().removeDurableSubscriber(this);
}

/** 
  * Sets whether queues are used instead of topics. This is not
  * allowed once listeners have subscribed.
  * @param pValue     Can be true or false.
  */
public void set_OW_useQueues(boolean pValue) throws OWEventException
{
	// Changing the mode changes the channel key, so it is refused while any listener is
	// registered.
	if(getEventListeners().size() > 0)
	{
		throw new OWEventException(this,
		50016,
		3);
	}

	super.set_OW_UseQueues(pValue);
}
/******************************EventVars methods ************************************************/

	public String topicName()
	{
		String str = super.topicName();
		// With an empty base name the result is the class name alone. With a base name "X" it is
		// "X~" followed by the class name.
		if (str.length() == 0)
		{
			return "com.obviro.evbelix.buscomp.params.OWBCConstructQueryParam";
		}
		return str + "~com.obviro.evbelix.buscomp.params.OWBCConstructQueryParam";
	}

	/** Emits the event on the event channel */
	public void emit(long pTimeout)
	throws OWEventException
	{
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	/** Applies the guarantee and time to live, then emits the event */
	public void emit(boolean pGuaranteed,
					 long pTimeToLive)
	throws OWEventException
	{
		// The base class records the guarantee and time to live first. The time to live then also
		// serves as the emit timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}

	public boolean isSecure()
	{
		boolean isSecurable = false;
		return isSecurable;
	}
	// Stores the new values together with their old values
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// The attributes are built if absent. Pairs are stored in list order, each with its new
		// and old value, and the marker is passed through.
		if (this.classAttribs == null) this.initUserAttribs();
		OWAttributeValuePair _avp = null;

		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext())
		{
			_avp = (OWAttributeValuePair)_iter.next();
			
			this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}
}
