/*
 * Defines an event that carries three string sets: deployed rule names, service descriptions and
 * service names. Each set lives in the inherited classAttribs map under its name constant and is
 * read or replaced through the whole-set and indexed accessors. storeProperty sends incoming
 * attribute pairs to those same setters. Metadata comes from ListServicesEventInfo, created once
 * and cached for all instances. Sending goes through a JMS topic or queue channel, and each
 * channel is cached per transport, partition and port so events with the same settings share one.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class ListServicesEvent extends BaseEvent implements IOWEvent, Serializable
{

  /**
   * Shared by every instance and filled on the first getBaseBeanInfo call.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Never cleared, so a channel created for one key is reused for every later event with the same
   * key.
   */
  private static TreeMap eventChannels = null; // channels keyed by type, partition and port

  public static final String OW_DEPLOYEDRULENAMES_NM        = "DeployedRuleNames";
  public static final String OW_DEPLOYEDSERVICEDESCRIPTIONS_NM = "DeployedServiceDescriptions";
  public static final String OW_DEPLOYEDSERVICENAMES_NM     = "DeployedServiceNames";


  /**
   * Each set attribute starts as a new OWSet whose element type is String, so the getters return a
   * set rather than null. A failed class load is only printed, and that attribute is then left out
   * of the map.
   */
  public ListServicesEvent()
  {
    // Default values for OWSet type attributes..
    try { classAttribs.put(OW_DEPLOYEDRULENAMES_NM        , new OWAttributeValuePair(OW_DEPLOYEDRULENAMES_NM        , new OWSet(getClass().getClassLoader().loadClass("java.lang.String")))); }
    catch (ClassNotFoundException e) { e.printStackTrace(); }
    try { classAttribs.put(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM , new OWAttributeValuePair(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM , new OWSet(getClass().getClassLoader().loadClass("java.lang.String")))); }
    catch (ClassNotFoundException e) { e.printStackTrace(); }
    try { classAttribs.put(OW_DEPLOYEDSERVICENAMES_NM        , new OWAttributeValuePair(OW_DEPLOYEDSERVICENAMES_NM        , new OWSet(getClass().getClassLoader().loadClass("java.lang.String")))); }
    catch (ClassNotFoundException e) { e.printStackTrace(); }

    // Default values for event parent class attributes..
    guaranteed = false;
    // The event defaults to not guaranteed and not durable, with time-to-live 0 and priority 0.
    durable = false;
    timeToLive = 0L;
    priority = 0;

  }


  public boolean isContained(String pName)
  {
    // The three set attributes are reported as not contained and as simple, and every other name
    // goes to the parent class.
    if (pName.equals(OW_DEPLOYEDRULENAMES_NM))        return false;
    if (pName.equals(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM)) return false;
    if (pName.equals(OW_DEPLOYEDSERVICENAMES_NM))        return false;
    return super.isContained(pName);
  }

  
  public boolean isSimple(String pName)
  {
    if (pName.equals(OW_DEPLOYEDRULENAMES_NM))        return true;
    if (pName.equals(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM)) return true;
    if (pName.equals(OW_DEPLOYEDSERVICENAMES_NM))        return true;
    return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // The check is not synchronized, so two threads that meet a null cache can each build an
    // instance, and the last one stored wins.
    if (baseBeanInfo == null) {
        try {
            return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.webservices.ListServicesEventInfo");
        }
        catch (Exception e) {
            // Any reflective failure is rethrown unchecked, with the original stack trace kept as
            // the message text.
            throw new RuntimeException(OWUtility.stackTraceToString(e));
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
      // Always true, whatever the attribute values.
      return true;
  }

  public OWSet getDeployedRuleNames()
  {
    // Reading a set clears its changed flag, so any change made before this call stops showing as
    // pending.
    OWSet s = ((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDRULENAMES_NM))).getNewValue()));
    if (s!=null)s.setHasChanged(false);
    return s;
    
  }
  
    
  public OWSet getDeployedServiceDescriptions()
  {
    OWSet s = ((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM))).getNewValue()));
    if (s!=null)s.setHasChanged(false);
    return s;
    
  }
  
    
  public OWSet getDeployedServiceNames()
  {
    OWSet s = ((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDSERVICENAMES_NM))).getNewValue()));
    if (s!=null)s.setHasChanged(false);
    return s;
    
  }
  
    

  public void setDeployedRuleNames(OWSet pValue)
  {
    try
    {
      // A mutator exception here is dropped, and the method goes on to read back whatever value is
      // stored.
      classAttribs.replaceValue(OW_DEPLOYEDRULENAMES_NM, pValue, true);
    } catch (OWMutatorException e)
    { }
      

    OWSet s = ((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDRULENAMES_NM))).getNewValue()));
    // A null argument is replaced by a new String-typed set, so the getters never see null after
    // this setter runs.
    if (s==null) 
    {
        try
        {
          classAttribs.replaceValue(OW_DEPLOYEDRULENAMES_NM, new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), true);
        } 
        catch (ClassNotFoundException e)
        { e.printStackTrace(); }
        catch (OWMutatorException e)
        { }   
    }
    
    // s is the value read before any replacement, so the changed flag is set only when a non-null
    // set was passed in.
    if (s!=null)s.setHasChanged(true);
      
  }
  
  
  
  
    public void setDeployedServiceDescriptions(OWSet pValue)
  {
    try
    {
      classAttribs.replaceValue(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM, pValue, true);
    } catch (OWMutatorException e)
    { }
      

    OWSet s = ((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM))).getNewValue()));
    if (s==null) 
    {
        try
        {
          classAttribs.replaceValue(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM, new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), true);
        } 
        catch (ClassNotFoundException e)
        { e.printStackTrace(); }
        catch (OWMutatorException e)
        { }   
    }
    
    if (s!=null)s.setHasChanged(true);
      
  }
  
  
  
  
    public void setDeployedServiceNames(OWSet pValue)
  {
    try
    {
      classAttribs.replaceValue(OW_DEPLOYEDSERVICENAMES_NM, pValue, true);
    } catch (OWMutatorException e)
    { }
      

    OWSet s = ((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDSERVICENAMES_NM))).getNewValue()));
    if (s==null) 
    {
        try
        {
          classAttribs.replaceValue(OW_DEPLOYEDSERVICENAMES_NM, new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), true);
        } 
        catch (ClassNotFoundException e)
        { e.printStackTrace(); }
        catch (OWMutatorException e)
        { }   
    }
    
    if (s!=null)s.setHasChanged(true);
      
  }
  
  
  
  
  public void validateDeployedRuleNames(OWSet pValue) throws OWMutatorException
  {
    // The check rejects any value that is also an OWBaseBean. The error names the value's type and
    // the type of the set already stored.
    if (OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException(this, pValue.getType().getName(),
                                    getDeployedRuleNames().getType().getName());
  }


  /**
   * Performs no check, so the indexed setter accepts every element, null included.
   */
  public void validateDeployedRuleNamesElement(String pValue) throws OWMutatorException
  {
    
    
  }



  public String getDeployedRuleNames(int pNdx)
  {
    
    // Reads straight from the stored set without touching its changed flag, unlike the whole-set
    // getter.
    return (String)((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDRULENAMES_NM))).getNewValue())).elementAt(pNdx);
  }



  public void setDeployedRuleNames(int pIndex, String pValue) throws OWMutatorException
  {
    this.validateDeployedRuleNamesElement(pValue);
    OWAttributeValuePair avp = (OWAttributeValuePair)classAttribs.get(OW_DEPLOYEDRULENAMES_NM);
    OWSet s = (OWSet)avp.getNewValue();
    // Overwrites the slot in place and then marks the set changed. What happens with an index
    // outside the set is left to OWSet.
    s.setElementAt(pValue, pIndex);
    s.setHasChanged(true);

  }





