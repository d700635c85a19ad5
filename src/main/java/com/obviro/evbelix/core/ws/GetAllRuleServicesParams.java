package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Provides the attributes of an OWMessage.
 */
public class GetAllRuleServicesParams extends OWEvent 
                                   implements IOWEvent
                                            , Serializable
{
   /**
    * Shared by all instances and created on the first getBaseBeanInfo call.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;
   private static TreeMap eventChannels = null;  //Cache of event channels keyed by channel type, partition and port

	public GetAllRuleServicesParams()
	{
	   // ****************************************
	   // RuleServiceMappingNP
	   try {
	      // Each event starts with an empty vector of RuleServiceMappingNP that points back to
	      // this event. Getters therefore find a vector unless the class fails to load.
	      classAttribs.put(OW_RULESERVICEMAPPINGNP_NM, new OWAttributeValuePair(OW_RULESERVICEMAPPINGNP_NM,
	                        new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.RuleServiceMappingNP"))));
	      ((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_RULESERVICEMAPPINGNP_NM)).getNewValue()).setBaseBeanContainer(this);
      }
      catch (ClassNotFoundException e) {
         // If the load fails, the attribute is left unset and construction continues. Indexed
         // getters and setters then fail later.
         e.printStackTrace();
      }

	   // Defaults are non-guaranteed, non-durable delivery with zero time-to-live and zero
	   // priority.
	   guaranteed = false;
	  	durable = false;
		timeToLive = 0;
		priority = 0;
	}

   /**
   * Method to test if specified name is one of the attribs
   * in this class.
   */
   public boolean isContained(String pName)
   {
      // The mapping list is a vector of beans, so it counts as contained and not simple.
      if (pName.equals(OW_RULESERVICEMAPPINGNP_NM))
      {
         return true;
      }
      return super.isContained(pName);
   }

   public boolean isSimple(String pName)
   {
      if (pName.equals(OW_RULESERVICEMAPPINGNP_NM))
      {
         return false;
      }
      return super.isSimple(pName);
   }

	public OWBaseBeanInfo getBaseBeanInfo()
  	{
   	if (baseBeanInfo == null)
   	{
         try
         {
   	      // The instance is created once and reused. Any creation failure is rethrown unchecked,
   	      // carrying the stack trace as text.
   	      baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.ws.GetAllRuleServicesParamsInfo");
         }
         catch (Exception e)
         {
            throw new RuntimeException(OWUtility.stackTraceToString(e));
         }
	   }
	   return baseBeanInfo;
  	}

    public boolean hasOWVector()
    {
        // Always true, because this event carries the RuleServiceMappingNP vector.
        return true;
    }

    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

	//*********************************************
	//ATTRIBUTES
	//*********************************************
    /**
    * Constant related to attribute and property lookup.
    */
   public static final String OW_RULESERVICEMAPPINGNP_NM = "RuleServiceMappingNP";

   //*******************************************
   // Attribute Name: RuleServiceMappingNP
	//*******************************************

   /**
   * Accessor Method to return the value of the RuleServiceMappingNP attribute.
   */
   public OWBaseVector getRuleServiceMappingNP()
   {
      try
      {
         // A missing attribute pair raises NullPointerException, which is caught below and
         // returned as null.
         Object value = ((OWAttributeValuePair)classAttribs.get(OW_RULESERVICEMAPPINGNP_NM)).getNewValue();
         if (value == null)
         {
            return null;
         }
         ((OWBaseVector)value).isContained();
         return (OWBaseVector)value;
      } 
      catch (NullPointerException e) 
      {
         return null;
      }
   }

   /**
   * Replace the AttributeValuePairs values.
   */
   public void setRuleServiceMappingNP(OWBaseVector pValue)
   {
	 // Any validation failure is rethrown unchecked, so nothing is stored.
	 try {

      //validate item before replacing the value
      validateRuleServiceMappingNP(pValue);


	 }
	 catch (Exception e) 
	 {
	 	throw new RuntimeException(OWUtility.stackTraceToString(e));
	 }

	 try
	 {
         // The new value is stored first, even if it is null.
         classAttribs.replaceValue(OW_RULESERVICEMAPPINGNP_NM, pValue, true);
	 }
	 catch (OWMutatorException e)
	 {
	    // Shouldn't happen
	 }

     // Setup for non-null
     Object value = ((OWAttributeValuePair)classAttribs.get(OW_RULESERVICEMAPPINGNP_NM)).getNewValue();
      // A stored null is replaced with a new empty vector. After a successful set, the attribute
      // is never null.
      if (value == null)
      {
         try {
            classAttribs.replaceValue(OW_RULESERVICEMAPPINGNP_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.RuleServiceMappingNP")), true);
         }
         catch (ClassNotFoundException e) {
            e.printStackTrace();
         }
         catch (OWMutatorException e)
         {
    	 // Shouldn't happen
      }
      }

     // Only the caller's vector is linked to this event and has its elements set up. The empty
     // vector created above is not.
     if (pValue != null)
     {
         pValue.setBaseBeanContainer(this);
	     pValue.setContainedElements();
     }
   }

   public void validateRuleServiceMappingNP(OWBaseVector pValue) throws OWMutatorException
   {
     // Validate RuleServiceMappingNP automatically using static labels
     if (OWBaseBean.class.isInstance(pValue))
       {
          throw new OWInvalidTypeException(this, pValue.getType().getName(), (getRuleServiceMappingNP().getType()).getName());
       }
   }

    /**
     * There are no element rules, so every element passes.
     */
    public void validateRuleServiceMappingNPElement(RuleServiceMappingNP pValue) throws OWMutatorException
   {
   }

   /**
   * Replace an AttributeValuePairs value.
   */
   public void setRuleServiceMappingNP(int pIndex, RuleServiceMappingNP pValue) throws OWMutatorException
   {
      validateRuleServiceMappingNPElement(pValue);
     
      ((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_RULESERVICEMAPPINGNP_NM)).getNewValue()).setElementAt(pValue, pIndex);

   }

   /**
   * return AttributeValuePairs value.
   */
   public RuleServiceMappingNP getRuleServiceMappingNP(int pNdx)
   {
      // An element that is not a RuleServiceMappingNP raises ClassCastException.
      return (RuleServiceMappingNP)((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_RULESERVICEMAPPINGNP_NM)).getNewValue()).elementAt(pNdx);
   }

   public boolean storeProperty(OWAttributeValuePair pAvp)
   {
       if (pAvp.getAttributeName().equals(OW_RULESERVICEMAPPINGNP_NM))
       {
          // Routing through the setter applies validation and the non-null rule to values that
          // arrive by name.
          setRuleServiceMappingNP( (OWBaseVector) pAvp.getValue());
          return true;
       }
       return super.storeProperty(pAvp);
   }

   public IOWEventChannel getEventStaticChannel()
   {
      if (eventChannels == null)
      {
         // The map is static, so one cache serves every instance of this event class.
         eventChannels = new TreeMap();
      }

      String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
      // For example, queues with partition "P1" and port 1099 give the key "Queue_P1:1099". Topics
      // with the same values give "Topic_P1:1099".
      String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

      IOWEventChannel eventChannel = null;
      // On a cache hit, events with the same transport type, partition and port share one channel.
      IOWEventChannel cachedChannel = (IOWEventChannel) eventChannels.get(key);
      if (cachedChannel != null)
      {
         eventChannel = cachedChannel;
      }
      else
      {
         if (get_OW_UseQueues())
         {
            eventChannel = new OWJMSQueueChannel();
         }
         else
         {
            eventChannel = new OWJMSChannel();
         }
         eventChannels.put(key, eventChannel);
      }
      return eventChannel;
   }

   public String get_OW_Text()
   {
      // Returns the four-character text "null", not a null reference.
      String text = "null";
      return text;
   }

  /**
   * Removes a Durable Subscriber registered with this message.
   * @param  pDurableId  - The subscribername to be removed
   * @exception OWEventException if subscribing or registering with EventChannel failed.
   */
   public void removeDurableSubscriber(java.lang.String pDurableId) throws OWEventException
   {
       this.durableID = pDurableId;
       getEventStaticChannel().removeDurableSubscriber(this);
   }

   /**
   * Accessor method for the _OW_useQueues attribute.
   * @param  pValue  - The value of the _OW_useQueues for this event.
   * @exception OWEventException if listeners are already registered.
   */
    public void set_OW_useQueues(boolean pValue) throws OWEventException
	{
        // The transport cannot change once listeners are registered.
        if (getEventListeners().size() > 0)
        {
            throw new OWEventException(this, 50016, 3);
        }
        super.set_OW_UseQueues(pValue);
    }

   /**
    * Returns the name of the topic used to send and receive the event.
    * @return the name of the topic used during the sending and receiving of the event.
    */
	public String topicName()
	{
	    String name = super.topicName();
	    // An empty base name gives the bare class name. A base name "abc" gives
	    // "abc~com.obviro.evbelix.core.ws.GetAllRuleServicesParams".
	    if (name.length() == 0)
	        return "com.obviro.evbelix.core.ws.GetAllRuleServicesParams";
	    return name + "~" + "com.obviro.evbelix.core.ws.GetAllRuleServicesParams";
	}

    public void emit(long pTimeout) throws OWEventException
    {
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    /**
     * Emits this event.
     * @param pGuaranteed true if you want the event to be delivered at least once.
     * @param pTimeToLive   the amound of time during which, even if the event cannot be delivered, that events does not "expire" and become undeliverable.
     * @exception OWEventException if there is a problem in sending the event.
     */
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
	{
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    public boolean isSecure()
    {
        return false;
    }

   /**
   * Replaces all specified attributes with the new and old values in the given AttributeValuePairs.
   * @param pAttributeValuePairs the <code>List</code> of AttributeValuePairs.
   */
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
   {
      // The attribute map is initialised on demand before any values are replaced.
      if (classAttribs == null)
      {
         initUserAttribs();
      }
      OWAttributeValuePair avp = null;
      Iterator iter = pAttributeValuePairs.iterator();
      while (iter.hasNext())
      {
         avp = (OWAttributeValuePair)iter.next();
         // This bypasses the setter, so no validation, null replacement or container linking
         // happens here.
         this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
      }
   }

}
