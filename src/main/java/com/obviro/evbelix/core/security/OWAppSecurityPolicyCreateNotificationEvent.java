/*
 * Notification event for a newly created application security policy;
 * OWAppSecurityPolicy.getPublishCreate returns a new instance of it. It starts non-guaranteed and
 * non-durable, with time-to-live and priority both zero, and it sends itself through a JMS channel
 * that getEventStaticChannel takes from a static cache shared by all instances of this class.
 * topicName and getSecondaryTopics identify the event by its full class name. set_OW_useQueues
 * changes the delivery mode only while no listeners are registered, and that mode decides which
 * cached channel later emits use.
 */
package com.obviro.evbelix.core.security;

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

public class OWAppSecurityPolicyCreateNotificationEvent extends OWAppSecurityPolicyNotificationEvent 

implements IOWEvent, Serializable {

  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Created on first use and shared by every create event; the delete event keeps its own separate
   * map.
   */
  private static TreeMap eventChannels = null;

  /**
    * Default Constructor.
    */
  public OWAppSecurityPolicyCreateNotificationEvent() {

    super();
    this.guaranteed=  false;
    this.durable=  false;
    this.timeToLive=  0;
    this.priority=  0;
  }
  public boolean isContained(String pName) {
    return super.isContained(pName);
  }
  public boolean isSimple(String pName) {
    return super.isSimple(pName);
  }
  public OWBaseBeanInfo getBaseBeanInfo() {
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance
          ("com.obviro.evbelix.core.security.OWAppSecurityPolicyCreateNotificationEventInfo");
        return baseBeanInfo;
      } catch (Exception _e) {
        throw (new RuntimeException(OWUtility.stackTraceToString(_e)));
      }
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

  // one channel is cached per channel type, partition and server port
  public IOWEventChannel getEventStaticChannel() {
    if (eventChannels == null) {
      eventChannels = new TreeMap();
    }

    String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
    // Example: with queues off, partition "east" and port 7001, the key is "Topic_east:7001"; a
    // null partition name appears as the text "null" in the key.
    String _key = channelType + "" + get_OW_PartitionName() + ":" + 
      get_OW_ServerPort();
    IOWEventChannel _eventChannel = null;
    // When the key is missing, a queue or topic channel is created to match the current setting
    // and stored, so later events with the same settings reuse that object.
    if ((_eventChannel = (IOWEventChannel)eventChannels.get(_key)) == null) {
      if (get_OW_UseQueues()) {
        _eventChannel = new OWJMSQueueChannel();
      } else {
        _eventChannel = new OWJMSChannel();
      }
      eventChannels.put(_key, _eventChannel);
    }
    return _eventChannel;

  }
  /**
    * returns the text string of this event.
    */
  public String get_OW_Text() {  
    String _text = "An instance of com.obviro.evbelix.core.security.OWAppSecurityPolicy has been created.";
    return _text;
  }
  /**
    * Remove a durable or queue subscriber.
    * @param String- unique identification string of the subscriber.
    */
  public void removeDurableSubscriber(String pDurableId) throws OWEventException {

    // durableID is set before the channel call because the channel receives this event object
    // rather than the id.
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);;
  }
  /**
    * Switches between queue and topic delivery; not allowed while listeners exist.
    */

  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // Throws OWEventException while getEventListeners() has entries; otherwise the superclass
    // setter records the new mode, which the next getEventStaticChannel call uses to build its
    // key.
    if (getEventListeners().size() > 0) {
      throw (new OWEventException
        (this, 50016,
        3)); 

    }  else {

      super.set_OW_UseQueues(pValue); 
    }
  }
  public String topicName() {
    String _str = super.topicName();
    // Example: a superclass topic "Sec" yields
    // "Sec~com.obviro.evbelix.core.security.OWAppSecurityPolicyCreateNotificationEvent", and an
    // empty one yields the class name alone.
    if(_str.length() == 0)
      return  "com.obviro.evbelix.core.security.OWAppSecurityPolicyCreateNotificationEvent";
    else return  _str + "~" + "com.obviro.evbelix.core.security.OWAppSecurityPolicyCreateNotificationEvent";
  }
  public ArrayList getSecondaryTopics() {
    // A new one-element list is built on every call, so a caller that modifies it does not affect
    // later calls.
    ArrayList _arrayList = new ArrayList();
    _arrayList.add("com.obviro.evbelix.core.security.OWAppSecurityPolicyCreateNotificationEvent");
    return _arrayList;
  }
  public void emit(long pTimeout) throws OWEventException {

    // Sends through the cached channel for the current queue setting, partition and port, and
    // passes pTimeout on unchanged.
    getEventStaticChannel().emitEvent(this, pTimeout);
  }
  /**
    * Emits the event on a channel for which subscriber is listening.
    * @throws OWEventException exception  thrown if call to emitEvent is unsuccessful in transferring the message.
    */
  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
    super.emit(pGuaranteed,pTimeToLive);

    // The superclass emit runs first with both arguments; this event is then sent again through
    // the static channel, with pTimeToLive passed as the timeout of emit(long).
    this.emit(pTimeToLive);
  }

  public boolean isSecure() {
    return false;
  } 
}
