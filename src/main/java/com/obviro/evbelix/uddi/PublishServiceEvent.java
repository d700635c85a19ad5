/*
 * Defines a publish-to-UDDI event with two attributes kept in the inherited classAttribs map:
 * BusinessKey, a String, and ServiceDetails, a vector of NPServiceDetail. The constructor seeds
 * both entries. The accessors, storeProperty and storePropertiesWithOldValues read or replace
 * those entries. Bean metadata comes from PublishServiceEventInfo and is loaded once into a static
 * field. emit sends through getEventStaticChannel, which caches one JMS channel per mode,
 * partition and server port in a static map shared by all instances of this class.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class PublishServiceEvent extends PublishToUDDIEvent implements IOWEvent, Serializable
{
  /**
   * Shared by all instances of this class; set by the first getBaseBeanInfo call that succeeds.
   */
  static private OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Maps the keys built in getEventStaticChannel to their channel objects; it is created on first
   * use.
   */
  static private java.util.TreeMap eventChannels = null;

  public static final String OW_BUSINESSKEY_NM = "BusinessKey";
  public static final String OW_SERVICEDETAILS_NM = "ServiceDetails";

  public PublishServiceEvent()
  {
    super();

    // BusinessKey starts with a null value, so getBusinessKey returns null until a key is stored.
    this.classAttribs.put(OW_BUSINESSKEY_NM, new OWBaseBeanAttributeValuePair(OW_BUSINESSKEY_NM, null, false));try {
      // ServiceDetails starts as a vector typed to NPServiceDetail. If that class cannot be
      // loaded, the trace is printed and no entry is put for it.
      this.classAttribs.put(OW_SERVICEDETAILS_NM, new OWAttributeValuePair(OW_SERVICEDETAILS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPServiceDetail"))));
    }catch (java.lang.ClassNotFoundException e) {
      e.printStackTrace();
    }

    this.guaranteed = false;
    this.durable = false;
    this.timeToLive = 0;
    this.priority = 0;
  }

  public boolean isContained(String pName)
  {
    if(pName.equals(OW_BUSINESSKEY_NM)){return false;}
    if(pName.equals(OW_SERVICEDETAILS_NM)){return false;}

    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    // BusinessKey is the only simple attribute here, a plain String; ServiceDetails is a list and
    // answers false to both checks.
    if(pName.equals(OW_BUSINESSKEY_NM)){return true;}
    if(pName.equals(OW_SERVICEDETAILS_NM)){return false;}

    return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // A failed load throws and leaves the field null, so the next call tries again.
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.uddi.PublishServiceEventInfo");
      } catch (Exception e) {
        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
      }
    }

    return baseBeanInfo;
  }

  public boolean hasOWVector(){return true;}
  public boolean hasOWHashtable(){return super.hasOWHashtable();}
  public boolean hasSerialized(){return super.hasSerialized();}

  public String getBusinessKey()
  {
    // A missing entry throws NullPointerException here, unlike getServiceDetails, which catches
    // it.
    return (String)((OWAttributeValuePair)this.classAttribs.get(OW_BUSINESSKEY_NM)).getNewValue();
  }

  public OWBaseVector getServiceDetails()
  {
    try {
      // A missing entry makes get return null and getNewValue throw NullPointerException. The
      // catch below turns that into a null result, the same as an entry whose value is null.
      Object tmpObject = ((OWAttributeValuePair)this.classAttribs.get(OW_SERVICEDETAILS_NM)).getNewValue();
      if (tmpObject == null) {
        return null;
      }

      ((OWBaseVector)tmpObject).isContained();
      return (OWBaseVector)tmpObject;
    } catch (NullPointerException e) {
      return null;
    }
  }

  public void setBusinessKey(String pValue){
    try {
      this.classAttribs.replaceValue(OW_BUSINESSKEY_NM, pValue, true);
    } catch (OWMutatorException e) {
    }

  }

  public void setServiceDetails(OWBaseVector pValue)
  {
    try
    {
      // Any validation failure is rethrown unchecked, with the full stack trace as its message.
      validateServiceDetails(pValue);
    }
    catch (Exception e)
    {
      throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
    }

    try
    {
      this.classAttribs.replaceValue(OW_SERVICEDETAILS_NM, pValue, true);
    } 
    catch (OWMutatorException e)
    {
    }
    // After a null argument this value is null, so a new vector typed to NPServiceDetail is stored
    // instead. The attribute holds a vector afterwards unless that class fails to load.
    Object tmpObject = ((OWAttributeValuePair)this.classAttribs.get(OW_SERVICEDETAILS_NM)).getNewValue();
    if (tmpObject == null)
    {
      try
      {
        this.classAttribs.replaceValue(OW_SERVICEDETAILS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPServiceDetail")), true);
      }
      catch (java.lang.ClassNotFoundException e)
      {
        e.printStackTrace();
      }

      catch (OWMutatorException e)
      {
      }
    }
  }

  public void validateBusinessKey(String pValue)
   throws OWMutatorException
  {
  }

  public void validateServiceDetails(OWBaseVector pValue)
   throws OWMutatorException
  {
    if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException(this, pValue.getType().getName(), getServiceDetails().getType().getName());
  }

  public void validateServiceDetailsElement(NPServiceDetail pValue) throws OWMutatorException {
  }
  /**
   * Writes into the vector already stored, so the constructor or the whole-list setter must have
   * put one there; the element check runs first.
   */
  public void setServiceDetails(int pIndex, NPServiceDetail pValue)
    throws OWMutatorException {
    validateServiceDetailsElement(pValue);
    ((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_SERVICEDETAILS_NM)).getNewValue()).setElementAt(pValue, pIndex);
  }

  public NPServiceDetail getServiceDetails(int pNdx)
  {
    return (NPServiceDetail)((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_SERVICEDETAILS_NM)).getNewValue()).elementAt(pNdx);
  }

  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    if(pAvp.getAttributeName().equals(OW_BUSINESSKEY_NM))
    {
      // OWString values are unwrapped to the Java String they hold. Anything else must already be
      // a String, or the cast throws ClassCastException.
      if(pAvp.getValue() instanceof com.obviro.runtime.OWString)
      {
        setBusinessKey((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else
      {
        setBusinessKey((String)pAvp.getValue());
        return true;
      }
    }
    if(pAvp.getAttributeName().equals(OW_SERVICEDETAILS_NM))
    {
      // ServiceDetails goes through the whole-list setter, so its validation and null handling
      // apply; unmatched names go to the parent.
      setServiceDetails((OWBaseVector)pAvp.getValue());
      return true;
    }

    return super.storeProperty(pAvp);
  }

  public IOWEventChannel getEventStaticChannel() {
    if(eventChannels == null)
    {
      eventChannels = new java.util.TreeMap();
    }
    // Example: queues on, partition "p1" and port 8080 give the key "Queue_p1:8080", and later
    // events with the same values reuse that channel.
    String channelType = (get_OW_UseQueues())?"Queue_":"Topic_";

    String key = channelType+""+get_OW_PartitionName()+":"+get_OW_ServerPort();
    Object result = (IOWEventChannel)eventChannels.get(key);
    if(result == null)
    {
      // Queue_ keys get an OWJMSQueueChannel and Topic_ keys an OWJMSChannel, because both choices
      // read the same flag.
      if(get_OW_UseQueues())
        result = new OWJMSQueueChannel();
      else
        result = new OWJMSChannel();

      eventChannels.put(key, result);
    }
    return (IOWEventChannel)result;
  }

  public String get_OW_Text() {
    String text = "";

    return text;
  }

  public void removeDurableSubscriber(String pDurableId) throws OWEventException {
    // The id is stored on the event first because the channel is given the event, not the id.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // Changing the mode is refused while any listener is registered, because the mode decides
    // which cached channel is returned.
    if(getEventListeners().size() > 0)throw new OWEventException(this, 50016, 3);

    super.set_OW_UseQueues(pValue);
  }

  public String topicName() {
    String str = super.topicName();
    if(str.length() == 0)
    return "com.obviro.evbelix.uddi.PublishServiceEvent";
    else {
      return str+"~com.obviro.evbelix.uddi.PublishServiceEvent";
    }
  }

  public void emit(long pTimeout) throws OWEventException {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
    // Runs the inherited emit, then sends through this class's cached channel, passing the
    // time-to-live as the timeout.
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
    // Builds the attribute map when it does not exist yet, so the loop has a map to write into.
    if (this.classAttribs == null) {
      initUserAttribs();
    }

    OWAttributeValuePair avp = null;
    Iterator iter = pAttributeValuePairs.iterator();
    while (iter.hasNext()) {
      avp = (OWAttributeValuePair)iter.next();
      // Each pair sets both its new and its old value; an empty list changes nothing.
      this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
    }
  }
}
