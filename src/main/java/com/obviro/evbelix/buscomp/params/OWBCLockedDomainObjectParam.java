/*
 * Event object that sends itself over JMS through a channel cached in a static map shared by all
 * instances, one channel per queue-or-topic kind, partition and server port. The queue flag sets
 * both the map key and the channel kind, so set_OW_useQueues rejects changes once listeners exist.
 * Bean metadata comes from the matching Info class, loaded once by name, and most property calls
 * forward to OWBCBaseParam.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWBCLockedDomainObjectParam extends OWBCBaseParam implements IOWEvent, Serializable {

  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Created on first use and never cleared, so channels outlive individual events.
   */
  private static java.util.TreeMap eventChannels = null;

  public OWBCLockedDomainObjectParam() {

    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;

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
        // Loaded by reflection; any failure becomes a RuntimeException holding the stack trace
        // text.
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance( "com.obviro.evbelix.buscomp.params.OWBCLockedDomainObjectParamInfo");
      }
      catch (Exception e) {
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
      return baseBeanInfo;
    }
    else {
      return baseBeanInfo;
    }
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

  public IOWEventChannel getEventStaticChannel() {
    if (eventChannels == null) {
      eventChannels = new java.util.TreeMap();
    }
    // Example: queues on, partition P1 and port 7001 give key Queue_P1:7001, while topics give
    // Topic_P1:7001, a separate channel.
    String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
    String _key = channelType + get_OW_PartitionName() + ":" +
        get_OW_ServerPort();

    com.obviro.core.jms.IOWEventChannel _eventChannel = null;
    com.obviro.core.jms.IOWEventChannel channel = (com.obviro.core.jms.
        IOWEventChannel) eventChannels.get(_key);
    Object channelObject = channel;
    if (channel == null) {
      if (get_OW_UseQueues()) {

        channelObject = new OWJMSQueueChannel();
      }
      else {
        channelObject = new OWJMSChannel();
      }
      eventChannels.put(_key, channelObject);
    }
    return (com.obviro.core.jms.IOWEventChannel) channelObject;
  }

  public String get_OW_Text() {
    String _text = "";
    return _text;
  }

  public void removeDurableSubscriber(String pDurableId) throws
      com.obviro.runtime.OWEventException {
    // Set first because the channel is handed this object, not the id.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // Changing the flag would move later emits to another channel, so it is refused while
    // listeners are registered.
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }

  public String topicName() {
    String _str = super.topicName();
    // Example: a base name of Orders yields Orders~ followed by this class name.
    if (_str.length() == 0) {
      return "com.obviro.evbelix.buscomp.params.OWBCLockedDomainObjectParam";
    }

    return _str + "~com.obviro.evbelix.buscomp.params.OWBCLockedDomainObjectParam";
  }

  public void emit(long pTimeout) throws com.obviro.runtime.OWEventException {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws
      com.obviro.runtime.OWEventException {
    // After the base class handles both arguments, pTimeToLive is passed on as the timeout of the
    // channel emit.
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }

  public boolean isSecure() {return false;}

  public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                           com.obviro.core.bom.
                                           IOWBOMInternalUseMarker pMarker) throws
      OWMutatorException {

    if (classAttribs == null) {
      initUserAttribs();
    }
    OWAttributeValuePair _avp = null;

    Iterator _iter = pAttributeValuePairs.iterator();

    // Elements must be OWAttributeValuePair; an empty list changes nothing, and an exception stops
    // the loop after earlier pairs are written.
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair) _iter.next();
      classAttribs.replaceValues(_avp.getAttributeName(),
                                 _avp.getNewValue(), _avp.getOldValue(), false,
                                 pMarker);
    }
  }
}
