/*
 * Single-consumer queue for the message bus: addMessage queues an Entry and wakes the worker
 * thread, and run takes entries one at a time through next and fires each one on its topic. A
 * failed delivery is logged and the loop goes on, so one failing listener does not stop later
 * messages.
 */
package com.obviro.common.client.messagebus;

import java.util.LinkedList;

import org.apache.log4j.Logger;

/**
 * Delivers queued messages, one after the other in the order they were added, on a daemon thread
 * of its own, which starts with the first message.
 */
class OWMsgBusProcessor implements Runnable {

  private static final Logger log = Logger.getLogger(OWMsgBusProcessor.class);

  /**
   * Guarded by this object's monitor; it holds Entry objects.
   */
  private final LinkedList queue = new LinkedList();
  private Thread thread;

  /** One queued message. */
  private static class Entry {
    OWMsgBusTopic topic;
    OWMsgBusMessage message;
    IOWMsgBusListener listener;
    boolean unicast;
  }

  /**
   * addMessage
   *
   * @param topic OWMsgBusTopic
   * @param message OWMsgBusMessage
   * @param listener IOWMsgBusListener gets the results posted, may be null
   */
  public void addMessage(OWMsgBusTopic topic, OWMsgBusMessage message, IOWMsgBusListener listener) {
    addMessage(topic, message, listener, false);
  }

  public synchronized void addMessage(OWMsgBusTopic topic, OWMsgBusMessage message,
                                      IOWMsgBusListener listener, boolean unicast) {
    Entry e = new Entry();
    e.topic = topic;
    e.message = message;
    e.listener = listener;
    e.unicast = unicast;
    queue.addLast(e);
    if (thread == null) {
      // Started under the lock, so only one worker is made; as a daemon thread it does not keep
      // the JVM running.
      thread = new Thread(this, "OWMessageBus");
      thread.setDaemon(true);
      thread.start();
    }
    notifyAll();
  }

  private synchronized Entry next() throws InterruptedException {
    while (queue.isEmpty()) {
      // Waits in a loop, so a wakeup that finds the queue empty waits again.
      wait();
    }
    return (Entry) queue.removeFirst();
  }

  public void run() {
    while (true) {
      Entry e;
      try {
        e = next();
      }
      catch (InterruptedException ie) {
        return;
      }
      try {
        // Fired outside the lock, so new messages can be queued while a listener runs.
        e.topic.fire(e.message, e.listener, e.unicast);
      }
      catch (Throwable t) {
        log.error("Message on topic " + e.topic.getName() + " failed", t);
      }
    }
  }
}
