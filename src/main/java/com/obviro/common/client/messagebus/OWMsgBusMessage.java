/*
 * A bus message holds a softly referenced source, an optional parameter table, and a flag asking
 * the topic to post each listener's result back to the source.
 */
package com.obviro.common.client.messagebus;

import java.lang.ref.SoftReference;
import java.util.Hashtable;

public class OWMsgBusMessage {
  SoftReference sourceRef;
  Hashtable parameters;
  boolean resultRequested = false;

  /**
   * OWMsgBusMessage
   *
   * @param source SoftReference
   * @param parameters Hashtable
   */
  public OWMsgBusMessage(SoftReference source, Hashtable parameters) {
    // The reference is stored as given, so getSource calls get on exactly this object.
    sourceRef = source;
    this.parameters = parameters;
  }

  public OWMsgBusMessage(Object obj, Hashtable parameters) {
    // The soft reference lets the source be collected, after which getSource returns null.
    sourceRef = new SoftReference(obj);
    this.parameters = parameters;
  }

  public OWMsgBusMessage(Object obj) {
    // Parameters stay null until the first put.
    sourceRef = new SoftReference(obj);
  }

  public OWMsgBusMessage(Object obj, Hashtable parameters,
                         boolean resultRequested) {
    this(obj, parameters);
    this.resultRequested = resultRequested;
  }

  public Object getSource() {
    return sourceRef.get();
  }

  public Hashtable getParameters() {
    return parameters;
  }

  /**
   * put
   *
   * @param key String
   * @param value Object
   */
  public void put(String key, Object value) {
    // Created lazily, so get returns null both for a missing key and for a message with no table.
    if (parameters == null) {
      parameters = new Hashtable();
    }
    parameters.put(key, value);
  }

  /**
   * get
   *
   * @param key String
   * @return Object
   */
  public Object get(String key) {
    if (parameters == null) {
      return null;
    }
    return parameters.get(key);
  }

  /**
   * resultWasRequested
   *
   * @return boolean
   */
  public boolean resultWasRequested() {
    return resultRequested;
  }

}
