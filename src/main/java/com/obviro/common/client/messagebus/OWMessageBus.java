package com.obviro.common.client.messagebus;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Single bus object; topics are looked up by exact name.
 */
public final class OWMessageBus implements IOWMessageBus {

  private OWMessageBus() {
  }

  private static OWMessageBus singleton;
  private HashMap topicIndex = new HashMap();
  private OWMsgBusProcessor busProcessor = new OWMsgBusProcessor();
  private static final Logger log = Logger.getLogger(OWMessageBus.class);
  /**
   * getBus
   *
   * @return OWMessageBus
   */
  public static synchronized OWMessageBus getBus() {
    if (singleton == null) {
      singleton = new OWMessageBus();
    }
    return singleton;
  }

  /**
   * addListener
   *
   * @param topicName String
   * @param listener IOWMsgBusListener
   */
  public void addListener(String topicName, IOWMsgBusListener listener) {
    OWMsgBusTopic topic = (OWMsgBusTopic) topicIndex.get(topicName);
    if (topic != null) {
      removeFromRelatives(topic.getName(), listener);
    }
    else {
      topic = new OWMsgBusTopic(topicName);
      topicIndex.put(topic.getName(), topic);
    }
    topic.addListener(listener);
  }

  /**
   * removeListener: the listener no longer gets the messages of the topic.
   *
   * @param topicName String
   * @param listener IOWMsgBusListener
   */
  public void removeListener(String topicName, IOWMsgBusListener listener) {
    OWMsgBusTopic topic = (OWMsgBusTopic) topicIndex.get(topicName);
    if (topic != null) {
      topic.removeListener(listener);
    }
  }

  /**
   * removeFromRelatives
   *
   * @param topicName String
   * @param listener IOWMsgBusListener
   */
  private void removeFromRelatives(String topicName, IOWMsgBusListener listener) {
    Iterator topics = topicIndex.values().iterator();
    OWMsgBusTopic relative = null;
    while (topics.hasNext()) {
      relative = (OWMsgBusTopic) topics.next();
      // Skips the topic itself so the listener is not dropped from it.
      if (topicName.equals(relative.getName())) continue;
      if (topicName.startsWith(relative.getName())) {
        relative.removeListener(listener);
      }
      if (relative.getName().startsWith(topicName)) {
        relative.removeListener(listener);
      }
    }
  }

  /**
   * fireMessage
   *
   * @param topicName String
   * @param message OWMsgBusMessage
   */
  public void fireMessage(String topicName, OWMsgBusMessage message) {
    fireMessage(topicName, message, null);
  }

  /**
   * fireMessage
   *
   * @param topicName String
   * @param message OWMsgBusMessage
   * @param listener IOWMsgBusListener
   */
   public void fireMessage(String topicName, OWMsgBusMessage message,
                           IOWMsgBusListener listener) {
     OWMsgBusTopic topic = (OWMsgBusTopic) topicIndex.get(topicName);
     // A message for an unknown topic is dropped without notice.
     if (topic == null) {
       return;
     }
     log.trace("Firing Message on Bus Topic:" + topicName);
     // The message must not be null, since its parameters are logged.
     log.trace("Parameters:" + message.getParameters());
     busProcessor.addMessage(topic, message, listener);
   }

   /**
    * fireMessage
    *
    * @param topicName String
    * @param message OWMsgBusMessage
    * @param requestResult boolean
    * @return OWMsgBusMessage
    */
  public OWMsgBusMessage fireMessage(String topicName, OWMsgBusMessage message,
                                     boolean requestResult) {
    if (requestResult) {
      OWMsgBusTopic topic = (OWMsgBusTopic) topicIndex.get(topicName);
      if (topic == null) {
        return null;
      }
      return topic.fire(message, null);
    }
    else {
      fireMessage(topicName, message, null);
    }
    return null;
  }

  /**
   * fireMessage
   *
   * @param topicName String
   * @param message OWMsgBusMessage
   * @param async boolean true queues the message for the bus thread and returns null; false
   *   delivers it on this thread and returns the parameters the listeners returned, merged into
   *   one message (null when none returned any)
   * @param unicast boolean true delivers the message to the first listener of the topic only
   * @return OWMsgBusMessage
   */
  public OWMsgBusMessage fireMessage(String topicName, OWMsgBusMessage message,
                                     boolean async, boolean unicast) {
    OWMsgBusTopic topic = (OWMsgBusTopic) topicIndex.get(topicName);
    if (topic == null) {
      return null;
    }
    if (async) {
      busProcessor.addMessage(topic, message, null, unicast);
      return null;
    }
    return topic.fire(message, null, unicast);
  }

}
