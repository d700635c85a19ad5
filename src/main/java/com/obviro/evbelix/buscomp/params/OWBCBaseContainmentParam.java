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
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.List;

/**
 * Event parameter that adds the ContainmentName, ElementData and ValidationError attributes to the
 * Event and ObjectData attributes inherited from OWBCBaseParam. It keeps its own static channel
 * cache, separate from the parent's.
 */
public class OWBCBaseContainmentParam extends OWBCBaseParam implements IOWEvent, java.io.Serializable
{
	private static OWBaseBeanInfo					baseBeanInfo = null;
	private static java.util.TreeMap	eventChannels = null;

	public static final String OW_CONTAINMENTNAME_NM = "ContainmentName";
	public static final String OW_ELEMENTDATA_NM = "ElementData";
	public static final String OW_VALIDATIONERROR_NM = "ValidationError";
	

	/**
	 *	Constructor
	 */
	public OWBCBaseContainmentParam()
	{
		// super() registers Event and ObjectData before the three attributes of this class are
		// added.
		super();

		//Add the attribute value pairs not available from the super class to the class attribs

		//create an attribute value pair with no initial value & add it to the class attribs
		classAttribs.put(OW_CONTAINMENTNAME_NM, new OWBaseBeanAttributeValuePair(OW_CONTAINMENTNAME_NM,null, false) );

		//create a new OWObject & add it to the class attribs
		classAttribs.put(OW_ELEMENTDATA_NM, new OWBaseBeanAttributeValuePair(OW_ELEMENTDATA_NM, new OWObject("java.io.Serializable",null, false, -1)) );

		//create a new OWObject & add it to the class attribs
		classAttribs.put(OW_VALIDATIONERROR_NM, new OWBaseBeanAttributeValuePair(OW_VALIDATIONERROR_NM, new OWObject("java.io.Serializable",null, false, -1)) );
		// These fields are assigned after super(), so they replace any defaults set further up the
		// chain.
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
		// The three names of this class are simple, never contained, and every other name defers
		// to the parent. A null pName throws NullPointerException.
		if (pName.equals(OW_CONTAINMENTNAME_NM) ) return false;
		if (pName.equals(OW_ELEMENTDATA_NM) ) return false;
		if (pName.equals(OW_VALIDATIONERROR_NM) ) return false;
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
		// Keep this list in step with isContained and with OWBCBaseContainmentParamInfo.
		if (pName.equals(OW_CONTAINMENTNAME_NM) ) return true;
		if (pName.equals(OW_ELEMENTDATA_NM) ) return true;
		if (pName.equals(OW_VALIDATIONERROR_NM) ) return true;
		else return super.isSimple(pName);
	}

	/**
	 * this method returns the OWBaseBeanInfo object for this class, creating it if it does not already exist.
	 * @return	OWBaseBeanInfo object for this class
	 **/
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// The info object is created once by class name and then shared. The name string must
		// follow any rename of OWBCBaseContainmentParamInfo. A failure is rethrown unchecked, with
		// the stack trace as its message.
		if (baseBeanInfo == null)
			try
			{	
				baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParamInfo");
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

	public String getContainmentName()
	{
		// ContainmentName is registered with no initial value, so this returns null until it is
		// set.
		return (String)( (OWAttributeValuePair)classAttribs.get(OW_CONTAINMENTNAME_NM) ).getNewValue();
	}

	public java.io.Serializable getElementData()
	{
		// ElementData is held wrapped in an OWObject. A missing wrapper yields null instead of an
		// exception.
		OWObject tmpObject = (OWObject)( (OWAttributeValuePair)classAttribs.get(OW_ELEMENTDATA_NM) ).getNewValue();
		if (tmpObject == null) return null; else return (java.io.Serializable)tmpObject.getJavaWrapperType();
	}

	public java.io.Serializable getValidationError()
	{
		OWObject tmpObject = (OWObject)( (OWAttributeValuePair)classAttribs.get(OW_VALIDATIONERROR_NM) ).getNewValue();
		if (tmpObject == null) return null; else return (java.io.Serializable)tmpObject.getJavaWrapperType();
	}

		public void setContainmentName(String pValue)
	{
		try { classAttribs.replaceValue(OW_CONTAINMENTNAME_NM, pValue, true); } catch (OWMutatorException eme) { }
	}

	public void setElementData(java.io.Serializable pValue)
	{
		try { classAttribs.replaceValue(OW_ELEMENTDATA_NM, pValue, false, true); } catch (OWMutatorException eme) { }
	}

	public void setValidationError(java.io.Serializable pValue)
	{
		try { classAttribs.replaceValue(OW_VALIDATIONERROR_NM, pValue, false, true); } catch (OWMutatorException eme) { }
	}

	public void validateContainmentName(String pValue) throws OWMutatorException
	{
	}

	public void validateElementData(java.io.Serializable pValue) throws OWMutatorException
	{
	}

	public void validateValidationError(java.io.Serializable pValue) throws OWMutatorException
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
		if (pAvp.getAttributeName().equals(OW_CONTAINMENTNAME_NM) )
		{
			// The name may arrive wrapped in an OWString or as a plain String. Any other non-null
			// type throws ClassCastException at the plain cast.
			if (pAvp.getValue() instanceof OWString )
			{
				setContainmentName( (String)( (OWString)pAvp.getValue() ).getJavaWrapperType() );
				return true;
			}
			setContainmentName( (String)pAvp.getValue() );
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_ELEMENTDATA_NM) )
		{
			// A value that is not Serializable throws ClassCastException.
			setElementData( (java.io.Serializable)pAvp.getValue() );
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_VALIDATIONERROR_NM) )
		{
			setValidationError( (java.io.Serializable)pAvp.getValue() );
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
		// The map is created on first use. Because it is private static, it is shared by every
		// instance of this class but not with OWBCBaseParam.
		if(eventChannels == null) {
			eventChannels = new java.util.TreeMap();
		}
		
		String channelType = get_OW_UseQueues() ? "Queue" + "_" : "Topic" + "_";
		// The cache key combines the channel kind, partition and port. For example, queues with
		// partition "P1" and port 1099 give "Queue_P1:1099", and topics give "Topic_P1:1099".
		String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
		IOWEventChannel _eventChannel = null;
        Object o = null;
        
		// The kind of channel is fixed when the key is first seen. Changing UseQueues later
		// selects a different key; it does not convert an existing channel.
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
		this.durableID = pDurableId;
		// durableID must be set before this call because the channel receives this object.
		getEventStaticChannel().removeDurableSubscriber( this );
	}
    
	public void set_OW_useQueues(boolean pValue) throws OWEventException
	{
		// Switching between queues and topics is refused with error 50016 once any listener is
		// registered.
		if(getEventListeners().size() > 0)
			throw new OWEventException( this, 50016, 3 );

		super.set_OW_UseQueues(pValue);
	}
    
    public String topicName()
	{
		String str =  super.topicName();
		// If OWEvent yields "", the OWBCBaseParam level returns its own class name, so this method
		// returns
		// "com.obviro.evbelix.buscomp.params.OWBCBaseParam~com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParam".
		if (str.length() == 0) 	return "com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParam";
		else	return str + "~com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParam";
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
		// classAttribs is initialised on demand before any value is written.
		if(classAttribs == null)
			initUserAttribs();

		OWAttributeValuePair avp = null;

		for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();)
		{
			avp = (OWAttributeValuePair)iter.next();
			// Each pair writes both its new and its old value. An empty list changes nothing, and
			// a non-OWAttributeValuePair element throws ClassCastException.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker );
		}
	}	

}
