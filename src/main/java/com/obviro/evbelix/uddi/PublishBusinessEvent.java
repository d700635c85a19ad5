/*
 * Defines a publish-to-UDDI event whose one list attribute, BusinessDetails, is a vector of
 * NPBusinessDetail kept in the inherited classAttribs map. The constructor seeds that entry. The
 * whole-list and indexed accessors, storeProperty and storePropertiesWithOldValues all read or
 * replace the same entry. Bean metadata comes from PublishBusinessEventInfo and is loaded once
 * into a static field. emit sends the event through getEventStaticChannel, which caches one JMS
 * channel per mode, partition and server port in a static map shared by every instance of this
 * class.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class PublishBusinessEvent extends PublishToUDDIEvent implements IOWEvent, Serializable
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

  public static final String OW_BUSINESSDETAILS_NM = "BusinessDetails";

  public PublishBusinessEvent()
  {
    super();
    try {
      // The attribute starts as a vector typed to NPBusinessDetail, so the indexed accessors have
      // a list to work on. If that class cannot be loaded, the trace is printed and no entry is
      // put here.
      classAttribs.put(OW_BUSINESSDETAILS_NM, new OWAttributeValuePair(OW_BUSINESSDETAILS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBusinessDetail"))));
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
    if(pName.equals(OW_BUSINESSDETAILS_NM)){return false;}

    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if(pName.equals(OW_BUSINESSDETAILS_NM)){return false;}

    return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // A failed load throws and leaves the field null, so the next call tries again.
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.uddi.PublishBusinessEventInfo");
      } catch (Exception e) {
        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
      }
    }

    return baseBeanInfo;
  }

  public boolean hasOWVector(){return true;}
  public boolean hasOWHashtable(){return super.hasOWHashtable();}
  public boolean hasSerialized(){return super.hasSerialized();}

  public OWBaseVector getBusinessDetails()
  {
    try {
      // A missing entry makes get return null, and the getNewValue call then throws
      // NullPointerException. The catch below turns that into a null result, the same as an entry
      // whose value is null.
      Object tmpObject = ((OWAttributeValuePair)this.classAttribs.get(OW_BUSINESSDETAILS_NM)).getNewValue();
      if (tmpObject == null) {
        return null;
      }

      ((OWBaseVector)tmpObject).isContained();
      return (OWBaseVector)tmpObject;
    } catch (NullPointerException e) {
      return null;
    }
  }

  public void setBusinessDetails(OWBaseVector pValue)
  {
    try
    {
      // Any validation failure is rethrown unchecked, with the full stack trace as its message.
      validateBusinessDetails(pValue);
    }
    catch (Exception e)
    {
      throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
    }

    try
    {
      this.classAttribs.replaceValue(OW_BUSINESSDETAILS_NM, pValue, true);
    } 
    catch (OWMutatorException e)
    {
    }
    // After a null argument this value is null, so it is replaced with a new vector typed to
    // NPBusinessDetail. The attribute therefore holds a vector after this setter unless that class
    // fails to load.
    Object tmpObject = ((OWAttributeValuePair)this.classAttribs.get(OW_BUSINESSDETAILS_NM)).getNewValue();
    if (tmpObject == null)
    {
      try
      {
        this.classAttribs.replaceValue(OW_BUSINESSDETAILS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBusinessDetail")), true);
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

  public void validateBusinessDetails(OWBaseVector pValue)
   throws OWMutatorException
  {
    if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException(this, pValue.getType().getName(), getBusinessDetails().getType().getName());
  }

  public void validateBusinessDetailsElement(NPBusinessDetail pValue) throws OWMutatorException {
  }
  /**
   * Writes into the vector already stored, so the constructor or the whole-list setter must have
   * put one there; the element check runs first.
   */
  public void setBusinessDetails(int pIndex, NPBusinessDetail pValue)
    throws OWMutatorException {
    validateBusinessDetailsElement(pValue);
    ((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_BUSINESSDETAILS_NM)).getNewValue()).setElementAt(pValue, pIndex);
  }

  public NPBusinessDetail getBusinessDetails(int pNdx)
  {
    return (NPBusinessDetail)((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_BUSINESSDETAILS_NM)).getNewValue()).elementAt(pNdx);
  }

  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    // Returns true when the pair names BusinessDetails. That value goes through the whole-list
    // setter, so its validation and null handling apply; other names go to the parent.
    if(pAvp.getAttributeName().equals(OW_BUSINESSDETAILS_NM))
    {
      setBusinessDetails((OWBaseVector)pAvp.getValue());
      return true;
    }

    return super.storeProperty(pAvp);
  }

  public IOWEventChannel getEventStaticChannel() {
    if(eventChannels == null)
    {
      eventChannels = new java.util.TreeMap();
    }
    // Example: queues off, partition "p1" and port 8080 give the key "Topic_p1:8080", and a later
    // event with the same three values reuses that channel object.
    String channelType = (get_OW_UseQueues())?"Queue_":"Topic_";

    String key = channelType+""+get_OW_PartitionName()+":"+get_OW_ServerPort();
    Object result = (IOWEventChannel)eventChannels.get(key);
    if(result == null)
    {
      // The channel class follows the same flag as the key prefix, so Queue_ keys get an
      // OWJMSQueueChannel and Topic_ keys an OWJMSChannel.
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
    // The id is stored on the event first because the channel is given the event itself, not the
    // id.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // Changing the mode is refused while any listener is registered, because the mode decides
    // which cached channel getEventStaticChannel returns.
    if(getEventListeners().size() > 0)throw new OWEventException(this, 50016, 3);

    super.set_OW_UseQueues(pValue);
  }

  public String topicName() {
    // A parent topic "uddi" gives "uddi~com.obviro.evbelix.uddi.PublishBusinessEvent". An empty
    // parent topic gives the class name alone.
    String str = super.topicName();
    if(str.length() == 0)
    return "com.obviro.evbelix.uddi.PublishBusinessEvent";
    else {
      return str+"~com.obviro.evbelix.uddi.PublishBusinessEvent";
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
    // Builds the attribute map when it does not exist yet, so the loop below has a map to write
    // into.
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
