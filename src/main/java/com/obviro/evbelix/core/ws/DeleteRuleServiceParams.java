package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;

/**
 * Event carrying two String attributes, Name and Version, as the parameter set of a rule-service
 * deletion. It is sent without guaranteed delivery or durability, with time to live and priority
 * both 0.
 */
public class DeleteRuleServiceParams extends OWEvent implements IOWEvent, Serializable
{
	/**
	 * Created on first use by getBaseBeanInfo and then shared by every instance of this class.
	 */
	static private OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Shared by all instances. Maps a channel key to its channel so each queue/topic, partition
	 * and port combination gets one channel.
	 */
	static private java.util.TreeMap eventChannels = null;  

	public DeleteRuleServiceParams()
	{
	 super();
	 
	  // Both attributes are registered with a null value so the getters always find a pair. They
	  // dereference the lookup result directly and would throw NullPointerException without it.
	  classAttribs.put(OW_NAME_NM,
	     new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));

	  classAttribs.put(OW_VERSION_NM,
	     new OWBaseBeanAttributeValuePair(OW_VERSION_NM, null, false));

	 /* This event is not sent with guaranteed delivery. */  
	       
	  guaranteed = false;
	  
	 /* This event is not durable. */ 
	 	
	 	durable = false;

	 /* Time to live of 0. */ 
	  
	  timeToLive = 0L;
	  
	 /* Priority of 0. */ 
	 	
