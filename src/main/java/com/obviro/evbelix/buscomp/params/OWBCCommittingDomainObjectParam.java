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
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Event parameter with one boolean attribute, DeletingObject, which starts as false. It is sent
 * over a JMS channel that is shared by every instance with the same queue or topic mode, partition
 * name and server port.
 */
public class OWBCCommittingDomainObjectParam
	extends OWBCBaseParam
	implements IOWEvent, Serializable
{
	private static OWBaseBeanInfo baseBeanInfo = null;
	private static TreeMap eventChannels = null;

public OWBCCommittingDomainObjectParam()
{
	super();
	// The DeletingObject getters cast the stored entry without checking it, so the entry must
	// exist from construction on.
	super.classAttribs.put(
		OWBCCommittingDomainObjectParam.OW_DELETINGOBJECT_NM,
		new OWBaseBeanAttributeValuePair(
		OWBCCommittingDomainObjectParam.OW_DELETINGOBJECT_NM,
		new OWBoolean(
		false)));
	super.guaranteed = false;
	super.durable = false;
	super.timeToLive = 0;
	super.priority = 0;
}

public boolean isContained(String pName)
{
	// DeletingObject is a plain boolean, so it is never contained and always simple. Every other
	// name is answered by the base class.
	if (pName.equals(
		OWBCCommittingDomainObjectParam.OW_DELETINGOBJECT_NM
)) return false;
	return super.isContained(pName);
}

public boolean isSimple(String pName)
{
	if (pName.equals(
		OWBCCommittingDomainObjectParam.OW_DELETINGOBJECT_NM
)) return true;
	return super.isSimple(pName);
}

public OWBaseBeanInfo getBaseBeanInfo()
{
	if (OWBCCommittingDomainObjectParam.baseBeanInfo == null)
	{
		try
		{
			// The info class is loaded by name once and cached for all instances. Any failure
			// becomes a RuntimeException that carries the stack trace text.
			OWBCCommittingDomainObjectParam.baseBeanInfo =
				(OWBaseBeanInfo)OWUtility.newInstance(
					"com.obviro.evbelix.buscomp.params.OWBCCommittingDomainObjectParamInfo");
		}
		catch (Exception _e)
		{
			throw new RuntimeException(
				OWUtility.stackTraceToString(
					_e));
		}
	}
	return OWBCCommittingDomainObjectParam.baseBeanInfo;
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

public static final String OW_DELETINGOBJECT_NM =
	"DeletingObject";

public boolean getDeletingObject()
{
	return ((OWBoolean)
		((OWAttributeValuePair)super.classAttribs.get(
			OWBCCommittingDomainObjectParam.OW_DELETINGOBJECT_NM)).getNewValue()).booleanValue();
}

public void setDeletingObject(boolean
	pValue)
{
	try
	{
		super.classAttribs.replaceValue(
			OWBCCommittingDomainObjectParam.OW_DELETINGOBJECT_NM,
			pValue, true);
	}
	catch (OWMutatorException
		_e)
	{
	}
}

// Validation hook; every value is accepted
public void validateDeletingObject(Boolean
	pValue)
	throws OWMutatorException
{
}

public boolean isDeletingObject()
{
	return ((OWBoolean)
		((OWAttributeValuePair)super.classAttribs.get(
			OWBCCommittingDomainObjectParam.OW_DELETINGOBJECT_NM)).getNewValue()).booleanValue();
}

public boolean storeProperty(OWAttributeValuePair
	pAvp)
{
	boolean success = true;
	if (pAvp.getAttributeName().equals(
		OWBCCommittingDomainObjectParam.OW_DELETINGOBJECT_NM
))
	{
		// A value given as text is parsed through OWBoolean. Any other value must be a Boolean, or
		// the cast fails.
		if (pAvp.getValue() instanceof String)
			this.setDeletingObject(
				(new OWBoolean(
					(String)
					(String
						)pAvp.getValue())).booleanValue());
		else
			this.setDeletingObject(
				(Boolean)pAvp.getValue());
	}
 else
	{
		success =
			super.storeProperty(
				pAvp);
	}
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
	// The key is built as in this example: queues off, partition "P1" and port 1099 give
	// "Topic_P1:1099". Each distinct key gets its own channel, which is created on first use and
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
			return "com.obviro.evbelix.buscomp.params.OWBCCommittingDomainObjectParam";
		}
		return str + "~com.obviro.evbelix.buscomp.params.OWBCCommittingDomainObjectParam";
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
