/*
 * Event announcing that a user object has been modified, sent over JMS. Emitting goes through
 * getEventStaticChannel. It looks up a channel in a class-wide map keyed by transport (queue or
 * topic), partition name and server port, and creates and caches one on a miss. Every instance
 * with the same settings therefore shares one channel. The topic name is the full class name,
 * joined by a tilde to any parent topic name. Bean metadata is loaded reflectively once into a
 * static field. Most other members forward to the parent notification event.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

@SuppressWarnings("serial")
public class OWUserModifyNotificationEvent extends  OWUserNotificationEvent

implements 
    IOWEvent,
	Serializable {

	/**
	 * Bean info shared by all instances; filled on the first call to getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Instances start not guaranteed and not durable, with time-to-live 0 and priority 0.
	 */
	public  OWUserModifyNotificationEvent(){
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
	}

	public  boolean isContained(String pName){
	    return super.isContained(pName);
	}
	public  boolean isSimple(String pName){
	    return super.isSimple(pName);
	}
	public OWBaseBeanInfo getBaseBeanInfo() {

		// The info class is created by name on first use and reused afterwards; a reflection
		// failure becomes a RuntimeException carrying the full stack trace text.
		if (baseBeanInfo == null) {
			try {			
				baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWUserModifyNotificationEventInfo");
				return baseBeanInfo;
			} catch (Exception _e) {
	
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		} else {
			return baseBeanInfo;
		}
	}	
	    	public boolean hasOWVector(){return super.hasOWVector();}
	    	public boolean hasOWHashtable(){return super.hasOWHashtable();}
	    	public boolean hasSerialized() {return super.hasSerialized();}
 
	public boolean storeProperty(OWAttributeValuePair pAvp){
		// Returns the parent's result unchanged: true when the parent stored the pair, false
		// otherwise; this class stores no attributes of its own.
		boolean isStored = super.storeProperty(pAvp);
		if (isStored){
			return isStored;
		}
		return false;
	}





	/**
	 * Channel cache shared by all instances and created lazily. For example, topics with partition
	 * "P" and port 7001 give the key "Topic_P:7001".
	 */
	private static TreeMap eventChannels = null;

	public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null) {
			eventChannels = new TreeMap();
		}
		// The use-queues flag picks both the key prefix and the channel class. Switching it after
		// a channel exists leads to a second cached channel rather than reusing the first.
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		String _key =  channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();

		IOWEventChannel _eventChannel = null;
		_eventChannel = (IOWEventChannel)eventChannels.get(_key);
		// A channel is built only on a cache miss and stored before it is returned, so later calls
		// with the same key get the same object.
		if (_eventChannel == null) {
			if (get_OW_UseQueues()) {
				_eventChannel = new OWJMSQueueChannel();
			} else {
				_eventChannel = new OWJMSChannel();
			}
			eventChannels.put(_key, _eventChannel);
		}

		return _eventChannel;
	}	





	public String get_OW_Text() {
		String _text =  "An instance of com.obviro.evbelix.core.usermanagement.OWUser has been modified";
    		return _text;
	}





	public void removeDurableSubscriber(String pDurableId) throws OWEventException{
		// The id goes into the inherited durableID field first, because the channel receives only
		// this event object, not the id.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}


public void set_OW_useQueues(boolean pValue)  throws OWEventException {
/*
* Cannot change this value if someone has a subscription
*/
	if (getEventListeners().size() > 0) {
		// Error code 50016 is raised with this event as source; without listeners the flag goes to
		// the parent's set_OW_UseQueues.
		throw new OWEventException(this,50016, 3);
	} else {
		super.set_OW_UseQueues(pValue);		
	}
}





	/*
	* The topic name is based on the full path to this event class
	*/


	public String topicName() {
		// A parent topic "A" yields
		// "A~com.obviro.evbelix.core.usermanagement.OWUserModifyNotificationEvent", and an empty
		// parent name yields the class name alone. The parent value must not be null, since
		// length() is called on it.
		String _str = super.topicName();
		if (_str.length() == 0) {
			return "com.obviro.evbelix.core.usermanagement.OWUserModifyNotificationEvent";
		} else {
			return _str + "~com.obviro.evbelix.core.usermanagement.OWUserModifyNotificationEvent";
		}
	
 	}		


	public ArrayList getSecondaryTopics(){
		// Returns a new single-element list on each call, holding only this class name, regardless
		// of any parent topic.
		ArrayList _arrayList = new ArrayList();
    		_arrayList.add("com.obviro.evbelix.core.usermanagement.OWUserModifyNotificationEvent");
		return _arrayList;
	}



	public void emit(long pTimeout) throws OWEventException {
		// Sends this event through the channel that matches its current queue, partition and port
		// settings.
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		// The parent's emit runs first. The event is then sent through the cached channel, using
		// pTimeToLive as the timeout. pGuaranteed reaches only the parent.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);

	}






	public boolean isSecure(){return false;}
}
