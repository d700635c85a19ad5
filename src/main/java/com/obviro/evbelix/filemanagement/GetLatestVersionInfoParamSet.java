/*
 * Carries the request and the reply of the latest-version lookup. The caller sets FileName, and
 * the rule fills in VersionInfo. Both values live as entries in the inherited classAttribs map
 * rather than as fields. Values arrive through the typed setters or, by attribute name, through
 * storeProperty and storePropertiesWithOldValues. The event is sent over a JMS channel chosen by
 * queue-or-topic mode, partition name and server port, then cached in a static map, so instances
 * with the same settings reuse one channel object.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.filemanagement.VersionInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetLatestVersionInfoParamSet extends FMBaseEvent implements IOWEvent, Serializable
{
  //
  // Private members
  //
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Maps a channel key to its channel; being static, the cached channels outlive any single event.
   */
  private static TreeMap eventChannels = null;

  //
  // Public static final String attribute names
  //
  public static final String OW_FILENAME_NM = "FileName";
  public static final String OW_VERSIONINFO_NM = "VersionInfo";

  public GetLatestVersionInfoParamSet()
  {
    // FileName starts with a null value, while VersionInfo starts as an OWObject wrapper of type
    // VersionInfo, which getVersionInfo later unwraps.
    classAttribs.put(OW_FILENAME_NM, new OWBaseBeanAttributeValuePair(OW_FILENAME_NM, null, false));
    classAttribs.put(OW_VERSIONINFO_NM, new OWBaseBeanAttributeValuePair(OW_VERSIONINFO_NM, new OWObject("com.obviro.filemanagement.VersionInfo", null, false, -1L)));
    // Delivery defaults: not guaranteed, not durable, zero time-to-live and zero priority.
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }

  //=====================================================================
  // isContained
  //=====================================================================
  public boolean isContained(String pName)
  {
    // Both own names hit empty branches and return false; other names are answered by the parent.
    boolean _contained = false;
    if(pName.equals(OW_FILENAME_NM)){;}
    else if(pName.equals(OW_VERSIONINFO_NM)){;}
    else
    {
      _contained = super.isContained(pName);
    }
    return _contained;
  }

  //=====================================================================
  // isSimple
  //=====================================================================
  public boolean isSimple(String pName)
  {
    boolean _simple = false;
    if(pName.equals(OW_FILENAME_NM)){_simple = true;}
    else if(pName.equals(OW_VERSIONINFO_NM)){_simple = true;}
    else
    {
      _simple = super.isSimple(pName);
    }
    return _simple;
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // Created on first call from GetLatestVersionInfoParamSetInfo by class name and reused
    // afterwards. A creation failure is rethrown as a RuntimeException carrying the stack trace as
    // text.
    if(baseBeanInfo == null)
    {
      try
      {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSetInfo");
      }
      catch(Exception _e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
      return baseBeanInfo;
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

  public String getFileName()
  {
    return (String)((OWAttributeValuePair)classAttribs.get(OW_FILENAME_NM)).getNewValue();
  }

  public VersionInfo getVersionInfo()
  {
    // The stored value is an OWObject wrapper, not a VersionInfo; a null wrapper gives null,
    // otherwise the wrapped Java object is cast back.
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_VERSIONINFO_NM)).getNewValue();
    if(_tmpObject == null){return null;}
    return (VersionInfo)_tmpObject.getJavaWrapperType();
  }

  public void setFileName(String pValue)
  {
    try
    {
      // An OWMutatorException from replaceValue is swallowed, so the caller cannot tell whether
      // the value was stored.
      classAttribs.replaceValue(OW_FILENAME_NM, pValue, true);
    }
    catch(OWMutatorException _e){}
  }

  public void setVersionInfo(VersionInfo pValue)
  {
    try
    {
      // Uses the four-argument replaceValue, unlike setFileName. GetLatestVersionInfoRule calls
      // this with null when no stored version exists.
      classAttribs.replaceValue(OW_VERSIONINFO_NM, pValue, false, true);
    }
    catch(OWMutatorException _e){}
  }

  public void validateFileName(String pValue)
    throws OWMutatorException
  {
  }

  public void validateVersionInfo(VersionInfo pValue)
    throws OWMutatorException
  {
  }

  //=====================================================================
  // storeProperty
  //=====================================================================
  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    if(pAvp.getAttributeName().equals(OW_FILENAME_NM))
    {
      // FileName may arrive wrapped in an OWString or as a raw String; either way it ends in
      // setFileName. Any other type fails the cast with ClassCastException.
      if(pAvp.getValue() instanceof OWString)
      {
        setFileName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else
      {
        setFileName((String)pAvp.getValue());
        return true;
      }
    }
    else if(pAvp.getAttributeName().equals(OW_VERSIONINFO_NM))
    {
      // Cast directly, so the value must already be a VersionInfo or null.
      setVersionInfo((VersionInfo)pAvp.getValue());
      return true;
    }
    else
    {
      return super.storeProperty(pAvp);
    }
  }

  public IOWEventChannel getEventStaticChannel()
  {
    if(eventChannels == null)
    {
      eventChannels = new TreeMap();
    }

    // Example key: queue mode, partition "p1" and port 7001 give "Queue_p1:7001"; topic mode gives
    // "Topic_p1:7001". The empty-string concatenation leaves the key unchanged.
    String channelType = get_OW_UseQueues()? "Queue_" : "Topic_";
    String _key = channelType + get_OW_PartitionName() + "" + ":" + get_OW_ServerPort();

    IOWEventChannel _eventChannel = null;

      IOWEventChannel channel = ((IOWEventChannel)eventChannels.get(_key));
      _eventChannel = channel;
      // The first request for a key creates a queue or topic channel, chosen by the same flag used
      // in the key, and caches it for later calls.
      if(_eventChannel == null)
      {
        if(get_OW_UseQueues())
        {
          _eventChannel = new OWJMSQueueChannel();
        }
        else
        {
          _eventChannel = new OWJMSChannel();
        }
        eventChannels.put(_key, _eventChannel);
      }

    return _eventChannel;
  }

  public String get_OW_Text()
  {
    String _text = "";
    
    return _text;
  }

  public void removeDurableSubscriber(String pDurableId)
    throws com.obviro.runtime.OWEventException
  {
    // durableID is set on this event before the channel is called, because the channel is handed
    // the event itself rather than the id.
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue)
    throws OWEventException
  {
    // Changing the mode is refused with OWEventException once any listener is registered, since
    // both the channel key and the channel type depend on the mode.
    if(getEventListeners().size() > 0){throw new OWEventException(this, 50016, 3);}
    super.set_OW_UseQueues(pValue);
  }

  public String topicName()
  {
    String _str = super.topicName();
    // Example: parent name "a" gives
    // "a~com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSet". An empty parent name gives
    // only the class name.
    if(_str.length() == 0)
    {
      return "com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSet";
    }
    else
      return _str + "~" + "com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSet";
  }

  public void emit(long pTimeout)
    throws com.obviro.runtime.OWEventException
  {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive)
    throws com.obviro.runtime.OWEventException
  {
    // The parent emit runs first; then the event is sent on the cached channel, with pTimeToLive
    // passed as the timeout of emit(long).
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
    // classAttribs is built on demand. Pairs are applied in list order, and an exception from
    // replaceValues ends the loop with the earlier pairs already applied.
    if(classAttribs == null){initUserAttribs();}
    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while(_iter.hasNext())
    {
      _avp = (OWAttributeValuePair)_iter.next();
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
