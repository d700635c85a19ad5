/*
 * Carries parameters to the management rule as an event and sends itself over JMS. Most methods
 * pass straight to OWEvent. The added logic is two static caches shared by every instance: one
 * bean-info object made on first use, and a map of channels keyed by channel kind, partition and
 * port. emit and removeDurableSubscriber both go through that channel lookup, and the queue flag
 * chooses its key.
 */
package com.obviro.evbelix.core.management;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class OWManagementDefsParamSet extends OWEvent
  implements IOWEvent, Serializable
{
  private static OWBaseBeanInfo baseBeanInfo = null;

  private static TreeMap eventChannels = null;

  public OWManagementDefsParamSet()
  {
    this.guaranteed = false;
    this.durable = false;
    this.timeToLive = 0L;
    this.priority = 0;
  }

 
  public boolean isContained(String pName)
  {
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
     // The object is built once and then shared. If newInstance fails, the field stays null and
     // the next call tries again, and each failure surfaces as a RuntimeException carrying the
     // stack trace text.
     if (baseBeanInfo == null)
     {
       try {
         baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.management.OWManagementDefsParamSetInfo");

         return baseBeanInfo; } catch (Exception _e) {
         throw new RuntimeException(OWUtility.stackTraceToString(_e));
       }
     }

     return baseBeanInfo;
  }

  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }

  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    return super.storeProperty(pAvp);
  }

  public IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null) {
      eventChannels = new TreeMap();
    }

    String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";

    // With queues on, partition "p1" and port "9000", the key is "Queue_p1:9000"; with topics the
    // same settings give "Topic_p1:9000".
    String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

    Object o = null;

    IOWEventChannel _eventChannel = null;

    IOWEventChannel channel = (IOWEventChannel)eventChannels.get(_key);
    o = channel;
    // A new channel is made and stored only the first time a key is seen; later calls with that
    // key return the same object.
    if (channel == null) {
      if (get_OW_UseQueues())
        o = new OWJMSQueueChannel();
      else {
        o = new OWJMSChannel();
      }
      eventChannels.put(_key, o);
    }

    return (IOWEventChannel)o;
  }

  public String get_OW_Text()
  {
    String _text = "";
    return _text;
  }

  public void removeDurableSubscriber(String pDurableId)
    throws OWEventException
  {
    this.durableID = pDurableId;

    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue)
    throws OWEventException
  {
    // Changing the flag is refused once any listener is registered, because the flag also selects
    // which cached channel getEventStaticChannel returns.
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }

    super.set_OW_UseQueues(pValue);
  }

  /**
   * An empty parent name gives the bare class name; "abc" gives
   * "abc~com.obviro.evbelix.core.management.OWManagementDefsParamSet".
   */
  public String topicName()
  {
    String _str = super.topicName();
    if (_str.length() == 0) {
      return "com.obviro.evbelix.core.management.OWManagementDefsParamSet";
    }

    return _str + "~com.obviro.evbelix.core.management.OWManagementDefsParamSet";
  }

  public void emit(long pTimeout)
    throws OWEventException
  {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  /**
   * Runs the parent's emit first, then sends through the cached channel, passing pTimeToLive as
   * the timeout to emit(long).
   */
  public void emit(boolean pGuaranteed, long pTimeToLive)
    throws OWEventException
  {
    super.emit(pGuaranteed, pTimeToLive);

    emit(pTimeToLive);
  }

  public boolean isSecure()
  {
    return false;
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    // The attribute store is created on first use, even when the list is empty.
    if (this.classAttribs == null) {
      initUserAttribs();
    }

    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      // Each element must be an OWAttributeValuePair, or this cast throws ClassCastException;
      // pairs are applied in list order.
      _avp = (OWAttributeValuePair)_iter.next();

      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
