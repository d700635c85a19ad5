package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * Event signalling that a user has been deleted.
 */
public  class  OWUserDeleteNotificationEvent extends com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent
	implements IOWEvent, Serializable {
	
// Bean stuff
	private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;

// Event channels shared by all instances, keyed by channel type, partition and server port
	private static java.util.TreeMap eventChannels = null;

	/**
	 * A constructor that set's the required base event properties guaranteed, timeToLive, durable, and priority.
	 */
	public OWUserDeleteNotificationEvent( ) {
		super();
		// These fixed defaults replace whatever the superclass constructor set for every new
		// delete event.
		this.guaranteed = false;
		this.durable = false;
		this.timeToLive = 0L;
		this.priority = 0;
	}



	/**
	 * Calls overridden isContained. 
	 */
	public boolean isContained(String pName) {
		return super.isContained(pName);
	}



	/**
	 * Calls overridden isSimple. 
	 */
	public boolean isSimple(String pName) {
		return super.isSimple(pName);
	}

	/**
	 * Retrieves the default Java Beans information from 
	 * @see com.obviro.evbelix.core.usermanagement.OWUserDeleteNotificationEventInfo
	 * and instantiates the bean information object if not yet instantiated.
	 * @return OWBaseBeanInfo
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		
		// Created on the first call and then shared by every instance of this event class.
		if (baseBeanInfo == null) {
			try {
				baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
					"com.obviro.evbelix.core.usermanagement.OWUserDeleteNotificationEventInfo");
				return baseBeanInfo;
			} catch (Exception _e) {
				// Any failure to create the info object becomes an unchecked exception whose
				// message holds the stack trace text.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		} else
			return baseBeanInfo;
	}





	

	/**
	 * Calls overridden implementation
	 * @see com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent#hasOWVector() 
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/**
	 * Calls overridden implementation
	 * @see com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent#hasOWHashtable() 
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Calls overridden implementation
	 * @see com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent#hasSerialized() 
	 */
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/**
	 * Calls overridden implementation
	 * @see com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent#storeProperty(OWAttributeValuePair pAvp) 
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) {
		return super.storeProperty(pAvp);
	}

	/**
	 * Returns the shared event channel for this event's channel type, partition
	 * and server port, creating it on first use.
	 * 
	 * @return IOWEventChannel
	 */
	public IOWEventChannel getEventStaticChannel() {
		// The map is created on first use. It is separate from the create event's map, so each
		// event class keeps its own channels.
		synchronized (OWUserDeleteNotificationEvent.class) {
		if (eventChannels == null) {
			eventChannels = new TreeMap();
		}
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		// Example: queues off, partition "P1" and port 1099 give the key "Topic_P1:1099". A null
		// partition appears as the text "null".
		String _key = channelType + "" + this.get_OW_PartitionName() +
			":" + get_OW_ServerPort();
		com.obviro.core.jms.IOWEventChannel _eventChannel = null;
		
		com.obviro.core.jms.IOWEventChannel channel = (com.obviro.core.jms.IOWEventChannel) eventChannels.get(_key);
		_eventChannel = channel;
		// A channel is created only when none exists for the key. Its type follows the same queue
		// setting that chose the key prefix.
		if (channel == null) {
			if ( get_OW_UseQueues()) {
				_eventChannel = new com.obviro.core.jms.OWJMSQueueChannel();
			} else {
				_eventChannel = new com.obviro.core.jms.OWJMSChannel();
			}
			eventChannels.put(_key, _eventChannel);
		}
		return _eventChannel;
		}
	}

	/**
	 * Returns the event description.
	 * @return String
	 */
	public String get_OW_Text() {
		String _text = "An instance of com.obviro.evbelix.core.usermanagement.OWUser has been deleted.";
		return _text;
	}


	/**
	 * Removes a durable subscriber from the JMS server.
	 * @param pDurableId the id of the durable subscriber
	 */
	public void removeDurableSubscriber(String pDurableId)
		throws OWEventException {
		// Set first, because the channel is handed this event rather than the id.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	/**
	 * Sets whether to use queues. Fails while event listeners are registered.
	 * @param pValue boolean
	 */
	public void set_OW_useQueues(boolean pValue) throws OWEventException {
	// Refused while any listener is registered. The mode also selects the channel key and type in
	// getEventStaticChannel.
	if(getEventListeners().size() >0) 
		throw new OWEventException(this, 50016,3);
		super.set_OW_UseQueues(pValue);
	}

	
	/**
	 * Appends this class's name to the inherited topic with '~'. An empty inherited topic gives
	 * the name alone.
	 */
	public String topicName() {
		String _str = super.topicName();
		if(_str.length() == 0){
			return "com.obviro.evbelix.core.usermanagement.OWUserDeleteNotificationEvent";
		} else {
			return  _str + "~com.obviro.evbelix.core.usermanagement.OWUserDeleteNotificationEvent";
		}
	}
	/**
		Returns a list holding the secondary topic name of this event.
		@return java.util.ArrayList
	*/
	public java.util.ArrayList getSecondaryTopics() {
		// A new list is built on each call, so callers may change it freely.
		java.util.ArrayList _arrayList = new java.util.ArrayList();
		_arrayList.add("com.obviro.evbelix.core.usermanagement.OWUserDeleteNotificationEvent");
		return _arrayList;
	}

   /**
    * Informs the event channel to emit this event instance with a timeout
    * in milliseconds.
    * 
    * @param pTimeout 
    */
	public void emit(long pTimeout) throws OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	/**
	 * Sends this event, using the time to live as timeout.
	 * @param pGuaranteed boolean
	 * @param pTimeToLive  long
	 * @see com.obviro.runtime.OWEvent#emit(boolean, long)
	 */
	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		// The superclass emit runs first. Then this event is handed to the shared channel, with
		// the time to live used as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}

/**
	 * Events of this type are not secure.
	 * @return boolean
	 */
	public boolean isSecure() {
		return false;
	}







}
