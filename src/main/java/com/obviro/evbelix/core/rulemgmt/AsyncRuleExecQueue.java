/*
 * An event that carries a single OWEventContainer and is sent over a JMS channel. The constructor
 * stores the container slot wrapped in an OWObject and sets the event as non-guaranteed and
 * non-durable, with time-to-live and priority 0. emit and removeDurableSubscriber both go through
 * getEventStaticChannel, which picks a channel from a static cache keyed on queue mode, partition
 * and port, so all instances with the same settings share one channel. Metadata comes from
 * AsyncRuleExecQueueInfo, loaded once by reflection.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWEventContainer;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class AsyncRuleExecQueue extends OWEvent implements IOWEvent, Serializable  {

  private static OWBaseBeanInfo       baseBeanInfo = null;
  /**
   * Static channel cache keyed by mode, partition and port; created on the first
   * getEventStaticChannel call.
   */
  private static TreeMap      eventChannels = null;

  public static final String  OW_THEEVENTCONTAINER_NM       = "TheEventContainer";

  public  AsyncRuleExecQueue()  {
    classAttribs.put(OW_THEEVENTCONTAINER_NM, new OWBaseBeanAttributeValuePair(OW_THEEVENTCONTAINER_NM, new OWObject("com.obviro.core.jms.OWEventContainer", null, false, -1L)));
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }
  
  public boolean isContained(String pName)  {
    if (pName.equals(OW_THEEVENTCONTAINER_NM))  {
      return false;
    }
    return super.isContained(pName);
  }
  
  public boolean isSimple(String pName)  {
    if (pName.equals(OW_THEEVENTCONTAINER_NM))  {
      return true;
    }
    return super.isSimple(pName);
  }
  
  public OWBaseBeanInfo getBaseBeanInfo()  {
    if (baseBeanInfo == null)  {
      try {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueueInfo");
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
     
  /**
   * Returns null when no wrapper object is stored; otherwise unwraps the Java object held by the
   * OWObject.
   */
  public OWEventContainer getTheEventContainer()  {
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_THEEVENTCONTAINER_NM)).getNewValue();
    if (_tmpObject == null)  {
      return null;
    }  else  {
      return (OWEventContainer)_tmpObject.getJavaWrapperType();
    }
  }

  /**
   * Uses the four-argument replaceValue with false then true. Any OWMutatorException is caught and
   * discarded, so the method never throws it.
   */
  public void setTheEventContainer(OWEventContainer pValue)  {
    try {
    classAttribs.replaceValue(OW_THEEVENTCONTAINER_NM, pValue, false, true);
  }  catch (OWMutatorException _e) {
    }
  }

  public void validateTheEventContainer(OWEventContainer pValue) throws OWMutatorException  {
  }

  /**
   * The value is cast straight to OWEventContainer, so any other type throws ClassCastException;
   * unknown names go to the superclass.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)  {
    if (pAvp.getAttributeName().equals(OW_THEEVENTCONTAINER_NM))  {
      setTheEventContainer((OWEventContainer)pAvp.getValue());
      return true;
    }
    return super.storeProperty(pAvp);
  }
  
          /**
           * Example: with queues on, partition "p1" and port 8080, the key is "Queue_p1:8080". On
           * a miss an OWJMSQueueChannel (or an OWJMSChannel for topics) is created and cached, and
           * later calls with the same key return that same object.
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
           * Throws while any listener is registered, because getEventStaticChannel builds its
           * cache key from this flag and a switch would select a different channel.
           */
          public void set_OW_useQueues(boolean pValue) throws OWEventException {
      if(getEventListeners().size() > 0) { throw new OWEventException(this,50016,3); }
      else                               { super.set_OW_UseQueues(pValue); }
    }

   
    /**
     * Example: an empty superclass name gives the plain class name. "base" gives
     * "base~com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueue".
     */
    public String topicName() {
      String _str = super.topicName();
      if(_str.length() == 0) { return "com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueue"; }
else return _str + "~com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueue";
    }
  
    /**
     * pTimeout is passed to the channel's emitEvent together with this event.
     */
    public void emit(long pTimeout) throws OWEventException {
      getEventStaticChannel().emitEvent(this,pTimeout);
    }
      
              /**
               * Runs the superclass emit first, then sends through the channel, passing
               * pTimeToLive as the timeout of emit(long).
               */
              public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
      super.emit(pGuaranteed,pTimeToLive);
      emit(pTimeToLive);
    }
    
    public boolean isSecure()  {
return false;
    }
  /**
   * Copies the new and old value of each pair straight into the map with flag false and the
   * marker. Attributes are initialised first if the map is absent.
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
