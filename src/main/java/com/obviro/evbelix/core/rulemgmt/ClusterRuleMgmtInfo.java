/*
 * An event carrying one String attribute, Action, sent over a JMS channel. The constructor
 * registers Action with a null value and makes the event non-guaranteed and non-durable, with
 * time-to-live and priority 0. Emitting and removing durable subscribers go through
 * getEventStaticChannel, which reuses one cached channel per queue mode, partition and port across
 * all instances. Metadata comes from ClusterRuleMgmtInfoInfo, created by reflection on the first
 * getBaseBeanInfo call.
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

public class ClusterRuleMgmtInfo extends OWEvent implements IOWEvent, Serializable  {

  /**
   * Filled once from ClusterRuleMgmtInfoInfo and shared by every instance.
   */
  private static OWBaseBeanInfo       baseBeanInfo = null;
  private static TreeMap      eventChannels = null;

  public static final String  OW_ACTION_NM                           = "Action";

  public  ClusterRuleMgmtInfo()  {
    classAttribs.put(OW_ACTION_NM, new OWBaseBeanAttributeValuePair(OW_ACTION_NM, null, false));
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }
  
  public boolean isContained(String pName)  {
    if (pName.equals(OW_ACTION_NM))  {
      return false;
    }
    return super.isContained(pName);
  }
  
  public boolean isSimple(String pName)  {
    if (pName.equals(OW_ACTION_NM))  {
      return true;
    }
    return super.isSimple(pName);
  }
  
  /**
   * A failure to create the info object becomes a RuntimeException holding the stack trace text.
   */
  public OWBaseBeanInfo getBaseBeanInfo()  {
    if (baseBeanInfo == null)  {
      try {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.rulemgmt.ClusterRuleMgmtInfoInfo");
        return baseBeanInfo;
      }  catch (Exception _e)  {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }  else  {
      return baseBeanInfo;
    }
  }
     
  public boolean hasOWVector()  {
    return super.hasOWVector();
  }
     
  public boolean hasOWHashtable()  {
    return super.hasOWHashtable();
  }
     
  public boolean hasSerialized()  {
    return super.hasSerialized();
  }
     
  public String getAction()  {
    return (String)((OWAttributeValuePair)classAttribs.get(OW_ACTION_NM)).getNewValue();
  }

  /**
   * Any OWMutatorException from replaceValue is discarded, so callers see no failure.
   */
  public void setAction(String pValue)  {
    try {
      classAttribs.replaceValue(OW_ACTION_NM, pValue, true);
    }  catch (OWMutatorException _e) {
    }
  }

  public void validateAction(String pValue) throws OWMutatorException  {
  }

  /**
   * OWString values are unwrapped to their Java String, and other values are cast directly, so a
   * non-String throws ClassCastException; unknown names go to the superclass.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)  {
    if (pAvp.getAttributeName().equals(OW_ACTION_NM))  {
      if (pAvp.getValue() instanceof OWString)  {
        setAction((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setAction((String)pAvp.getValue());
      return true;
    }
    return super.storeProperty(pAvp);
  }
  
          /**
           * Example: with topics, partition "p1" and port 9000, the key is "Topic_p1:9000". A miss
           * creates and caches an OWJMSChannel, and a hit returns the cached one.
           */
          public IOWEventChannel getEventStaticChannel() {
      if(eventChannels == null) { eventChannels = new TreeMap(); }
      String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
String _key = channelType  + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

      IOWEventChannel _eventChannel = null;
      Object o = (IOWEventChannel)eventChannels.get(_key);
      if(o == null) {
        if(get_OW_UseQueues()) { o = new OWJMSQueueChannel(); }
        else                   { o = new OWJMSChannel(); }
        eventChannels.put(_key,o);
      }
      return (IOWEventChannel)o;
    }
        
    /**
     * Always the empty string.
     */
    public String get_OW_Text() {
String _text = "";
  return _text;
  }
  
    /**
     * durableID must be set before the call, because the channel receives this event rather than
     * the id.
     */
    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
      durableID = pDurableId;
      getEventStaticChannel().removeDurableSubscriber(this);
    }
      
          /**
           * Throws while any listener is registered, because getEventStaticChannel keys its cache
           * on this flag.
           */
          public void set_OW_useQueues(boolean pValue) throws OWEventException {
      if(getEventListeners().size() > 0) { throw new OWEventException(this,50016,3); }
      else                               { super.set_OW_UseQueues(pValue); }
    }

   
    /**
     * Example: an empty superclass name gives the plain class name, and "base" gives
     * "base~com.obviro.evbelix.core.rulemgmt.ClusterRuleMgmtInfo".
     */
    public String topicName() {
      String _str = super.topicName();
      if(_str.length() == 0) { return "com.obviro.evbelix.core.rulemgmt.ClusterRuleMgmtInfo"; }
else return _str + "~com.obviro.evbelix.core.rulemgmt.ClusterRuleMgmtInfo";
    }
  
    public void emit(long pTimeout) throws OWEventException {
      getEventStaticChannel().emitEvent(this,pTimeout);
    }
      
              /**
               * The superclass emit runs first; then the event goes to the channel with
               * pTimeToLive passed as the timeout.
               */
              public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
      super.emit(pGuaranteed,pTimeToLive);
      emit(pTimeToLive);
    }
    
    public boolean isSecure()  {
return false;
    }
  /**
   * The new and old value of each pair are copied with no OWString unwrapping. Attributes are
   * initialised first if the map is missing.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null)  { initUserAttribs(); }
    OWAttributeValuePair  _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext())  {
      _avp = (OWAttributeValuePair)_iter.next();
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
