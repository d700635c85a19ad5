package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * This is an event
 */
public class ListParamsForRuleEvent extends com.obviro.evbelix.webservices.BaseEvent implements IOWEvent, Serializable{
	
  // Static base info class variable
  private static OWBaseBeanInfo baseBeanInfo = null;
  
  // Static event channels, keyed by channel type, partition name and server port
  private static java.util.TreeMap eventChannels = null;
  
  /**
   * These names are the keys used in classAttribs and must match the strings used throughout this
   * class and ListParamsForRuleEventInfo.
   */
  public static final String OW_REFRESHTREE_NM = "RefreshTree";
  public static final String OW_RULENAME_NM = "RuleName";
  public static final String OW_EVENTNAMES_NM = "EventNames";


  public ListParamsForRuleEvent()
  {
    // User defined attribs
    classAttribs.put("RefreshTree", new OWBaseBeanAttributeValuePair("RefreshTree",  new OWBoolean( false) ) );
    // RuleName is created with a null value, so getRuleName returns null until a name is set.
    classAttribs.put("RuleName", new OWBaseBeanAttributeValuePair("RuleName", null,false) );
    // EventNames starts as an empty set with String elements. If loading java.lang.String fails,
    // the trace is printed and no EventNames entry is put into classAttribs.
    try { classAttribs.put("EventNames", new OWAttributeValuePair("EventNames", new OWSet(getClass().getClassLoader().loadClass("java.lang.String")) ) ); }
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
   * All three attributes answer false here, and isSimple answers true for them. Keep both in step
   * with the same methods in ListParamsForRuleEventInfo.
   */
  public boolean isContained(java.lang.String pName) {
    if (pName.equals("RefreshTree")){
      return false;
    }else if (pName.equals("RuleName")){
      return false;
    }else if (pName.equals("EventNames")){
      return false;
    }else{
      return super.isContained(pName);
    }
    }

    public boolean isSimple(java.lang.String pName) {
      if (pName.equals("RefreshTree")){
        return true;
      }else if (pName.equals("RuleName")){
        return true;
      }else if (pName.equals("EventNames")){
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
    // instance of this class. A creation failure is rethrown as a RuntimeException carrying the
    // stack trace text.
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance( "com.obviro.evbelix.webservices.ListParamsForRuleEventInfo" );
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
  
  
  /**
   * Always true for this event.
   */
  public boolean hasSerialized() {
    return true;
  }

  /**
   * Returns the refreshTree property 
   */
  public boolean getRefreshTree()	
  {
    // Casts the stored value to OWBoolean, so RefreshTree must always hold one. The constructor
    // stores false.
    return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("RefreshTree")).getNewValue()).booleanValue();
  }
  /**
   * Returns the ruleName property 
   */
  public java.lang.String getRuleName()	
  {
    return (java.lang.String)((OWAttributeValuePair)classAttribs.get("RuleName")).getNewValue();
  }
  /**
   * Returns the eventNames property 
   */
  public OWSet getEventNames()	
  {
    // Every read clears the set's changed flag. setEventNames and setEventNames(int, String) set
    // it again.
    Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("EventNames")).getNewValue();
    if (_tmpObject != null)
      ((OWSet)_tmpObject).setHasChanged(false);
    return (OWSet)_tmpObject;
  }

  /**
   * Sets the value for the  refreshTree property.
   */
  public void setRefreshTree(boolean pValue)
  {
    try {
      // OWMutatorException is caught and not rethrown, so callers of these setters never see it.
      classAttribs.replaceValue("RefreshTree", pValue, true);
    }
    catch (OWMutatorException _e)
    {

    }

  }
  
  /**
   * Sets the value for the  ruleName property.
   */
  public void setRuleName(java.lang.String pValue)
  {
    try {
      classAttribs.replaceValue("RuleName", pValue, true);
    }
    catch (OWMutatorException _e)
    {

    }

  }
  
