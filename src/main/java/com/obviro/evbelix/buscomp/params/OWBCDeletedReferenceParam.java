package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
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
import java.util.TreeMap;

/**
 * OWBCDeletedReferenceParam Class
 */
public class OWBCDeletedReferenceParam extends OWBCBaseContainmentParam implements IOWEvent, Serializable {

/*******************************************************************************
 * Class Utility Methods
 ******************************************************************************/

  public boolean isContained(final String pName) {
    return super.isContained(pName);
  }

  public boolean isSimple(final String pName) {
    return super.isSimple(pName);
  }

/*******************************************************************************
 * Variables
 ******************************************************************************/
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Keyed by the string built in getEventStaticChannel. Every instance of this class that produces
   * the same key shares one channel object.
   */
  private static TreeMap eventChannels = null;

/*******************************************************************************
 * Constructor
 ******************************************************************************/

  public OWBCDeletedReferenceParam() {
    // The delivery fields are assigned after super(), so they replace whatever the base
    // constructor set: no guaranteed or durable delivery, zero time to live and zero priority.
    super();
    this.guaranteed = false;  // Event-specific delivery settings.
    this.durable = false;
    this.timeToLive = 0;
    this.priority = 0;
  }

/*******************************************************************************
 * BaseBeanInfo accessor method
 ******************************************************************************/

  public OWBaseBeanInfo getBaseBeanInfo() {
    // Created on the first call, then reused by every instance because the field is static.
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCDeletedReferenceParamInfo");
      } catch (Exception _e) {
        // Any failure to load or build the info class becomes an unchecked exception carrying the
        // full stack trace text.
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return baseBeanInfo;
  }


/*******************************************************************************
 * Guarantees that any class that extends this class will have an method to
 * determine if the bean is an OWVector
 ******************************************************************************/


  public boolean hasOWVector() {
    return super.hasOWVector();
  }


/*******************************************************************************
 * Guarantees that any class that extends this class will have an method to
 * determine if the bean is an OWHashtable
 ******************************************************************************/

  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }


/*******************************************************************************
 * Guarantees that any class that extends this class will have an method to
 * determine if the bean is Serialized
 ******************************************************************************/

  public boolean hasSerialized() {
    return super.hasSerialized();
  }


/*******************************************************************************
 * Store a property into the Object.
 ******************************************************************************/

  public boolean storeProperty(OWAttributeValuePair pAvp){
    return super.storeProperty(pAvp);
  }


/*******************************************************************************
 * The following implements the IOWEvent Interface
 ******************************************************************************/

  public IOWEventChannel getEventStaticChannel() {
    if (eventChannels == null) {
      // A single static map of EventChannels shared by all instances of this class.
      eventChannels = new TreeMap();
    }

    String channelType = (get_OW_UseQueues() ? "Queue_" : "Topic_");
    // Example: queues on, partition "P1" and port 1099 give "Queue_P1:1099". Whichever instance
    // first asks for a key fixes the kind of channel stored under it.
    String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    IOWEventChannel _eventChannel = null;
    Object channelRef = eventChannels.get(_key);

    if (channelRef == null) {
      // Create an appropriate EventChannel based on the get_OW_UseQueues() property.
      if (get_OW_UseQueues()) {
        channelRef = new OWJMSQueueChannel();
      } else {
        channelRef = new OWJMSChannel();
      }
      eventChannels.put(_key, channelRef);
    }

    return (IOWEventChannel)channelRef;
  }

  public String get_OW_Text() {

    String _text = "";

    // Description of this event; empty by default.

    return _text;
  }

  public void removeDurableSubscriber(String pDurableId) throws OWEventException {
    this.durableID = pDurableId;
    // durableID is set first because the channel is handed this object, not the id.
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // The queue or topic choice selects the channel in getEventStaticChannel, so it may change
    // only while no listeners are registered. Otherwise OWEventException is thrown.
    if (getEventListeners().size() > 0)
      throw new OWEventException(this, 50016, 3);
    super.set_OW_UseQueues(pValue);
  }

  public java.lang.String topicName(){
    String _str = super.topicName();
    // Example: base name "A" gives "A~com.obviro.evbelix.buscomp.params.OWBCDeletedReferenceParam".
    // An empty base gives the class name alone.
    if (_str.length() == 0) {
      return "com.obviro.evbelix.buscomp.params.OWBCDeletedReferenceParam";
    } else {
      return _str + "~" + "com.obviro.evbelix.buscomp.params.OWBCDeletedReferenceParam";
    }
  }

  public void emit(long pTimeout) throws OWEventException {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
    // Base emit runs first. The time to live is then passed on as the timeout of emit(long).
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }

  public boolean isSecure() {
    return false;
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {

    // The attribute list is built on demand before any pair is written.
    if (classAttribs == null) {
      initUserAttribs();
    }

    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();

    while (_iter.hasNext()){
      // Each element must be an OWAttributeValuePair or the cast fails. An empty list writes
      // nothing.
      _avp = (OWAttributeValuePair) _iter.next();

      // Write the new and old values directly into the attribute list.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

}
