/*
 * Carries the input and output of IsRuleLoaded: it inherits the rule-management fields of
 * OWRuleMgmtRuleParamSet and adds a boolean Result, held in the classAttribs map as an OWBoolean
 * and false from construction. The accessors read and write that map entry, storeProperty feeds
 * String or Boolean values into it, and storePropertiesWithOldValues applies new and old values in
 * bulk. For messaging, the event takes a JMS channel from a static cache keyed by transport,
 * partition and port, and emit sends itself through that channel.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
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
import java.util.TreeMap;

public class IsRuleLoadedParamSet extends com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet implements com.obviro.runtime.IOWEvent, java.io.Serializable {
  private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
  
  private static java.util.TreeMap eventChannels = null;
  
  public static final String OW_RESULT_NM = "Result";
  
  public IsRuleLoadedParamSet() {
    super();
    this.classAttribs.put("Result", new OWBaseBeanAttributeValuePair("Result", new OWBoolean(false)));
    this.guaranteed = false;
    this.durable = false;
    this.timeToLive = 0L;
    this.priority = 0;
  }
  
  public boolean isContained(String pName) {
    if (pName.equals("Result"))
      return false; 
    return super.isContained(pName);
  }
  
  public boolean isSimple(String pName) {
    if (pName.equals("Result"))
      return true; 
    return super.isSimple(pName);
  }
  
  /**
   * Built once by reflection and cached in a static field shared by all instances; a creation
   * failure becomes a RuntimeException holding the stack trace text.
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
    if (baseBeanInfo == null)
      try {
        return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.rulemgmt.IsRuleLoadedParamSetInfo");
      } catch (Exception _e) {
        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
      }  
    return baseBeanInfo;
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
  
  public boolean getResult() {
    return ((OWBoolean)((OWAttributeValuePair)this.classAttribs.get("Result")).getNewValue()).booleanValue();
  }
  
  /**
   * An OWMutatorException from the map is dropped, so a rejected write leaves the previous value
   * in place and the caller is not told.
   */
  public void setResult(boolean pValue) {
    try {
      this.classAttribs.replaceValue("Result", pValue, true);
    } catch (com.obviro.runtime.OWMutatorException _e) {}
  }
  
  public void validateResult(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {}
  
  public boolean isResult() {
    return ((OWBoolean)((OWAttributeValuePair)this.classAttribs.get("Result")).getNewValue()).booleanValue();
  }
  
  /**
   * Returns true when Result was handled here. A String is parsed through OWBoolean and a Boolean
   * is unboxed; any other value type for Result fails the Boolean cast. Other names go to the
   * parent.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) {
    if (pAvp.getAttributeName().equals("Result")) {
      if (pAvp.getValue() instanceof String) {
        setResult(new OWBoolean((String)pAvp.getValue()).booleanValue());
        return true;
      } 
      setResult(((Boolean)pAvp.getValue()).booleanValue());
      return true;
    } 
    return super.storeProperty(pAvp);
  }
  
  /**
   * One channel is cached per key and shared by all events with the same settings. Example: queues
   * on, partition p1, port 7001 gives the key Queue_p1:7001 and an OWJMSQueueChannel; with queues
   * off the key starts with Topic_ and an OWJMSChannel is created.
   */
  public com.obviro.core.jms.IOWEventChannel getEventStaticChannel() {
    if (eventChannels == null)
      eventChannels = new java.util.TreeMap(); 
    String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
    String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    com.obviro.core.jms.IOWEventChannel _eventChannel = null;
    com.obviro.core.jms.IOWEventChannel channel = (com.obviro.core.jms.IOWEventChannel)eventChannels.get(_key);
    Object o = channel;
    if (channel == null) {
      if (get_OW_UseQueues()) {
        o = new OWJMSQueueChannel();
      } else {
        o = new OWJMSChannel();
      } 
      eventChannels.put(_key, o);
    } 
    return (IOWEventChannel)o;
  }
  
  public String get_OW_Text() {
    String _text = "";
    return _text;
  }
  
  public void removeDurableSubscriber(String pDurableId) throws com.obviro.runtime.OWEventException {
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }
  
  /**
   * Refused with an OWEventException while any listener is registered; the same flag decides the
   * channel key and type chosen in getEventStaticChannel.
   */
  public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException {
    if (getEventListeners().size() > 0)
      throw new OWEventException(this, 50016, 3); 
    super.set_OW_UseQueues(pValue);
  }
  
  /**
   * Appends this class name to the parent's topic: a parent topic of base gives base~ followed by
   * the class name, and an empty parent topic gives the class name alone.
   */
  public String topicName() {
    String _str = super.topicName();
    if (_str.length() == 0)
      return "com.obviro.evbelix.core.rulemgmt.IsRuleLoadedParamSet"; 
    return _str + "~" + "com.obviro.evbelix.core.rulemgmt.IsRuleLoadedParamSet";
  }
  
  public void emit(long pTimeout) throws com.obviro.runtime.OWEventException {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }
  
  /**
   * After the parent's emit, the time to live is passed on as the timeout of emit(long).
   */
  public void emit(boolean pGuaranteed, long pTimeToLive) throws com.obviro.runtime.OWEventException {
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }
  
  public boolean isSecure() {
    return false;
  }
  
  /**
   * Pairs are applied in list order with the given marker, so a later pair for the same attribute
   * overwrites an earlier one.
   */
  public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    if (this.classAttribs == null)
      initUserAttribs(); 
    OWAttributeValuePair _avp = null;
    java.util.Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair)_iter.next();
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    } 
  }
}
