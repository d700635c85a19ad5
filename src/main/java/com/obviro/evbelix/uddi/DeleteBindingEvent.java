/*
 * Adds a BindingKey string attribute to the delete-UDDI event. Attribute values live in the
 * inherited classAttribs store, where the constructor registers BindingKey with a null value.
 * Values arrive through setBindingKey, storeProperty or storePropertiesWithOldValues. Events are
 * sent through JMS channels held in a static map shared by every instance of this class. The map
 * is keyed by queue-or-topic mode, partition name and server port. Bean metadata comes from
 * DeleteBindingEventInfo, created by name once and cached statically.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class DeleteBindingEvent extends DeleteUDDIEvent implements com.obviro.runtime.IOWEvent,java.io.Serializable
{
  public boolean isContained(String pName)
  {
    if (pName.equals(OW_BINDINGKEY_NM))
     {
      return false;
    }
    return super.isContained(pName);
   }

  public boolean isSimple(String pName)
  {
    if (pName.equals(OW_BINDINGKEY_NM))
     {
      return true;
    }
    return super.isSimple(pName);
   }

  /**
   * The info object is created reflectively on the first call and kept in a static field for all
   * later calls. If creation fails, a RuntimeException is thrown whose message is the stack trace
   * text.
   */
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (baseBeanInfo == null) try
    {
      baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.DeleteBindingEventInfo");
      return baseBeanInfo;
    }
    catch (Exception e) 
    {
      throw new RuntimeException(OWUtility.stackTraceToString(e));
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

  public String getBindingKey()
  {
    // The result is null until a value has been stored. A stored value that is not a String throws
    // ClassCastException.
    return (String) ((OWAttributeValuePair)classAttribs.get(OW_BINDINGKEY_NM)).getNewValue();
  }

  public void setBindingKey(String pValue)
  {
    try
    {
    // Any OWMutatorException from the store is dropped, so the caller never sees a failed set.
    classAttribs.replaceValue(OW_BINDINGKEY_NM,pValue, true);
    }
    catch (OWMutatorException e) { }
  }

  /**
   * The body is empty, so every value is accepted.
   */
  public void validateBindingKey(String pValue) throws OWMutatorException
  {
  }

  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    // For BindingKey, an OWString is unwrapped with getJavaWrapperType before storing, and any
    // other value is cast straight to String. Returning true marks the pair as handled. Other
    // names go to the parent.
    if (pAvp.getAttributeName().equals(OW_BINDINGKEY_NM))
    {
      if (pAvp.getValue() instanceof OWString)
      {
        setBindingKey((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      }
      else
      {
        setBindingKey((String) pAvp.getValue());
      }
      return true;
    }
     return super.storeProperty(pAvp);
   }

  public DeleteBindingEvent()
  {
    super();
    // Registering the entry here means getBindingKey finds a pair and returns null, instead of
    // failing on a missing entry.
    classAttribs.put(OW_BINDINGKEY_NM, new OWBaseBeanAttributeValuePair(OW_BINDINGKEY_NM, null, false));
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }

  private  static OWBaseBeanInfo baseBeanInfo = null;
  public   static final String OW_BINDINGKEY_NM = "BindingKey";  
  
  // Store static channels for different partitions & servers.
  private static TreeMap eventChannels = null;

  /**
   * One channel per key is created lazily and reused on every later call. Example: topic mode,
   * partition "main" and port "7001" give the key "Topic_main:7001", which maps to an
   * OWJMSChannel. Queue mode uses "Queue_" and creates an OWJMSQueueChannel.
   */
  public IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null)
    {
      eventChannels = new TreeMap();
    }
    
    String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
    String _key = channelType + get_OW_PartitionName() + 
                  ":" + get_OW_ServerPort();
    IOWEventChannel _eventChannel = null;
    Object o =  eventChannels.get(_key);
    if (o == null)
    {
       if (get_OW_UseQueues())
          o = new OWJMSQueueChannel();
       else
          o = new OWJMSChannel();
      eventChannels.put(_key, o);
    }
    return (IOWEventChannel)o;
  }

  public String get_OW_Text()
  {
    String _text = "";
    return _text;
  }

  public void removeDurableSubscriber(String pDurableId) throws OWEventException
  {
    // durableID is set on this event before the event itself is passed to the channel.
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException 
  {
    // The mode cannot change once listeners are registered, because the channel key depends on the
    // queue flag, so switching would route later calls to a different channel. The call throws
    // event error 50016 instead.
    if (getEventListeners().size() > 0)
    {
      throw new OWEventException((IOWEvent)this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }

  /**
   * With an empty parent name this returns the class name alone. A parent name "Base" gives
   * "Base~com.obviro.evbelix.uddi.DeleteBindingEvent".
   */
  public String topicName()
  {
    //Topic name is something like: "super.topicName~this.getClass().getName()"
    String _str = super.topicName();
    if (_str.length() == 0)   
        return "com.obviro.evbelix.uddi.DeleteBindingEvent";
    else
    {
      return _str + "~com.obviro.evbelix.uddi.DeleteBindingEvent"; 
    }
  }

  /**
   * Sends this event on the channel chosen by the current queue flag, partition and port.
   */
  public void emit(long pTimeout) throws OWEventException
  {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
  {
    // The parent's emit runs first. The time-to-live is then passed as the timeout argument of
    // emit(long).
    super.emit(pGuaranteed,pTimeToLive);
    emit(pTimeToLive);
  }

  public boolean isSecure()
  {
    return  false;
  }

  /**
   * Stores the given attribute values together with their old values.
   *
   * @param pAttributeValuePairs A list containing the attribute value pairs.
   * @param pMarker A marker of internal calls.
   * @throws OWMutatorException If something goes wrong while calling the
   * mutator method.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                           IOWBOMInternalUseMarker pMarker)
                                           throws OWMutatorException
  {
    OWAttributeValuePair _avp = null;
    Iterator _iter = null;

    // If the attribute store has not been created yet, it is set up before any value is written.
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    
    // Set the user attributes.
    _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext() == true)
    {
      _avp = (OWAttributeValuePair)_iter.next();
      // Pairs are applied in list order, so a name that appears twice ends with its last values.
      // If one pair throws, the pairs before it have already been stored.
      classAttribs.replaceValues(_avp.getAttributeName(),
                          _avp.getNewValue(), _avp.getOldValue(),
                          false, pMarker);
    }
  }

}
