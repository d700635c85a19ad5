/*
 * Carries two String values, "ItemKey" and "RuleOrEventName", as attributes in the inherited
 * classAttribs store. It is meant to be sent when a scheduled item finishes. Typed getters and
 * setters read and replace each attribute's new value. storeProperty sends bulk updates to the
 * matching setter, and storePropertiesWithOldValues writes new and old values straight into the
 * store. Emitting goes through a JMS queue or topic channel held in a static cache for this class,
 * keyed by mode, partition name and server port. The bean info is created once by class name and
 * shared.
 */
package com.obviro.evbelix.core.scheduler;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/*****************************************************************************
**  NAME: OWScheduleFinishedEvent
**
**  DESCRIPTION:
**      Represents the event fired when a scheduled job has finished
**
******************************************************************************/

public class OWScheduleFinishedEvent extends OWEvent implements IOWEvent , Serializable
{
  //
  // Static Meta Attributes
  //
  @SuppressWarnings("rawtypes")
private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Created on first use; each distinct mode, partition and port key maps to one channel object
   * that all instances of this class share.
   */
  @SuppressWarnings("rawtypes")
private static TreeMap eventChannels = null;

  //
  // Static SetParameterNames
  //
public static final String OW_ITEMKEY_NM = "ItemKey";
public static final String OW_RULEOREVENTNAME_NM = "RuleOrEventName";

  /**
   * Both attributes start as null, so their getters return null until a value is stored; the
   * delivery settings are non-guaranteed, non-durable, zero time to live and zero priority.
   */
  public OWScheduleFinishedEvent()
  {
    //
    // Initialize the attributes defined for this dhp
    //
    classAttribs.put("ItemKey", new OWBaseBeanAttributeValuePair("ItemKey", null,false));
    classAttribs.put("RuleOrEventName", new OWBaseBeanAttributeValuePair("RuleOrEventName", null,false));
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }

  public boolean isContained(String pName)
  {
    // Both attribute names are reported as not contained and as simple values; any other name is
    // answered by the superclass.
    if (pName.equals("ItemKey")) return false;
    if (pName.equals("RuleOrEventName")) return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("ItemKey")) return true;
    if (pName.equals("RuleOrEventName")) return true;
    return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // The bean info is created by reflection on the first call and kept in a static field; a
    // failure is rethrown as a RuntimeException holding the stack trace text.
    if (baseBeanInfo == null)
    {
      try
      {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.scheduler.OWScheduleFinishedEventInfo");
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


  public String getItemKey()
  {
      // Returns the attribute's new value, cast to String.
      return (String)((OWAttributeValuePair)classAttribs.get("ItemKey")).getNewValue();
  }


  public String getRuleOrEventName()
  {
      return (String)((OWAttributeValuePair)classAttribs.get("RuleOrEventName")).getNewValue();
  }

  public void setItemKey(String pValue)
  {
    try
    {
      // Each setter drops any OWMutatorException from the store, so a value that is not stored
      // goes unreported to the caller.
      classAttribs.replaceValue("ItemKey", pValue, true);
    }
    catch (OWMutatorException _e)
    {
    }
  }

  public void setRuleOrEventName(String pValue)
  {
    try
    {
      classAttribs.replaceValue("RuleOrEventName", pValue, true);
    }
    catch (OWMutatorException _e)
    {
    }
  }

  //
  // Validate ItemKey.  To add your own explicit validate code,
  // add it here
  //
  public void validateItemKey(String pValue) throws OWMutatorException
  {
  }

  //
  // Validate RuleOrEventName.  To add your own explicit validate code,
  // add it here
  //
  public void validateRuleOrEventName(String pValue) throws OWMutatorException
  {
  }


  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    // Matches the attribute name exactly; names other than these two are passed to the superclass
    // and its result is returned.
    if (pAvp.getAttributeName().equals("ItemKey"))
    {
      //
      // Simple Attribute
      //

      if (pAvp.getValue() instanceof OWString)
      {
        // An OWString is unwrapped through getJavaWrapperType; any other value must already be a
        // String or the cast fails.
        setItemKey((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setItemKey((String)pAvp.getValue());
      return true;
    }
    else if (pAvp.getAttributeName().equals("RuleOrEventName"))
    {
      //
      // Simple Attribute
      //

      if (pAvp.getValue() instanceof OWString)
      {
        setRuleOrEventName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setRuleOrEventName((String)pAvp.getValue());
      return true;
    }
    else
    {
      return super.storeProperty(pAvp);
    }
  }

  @SuppressWarnings("unchecked")
public IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null)
      eventChannels = new TreeMap();

    // The mode prefix comes first in the key, so queue and topic channels for the same partition
    // and port are kept apart.
    String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";

    // For example, queue mode with partition "P" and port 7001 gives "Queue_P:7001".
    String _key = channelType +
                  (String)get_OW_PartitionName() + ":" +
                  get_OW_ServerPort();

    IOWEventChannel _eventChannel = null;

    // On a cache miss, the channel type follows the current mode and the new channel is stored
    // before it is returned.
    Object o = (IOWEventChannel)eventChannels.get(_key);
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
    // The durable id is stored on the event first, because the channel is handed this same event.
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException
  {
    // Changing mode is refused while listeners are registered, since the mode selects a different
    // cached channel.
    if (getEventListeners().size() > 0)
    {
        throw new OWEventException(this,
                                   50016,
                                   3);
    }

    super.set_OW_UseQueues(pValue);
  }

  public String topicName()
  {
    String _str = super.topicName();

    // An empty base topic gives just the class name. Otherwise the two are joined with "~", e.g.
    // "T~com.obviro.evbelix.core.scheduler.OWScheduleFinishedEvent".
    if (_str.length() == 0)
      return "com.obviro.evbelix.core.scheduler.OWScheduleFinishedEvent";
    else
      return _str + "~" + "com.obviro.evbelix.core.scheduler.OWScheduleFinishedEvent";
  }

  public void emit(long pTimeout) throws OWEventException
   {
	 getEventStaticChannel().emitEvent(this, pTimeout);
   }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
   {
    // The superclass emit runs first, then the time to live is passed on as the channel's emit
    // timeout.
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
   }

  public boolean isSecure() {
    return false;
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    // Creates the attribute store if it is missing before any pair is written.
    if (classAttribs == null) initUserAttribs();

    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();

    while (_iter.hasNext())
    {
      _avp = (OWAttributeValuePair)_iter.next();
      // Each pair's new and old values are written together with the flag false, and the pairs are
      // applied in list order.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
