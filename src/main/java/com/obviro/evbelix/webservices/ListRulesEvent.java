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

/**
 * This is an event
 */
public class ListRulesEvent extends com.obviro.evbelix.webservices.BaseEvent implements IOWEvent, Serializable{
	
  // Static base info class variable
  private static OWBaseBeanInfo baseBeanInfo = null;
  
  // Static event channels, keyed by channel type, partition name and server port
  private static java.util.TreeMap eventChannels = null;
  
  /**
   * The key used in classAttribs. It must match the strings used throughout this class and
   * ListRulesEventInfo.
   */
  public static final String OW_RULENAMES_NM = "RuleNames";


  public ListRulesEvent()
  {
    // User defined attribs
    try { classAttribs.put("RuleNames", new OWAttributeValuePair("RuleNames", new OWSet(getClass().getClassLoader().loadClass("java.lang.String")) ) ); }
    catch (ClassNotFoundException _e) {
      _e.printStackTrace();
    } // end try/catch

    // Default EventHeader attribute values
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }


  /**
   * RuleNames answers false here and true in isSimple. Keep both in step with ListRulesEventInfo.
   */
  public boolean isContained(java.lang.String pName) {
    if (pName.equals("RuleNames")){
      return false;
    }else{
      return super.isContained(pName);
    }
    }

    public boolean isSimple(java.lang.String pName) {
      if (pName.equals("RuleNames")){
        return true;
      }else{
        return super.isSimple(pName);
      }
      }


