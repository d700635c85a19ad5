package com.obviro.apps.sce.messagebus;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Single bus object; topics are looked up by exact name.
 */
public final class OWMessageBus {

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
  public static OWMessageBus getBus() {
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

}
