/*
 * Event that carries a single attribute, SchemaMappingNP, stored in the inherited classAttribs map
 * and read and written through typed accessors. Its bean metadata comes from
 * UpdateSchemaParamsInfo, which is created reflectively on first use and cached in a static field.
 * Emitting sends the event through a JMS queue or topic channel. Channels are cached in a static
 * map keyed by transport, partition and server port, so all events with the same key share one
 * channel. New events start non-guaranteed, non-durable, with zero time to live and zero priority.
 */
package com.obviro.evbelix.core.ws;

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

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class UpdateSchemaParams extends com.obviro.runtime.OWEvent implements IOWEvent, java.io.Serializable
{
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Maps a "Queue_" or "Topic_" key to its channel. It is filled by getEventStaticChannel.
   */
  private static TreeMap eventChannels = null;
  public static final java.lang.String OW_SCHEMAMAPPINGNP_NM = "SchemaMappingNP";
  
  public UpdateSchemaParams()
  {
    // Registers the attribute with a null value up front, so the getter finds an entry and returns
    // null rather than failing.
    classAttribs.put("SchemaMappingNP", new OWBaseBeanAttributeValuePair("SchemaMappingNP", null));
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }
  
  public boolean isContained(String pName)
  {
    // The mapping is a nested bean, so it is reported as neither contained nor simple, matching
    // UpdateSchemaParamsInfo.
    if (pName.equals("SchemaMappingNP"))
    {
       return false;
    }
    else
    {
       return super.isContained(pName);
    }
  }
  
  public boolean isSimple(String pName)
  {
    if (pName.equals("SchemaMappingNP"))
    {
       return false;
    }
    else
    {
       return super.isSimple(pName);
    }
  }
  
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (baseBeanInfo == null)
    {
      try
      {
        // Runs only on the first call. Later calls return the cached instance. A load failure is
        // rethrown as a RuntimeException carrying the stack trace text.
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.ws.UpdateSchemaParamsInfo");
        return baseBeanInfo;
      }
      catch (Exception _e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    else
    {
      return baseBeanInfo;
    }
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
  
  public SchemaMappingNP getSchemaMappingNP()
  {
    try
    {
      // If there is no entry for the name, get yields null and the NullPointerException is caught
      // below, so the caller still gets null.
      Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("SchemaMappingNP")).getNewValue();
      
      if (_tmpObject == null)
      {
        return null;
      }
      else
      {
        ((SchemaMappingNP)_tmpObject).isContained();
        return (SchemaMappingNP) _tmpObject;
      }
    }
    catch (NullPointerException _e)
    {
      return null;
    }
  }
  
  public void setSchemaMappingNP(SchemaMappingNP pValue)
  {
    try
    {
      // The validation hook below is empty here. Any exception it does throw becomes an unchecked
      // RuntimeException.
      validateSchemaMappingNP(pValue);
    }
    catch (Exception _e)
    {
      throw new RuntimeException(OWUtility.stackTraceToString(_e));
    }
    
    try
    {
      // An OWMutatorException from the replace is caught with no action, so this setter never
      // reports it to the caller.
      classAttribs.replaceValue("SchemaMappingNP", pValue, true);
    }
    catch (OWMutatorException _e)
    {
    }
  }
  
  public void validateSchemaMappingNP(SchemaMappingNP pValue) throws OWMutatorException
  {}
  
  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    if (pAvp.getAttributeName().equals("SchemaMappingNP"))
    {
      // The value must be a SchemaMappingNP or null. Any other type throws ClassCastException.
      setSchemaMappingNP((SchemaMappingNP)pAvp.getValue());
      return true;
    }
    else
    {
      return super.storeProperty(pAvp);
    }
  }
  
  public IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null)
    {
      eventChannels = new TreeMap();
    }
    // One cached channel per transport type, partition and server port.
    String channelType = (get_OW_UseQueues()) ? "Queue_" : "Topic_" ;
    // Example: queues on, partition "p1", port 7001 gives "Queue_p1:7001". A null partition
    // becomes the text "null" through the string concatenation.
    String _key = channelType + (("" + get_OW_PartitionName()) + ":") + get_OW_ServerPort();
    IOWEventChannel _eventChannel = null;
    Object channelToUse = (IOWEventChannel) eventChannels.get(_key);
    // A channel is created only the first time a key is seen. Later events with the same key reuse
    // it.
    if (channelToUse == null)
    {
      if (get_OW_UseQueues())
      {
        channelToUse = new OWJMSQueueChannel();
      }
      else
      {
        channelToUse = new OWJMSChannel();
      }
      eventChannels.put(_key, channelToUse);
    }
    return (IOWEventChannel) channelToUse;
  }
  
  public java.lang.String get_OW_Text()
  {
    // Always returns the four-letter text "null", never a null reference.
    String _text = "null";
    return _text;
  }
  
  public void removeDurableSubscriber(String pDurableId) throws OWEventException
  {
    // The id is stored on the event before the event is passed to the channel.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }
  
  public void set_OW_useQueues(boolean pValue) throws OWEventException
  {
    // Once listeners are registered, the transport can no longer be switched. Error code 50016 is
    // raised instead.
    if (getEventListeners().size() > 0)
    {
      throw new OWEventException(this, 50016, 3);
    }
    else
    {
       super.set_OW_UseQueues(pValue);
    }
  }
  
  public String topicName()
  {
    String _str = super.topicName();
    // Example: an empty base name gives the bare class name; "grp" gives
    // "grp~com.obviro.evbelix.core.ws.UpdateSchemaParams".
    if (_str.length() == 0)
    {
      return "com.obviro.evbelix.core.ws.UpdateSchemaParams";
    }
    else
    {
      return _str + "~com.obviro.evbelix.core.ws.UpdateSchemaParams";
    }
  }
  
  public void emit(long pTimeout) throws OWEventException
  {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }
  
  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
  {
    // The base emit runs first. Then the event is sent through the cached channel, with the time
    // to live used as the send timeout.
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }
  
  public boolean isSecure()
  {
    return false;
  }
  
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    
    // Store these directly into base bean attrib list.
    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while(_iter.hasNext()){
    
      _avp = (OWAttributeValuePair)_iter.next();
      // Both the new and the old values are written directly, without the typed setter and its
      // validation.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue() , false, pMarker);
    }
  }
}
