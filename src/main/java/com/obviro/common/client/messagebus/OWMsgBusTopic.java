/*
 * A named topic that keeps its listeners through soft references and delivers messages to them in
 * registration order. fire calls each live listener's messagePosted and forwards each non-null
 * result to an optional result listener. It also forwards the result to the message's source when
 * the message asked for it. All result parameters are merged into one returned message.
 */
package com.obviro.common.client.messagebus;

import java.lang.ref.SoftReference;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class OWMsgBusTopic
    implements IOWMsgBusDefs {

  String topicName;
  java.util.Vector listeners;

  /**
   * MessageTopic
   *
   * @param topicName String
   */
  public OWMsgBusTopic(String topicName) {
    this.topicName = topicName;
    listeners = new java.util.Vector();
  }

  /**
   * MessageTopic
   *
   * @param categoryName String
   * @param topicName String
   */
  public OWMsgBusTopic(String categoryName, String topicName) {
    this(categoryName + TOPIC_SEP + topicName);
  }

  /**
   * addListener
   *
   * @param listener IOWMsgBusListener
   */
  public void addListener(IOWMsgBusListener listener) {
    SoftReference lRef;
    Enumeration enumeration = listeners.elements();
    while (enumeration.hasMoreElements()) {
      lRef = (SoftReference) enumeration.nextElement();
      if (lRef.get() == listener) {
        return;
      }
    }
    // The identity check above keeps one entry per listener. The soft reference lets an otherwise
    // unreferenced listener be collected, after which it is skipped.
    listeners.addElement(new SoftReference(listener));
  }

  /**
   * removeListener
   *
   * @param listener IOWMsgBusListener
   */
  public void removeListener(IOWMsgBusListener listener) {
    Enumeration enumeration = listeners.elements();
    SoftReference lRef;
    while (enumeration.hasMoreElements()) {
      lRef = (SoftReference) enumeration.nextElement();
      if (lRef.get() == listener) {
        listeners.remove(lRef);
      }
    }
  }

  /**
   * getListeners
   *
   * @return Vector
   */
  public Vector getListeners() {
    // Returns a copy, so callers cannot change the topic's list through it; its elements are
    // SoftReferences, not listeners.
    return new java.util.Vector(listeners);
  }

  /**
   * getName
   *
   * @return String
   */
  public String getName() {
    return topicName;
  }

  /**
   * fire
   *
   * @param message OWMsgBusMessage
   * @param resultListener IOWMsgBusListener
   * @return OWMsgBusMessage
   */
  public OWMsgBusMessage fire(OWMsgBusMessage message,
                              IOWMsgBusListener resultListener) {
    return fire(message, resultListener, false);
  }

  /**
   * fire, to the first live listener only when unicast is set
   *
   * @param message OWMsgBusMessage
   * @param resultListener IOWMsgBusListener
   * @param unicast boolean
   * @return OWMsgBusMessage
   */
  public OWMsgBusMessage fire(OWMsgBusMessage message,
                              IOWMsgBusListener resultListener, boolean unicast) {
    Enumeration enumeration = listeners.elements();
    Hashtable parameters = null;
    OWMsgBusMessage result = null;
    while (enumeration.hasMoreElements()) {
      SoftReference lRef = (SoftReference) enumeration.nextElement();
      IOWMsgBusListener listener = (IOWMsgBusListener) lRef.get();
      result = null;
      // A collected listener yields no result and is skipped.
      if (listener != null) {
        result = listener.messagePosted(getName(), message);
      }

      if (result != null) {
        if (parameters == null) {
          parameters = new Hashtable();
        }
        if (result.getParameters() != null) {
          // Later results overwrite earlier keys: {x=1} then {x=2, y=3} merges to {x=2, y=3}. A
          // non-null result with null parameters still creates the table, so fire then returns a
          // message with an empty table instead of null.
          parameters.putAll(result.getParameters());
        }
      }

      if (resultListener != null && result != null) {
        resultListener.resultPosted(getName(), result);
      }

      /**
       * Send the result back.
       */
      try {
        Object o = message.getSource();
        // The source is cast to a listener. Any Throwable, such as from a source that is not a
        // listener or has been collected, is swallowed so delivery to the remaining listeners
        // continues.
        if (result != null && message.resultWasRequested()) {
          ( (IOWMsgBusListener) o).resultPosted(getName(), result);
        }
      }
      catch (java.lang.Throwable t) {}
      // Unicast stops after the first live listener, whatever it returned; collected entries
      // before it are passed over.
      if (unicast && listener != null) {
        break;
      }
    }

    if (parameters == null) {
      return null;
    }
    else {
      // The merged result carries no source.
      return new OWMsgBusMessage(null, parameters);
    }
  }
}