  /**
   * Sets the value for the  eventNames property.
   */
  public void setEventNames(OWSet pValue)
  {
    try {
      classAttribs.replaceValue("EventNames", pValue, true);
    }
    catch (OWMutatorException _e)
    {

    }
    // A null value is replaced by a new empty String set. _tmpObject still holds the value read
    // before that replacement, so only a non-null set passed in gets its changed flag set.
    Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("EventNames")).getNewValue();
    if (_tmpObject == null) {
      try { classAttribs.replaceValue("EventNames", new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), true); }
      catch (ClassNotFoundException _e) {
        _e.printStackTrace();
      } catch (OWMutatorException _e) {}
    } // end if
    if (_tmpObject != null)
      ((OWSet)_tmpObject).setHasChanged(true);
  }

  

  /**
   * Accepts any value.
   */
  public void validateRefreshTree(java.lang.Boolean pValue) throws OWMutatorException
  {

  }
  /**
   * Returns the refreshTree property
   * @return boolean
   */
  public boolean isRefreshTree(){
    // Same result as getRefreshTree. JavaBeans introspection looks for this is-form for the
    // boolean RefreshTree property.
    return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("RefreshTree")).getNewValue()).booleanValue();
  }
  

  public void validateRuleName(java.lang.String pValue) throws OWMutatorException
  {

  }

  
  public void validateEventNames(OWSet pValue) throws OWMutatorException
  {
    // Rejects a value that is an OWBaseBean. Building the message calls getEventNames, which also
    // clears the current set's changed flag.
    if (OWBaseBean.class.isInstance(pValue))
    {
      throw new OWInvalidTypeException(this, pValue.getType().getName(), getEventNames().getType().getName());
    }
  }



  /**
   * Validates the <code>pValue</code> argument for the set/change operation on an element of
   * the eventNames mutator.
   *@param pValue The new value used to set/change the arraylist element.
   */
  public void validateEventNamesElement(java.lang.String pValue) throws OWMutatorException
  {
  }






  

  /**
   * The index goes straight to elementAt on the current set, with no range check in this method.
   */
  public java.lang.String getEventNames(int pNdx)
  {
    return (java.lang.String)((com.obviro.runtime.OWSet)((OWAttributeValuePair)classAttribs.get("EventNames")).getNewValue()).elementAt(pNdx);
  }

  /**
   * Adds the element to the array
   *@param pValue The value of the element to be added to the array
   *@param pIndex The index of the element to be added to the array
   */
  public void setEventNames(int pIndex, java.lang.String pValue) throws OWMutatorException
  {
    // Validation runs before the store. setElementAt replaces the element at pIndex and does not
    // insert one.
    validateEventNamesElement(pValue);
    Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("EventNames")).getNewValue();
    ((OWSet)_tmpObject).setElementAt(pValue, pIndex);
    ((OWSet)_tmpObject).setHasChanged(true);
  }



  /**
   * RefreshTree accepts a String, parsed through OWBoolean, or else a non-null Boolean. RuleName
   * accepts an OWString, which is unwrapped, or a String. EventNames must be an OWSet. Returns
   * true for these three names; every other name goes to the superclass.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp){
    if (pAvp.getAttributeName().equals("RefreshTree")){
      if( pAvp.getValue() instanceof String ) {
        setRefreshTree(new OWBoolean((String)pAvp.getValue()).booleanValue());
        return true;
      }else{
        setRefreshTree(((Boolean)pAvp.getValue()).booleanValue());
        return true;
      }
    }else if (pAvp.getAttributeName().equals("RuleName")){
      if( pAvp.getValue() instanceof OWString ) {
        setRuleName((java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }else{
        setRuleName((java.lang.String)pAvp.getValue());
        return true;
      }
    }else if (pAvp.getAttributeName().equals("EventNames")){

        setEventNames((OWSet)pAvp.getValue());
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

    // The map is created on first use and is shared by all instances of this class.
    if (eventChannels == null) eventChannels = new TreeMap();

        
    String _pref;

    // Example key: use queues, partition "P1", port 1099 gives "Queue_P1:1099". Because the prefix
    // follows the queue flag, queue and topic channels never share an entry.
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
    // This event carries no text, so the result is always empty.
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
    // Switching is refused while listeners are registered. The flag changes the channel key, so
    // later calls would reach a different channel from the one those listeners use.
    if (getEventListeners().size() > 0)
      throw new OWEventException(this, 50016, 3);
    super.set_OW_UseQueues(pValue);
  } // end method



  /**
   * Returns the topic (subscription) name to be used for this event.
   */
  public String topicName() {
    // Example: an empty base name gives just the class name, and "abc" gives
    // "abc~com.obviro.evbelix.webservices.ListParamsForRuleEvent".
    String _str = super.topicName();
    if (_str.length() == 0) return "com.obviro.evbelix.webservices.ListParamsForRuleEvent";
    return _str + "~com.obviro.evbelix.webservices.ListParamsForRuleEvent";
  }

  /**
   * Sends directly on the channel for the current partition, port and queue flag.
   */
  public void emit(long pTimeout) throws OWEventException {
    getEventStaticChannel().emitEvent(this,pTimeout);
  } // end method

  /**
   * Emits the event
   */
  public void emit(boolean pGuaranteed,  long pTimeToLive) throws OWEventException {
    // The superclass runs first. pTimeToLive is then passed to emit(long) as its timeout, and
    // pGuaranteed reaches only the superclass.
    super.emit(pGuaranteed, pTimeToLive);
    // Do the actual emit
    this.emit(pTimeToLive);
  }

  /**
   * This event is not secured.
   */
  public boolean isSecure(){
    // Always false.
    return false;
  }

    public void storePropertiesWithOldValues(
		List pAttributeValuePairs,
                IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {

        // classAttribs is initialised before replay if needed. Pairs are applied in list order,
        // each with both its new and old value, and every element must be an OWAttributeValuePair.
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
