/*
 * Topic-based publish and subscribe contract for the client: listeners register by topic name, and
 * messages are fired either queued or with delivery options.
 */
package com.obviro.common.client.messagebus;

/**
 * A bus that delivers messages fired on a topic to the listeners of that topic.
 */
public interface IOWMessageBus {

  public void addListener(String topicName, IOWMsgBusListener listener);

  /**
   * Takes the same topic name that the listener was added under.
   */
  public void removeListener(String topicName, IOWMsgBusListener listener);

  /** Queues the message for delivery on the bus thread. */
  public void fireMessage(String topicName, OWMsgBusMessage message);

  /**
   * Delivers the message on the bus thread (async) or on this one, returning the merged results;
   * unicast delivers it to the first listener only.
   */
  public OWMsgBusMessage fireMessage(String topicName, OWMsgBusMessage message,
                                     boolean async, boolean unicast);
}