  /**
   * Return base bean info class of the event
   */
    public OWBaseBeanInfo getBaseBeanInfo()
  {
    // The info object is created on the first call and kept in a static field shared by every
    // instance. A failure is rethrown as a RuntimeException carrying the stack trace text.
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance( "com.obviro.evbelix.webservices.ListRulesEventInfo" );
        return baseBeanInfo;
      } // end try
      catch (Exception _e) {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      } // end try/catch
    } else return baseBeanInfo;
  }

  

  
  public boolean hasOWVector() {
    return super.hasOWVector();
  }
  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }
  
  
  public boolean hasSerialized() {
    return true;
  }

  /**
   * Returns the ruleNames property 
   */
  public OWSet getRuleNames()	
  {
    // Every read clears the set's changed flag. The setters set it again.
    Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("RuleNames")).getNewValue();
    if (_tmpObject != null)
      ((OWSet)_tmpObject).setHasChanged(false);
    return (OWSet)_tmpObject;
  }

  /**
   * Sets the value for the  ruleNames property.
   */
  public void setRuleNames(OWSet pValue)
  {
    // OWMutatorException is caught and not rethrown, so this setter never throws it.
    try {
      classAttribs.replaceValue("RuleNames", pValue, true);
    }
    catch (OWMutatorException _e)
    {

    }
    // A null value is replaced by a new empty String set. _tmpObject still holds the earlier
    // value, so only a non-null set passed in gets its changed flag set.
    Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("RuleNames")).getNewValue();
    if (_tmpObject == null) {
      try { classAttribs.replaceValue("RuleNames", new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), true); }
      catch (ClassNotFoundException _e) {
        _e.printStackTrace();
      } catch (OWMutatorException _e) {}
    } // end if
    if (_tmpObject != null)
      ((OWSet)_tmpObject).setHasChanged(true);
  }

  

  

  
  public void validateRuleNames(OWSet pValue) throws OWMutatorException
  {
    // Rejects a value that is an OWBaseBean. Building the message calls getRuleNames, which clears
    // the current set's changed flag.
    if (OWBaseBean.class.isInstance(pValue))
    {
      throw new OWInvalidTypeException(this, pValue.getType().getName(), getRuleNames().getType().getName());
    }
  }



  /**
   * Validates the <code>pValue</code> argument for the set/change operation on an element of
   * the ruleNames mutator.
   *@param pValue The new value used to set/change the arraylist element.
   */
  public void validateRuleNamesElement(java.lang.String pValue) throws OWMutatorException
  {
  }






  

  public java.lang.String getRuleNames(int pNdx)
  {
    // The index goes straight to elementAt, with no range check in this method.
    return (java.lang.String)((com.obviro.runtime.OWSet)((OWAttributeValuePair)classAttribs.get("RuleNames")).getNewValue()).elementAt(pNdx);
  }

  /**
   * Adds the element to the array
   *@param pValue The value of the element to be added to the array
   *@param pIndex The index of the element to be added to the array
   */
  public void setRuleNames(int pIndex, java.lang.String pValue) throws OWMutatorException
  {
    // Validation runs before the store. setElementAt replaces the element at pIndex and does not
    // insert one.
    validateRuleNamesElement(pValue);
    Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("RuleNames")).getNewValue();
    ((OWSet)_tmpObject).setElementAt(pValue, pIndex);
    ((OWSet)_tmpObject).setHasChanged(true);
  }



  public boolean storeProperty(OWAttributeValuePair pAvp){
    // RuleNames must be an OWSet. Other names go to the superclass.
    if (pAvp.getAttributeName().equals("RuleNames")){

        setRuleNames((OWSet)pAvp.getValue());
        return true;
    }else
    {
      return super.storeProperty(pAvp);
    }
  }


  /////////////////////////////////////////////////////////////////////////////////////////////////
  // Methods that need to be implemented to be able to interface with JMS.
  /////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an event channel from the map. If the channel does not exist, creates a new one and stores it in the map.
   * The type of the channel depends on whether JMS Queues or Topics are used.
   */
  public IOWEventChannel getEventStaticChannel() {
    IOWEventChannel _eventChannel = null;

    if (eventChannels == null) eventChannels = new TreeMap();

        
    String _pref;

    // Example key: topics, partition "P1", port 1099 gives "Topic_P1:1099". Queue and topic
    // channels never share an entry.
    if(get_OW_UseQueues()) _pref = "Queue_";
    else _pref = "Topic_";
    
    // create sorted map key as PartitionName:ServerPort
    String _key = _pref + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    
    _eventChannel = (IOWEventChannel) eventChannels.get(_key);
    if (_eventChannel == null)
    {
      if(get_OW_UseQueues())_eventChannel = new OWJMSQueueChannel();
      else _eventChannel = new OWJMSChannel();
      
      eventChannels.put(_key, _eventChannel);
    }// end if

    return _eventChannel;

  } // end method

  /**
   * Returns the event text
   */
  public String get_OW_Text() {
    String _text = "";
    return _text;
  } // end method

  /**
   * remove the durable subscription
   * @param pDurableId is the String identifier of the subscription to be removed
   */
    public void removeDurableSubscriber(String pDurableId) throws OWEventException{
      // durableID must be set before the call, because the channel receives this event to identify
      // the subscription.
      durableID = pDurableId;
      getEventStaticChannel().removeDurableSubscriber(this);
    }

  /**
   * Sets whether JMS queues are used instead of topics.
   * @param pValue - The new value for the queue flag
   * @exception OWEventException - Thrown when event listeners are already registered.
   */
  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // Switching is refused while listeners are registered, because the flag changes which channel
    // later calls reach.
    if (getEventListeners().size() > 0)
      throw new OWEventException(this, 50016, 3);
    super.set_OW_UseQueues(pValue);
  } // end method



  /**
   * Returns the topic (subscription) name to be used for this event.
   */
  public String topicName() {
    String _str = super.topicName();
    // Example: an empty base name gives the class name, and "abc" gives
    // "abc~com.obviro.evbelix.webservices.ListRulesEvent".
    if (_str.length() == 0) return "com.obviro.evbelix.webservices.ListRulesEvent";
    return _str + "~com.obviro.evbelix.webservices.ListRulesEvent";
  }

  public void emit(long pTimeout) throws OWEventException {
    getEventStaticChannel().emitEvent(this,pTimeout);
  } // end method

  /**
   * Emits the event
   */
  public void emit(boolean pGuaranteed,  long pTimeToLive) throws OWEventException {
    // The superclass runs first. pTimeToLive is then used as the send timeout, and pGuaranteed
    // reaches only the superclass.
    super.emit(pGuaranteed, pTimeToLive);
    // Do the actual emit
    this.emit(pTimeToLive);
  }

  /**
   * This event is not secured.
   */
  public boolean isSecure(){
    return false;
  }

    public void storePropertiesWithOldValues(
		List pAttributeValuePairs,
                IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {

        // classAttribs is initialised first if needed. Pairs are applied in list order with both
        // new and old values.
        if(classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        for(Iterator _iter = pAttributeValuePairs.iterator();_iter.hasNext();) {
        _avp = (OWAttributeValuePair) _iter.next();

            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }



} // end class
