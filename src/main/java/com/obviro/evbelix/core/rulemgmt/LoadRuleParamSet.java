/*
 * Defines an event bean with three attributes: Count and Weight, both integers, and Name, a
 * string. They are held in the inherited classAttribs map rather than in fields, and typed getters
 * and setters read and write that map. storeProperty routes generic name/value pairs to those
 * setters, parsing strings for the integer attributes. Metadata comes from LoadRuleParamSetInfo,
 * created on first use and cached for the class, and emitting goes through a JMS channel cached
 * per queue/topic, partition and port combination.
 */
package com.obviro.evbelix.core.rulemgmt;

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
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class LoadRuleParamSet extends OWEvent implements IOWEvent, Serializable 
{

	// Generated instance variable
	private static OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Channel cache keyed by type prefix, partition and port. It is static, so all instances of
	 * this class share it, and getEventStaticChannel creates it on first call.
	 */
	private static TreeMap eventChannels = null;

	// Generated Name Constants
	public static  final String OW_COUNT_NM = "Count";
	public static  final String OW_NAME_NM = "Name";
	public static  final String OW_WEIGHT_NM = "Weight";


	// Generated Class Constructor
	public LoadRuleParamSet()
	{


		// Count and Weight start as OWInteger 0, so their getters return 0 before any set. Name
		// starts with a null value.
		classAttribs.put(OW_COUNT_NM, new OWBaseBeanAttributeValuePair(OW_COUNT_NM, 
																		new OWInteger(0)));

		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, 
																		null,false));

		classAttribs.put(OW_WEIGHT_NM, new OWBaseBeanAttributeValuePair(OW_WEIGHT_NM, 
																		new OWInteger(0)));


		// Delivery defaults applied to every new instance: not guaranteed, not durable, time to
		// live 0 and priority 0.
		guaranteed = false;
		durable = false;
		timeToLive = 0L;
		priority = 0;		
	}


	/**
	 * The three own attributes are reported as not contained; any other name is answered by the
	 * superclass.
	 */
	public boolean isContained(String pName)
	{
		if (pName.equals(OW_COUNT_NM))
			return false;
		else if (pName.equals(OW_NAME_NM))
			return false;
		else if (pName.equals(OW_WEIGHT_NM))
			return false;
		else
	 		return super.isContained(pName);
	}

	
	/**
	 * The three own attributes count as simple values, matching LoadRuleParamSetInfo.isSimple;
	 * other names go to the superclass.
	 */
	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_COUNT_NM))
			return true;
		else if (pName.equals(OW_NAME_NM))
			return true;
		else if (pName.equals(OW_WEIGHT_NM))
			return true;
		else
	 		return super.isSimple(pName);
	}

	/**
	 * The info object is cached in a static field, so the first call on any instance creates it
	 * and later calls reuse it.
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// The bean info class is loaded dynamically by name
		if (baseBeanInfo == null)
		{
			try
			{
				baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.rulemgmt.LoadRuleParamSetInfo");
			} catch (Exception _e)
			{
				// Any creation failure becomes an unchecked RuntimeException whose message is the
				// full stack trace text.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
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


	// Java generated getters

	public int getCount()
	{
		// Reads the new value of the Count pair and unwraps the OWInteger; it depends on the
		// constructor having put this entry into classAttribs.
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_COUNT_NM)).getNewValue()).intValue();

	}
	public String getName()
	{
		return (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();

	}
	public int getWeight()
	{
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_WEIGHT_NM)).getNewValue()).intValue();

	}

	// Java generated setters

	public void setCount(int pValue)
	{

		try
		{
				// validateCount is not called here. Any OWMutatorException from replaceValue is
				// discarded, so the setter returns normally whether or not the value was stored.
				classAttribs.replaceValue(OW_COUNT_NM, 
											  pValue,
											  true);
		}
		catch (OWMutatorException _e)
		{
		}

	}
	public void setName(String pValue)
	{

		try
		{
				classAttribs.replaceValue(OW_NAME_NM, 
											  pValue,
											  true);
		}
		catch (OWMutatorException _e)
		{
		}

	}
	public void setWeight(int pValue)
	{

		try
		{
				classAttribs.replaceValue(OW_WEIGHT_NM, 
											  pValue,
											  true);
		}
		catch (OWMutatorException _e)
		{
		}

	}

	// Java generated _OW_Validate_(attributeName) validate methods

	public void validateCount(Integer pValue) throws OWMutatorException
	{
		return;
	}
	public void validateName(String pValue) throws OWMutatorException
	{
		return;
	}
	public void validateWeight(Integer pValue) throws OWMutatorException
	{
		return;
	}


	/**
	 * Routes one generic pair to the matching setter and returns true for the three own names;
	 * other names fall through to the superclass.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp)
	{

		if (pAvp.getAttributeName().equals(OW_COUNT_NM))
		{
			// Count accepts a numeric string parsed through OWInteger (for example "12" sets 12)
			// or an Integer. Any other value type fails the cast with ClassCastException.
			if (pAvp.getValue() instanceof String)
			{
				setCount(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			setCount(((Integer)pAvp.getValue()).intValue());
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_NAME_NM))
		{
			// Name accepts an OWString, unwrapped to its Java String, or a plain String.
			if (pAvp.getValue() instanceof OWString)
			{
				setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			setName((String)pAvp.getValue());
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_WEIGHT_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setWeight(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			setWeight(((Integer)pAvp.getValue()).intValue());
			return true;
		}
		else
			return super.storeProperty(pAvp);
	}


	public IOWEventChannel getEventStaticChannel()
	{

		String _key;
		String channelType;
		
		if (eventChannels == null)	
		{
			eventChannels = new TreeMap();
		}


		// Key example: with queues off, partition "P1" and port 7001 give "Topic_P1:7001"; with
		// queues on the prefix is "Queue_".
		channelType = (get_OW_UseQueues()) ? "Queue_" : "Topic_";
		_key = channelType + "" 
				   + get_OW_PartitionName() + ":" + get_OW_ServerPort();
				   				   
		IOWEventChannel _eventChannel = null;

		Object o = eventChannels.get(_key);
		
		// A missing key creates a queue or topic channel to match the current setting and caches
		// it, so later calls with the same key return the same object.
		if (o == null)
		{
			if (get_OW_UseQueues())
			{
				o = new OWJMSQueueChannel();
			}
			else
			{
				o = new OWJMSChannel();
			}
			eventChannels.put(_key, o);
		}
		
		return (IOWEventChannel)o;
		
	}

	/**
	 * Always returns an empty string.
	 */
	public String get_OW_Text()
	{
		String _text = "";
		return _text;
	}

	public void removeDurableSubscriber(String pDurableId) throws OWEventException
	{
		// The id is assigned before the call because the channel is handed this event object, not
		// the id.
		durableID = pDurableId;

		getEventStaticChannel().removeDurableSubscriber(this);
	}


		//Overided to enforce no addlistners by another (Application/User) if this
		//Provider is set to User created Queues.
	public void set_OW_useQueues(boolean pValue)
	throws OWEventException
	{
		// Changing the queue setting is refused with an OWEventException once any listener is
		// registered. With no listeners, the superclass set_OW_UseQueues receives the value.
		if (getEventListeners().size() > 0)
		{
			throw new OWEventException(this, 
					50016, 
					                3);			
		}
		super.set_OW_UseQueues(pValue);
	}


	/**
	 * Construct message selector
	 */
	public String topicName()
	{
		
		// With an empty parent name the result is the bare class name. Otherwise it is the parent
		// name, then "~", then the class name. For example, "Base" becomes
		// "Base~com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet".
		String _str = super.topicName();
		
		if (_str.length() == 0 )
		{
			return  "com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet";				
		}
		return _str + "~" + "com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet";
	}
	

	public void emit(long pTimeout)
	throws OWEventException
	{
		
		// Sends this event on the cached channel for its current key, passing the timeout through.
		getEventStaticChannel().emitEvent(this, pTimeout);
										  
	}

	public void emit(boolean pGuaranteed,long pTimeToLive) 
	throws OWEventException
	{
		// Runs the superclass emit first, then sends again through this class's channel, with the
		// time to live passed as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}



	

	public boolean isSecure()
	{
		return false;
	}


	/**
	 * Writes each pair's new and old values straight into classAttribs, bypassing the typed
	 * setters and storeProperty. Each list element must be an OWAttributeValuePair, and an
	 * exception on one pair leaves the earlier pairs already written.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, 
									   IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		// Builds the attribute map first if it is still null, so replaceValues below has a target.
		if (classAttribs == null)
			initUserAttribs();

		OWAttributeValuePair _avp = null;
			
		for (Iterator _iter=pAttributeValuePairs.iterator(); _iter.hasNext();)
		{
			_avp = (OWAttributeValuePair)_iter.next();
				
			classAttribs.replaceValues(_avp.getAttributeName(),
											 _avp.getNewValue(),
											 _avp.getOldValue(),
												false, pMarker);
		}

	}

}
