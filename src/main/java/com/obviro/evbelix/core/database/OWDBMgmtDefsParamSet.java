/*
 * Defines an event with no attributes of its own that is published over a JMS queue or topic.
 * Channels are kept in a static map shared by every instance and looked up by channel type,
 * partition name and server port, so instances with the same settings reuse one channel. The emit
 * and removeDurableSubscriber paths both go through getEventStaticChannel, which is why the queue
 * flag may only change before listeners attach.
 */
package com.obviro.evbelix.core.database;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;

public class OWDBMgmtDefsParamSet extends OWEvent
	implements IOWEvent, java.io.Serializable 
{


    // private member variables
    
    private static OWBaseBeanInfo baseBeanInfo = null;

    /**
     * Static cache of channels, built on the first lookup; queues on partition P1 at port 7222 are
     * stored under "Queue_P1:7222".
     */
    private static java.util.TreeMap eventChannels = null;


    /**
     * Every instance starts non-guaranteed and non-durable, with zero time-to-live and zero
     * priority.
     */
    public OWDBMgmtDefsParamSet() {
        super();
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
    }

    
    public boolean isContained(String pName) {
        return super.isContained(pName);
    }
    
    
    public boolean isSimple(String pName) {
        return super.isSimple(pName);
    }    
    
    
    /**
     * Creates the companion info class by name on the first call and caches it for all instances;
     * a creation failure is rethrown unchecked with the stack trace as its message.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.database.OWDBMgmtDefsParamSetInfo");
            } catch (Exception _e) {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
            return baseBeanInfo;
        }
        return baseBeanInfo;
    }

    
    public boolean hasOWVector() {
        return super.hasOWVector();
    }
    
    
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }
    
    
    public boolean hasSerialized() {
        return super.hasSerialized();
    }
    
        
    public boolean storeProperty(OWAttributeValuePair pAvp) {
        return super.storeProperty(pAvp);
    }



    /**
     * Returns the cached channel for the current channel type, partition and port,
     * creating it on first use.
     */
    public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null) {
			eventChannels = new java.util.TreeMap();
		}
		
        String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
       

		IOWEventChannel _eventChannel = null;
		// The key is rebuilt from the current flag, partition and port on each call, so changing
		// any of them makes the next call pick or create a different channel.
		_eventChannel = (IOWEventChannel)eventChannels.get(channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort());
        if (_eventChannel == null) {
        	if (get_OW_UseQueues()) {
				_eventChannel = new OWJMSQueueChannel();
        	} else {
				_eventChannel = new OWJMSChannel();
        	}
        	
			eventChannels.put(channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort(), _eventChannel);
        }
        
		return _eventChannel;    	
    }




    /**
     * There are no attributes to render, so the text is always empty.
     */
    public java.lang.String get_OW_Text() {
    	String _text = "";
    
        return _text;
    }
   
   
	public void removeDurableSubscriber(String pDurableId) throws OWEventException {
		
		// The durable ID is set on this event first, because the channel is handed the event
		// itself rather than the ID.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);		
	}

   
	/**
	 * Refuses the change once any listener is registered, since listeners sit on the channel
	 * chosen by the current flag and a switch would send later calls to a different channel.
	 */
	public void set_OW_useQueues(boolean pValue) throws OWEventException {
		// check to see if any listeners are subscribed, if so, throw an error
		if (getEventListeners().size() > 0)  {
			throw new OWEventException(this, 50016, 3);
		}
		
		super.set_OW_UseQueues(pValue);

	}
   
   
	// for a hierarchical topic name - override with ~ appended
	public java.lang.String topicName() {
		String _str = super.topicName();
		// An empty parent name gives just the class name; a parent of "a.b" gives
		// "a.b~com.obviro.evbelix.core.database.OWDBMgmtDefsParamSet".
		if (_str.length() == 0) {
			return "com.obviro.evbelix.core.database.OWDBMgmtDefsParamSet";
		}
		return _str + "~com.obviro.evbelix.core.database.OWDBMgmtDefsParamSet";
	}
	

	
	public void emit(long pTimeout) throws OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
	}
	
	
	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		// Runs the parent's emit first, then sends through the cached channel with the
		// time-to-live passed as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}


	public boolean isSecure() 
	{
		return false;
	}


	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		// Builds the attribute map if it is missing, then gives each pair's new and old values to
		// it together with the caller's marker.
		if (classAttribs == null) {
			initUserAttribs();
		}
			
		com.obviro.common.utility.OWAttributeValuePair _avp = null;
		java.util.Iterator _iter = pAttributeValuePairs.iterator();
		while ((_iter != null) && (_iter.hasNext())) {
			
			_avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);		
		}
	}
	



}
