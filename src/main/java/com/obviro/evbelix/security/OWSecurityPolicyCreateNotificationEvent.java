package com.obviro.evbelix.security;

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

/**
 * Event published when an OWSecurityPolicy is created.
 */
public class OWSecurityPolicyCreateNotificationEvent extends
		OWSecurityPolicyNotificationEvent implements IOWEvent,
		Serializable {

	private static OWBaseBeanInfo baseBeanInfo = null;

	private static TreeMap eventChannels = null;

	/*
	 * Method by which containment can be determined; containment means an
	 * object of this object points to another object of which this object must
	 * be the parent of.
	 */
	public boolean isContained(String pName) {
		return super.isContained(pName);
	}

	/*
	 * Method by which the isSimple quality can be determined; simple means the
	 * object is created whenever this object is created (it's the same life
	 * span)
	 */
	public boolean isSimple(String pName) {
		return super.isSimple(pName);
	}

	public OWSecurityPolicyCreateNotificationEvent() {

		// By default the event is not guaranteed and not durable, with time to live 0 and priority
		// 0.
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
	}

	// ---------------------------------------------------------------------------------------------------
	// | Method: isSecure
	// | Scope: public
	// ---------------------------------------------------------------------------------------------------
	// | Description: indicates if this event is secure
	// |
	// | Parameters: passed in values
	// | I: none
	// | Returns: value passed back by the method
	// | O: boolean
	// |
	// ---------------------------------------------------------------------------------------------------
	public boolean isSecure() {
		return false;
	}

	public OWBaseBeanInfo getBaseBeanInfo() {

		String classname = null;

		// The bean info is created once from a fixed class name and shared by all instances. A
		// failure is rethrown as a RuntimeException carrying the stack trace text.
		if (baseBeanInfo == null) {

			try {
				classname = "com.obviro.evbelix.security.OWSecurityPolicyCreateNotificationEventInfo";
				baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(classname);

			} catch (Exception _e) {
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}

			return baseBeanInfo;

		} else {
			return baseBeanInfo;
		}
	}

	public boolean hasOWVector() {
		return (super.hasOWVector());
	}

	public boolean hasOWHashtable() {
		return (super.hasOWHashtable());
	}

	public boolean hasSerialized() {
		return (super.hasSerialized());
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) {
		return super.storeProperty(pAvp);
	}

	// ---------------------------------------------------------------------------------------------------
	// |Method: getEventStaticChannel
	// |Scope: public
	// ---------------------------------------------------------------------------------------------------
	// |DESCRIPTION: returns the eventChannel for this OWEntity
	// | that is, the jms channel to publish these out on.
	// |I: nothing
	// |O IOWEventChannel
	// |
	public IOWEventChannel getEventStaticChannel() {
		// determine if we have eventChannel collection for this class
		Object _eventChannel = null;
		// Channels are shared across instances in a static map. The key joins Queue_ or Topic_,
		// the partition name and the server port, for example Topic_main:1099 for partition main
		// and port 1099.
		if (eventChannels == null) {
			eventChannels = new TreeMap();
		}

		// make the key
		String channelType = (this.get_OW_UseQueues() == true) ? "Queue_"
				: "Topic_";
		String _key = channelType + this.get_OW_PartitionName() + ":"
				+ this.get_OW_ServerPort();
		_eventChannel = eventChannels.get(_key);

		if (_eventChannel == null) {

			if (this.get_OW_UseQueues()) {
				_eventChannel = new OWJMSQueueChannel();
			} else {
				_eventChannel = new OWJMSChannel();
			}
			eventChannels.put(_key, _eventChannel);

		}

		return (IOWEventChannel) _eventChannel;

	}

	public String get_OW_Text() {

		String _text = "An instance of com.obviro.evbelix.security.OWSecurityPolicy has been created.";
		return _text;
	}

	// ---------------------------------------------------------------------------------------------------
	// ! Method: removeDurableSubscriber
	// ! Scope: public
	// ---------------------------------------------------------------------------------------------------
	// ! DESCRIPTION	:	Removes the durable subscriber with the given id from the event channel.
	//
	// ARGS:
	//	I:	String the durable subscriber id
	//
	// Return
	//	void
	//
	// -----------------------------

	public void removeDurableSubscriber(String pDurableId)
			throws OWEventException {

		// The id is stored first, because the channel reads it from this event.
		durableID = pDurableId;
		this.getEventStaticChannel().removeDurableSubscriber(this);
	}

	// ---------------------------------------------------------------------------------------------------
	// ! Method: set_OW_useQueues
	// ! Scope: public
	// ---------------------------------------------------------------------------------------------------
	// ! DESCRIPTION	: sets whether queues are used; not allowed while listeners are registered
	//
	// ARGS:
	//	I:	boolean the new value to be set
	//
	// Return
	//	void
	//
	// -----------------------------

	public void set_OW_useQueues(boolean pValue) throws OWEventException {

		// Switching is refused while listeners exist, because the queue flag picks the channel key
		// and so the channel.
		if (this.getEventListeners().size() > 0) {

			throw new OWEventException(this, 50016, 3);
		}

		super.set_OW_UseQueues(pValue);

	}

	// Topic name

	public String topicName() {

		String _str = super.topicName();

		// An empty parent topic gives just this class name. Otherwise the parent topic is joined
		// to it with "~".
		if (_str.length() == 0) {
			return ("com.obviro.evbelix.security.OWSecurityPolicyCreateNotificationEvent");
		} else {
			return (_str
					+ "~"
					+ "com.obviro.evbelix.security.OWSecurityPolicyCreateNotificationEvent");
		}
	}

	public ArrayList getSecondaryTopics() {
		ArrayList _arrayList = new ArrayList();

		_arrayList.add("com.obviro.evbelix.security.OWSecurityPolicyCreateNotificationEvent");
		return _arrayList;
	}

	public void emit(long pTimeout) throws OWEventException {

		this.getEventStaticChannel().emitEvent(this, pTimeout);

	}

	public void emit(boolean pGuaranteed, long pTimeToLive)
			throws OWEventException {

		// The parent emits first, then this event is emitted on its static channel, with
		// pTimeToLive used as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		this.emit(pTimeToLive);

	}

}
