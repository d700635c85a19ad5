/*
 * Defines the event bean that carries a rule management request and its result: an integer Action,
 * an OWRuleInfo, and a Serializable LoadedRuleInfoCollection, all stored in the inherited
 * classAttribs map. OWRuleMgmtRule reads Action and RuleInfo and writes LoadedRuleInfoCollection
 * back. Object attributes are wrapped in OWObject and unwrapped by the getters. Only Action's
 * setter validates, against the values 0 to 4. Bean info and JMS channels are created and cached
 * the same way as in LoadRuleParamSet.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class OWRuleMgmtRuleParamSet extends OWEvent implements IOWEvent, Serializable 
{

	// Generated instance variable
	private static OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Static channel cache shared by all instances of this class, separate from the cache in
	 * LoadRuleParamSet.
	 */
	private static TreeMap eventChannels = null;

	// Generated Name Constants
	public static  final String OW_ACTION_NM = "Action";
	public static  final String OW_LOADEDRULEINFOCOLLECTION_NM = "LoadedRuleInfoCollection";
	public static  final String OW_RULEINFO_NM = "RuleInfo";


	// Generated Class Constructor
	public OWRuleMgmtRuleParamSet()
	{


		// Action defaults to 0, which OWRuleMgmtRule treats as the load action. Both object
		// attributes start as OWObject wrappers named by their Java types.
		classAttribs.put(OW_ACTION_NM, new OWBaseBeanAttributeValuePair(OW_ACTION_NM, 
																		new OWInteger(0)));

		classAttribs.put(OW_LOADEDRULEINFOCOLLECTION_NM, new OWBaseBeanAttributeValuePair(OW_LOADEDRULEINFOCOLLECTION_NM, 
													new OWObject("java.io.Serializable", null, false, -1L)));

		classAttribs.put(OW_RULEINFO_NM, new OWBaseBeanAttributeValuePair(OW_RULEINFO_NM, 
																			new OWObject("com.obviro.core.rulemgmt.OWRuleInfo", null, false, -1L)));


		guaranteed = false;
		durable = false;
		timeToLive = 0L;
		priority = 0;		
	}


	/**
	 * Same answers as LoadRuleParamSet: the three own attributes are not contained, here and in
	 * isSimple below they are simple, and other names go to the superclass.
	 */
	public boolean isContained(String pName)
	{
		if (pName.equals(OW_ACTION_NM))
			return false;
		else if (pName.equals(OW_LOADEDRULEINFOCOLLECTION_NM))
			return false;
		else if (pName.equals(OW_RULEINFO_NM))
			return false;
		else
	 		return super.isContained(pName);
	}

	
	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_ACTION_NM))
			return true;
		else if (pName.equals(OW_LOADEDRULEINFOCOLLECTION_NM))
			return true;
		else if (pName.equals(OW_RULEINFO_NM))
			return true;
		else
	 		return super.isSimple(pName);
	}

	/**
	 * Created on first use from OWRuleMgmtRuleParamSetInfo by name and cached in a static field
	 * shared by all instances. A failure is rethrown as a RuntimeException carrying the stack
	 * trace text.
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// The bean info class is loaded dynamically by name
		if (baseBeanInfo == null)
		{
			try
			{
				baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSetInfo");
			} catch (Exception _e)
			{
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

	/**
	 * Always true, unlike LoadRuleParamSet, which asks the superclass.
	 */
	public boolean hasSerialized()
	{
		return true;
	}


	// Java generated getters

	public int getAction()
	{
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_ACTION_NM)).getNewValue()).intValue();

	}
	public Serializable getLoadedRuleInfoCollection()
	{
		// Returns null when no wrapper is stored; otherwise the wrapped Java object is cast to
		// Serializable.
		OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_LOADEDRULEINFOCOLLECTION_NM)).getNewValue();
		if (_tmpObject == null)
			return null;
		return (Serializable)_tmpObject.getJavaWrapperType();

	}
	public OWRuleInfo getRuleInfo()
	{
		// Same unwrapping as the getter above, but casting to OWRuleInfo.
		OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_RULEINFO_NM)).getNewValue();
		if (_tmpObject == null)
			return null;
		return (OWRuleInfo)_tmpObject.getJavaWrapperType();

	}

	// Java generated setters

	public void setAction(int pValue)
	{

		try
		{
			// Validation runs before the store. Any exception from it, such as
			// OWValidValuesException for 7, becomes a RuntimeException, so an invalid action is
			// never written.
			validateAction(new Integer(pValue));
		}
		catch (Exception _e)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(_e));
		}

		try
		{
				// An OWMutatorException from the store itself is discarded, and the setter returns
				// normally.
				classAttribs.replaceValue(OW_ACTION_NM, 
											  pValue,
											  true);
		}
		catch (OWMutatorException _e)
		{
		}

	}
	public void setLoadedRuleInfoCollection(Serializable pValue)
	{

		try
		{
				// Object attributes are stored without validation, using the four-argument
				// replaceValue form.
				classAttribs.replaceValue(OW_LOADEDRULEINFOCOLLECTION_NM, 
											  pValue,
											  false,
											  true);
		}
		catch (OWMutatorException _e)
		{
		}

	}
	public void setRuleInfo(OWRuleInfo pValue)
	{

		try
		{
				classAttribs.replaceValue(OW_RULEINFO_NM, 
											  pValue,
											  false,
											  true);
		}
		catch (OWMutatorException _e)
		{
		}

	}

	// Java generated _OW_Validate_(attributeName) validate methods

	public void validateAction(Integer pValue) throws OWMutatorException
	{
		// Values are compared as numbers, so list order does not matter. For example, 3 matches
		// "3" and returns, while 5 matches none and throws OWValidValuesException listing all
		// five.
		String[] validValues = { "1", "0", "2", "3", "4" };
		for (int validValuesCtr=0; validValuesCtr<validValues.length; validValuesCtr++)
		{
			if ((new Double(validValues[validValuesCtr])).equals(
				 new Double(pValue.toString())))
				return;
		}
		if (pValue == null)
			throw new OWValidValuesException(this, "", validValues);
		else
			throw new OWValidValuesException(this, pValue.toString(), validValues);
	}
	public void validateLoadedRuleInfoCollection(Serializable pValue) throws OWMutatorException
	{
		return;
	}
	public void validateRuleInfo(OWRuleInfo pValue) throws OWMutatorException
	{
		return;
	}


	/**
	 * Action accepts a numeric string or an Integer and goes through setAction's validation. The
	 * two object attributes are cast and stored directly, and other names go to the superclass.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp)
	{

		if (pAvp.getAttributeName().equals(OW_ACTION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setAction(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			setAction(((Integer)pAvp.getValue()).intValue());
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_LOADEDRULEINFOCOLLECTION_NM))
		{
			setLoadedRuleInfoCollection((Serializable)pAvp.getValue());
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_RULEINFO_NM))
		{
			setRuleInfo((OWRuleInfo)pAvp.getValue());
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


		channelType = (get_OW_UseQueues()) ? "Queue_" : "Topic_";
		// Key example: with queues on, partition "P1" and port 7001 give "Queue_P1:7001".
		_key = channelType + "" 
				   + get_OW_PartitionName() + ":" + get_OW_ServerPort();
				   				   
		IOWEventChannel _eventChannel = null;

		Object o = eventChannels.get(_key);
		
		// A channel of the matching kind is created once per key and reused afterwards.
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
		// The id is assigned first because the channel receives this event object.
		durableID = pDurableId;

		getEventStaticChannel().removeDurableSubscriber(this);
	}


		//Overided to enforce no addlistners by another (Application/User) if this
		//Provider is set to User created Queues.
	public void set_OW_useQueues(boolean pValue)
	throws OWEventException
	{
		// Refuses with an OWEventException once any listener is registered; otherwise the
		// superclass takes the value.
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
		
		// An empty parent name yields this class name alone; otherwise the result is the parent
		// name, "~", then this class name, e.g.
		// "Base~com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet".
		String _str = super.topicName();
		
		if (_str.length() == 0 )
		{
			return  "com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet";				
		}
		return _str + "~" + "com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet";
	}
	

	public void emit(long pTimeout)
	throws OWEventException
	{
		
		// Sends through the cached channel for the current key.
		getEventStaticChannel().emitEvent(this, pTimeout);
										  
	}

	public void emit(boolean pGuaranteed,long pTimeToLive) 
	throws OWEventException
	{
		// The superclass emit runs first, then this class sends through its own channel, using the
		// time to live as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}



	

	public boolean isSecure()
	{
		return false;
	}


	/**
	 * Restores pairs with both new and old values directly into classAttribs, skipping setAction's
	 * validation. An exception stops the loop with earlier pairs already applied.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, 
									   IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		// Builds the attribute map first if it is still null.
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
