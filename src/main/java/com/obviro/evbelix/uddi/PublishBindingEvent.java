/*
 * An event bean that carries three string keys and a vector of NPBindingDetail entries, each held
 * as an attribute value pair in the inherited classAttribs map. The constructor seeds all four
 * attributes. The typed setters and storeProperty write through replaceValue, and the getters read
 * each pair's new value. Type metadata comes lazily from PublishBindingEventInfo and is shared by
 * all instances. Emitting and unsubscribing go through a JMS channel that is cached per
 * queue-or-topic mode, partition and port, and built on first use.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class PublishBindingEvent extends PublishToUDDIEvent implements IOWEvent, Serializable {
  /**
   * Static, so one metadata object serves every instance; it stays null until the first
   * getBaseBeanInfo call.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Static map from channel key to channel, created on first use, so events with the same settings
   * share one channel.
   */
  private static TreeMap eventChannels = null;

  public final static String OW_BUSINESSKEY_NM = "BusinessKey";
  public final static String OW_SERVICEKEY_NM = "ServiceKey";
  public final static String OW_TMODELKEY_NM = "TModelKey";
  public final static String OW_BINDINGDETAILS_NM = "BindingDetails";

  /**
   * The keys start as null. The binding details start as an empty vector typed to NPBindingDetail.
   * If that class fails to load, the stack trace is printed and the attribute is never added, so
   * the no-argument getBindingDetails returns null. The delivery settings start as not guaranteed,
   * not durable, a time to live of 0 and a priority of 0.
   */
  public PublishBindingEvent() {
    this.classAttribs.put(OW_BUSINESSKEY_NM, new OWBaseBeanAttributeValuePair(OW_BUSINESSKEY_NM, (String)null, false));
    this.classAttribs.put(OW_SERVICEKEY_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEKEY_NM, (String)null, false));
    this.classAttribs.put(OW_TMODELKEY_NM, new OWBaseBeanAttributeValuePair(OW_TMODELKEY_NM, (String)null, false));
    try {
      this.classAttribs.put(OW_BINDINGDETAILS_NM, new OWAttributeValuePair(OW_BINDINGDETAILS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBindingDetail"))));
    }
    catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    this.guaranteed = false;
    this.durable = false;
    this.timeToLive = 0L;
    this.priority = 0;

  }
  /**
   * None of the four own attributes is contained; any other name is answered by the parent.
   */
  public boolean isContained(String pName) {
    if(pName.equals(OW_BUSINESSKEY_NM)) 
      return false;
    if(pName.equals(OW_SERVICEKEY_NM)) 
      return false;
    if(pName.equals(OW_TMODELKEY_NM)) 
      return false;
    if(pName.equals(OW_BINDINGDETAILS_NM)) 
      return false;
    return super.isContained(pName);
  }
  /**
   * The three keys are simple strings; the binding details are not, because they are a vector.
   */
  public boolean isSimple(String pName) {
    if(pName.equals(OW_BUSINESSKEY_NM)) 
      return true;
    if(pName.equals(OW_SERVICEKEY_NM)) 
      return true;
    if(pName.equals(OW_TMODELKEY_NM)) 
      return true;
    if(pName.equals(OW_BINDINGDETAILS_NM)) 
      return false;
    return super.isSimple(pName);
  }
  /**
   * Exceptions from creating the info object are rethrown unchecked, with the stack trace as the
   * message text.
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
    if(this.baseBeanInfo == null) {
      try {
      this.baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.PublishBindingEventInfo");
      return baseBeanInfo;
      }
      catch(Exception e) {
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
    }
    else
      return baseBeanInfo;
  }
  /**
   * Always true, because the BindingDetails attribute is an OWBaseVector.
   */
  public boolean hasOWVector() { return true; }
  public boolean hasOWHashtable() { return super.hasOWHashtable(); }
  public boolean hasSerialized() { return super.hasSerialized(); }
  public String getBusinessKey() {
    return (String)((OWAttributeValuePair)this.classAttribs.get(OW_BUSINESSKEY_NM)).getNewValue();
  }
  public String getServiceKey() {
    return (String)((OWAttributeValuePair)this.classAttribs.get(OW_SERVICEKEY_NM)).getNewValue();
  }
  public String getTModelKey() {
    return (String)((OWAttributeValuePair)this.classAttribs.get(OW_TMODELKEY_NM)).getNewValue();
  }
  public OWBaseVector getBindingDetails() { 
  try {  
  // If the attribute pair is missing, the resulting NullPointerException is caught below, so the
  // caller gets null instead of an exception.
  Object tmpValue = ((OWAttributeValuePair)this.classAttribs.get(OW_BINDINGDETAILS_NM)).getNewValue();
  if(tmpValue == null)
    return null;
  ((OWBaseVector)tmpValue).isContained();
  return (OWBaseVector)tmpValue;
  }
  catch(NullPointerException e) {
    return null;
    }
  }
  public void setBusinessKey(String pValue) {
    try {
      // Any OWMutatorException is dropped, so the caller gets no signal when a write is refused;
      // setServiceKey and setTModelKey do the same.
      this.classAttribs.replaceValue(OW_BUSINESSKEY_NM, (String)pValue, true);
    }
    catch(OWMutatorException e) {
    }
  }
  public void setServiceKey(String pValue) {
    try {
      this.classAttribs.replaceValue(OW_SERVICEKEY_NM, (String)pValue, true);
    }
    catch(OWMutatorException e) {
    }
  }
  public void setTModelKey(String pValue) {
    try {
      this.classAttribs.replaceValue(OW_TMODELKEY_NM, (String)pValue, true);
    }
    catch(OWMutatorException e) {
    }
  }
  public void setBindingDetails(OWBaseVector pValue) {
    try {
      // Unlike the key setters, a validation failure here reaches the caller as a
      // RuntimeException.
      validateBindingDetails(pValue);
    }
    catch(Exception e) {
      throw new RuntimeException(OWUtility.stackTraceToString(e));
    }
    try {      
      this.classAttribs.replaceValue(OW_BINDINGDETAILS_NM, pValue, true);
    }
    catch(OWMutatorException e) {
    }
    // a null vector is replaced by an empty one
    Object tmpValue = ((OWAttributeValuePair)this.classAttribs.get(OW_BINDINGDETAILS_NM)).getNewValue();
    if(tmpValue == null) {
      try {
      this.classAttribs.replaceValue(OW_BINDINGDETAILS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBindingDetail")), true);
      }
      catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
      catch(OWMutatorException e) {}
    }
  }
  public void validateBusinessKey(String pValue) throws OWMutatorException {
  }
  public void validateServiceKey(String pValue) throws OWMutatorException {
  }
  public void validateTModelKey(String pValue) throws OWMutatorException {
  }
  public void validateBindingDetails(OWBaseVector pValue) throws OWMutatorException {
    if(OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException(this, pValue.getType().getName(), this.getBindingDetails().getType().getName());
  }
  public void validateBindingDetailsElement(NPBindingDetail pValue) throws OWMutatorException {
  }
  /**
   * Writes straight into the stored vector with setElementAt rather than through replaceValue.
   */
  public void setBindingDetails(int pIndex, NPBindingDetail pValue) throws OWMutatorException {
    validateBindingDetailsElement(pValue);

    ((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_BINDINGDETAILS_NM)).getNewValue()).setElementAt((NPBindingDetail)pValue, pIndex);

  }

  /**
   * Unlike the no-argument getter, this does not catch a NullPointerException when the vector or
   * pair is missing.
   */
  public NPBindingDetail getBindingDetails(int pNdx) {
    return (NPBindingDetail)((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_BINDINGDETAILS_NM)).getNewValue()).elementAt(pNdx);
  }

  /**
   * Dispatches on the attribute name and returns true for the four own names; other names are
   * passed to the parent. A key may arrive as an OWString, which is unwrapped with
   * getJavaWrapperType, or as a plain String. For example, ("ServiceKey", OWString wrapping "abc")
   * calls setServiceKey("abc"). The binding details value is cast to OWBaseVector and goes through
   * setBindingDetails, which validates it.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) {
    if(pAvp.getAttributeName().equals(OW_BUSINESSKEY_NM)) {
      if(pAvp.getValue() instanceof OWString) {  
        setBusinessKey((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setBusinessKey((String)pAvp.getValue());
      return true;
    }
    if(pAvp.getAttributeName().equals(OW_SERVICEKEY_NM)) {
      if(pAvp.getValue() instanceof OWString) {  
        setServiceKey((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setServiceKey((String)pAvp.getValue());
      return true;
    }
    if(pAvp.getAttributeName().equals(OW_TMODELKEY_NM)) {
      if(pAvp.getValue() instanceof OWString) {  
        setTModelKey((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setTModelKey((String)pAvp.getValue());
      return true;
    }
    if(pAvp.getAttributeName().equals(OW_BINDINGDETAILS_NM)) {
      setBindingDetails((OWBaseVector)pAvp.getValue());
      return true;
    }
    return super.storeProperty(pAvp);
  }
  /**
   * The key joins the mode, partition and port: with queues on partition "P" and port 7001 it is
   * "Queue_P:7001", and with topics it is "Topic_P:7001". On a miss, it builds an
   * OWJMSQueueChannel for queues or an OWJMSChannel otherwise, and stores it under that key.
   */
  public IOWEventChannel getEventStaticChannel() {
    if(eventChannels == null)
      eventChannels = new TreeMap();
    String channelType = get_OW_UseQueues() == true? "Queue_" : "Topic_";
    String key = channelType+""+get_OW_PartitionName()+":"+get_OW_ServerPort();
    IOWEventChannel eventChannel = null;
    Object channelObject = (IOWEventChannel)eventChannels.get(key);
    if(channelObject == null) {
      if(get_OW_UseQueues() == true)
        channelObject = new OWJMSQueueChannel();
      else
        channelObject = new OWJMSChannel();
      eventChannels.put(key, (IOWEventChannel)channelObject);
    }
    return (IOWEventChannel)channelObject;
  }

  /**
   * Always returns an empty string.
   */
  public String get_OW_Text() {
    String text = "";
    return text;
  }
  public void removeDurableSubscriber(String pDurableId) throws OWEventException {
    // The id is stored on the event before the call, because the channel receives the event
    // itself.
    this.durableID = pDurableId;
    this.getEventStaticChannel().removeDurableSubscriber(this);
  }
  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // The mode cannot be switched while any listener is registered, since the channel key and type
    // depend on it.
    if(this.getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }

  /**
   * Parent topic "A" gives "A~com.obviro.evbelix.uddi.PublishBindingEvent"; an empty parent topic
   * gives the class name alone.
   */
  public String topicName() {
    // Parent topic "A" gives "A~com.obviro.evbelix.uddi.PublishBindingEvent".
    String str = super.topicName();
    if(str.length() == 0)
      return "com.obviro.evbelix.uddi.PublishBindingEvent";
    else
      return str +"~com.obviro.evbelix.uddi.PublishBindingEvent";
  }
  public void emit(long pTimeout) throws OWEventException {
    this.getEventStaticChannel().emitEvent(this, pTimeout);
  }
  /**
   * Runs the parent's emit with both values, then sends through this class's channel, using the
   * time to live as the timeout.
   */
  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }
  public boolean isSecure() { return false; }
  /**
   * Unlike the setters, this passes false and the marker to replaceValues and sets both the new
   * and old values. Pairs are applied in list order, and an OWMutatorException stops the loop with
   * the earlier pairs already applied.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if(this.classAttribs == null)
      this.initUserAttribs();
    OWAttributeValuePair avp = null;
    for(Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext(); ) {
      avp = (OWAttributeValuePair)iter.next();
      this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
    }
  }
}
