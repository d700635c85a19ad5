/*
 * Defines a schedule tickler event that carries three simple attributes (EJBName, ScheduleItem and
 * Server) in the inherited classAttribs map, and sends itself over a JMS channel. The constructor
 * seeds the three attribute slots; the getters read each slot's new value, and the setters,
 * storeProperty and storePropertiesWithOldValues write back into the same map. Bean metadata comes
 * from the companion info class, which is created by name on first use and shared by every
 * instance. Channels are cached in a static map keyed by transport kind, partition and port, so
 * every event with the same settings emits through one channel object.
 */
package com.obviro.evbelix.core.scheduler;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class OWScheduleTicklerEvent extends OWEvent implements IOWEvent,
		Serializable {

	/**
	 * Shared by every instance; stays null until the first getBaseBeanInfo call fills it.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/**
	 * Static channel cache keyed such as "Queue_p1:7001" or "Topic_p1:7001"; created on the first
	 * getEventStaticChannel call.
	 */
	private static TreeMap eventChannels = null;

	
	
    public static final String OW_EJBNAME_NM = "EJBName";	
	
	public static final String OW_SCHEDULEITEM_NM = "ScheduleItem";	
	
	public static final String OW_SERVER_NM = "Server";	
	
	
    public OWScheduleTicklerEvent() {
	
		classAttribs.put(OW_EJBNAME_NM, new OWBaseBeanAttributeValuePair(OW_EJBNAME_NM, null, false));
		// Only ScheduleItem starts with a value: an OWObject wrapper typed java.io.Serializable,
		// which getScheduleItem later unwraps. The two String attributes start null.
		classAttribs.put(OW_SCHEDULEITEM_NM, new OWBaseBeanAttributeValuePair(OW_SCHEDULEITEM_NM, new OWObject("java.io.Serializable", null, false, -1L)));
		classAttribs.put(OW_SERVER_NM, new OWBaseBeanAttributeValuePair(OW_SERVER_NM, null, false));
		
		// Delivery defaults for a new event; emit(boolean, long) passes its own guarantee flag and
		// time-to-live to the superclass.
		guaranteed = false; //Guaranteed events
		durable= false; //Durable events
		timeToLive = 0;
		priority = 0;
	}

	
	   /**
	    * Reports every attribute declared here as not contained; any other name falls through to
	    * the superclass answer.
	    */
	   public boolean isContained(String pName)
	   {
	      if (pName.equals(OW_EJBNAME_NM))
	      {
	         return false;
	      }
		  if (pName.equals(OW_SCHEDULEITEM_NM))
		  {
		     return false;
		  }
		  if (pName.equals(OW_SERVER_NM))
		  {
		     return false;
		  }
	      return super.isContained(pName);
	   }

	
	   /**
	    * Reports every attribute declared here as simple, matching the companion info class.
	    */
	   public boolean isSimple(String pName)
	   {
	      if (pName.equals(OW_EJBNAME_NM))
	      {
	         return true;
	      }
		  if (pName.equals(OW_SCHEDULEITEM_NM))
		  {
		     return true;
		  }
		  if (pName.equals(OW_SERVER_NM))
		  {
		     return true;
		  }
	      return super.isSimple(pName);
	   }

	
    /**
     * Creates the info object by class name once; later calls return the cached static instance.
     * Any creation failure is rethrown as a RuntimeException whose message is the stack trace
     * text.
     */
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()	
    {
		if (baseBeanInfo == null)
		{
			try
			{
				baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.core.scheduler.OWScheduleTicklerEventInfo");
		    } 
		    catch (Exception e) 
		    {
		        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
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
  		return true;
	}


    public String getEJBName()	
    {
        // Casts the stored new value to String, so a non-String value in the slot raises
        // ClassCastException.
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_EJBNAME_NM)).getNewValue();
    }
    
    public Serializable getScheduleItem()	
    {
        // Unwraps the OWObject wrapper that the constructor seeded; a null slot value is returned
        // as null.
        java.lang.Object val = ((OWAttributeValuePair) classAttribs.get(OW_SCHEDULEITEM_NM)).getNewValue();
        if (val == null)
        {
          return null;
        }
        return (Serializable)((OWObject)val).getJavaWrapperType();
    }
    
    public String getServer()	
    {
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_SERVER_NM)).getNewValue();
    }
    

    public void setEJBName(String pValue) 
    {
		// OWMutatorException is caught here, so this setter never throws it to callers.
		try{
			classAttribs.replaceValue(OW_EJBNAME_NM, pValue, true);	
		}catch (com.obviro.runtime.OWMutatorException pEx){}
    }
    
    public void setScheduleItem(Serializable pValue) 
    {
		try{
			classAttribs.replaceValue(OW_SCHEDULEITEM_NM, pValue, false, true);	
		}catch (com.obviro.runtime.OWMutatorException pEx){}
    }
    
    public void setServer(String pValue) 
    {
		try{
			classAttribs.replaceValue(OW_SERVER_NM, pValue, true);	
		}catch (com.obviro.runtime.OWMutatorException pEx){}
    }
    
	
	
    public void validateEJBName(String pValue) throws com.obviro.runtime.OWMutatorException
    {
    }
	
    
    public void validateScheduleItem(Serializable pValue) throws com.obviro.runtime.OWMutatorException
    {
    }
	
    
    public void validateServer(String pValue) throws com.obviro.runtime.OWMutatorException
    {
    }
	
    
    /**
     * Routes an incoming attribute pair to the matching setter and returns true once a name is
     * handled. For the String attributes an OWString wrapper is unwrapped first; a plain String is
     * cast directly.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) 
    {
		if (pAvp.getAttributeName().equals(OW_EJBNAME_NM))
		{
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
			{
				setEJBName((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			setEJBName((String) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_SCHEDULEITEM_NM))
		{
			// The schedule item is passed through with only a cast, without any OWString
			// unwrapping.
			setScheduleItem((Serializable) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_SERVER_NM))
		{
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
			{
				setServer((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			setServer((String) pAvp.getValue());
			return true;
		}
		// Names not declared here are left to the superclass.
		return super.storeProperty(pAvp);
	}

	

	
    /**
     * Looks up or creates the channel for the current settings. For example, with queues on,
     * partition "p1" and port 7001 the key is "Queue_p1:7001": the first call creates an
     * OWJMSQueueChannel and caches it, and later calls with the same settings get that same
     * object. With queues off, an OWJMSChannel is cached under a "Topic_" key.
     */
    public IOWEventChannel getEventStaticChannel()	
    {
        String channelKey;
		if (eventChannels == null)
		{
			//Create the channel map upon invocation
			eventChannels = new TreeMap();
		}
		if (get_OW_UseQueues())
		{
			channelKey = "Queue_";
		}
		else
		{
			channelKey = "Topic_";
		}
		// Partition and port are part of the key, so events aimed at different targets never share
		// a channel.
		channelKey += get_OW_PartitionName() + ":" + get_OW_ServerPort(); 
		IOWEventChannel eventChannel = null;
		eventChannel = (IOWEventChannel)eventChannels.get(channelKey);
		if (eventChannel == null)
		{
			if (get_OW_UseQueues())
			{
				eventChannel = new OWJMSQueueChannel();
			}
			else
			{
				eventChannel = new OWJMSChannel();
			}
			eventChannels.put(channelKey, eventChannel);
		}
		return eventChannel;
    }
	
	
	public String get_OW_Text()
	{
		String text = "Scheduler Tickler Execution Event";
		return text;
	}


    public void removeDurableSubscriber(String pDurableId) throws OWEventException
	{ 
	//Remove the durable event subscriber 
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}


    /**
     * Refuses with OWEventException once any listener is registered, so the queue/topic mode
     * cannot change under existing subscriptions; otherwise it delegates to the superclass.
     */
    public void set_OW_useQueues(boolean pValue) throws OWEventException
    {
	//Perform validation for emitting and subscribing
		if (getEventListeners().size() > 0)
		{
			throw new OWEventException(this, 50016, 3);
		}
		super.set_OW_UseQueues(pValue);
    }		
		

	public boolean isSecure()
	{
		return false;
	}
      
	
    /**
     * Appends this class's qualified name to the superclass topic name with a "~" separator. For
     * example, a superclass name "A" gives
     * "A~com.obviro.evbelix.core.scheduler.OWScheduleTicklerEvent", and an empty superclass name
     * gives the class name alone.
     */
    public String topicName()	
    {
		String str = super.topicName();
		if (str.length() == 0)
		{
			return "com.obviro.evbelix.core.scheduler.OWScheduleTicklerEvent";
		}
		else
		{
			return str + "~com.obviro.evbelix.core.scheduler.OWScheduleTicklerEvent";
		}
    }
	
	
    public void emit(long pTimeout) throws OWEventException
    {
		// Sends through the cached channel for the current settings, using the given timeout.
		getEventStaticChannel().emitEvent(this, pTimeout);
    }		


   	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
	{
		// The superclass emit runs first; the time-to-live is then reused as the timeout for
		// emit(long).
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}
	
	
	/**
	 * Writes each pair's new and old values straight into classAttribs, bypassing the typed
	 * setters. If classAttribs is null it is initialized first. Each list element must be an
	 * OWAttributeValuePair, or the cast throws ClassCastException.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		OWAttributeValuePair avp = null ;
		Iterator iter = pAttributeValuePairs.iterator() ;
		while(iter.hasNext()){
			avp = (OWAttributeValuePair)iter.next() ;
			classAttribs.replaceValues(avp.getAttributeName(),
					avp.getNewValue(), avp.getOldValue(), false,
					pMarker);
		}
	}
	
}