	 	priority = 0; 	
	}
	
	static final public String OW_NAME_NM    = "Name";
	static final public String OW_VERSION_NM    = "Version";

	/**
	 * pName must not be null, since equals is called on it. Name and Version are never contained,
	 * and any other name is decided by the parent.
	 */
	public boolean isContained(String pName)
	{
	 if (pName.equals(OW_NAME_NM)) return false;
	 if (pName.equals(OW_VERSION_NM)) return false;
	 return super.isContained(pName);
	}

	public boolean isSimple(String pName)
	{
	 if (pName.equals(OW_NAME_NM)) return true;
	 if (pName.equals(OW_VERSION_NM)) return true;
	 return super.isSimple(pName);
	}

	public OWBaseBeanInfo getBaseBeanInfo()
	{
	  if (baseBeanInfo == null)
	  {
	    try
	    {
	    	// The info class is loaded by name, so the string must match
	    	// DeleteRuleServiceParamsInfo. Any failure becomes an unchecked RuntimeException
	    	// holding the stack trace as text.
	    	baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.ws.DeleteRuleServiceParamsInfo");
	      return baseBeanInfo;
	    }
	    catch (Exception pe)
	    {
	      throw new RuntimeException(OWUtility.stackTraceToString(pe));
	    }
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

		public String getName()
	{
	  // Returns the pair's new value, or null if Name was never set.
	  return (String)((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue();
	}

		public String getVersion()
	{
	  return (String)((OWAttributeValuePair) classAttribs.get(OW_VERSION_NM)).getNewValue();
	}


  public void setName(String pValue)
  {
    try
    {
      // An OWMutatorException is discarded here, so the caller gets no signal that the value was
      // not stored.
      classAttribs.replaceValue(OW_NAME_NM, pValue, true);
    }
    catch (OWMutatorException pe)
    {
      // ignored
    }
  }

  public void setVersion(String pValue)
  {
    try
    {
      classAttribs.replaceValue(OW_VERSION_NM, pValue, true);
    }
    catch (OWMutatorException pe)
    {
      // ignored
    }
  }


   /**
    * Accepts every value, including null.
    */
   public void validateName(String pVal) throws OWMutatorException
   {
   } // End of method 

   public void validateVersion(String pVal) throws OWMutatorException
   {
   } // End of method 

 /*******************************************************************************

  METHOD NAME

    storeProperty

  DESCRIPTION

    This instance method sets the value of the attribute named
    in the given pair to the pair's value, unwrapping OWString
    values.

  ARGUMENTS

    OWAttributeValuePair pAvp - The attribute name and value.
  
    @return TRUE if the property was stored.

  *******************************************************************************/

  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    // OWString values are unwrapped to their Java String. Any other value is cast directly, so
    // null stays null and a non-String throws ClassCastException. Names other than Name and
    // Version go to the parent.
    if (pAvp.getAttributeName().equals(OW_NAME_NM))
    {
      if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
      {
        setName((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else
      {
        setName((String)pAvp.getValue());
        return true;
      }
    }
    
    if (pAvp.getAttributeName().equals(OW_VERSION_NM))
    {
      if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
      {
        setVersion((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else
      {
        setVersion((String)pAvp.getValue());
        return true;
      }
    }
    
    return super.storeProperty(pAvp);
  }


   /**
    Returns the class event channel. This method is used with static custom event 
    topics and queues. There is one channel per distinct
    combination of channel type (queue or topic), JMS partition name, 
    and server instance port number, shared by all
    events of this class.
    
    @return The event channel for this class event name.
    */
    
  public com.obviro.core.jms.IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null)
    {
      eventChannels = new java.util.TreeMap();
    }

    // Example: queues on, partition "P1", port 1099 gives key "Queue_P1:1099". A null partition
    // appears in the key as the text "null".
    String channelType = (get_OW_UseQueues()) ? "Queue_" : "Topic_";

    String key = channelType + "" + (get_OW_PartitionName()) + ":" + get_OW_ServerPort();
    com.obviro.core.jms.IOWEventChannel eventChannel = null;

    Object o = (com.obviro.core.jms.IOWEventChannel)eventChannels.get(key);

    if (o == null)
    {
      // The channel class is chosen by the same flag as the key prefix, so a "Queue_" key always
      // maps to a queue channel.
      if (get_OW_UseQueues())
        o = new com.obviro.core.jms.OWJMSQueueChannel();
      else
        o = new com.obviro.core.jms.OWJMSChannel();

      eventChannels.put(key, o);
    }

    return (com.obviro.core.jms.IOWEventChannel)o;
  } // End of method 


  public String get_OW_Text()
  {
    // Returns the four-letter text "null", not a null reference.
    String text = "null";

    return text;
  } // End of method 

    public void removeDurableSubscriber(String pDurableId) 
        throws OWEventException
    {
        // The ID is stored on this event before the call because the channel receives the event
        // itself.
        this.durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

  public void set_OW_useQueues(boolean pValue) throws OWEventException
  {
    // The channel is chosen by this flag, so changing it once listeners exist would send later
    // emits to a different channel. This is refused with an OWEventException.
    if (getEventListeners().size() > 0)
    {
      throw new OWEventException(this, 50016, 3);
    }
      
    super.set_OW_UseQueues(pValue);
  }

               
  public String topicName()
  {
    String str = super.topicName();
    // Example: a parent topic "T" gives "T~com.obviro.evbelix.core.ws.DeleteRuleServiceParams". An
    // empty parent topic gives the class name alone.
    if (str.length() == 0) return "com.obviro.evbelix.core.ws.DeleteRuleServiceParams";
    return str + "~" + "com.obviro.evbelix.core.ws.DeleteRuleServiceParams";
  }

  
  public void emit(long pTimeout) throws OWEventException
  {  	
  	getEventStaticChannel().emitEvent(this, pTimeout);
  }


  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
  {
  	// The parent call runs first with both arguments. The event is then sent on the static
  	// channel, with pTimeToLive passed on as the timeout.
  	super.emit(pGuaranteed, pTimeToLive);
    this.emit(pTimeToLive);
  }
  
    
    /**
 		Returns true if this event can only be processed by a
 		system with the proper security credentials, otherwise 
 		returns false.
 		
 		@return false; this event is not secure.
 		*/ 
 		
 	public boolean isSecure()
 	{
 		return false;
 	} // end of isSecure()	           





/** 

        Stores each of the given attribute value pairs with both its
        new and old value, using the internal-use marker.
        @param pAttributeValuePairs A java List of OWAttributeValuePair objects.
        @param pMarker Internal-use marker passed on to the attributes.
        @throws OWMutatorException
    */
    public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs,
                    IOWBOMInternalUseMarker pMarker)
	  throws OWMutatorException
    {
		 // The attribute table is created here if it does not exist yet.
		 if (classAttribs == null) initUserAttribs();
       OWAttributeValuePair avp = null;
       for (java.util.Iterator iter = pAttributeValuePairs.iterator();iter.hasNext();)
       {
          avp = (OWAttributeValuePair)iter.next();
          // The fourth argument always evaluates to false. Pairs are applied in list order; an
          // exception stops the loop and leaves earlier pairs applied.
          classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(),
                    avp.getOldValue(), (true != true), pMarker);
       }
    } // End of method
	

}
