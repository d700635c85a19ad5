package com.obviro.common.client.messagebus;

/**
 * Topics hold listeners through soft references, so registration alone does not keep a listener
 * alive.
 */
public interface IOWMsgBusListener {
  /**
   * Posts a message to the bus listener. It will optionally return a message
   * back to be distributed.
   * @param topicName String
   * @param message OWMsgBusMessage
   * @return OWMsgBusMessage
   */
  public OWMsgBusMessage messagePosted(String topicName, OWMsgBusMessage message);

  /**
   * Posts the result of a message firing back to a listener.
   * @param topicName String
   * @param result OWMsgBusMessage
   */
  public void resultPosted(String topicName, OWMsgBusMessage result);

}
