/*
 * Holds the single "Name" argument passed to UnloadRule as an attribute in the inherited
 * classAttribs store. Its getter and setter read and replace that attribute's new value.
 * storeProperty feeds bulk updates into the setter, and storePropertiesWithOldValues writes new
 * and old values straight into the store. Emitting goes through a JMS channel taken from a static
 * cache shared by all instances of this class and chosen by queue or topic mode, partition name
 * and server port. The bean info is loaded once by class name and then reused.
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
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/*****************************************************************************
**  NAME:
**      UnloadRuleParamSet
**
**  DESCRIPTION:
**      Parameter set for UnloadRule; carries the name of the rule to unload.
**
******************************************************************************/

public class UnloadRuleParamSet extends OWEvent implements IOWEvent , Serializable
{
  //
  // Static Meta Attributes
  //
private static OWBaseBeanInfo baseBeanInfo = null;
/**
 * Created on first use and keyed by "Queue_" or "Topic_" plus partition name, ":" and server port,
 * so events with the same key reuse one channel object.
 */
private static TreeMap eventChannels = null;

  //
  // Static SetParameterNames
  //
public static final String OW_NAME_NM = "Name";

  /**
   * Registers "Name" with a null starting value, so getName returns null until a value is stored;
   * the event is non-guaranteed and non-durable, with zero time to live and zero priority.
   */
  public UnloadRuleParamSet()
  {
    //
    // Initialize the attributes defined for this dhp
    //
    classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null,false));
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }

  public boolean isContained(String pName)
  {
    if (pName.equals("Name")) return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("Name")) return true;
    return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // Created by reflection on the first call and cached statically for all instances; if loading
    // fails, a RuntimeException carrying the stack trace text is thrown.
    if (baseBeanInfo == null)
    {
      try
      {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.rulemgmt.UnloadRuleParamSetInfo");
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


  public String getName()
  {
      // Returns the attribute's new value; a non-String value stored under "Name" would fail this
      // cast.
      return (String)((OWAttributeValuePair)classAttribs.get("Name")).getNewValue();
  }

  public void setName(String pValue)
  {
    try
    {
      // An OWMutatorException from the store is caught and dropped here, so the caller gets no
      // sign that the value was not stored.
      classAttribs.replaceValue("Name", pValue, true);
    }
    catch (OWMutatorException _e)
    {
    }
  }

  //
  // Validate Name.  To add your own explicit validate code,
  // add it here
  //
  public void validateName(String pValue) throws OWMutatorException
  {
  }


  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    // Only "Name" is handled here; every other attribute name goes to the superclass, whose result
    // is returned.
    if (pAvp.getAttributeName().equals("Name"))
    {
      //
      // Simple Attribute
      //

      if (pAvp.getValue() instanceof OWString)
      {
        // An OWString is unwrapped to its Java value before it is stored; any other value is cast
        // directly to String.
        setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setName((String)pAvp.getValue());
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
      eventChannels = new TreeMap();

    String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";

    // For example, topic mode with partition "P" and port 7001 gives the key "Topic_P:7001".
    String _key = channelType +
                  (String)get_OW_PartitionName() + ":" +
                  get_OW_ServerPort();

    IOWEventChannel _eventChannel = null;

    Object o = (IOWEventChannel)eventChannels.get(_key);
    if (o == null)
    {
      // The channel class is picked when the key is first seen; mode is part of the key, so each
      // mode gets its own entry.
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
    // The id is set on the event before the channel call, because the channel receives this event
    // object.
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException
  {
    // Switching between queue and topic mode is refused while any listener is registered, because
    // the channel in use depends on that mode.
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
    // "T~com.obviro.evbelix.core.rulemgmt.UnloadRuleParamSet".
    if (_str.length() == 0)
      return "com.obviro.evbelix.core.rulemgmt.UnloadRuleParamSet";
    else
      return _str + "~" + "com.obviro.evbelix.core.rulemgmt.UnloadRuleParamSet";
  }

  public void emit(long pTimeout) throws OWEventException
   {
	 getEventStaticChannel().emitEvent(this, pTimeout);
   }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
   {
    // The superclass emit runs first; the same time to live is then passed to the channel as its
    // timeout.
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
   }

  public boolean isSecure() {
    return false;
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    // Builds the attribute store if it does not exist yet, so an event deserialized or built
    // without one can still take values.
    if (classAttribs == null) initUserAttribs();

    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();

    while (_iter.hasNext())
    {
      _avp = (OWAttributeValuePair)_iter.next();
      // Writes both the new and old value of each pair with the flag false, unlike setName, which
      // passes true; pairs are applied in list order.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
