/*
 * Event object carrying one boolean attribute, NewObject, on top of what OWBCBaseParam holds; the
 * constructor seeds it as false in classAttribs, and the accessors, isSimple, isContained and
 * storeProperty handle that name before deferring to the base class. It is sent over JMS through a
 * channel cached in a static map shared by all instances, keyed by queue-or-topic kind, partition
 * and server port. Bean metadata comes from OWBCObjectInitializeParamInfo, loaded by name once.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWBCObjectInitializeParam extends OWBCBaseParam implements IOWEvent, Serializable {

  private static OWBaseBeanInfo baseBeanInfo = null;
  private static java.util.TreeMap eventChannels = null;
  /**
   * Attribute key used in classAttribs and matched by name in storeProperty and the type queries.
   */
  public static final String OW_NEWOBJECT_NM = "NewObject";

  public OWBCObjectInitializeParam() {

    // Seeded at construction so getNewObject and isNewObject find an OWBoolean before any set.
    classAttribs.put(OW_NEWOBJECT_NM,
                     new OWBaseBeanAttributeValuePair(OW_NEWOBJECT_NM, new OWBoolean(false)));

    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;

  }

  public boolean isContained(String pName) {
    // NewObject is a plain flag, not a contained object, so it is answered here.
    if (pName.equals(OW_NEWOBJECT_NM)) {
      return false;
    }
    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals(OW_NEWOBJECT_NM)) {
      return true;
    }

    return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo() {
    if (baseBeanInfo == null) {

      try {
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance( "com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParamInfo");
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

  /**
   * Casts the stored new value to OWBoolean; isNewObject reads the same value the same way.
   */
  public boolean getNewObject() {
    return ( (OWBoolean) ( (OWAttributeValuePair) classAttribs.get(
        OW_NEWOBJECT_NM)).getNewValue()).
        booleanValue();

  }

  public void setNewObject(boolean pValue) {
    try {
      // A mutator exception is caught and the method returns normally, so callers see no error.
      classAttribs.replaceValue(OW_NEWOBJECT_NM, pValue, true);
    }
    catch (OWMutatorException e) {
      return;
    }
    return;
  }

  public void validateNewObject(Boolean pValue) throws OWMutatorException {
    // Accepts every value, including null.
    return;
  }

  public boolean isNewObject() {
    return ( (OWBoolean) ( (OWAttributeValuePair) classAttribs.get(
        OW_NEWOBJECT_NM)).getNewValue()).
        booleanValue();
  }

  public boolean storeProperty(OWAttributeValuePair pAvp) {
    if (pAvp.getAttributeName().equals(OW_NEWOBJECT_NM)) {
      // String input is parsed through OWBoolean; anything else must be a Boolean, so another type
      // throws ClassCastException and a null value a NullPointerException.
      if (pAvp.getValue() instanceof String) {
        setNewObject( (new OWBoolean( (String) pAvp.getValue())).booleanValue());
      }
      else {
        setNewObject( ( (Boolean) pAvp.getValue()).booleanValue());
      }
      // Handled here without calling the base class storeProperty.
      return true;
    }
    return super.storeProperty(pAvp);
  }

  public IOWEventChannel getEventStaticChannel() {
    if (eventChannels == null) {
      eventChannels = new java.util.TreeMap();
    }
    // Example: topics, partition P1 and port 7001 give key Topic_P1:7001.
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
    // Stored before the call since the channel receives this object.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // Refused with listeners registered because the flag changes which channel
    // getEventStaticChannel returns.
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }

  public String topicName() {
    String _str = super.topicName();
    if (_str.length() == 0) {
      // Example: a base name of Orders yields Orders~ followed by this class name.
      return "com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam";
    }

    return _str + "~com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam";
  }

  public void emit(long pTimeout) throws com.obviro.runtime.OWEventException {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws
      com.obviro.runtime.OWEventException {
    // pTimeToLive is reused as the timeout for the channel emit.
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

    // Elements must be OWAttributeValuePair; an exception stops the loop after earlier pairs are
    // written.
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair) _iter.next();
      classAttribs.replaceValues(_avp.getAttributeName(),
                                 _avp.getNewValue(), _avp.getOldValue(), false,
                                 pMarker);
    }
  }
}
