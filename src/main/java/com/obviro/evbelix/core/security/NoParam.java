/*
 * An event with no attributes of its own. Property handling and metadata come from the superclass
 * and from NoParamInfo, loaded by reflection. Emitting and durable-subscriber removal go through a
 * static channel cache keyed by queue or topic mode, partition and server port. Each distinct key
 * gets one channel, created on first use and shared by all instances of this class.
 */
package com.obviro.evbelix.core.security;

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

public class NoParam
  extends OWEvent
  implements IOWEvent, Serializable
{
  /**
   * Static caches shared by all NoParam instances: the metadata object and the map from channel
   * key to channel.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;
  private static TreeMap eventChannels = null;
  
  /**
   * Defaults to non-guaranteed, non-durable delivery with zero time to live and zero priority.
   */
  public NoParam()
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
    if (baseBeanInfo == null) {
      try
      {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.security.NoParamInfo");
        return baseBeanInfo;
      }
      catch (Exception _e)
      {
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
    String channelType;
    if (get_OW_UseQueues())
    {
      channelType = "Queue_";
    }
    else
      channelType = "Topic_";
    // Example key: topic mode with partition "p1" and port 5000 gives "Topic_p1:5000". A miss
    // creates and caches the matching channel type.
    String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    IOWEventChannel _eventChannel = null;
    IOWEventChannel channel = (IOWEventChannel)eventChannels.get(_key);
    Object o = channel;
    if (channel == null)
    {
      if (get_OW_UseQueues()) {
        o = new OWJMSQueueChannel();
      } else {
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
    // Switching between queue and topic mode is refused once any listener is registered.
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }
  
  public String topicName()
  {
    // An empty base name yields just the class name; otherwise the class name is appended after
    // "~".
    String _str = super.topicName();
    if (_str.length() == 0) {
      return "com.obviro.evbelix.core.security.NoParam";
    }
    return _str + "~com.obviro.evbelix.core.security.NoParam";
  }
  
  public void emit(long pTimeout)
    throws OWEventException
  {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }
  
  public void emit(boolean pGuaranteed, long pTimeToLive)
    throws OWEventException
  {
    // Superclass emit runs first, then the event is sent through the cached channel with
    // pTimeToLive as the timeout.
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
    // Writes values straight into classAttribs, initialising it first if needed.
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    OWAttributeValuePair _avp = null;
    for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
    {
      _avp = (OWAttributeValuePair)_iter.next();
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