/**
 * Applies the same OWBaseBean type check as validateDeployedRuleNames, this time for the
 * descriptions set.
 */
public void validateDeployedServiceDescriptions(OWSet pValue) throws OWMutatorException
  {
    if (OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException(this, pValue.getType().getName(),
                                    getDeployedServiceDescriptions().getType().getName());
  }


  public void validateDeployedServiceDescriptionsElement(String pValue) throws OWMutatorException
  {
    
    
  }



  public String getDeployedServiceDescriptions(int pNdx)
  {
    
    return (String)((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM))).getNewValue())).elementAt(pNdx);
  }



  public void setDeployedServiceDescriptions(int pIndex, String pValue) throws OWMutatorException
  {
    this.validateDeployedServiceDescriptionsElement(pValue);
    OWAttributeValuePair avp = (OWAttributeValuePair)classAttribs.get(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM);
    OWSet s = (OWSet)avp.getNewValue();
    s.setElementAt(pValue, pIndex);
    s.setHasChanged(true);

  }






/**
 * Applies the same OWBaseBean type check, this time for the service names set.
 */
public void validateDeployedServiceNames(OWSet pValue) throws OWMutatorException
  {
    if (OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException(this, pValue.getType().getName(),
                                    getDeployedServiceNames().getType().getName());
  }


  public void validateDeployedServiceNamesElement(String pValue) throws OWMutatorException
  {
    
    
  }



  public String getDeployedServiceNames(int pNdx)
  {
    
    return (String)((OWSet)(((OWAttributeValuePair)(classAttribs.get(OW_DEPLOYEDSERVICENAMES_NM))).getNewValue())).elementAt(pNdx);
  }



  public void setDeployedServiceNames(int pIndex, String pValue) throws OWMutatorException
  {
    this.validateDeployedServiceNamesElement(pValue);
    OWAttributeValuePair avp = (OWAttributeValuePair)classAttribs.get(OW_DEPLOYEDSERVICENAMES_NM);
    OWSet s = (OWSet)avp.getNewValue();
    s.setElementAt(pValue, pIndex);
    s.setHasChanged(true);

  }







  /**
   * A recognised name is applied through its setter, which replaces a null set with a new one. Any
   * other name is handled by the parent.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    if (pAvp.getAttributeName().equals(OW_DEPLOYEDRULENAMES_NM)) { setDeployedRuleNames((OWSet)pAvp.getValue()); return true; }
    if (pAvp.getAttributeName().equals(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM)) { setDeployedServiceDescriptions((OWSet)pAvp.getValue()); return true; }
    if (pAvp.getAttributeName().equals(OW_DEPLOYEDSERVICENAMES_NM)) { setDeployedServiceNames((OWSet)pAvp.getValue()); return true; }
    return super.storeProperty(pAvp);
  }

  // event emission related...

  // determine the event channel type (method of communication) to use -- is it a topic
  // or is it a queue (jms)
  public IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null) {
      eventChannels = new TreeMap();
    }

    // The key joins the transport prefix with partition and port. For example, queues off,
    // partition "east" and port 7001 give "Topic_east:7001".
    String sType = "Topic_";
    if (get_OW_UseQueues()) sType = "Queue_";
    String cacheToken = sType + "" + get_OW_PartitionName()+":"+get_OW_ServerPort(); // channel cache key
    IOWEventChannel iChn = null;
    // The cache is an unsynchronized TreeMap, so concurrent first lookups for one key can each
    // create a channel.
    IOWEventChannel oChn = (IOWEventChannel)eventChannels.get(cacheToken);
    if (oChn == null) {

      // not found -- create the channel
      if (get_OW_UseQueues())
      {
        // The transport is fixed when the channel is created. Later calls with the same key get
        // the cached object without checking the flag again.
        oChn = new OWJMSQueueChannel();
      }
      else
      {
        oChn = new OWJMSChannel();
      }
      eventChannels.put(cacheToken, oChn);
    }
    return (IOWEventChannel)oChn;
  }


  public String get_OW_Text()
  {
    // Always empty for this event.
    return "";

  }

 // EVENT PUBLISHING SUPPORT

   public void removeDurableSubscriber(String pDurableId) throws OWEventException
  {
    // The id is stored on the event before the call, because the channel is handed the event
    // itself.
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException
  {
    // Switching transport is refused while any listener is registered, since the new setting would
    // change the channel key.
    if (getEventListeners().size() > 0) throw new OWEventException(this, 50016, 3);
    super.set_OW_UseQueues(pValue);
  }

  /**
   * The topic is this class name. When the parent's topic is non-empty, it comes first with "~",
   * e.g. "base~com.obviro.evbelix.webservices.ListServicesEvent".
   */
  public String topicName()
  {
    // A parent that returns an empty topic gives just the class name, with no leading "~".
    String sTopicBase = super.topicName();
    if (sTopicBase.length() == 0) return "com.obviro.evbelix.webservices.ListServicesEvent";
    else return sTopicBase + "~com.obviro.evbelix.webservices.ListServicesEvent";
  }

  public void emit(long pTimeout) throws OWEventException
  {
    // Sends through the cached channel picked by the current queue, partition and port settings.
    getEventStaticChannel().emitEvent(this, pTimeout);

  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
  {
    // The parent handles the guaranteed and time-to-live arguments first. The event is then sent
    // with pTimeToLive passed as the timeout argument.
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }

  public boolean isSecure()
  {
    // Always false for this event.
    return false;
  }
  
  public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                           IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    // The attribute map is built on first use if it is still missing.
    if (classAttribs == null)
      initUserAttribs();

    OWAttributeValuePair avp = null;
    Iterator iter = pAttributeValuePairs.iterator();
    while (iter.hasNext()) {
      avp = (OWAttributeValuePair)iter.next();
      // Each pair writes both its new and its old value under its own name, with the marker passed
      // through. Later pairs with the same name overwrite earlier ones.
      classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(),
                                 avp.getOldValue(), false, pMarker);
    }
  }
}
