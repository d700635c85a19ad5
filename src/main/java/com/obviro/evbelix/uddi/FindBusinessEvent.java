/*
 * An event that carries a BusinessList vector of NPBusinessDetail items on top of the options
 * inherited from UDDISearchOptionsEvent, and is sent over a JMS channel. The value lives in the
 * inherited classAttribs map under the BusinessList key. The constructor seeds an empty vector,
 * setBusinessList validates and stores a new one, and storeProperty routes generic writes through
 * that setter. Every instance shares two static caches: the FindBusinessEventInfo metadata object
 * and a map of channels keyed by mode, partition and port. emit and removeDurableSubscriber both
 * reach the channel through getEventStaticChannel.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class FindBusinessEvent extends com.obviro.evbelix.uddi.UDDISearchOptionsEvent
implements com.obviro.runtime.IOWEvent, java.io.Serializable
{                                                                
   /**
    * Created on the first getBaseBeanInfo call and then shared by all instances.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;
   /**
    * Lazily created by getEventStaticChannel; maps a key such as Topic_P1:8080 to the channel
    * reused for it.
    */
   private static TreeMap eventChannels = null;

   public static final String OW_BUSINESSLIST_NM = "BusinessList";

   
   public FindBusinessEvent()
   {             
      // Seeds BusinessList with an empty vector typed to NPBusinessDetail; if that class can't be
      // loaded, the trace is printed and no entry is made.
      try { classAttribs.put(OW_BUSINESSLIST_NM, new OWAttributeValuePair(OW_BUSINESSLIST_NM,
               new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBusinessDetail")))); } 
      catch(java.lang.ClassNotFoundException _e) { _e.printStackTrace();  }
      
                         
      // Delivery defaults for a new event: not guaranteed, not durable, time-to-live 0, priority
      // 0.
      guaranteed = false;
      durable = false;
      timeToLive = 0;
      priority = 0;                  
   }
                               
   public boolean isContained(String pName) 
   {
      // BusinessList is a vector, so it is neither contained nor simple; other names go to the
      // parent.
      if(pName.equals("BusinessList")) { return false;  }
      
      return super.isContained(pName);
   }
  
   public boolean isSimple(String pName) 
   {
      if(pName.equals("BusinessList")) { return false;  }
      return super.isSimple(pName);
   }
   
   
   public OWBaseBeanInfo getBaseBeanInfo()
   {
   	if(baseBeanInfo == null)
   	{
   		try 
   		{ 
   			// The info class is created by name through OWUtility; any failure becomes an
   			// unchecked RuntimeException whose message is the stack trace text.
   			baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.uddi.FindBusinessEventInfo");
   		} catch(Exception _e) { throw new RuntimeException(OWUtility.stackTraceToString(_e)); } 
			return baseBeanInfo;
		}
		else return baseBeanInfo;
   } 
  
   public boolean hasOWVector() 
   { 
      // True because BusinessList is an OWBaseVector; the hashtable and serialized flags come from
      // the parent.
      return true; 
   }
   
   public boolean hasOWHashtable() 
   { 
      return super.hasOWHashtable(); 
   }
   
   public boolean hasSerialized() 
   { 
      return super.hasSerialized(); 
   }
   
   public OWBaseVector getBusinessList() 
   {   
      OWBaseVector _tmpOWVector = null;
			try
      {
      	Object _tmpObject = null;
      	// A null pair from classAttribs.get throws NullPointerException here and is caught,
      	// returning null; a stored null value returns null directly.
      	_tmpObject = ( (OWAttributeValuePair) classAttribs.get(OW_BUSINESSLIST_NM) ).getNewValue();
      	if(_tmpObject == null) return null;
      	((OWBaseVector) _tmpObject).isContained(); // a NullPointerException from this probe yields null
     		_tmpOWVector = (OWBaseVector) _tmpObject;
      } 
      catch(NullPointerException _e3) { return null; }
      
      return _tmpOWVector;
   }
   
   public void setBusinessList(OWBaseVector pValue) 
   {
      // Validation runs before any write and its checked exceptions are rethrown unchecked, so a
      // rejected value leaves the old list in place.
      try { validateBusinessList(pValue); }
      catch(java.lang.Exception _e) { throw new RuntimeException(OWUtility.stackTraceToString(_e)); }
      
      // A mutator failure is swallowed, and the method continues with whatever value is stored.
      try { classAttribs.replaceValue(OW_BUSINESSLIST_NM, pValue, true); }
      catch(OWMutatorException _ignoreEx) {}
      
      Object _tmpOW = ( (OWAttributeValuePair) classAttribs.get(OW_BUSINESSLIST_NM) ).getNewValue();
      // Keeps BusinessList non-null: if the stored value is null, for example after
      // setBusinessList(null), it is replaced with a fresh empty NPBusinessDetail vector.
      if (_tmpOW == null) 
      {
         try { classAttribs.replaceValue(OW_BUSINESSLIST_NM, new 
                  OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBusinessDetail")), true); } 
         catch(java.lang.ClassNotFoundException _e) { _e.printStackTrace();  }
         catch(OWMutatorException _ignoreEx3) {}
      }
   }
   
   
   public void validateBusinessList(OWBaseVector pValue) throws OWMutatorException
   {
   	// Rejects values that are OWBaseBean instances, reporting the given type and the current
   	// list's type; a null argument passes because isInstance(null) is false.
   	if(OWBaseBean.class.isInstance(pValue))
        throw new OWInvalidTypeException(this,pValue.getType().getName(),
        	getBusinessList().getType().getName());
   }
        
   public void validateBusinessListElement(NPBusinessDetail pValue) throws OWMutatorException
   {
   }
    
    
   public void setBusinessList(int pIndex, NPBusinessDetail pValue) throws OWMutatorException
   {
    validateBusinessListElement((NPBusinessDetail) pValue);
    ((OWBaseVector)((OWAttributeValuePair) classAttribs.get(OW_BUSINESSLIST_NM)).
                                   getNewValue()).setElementAt(pValue, pIndex);
   } 
    
   public NPBusinessDetail getBusinessList(int pNdx)
   {
   	return (NPBusinessDetail) ( (OWBaseVector) ( (OWAttributeValuePair) classAttribs.get(OW_BUSINESSLIST_NM)
   	  ).getNewValue()).elementAt(pNdx);
   }

  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
  	// Routes BusinessList through setBusinessList so that validation and the null refill apply,
  	// and always reports true for it.
  	if(pAvp.getAttributeName().equals(OW_BUSINESSLIST_NM))
  	{
  		setBusinessList((OWBaseVector) pAvp.getValue());
  		return true;
  	}
  	else return super.storeProperty(pAvp);
  }

  public IOWEventChannel getEventStaticChannel()
  {
		IOWEventChannel _eventChannel = null;
		String _key = "";

    if(eventChannels == null) eventChannels = new TreeMap();
    
    // The queue flag chooses the key prefix, so queue and topic channels for the same partition
    // and port are cached separately.
    String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_"; 
    
    // Example: queues off, partition P1 and port 8080 give Topic_P1:8080; the empty string adds
    // nothing.
    _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    
 		_eventChannel = (IOWEventChannel) eventChannels.get(_key);

  	// The first request for a key creates a queue or topic channel to match the mode; later calls
  	// with that key get the same object.
  	if(_eventChannel == null)
  	{
 			if(get_OW_UseQueues() ) _eventChannel = new OWJMSQueueChannel();
 			else 					            _eventChannel = new OWJMSChannel();
 			eventChannels.put(_key, _eventChannel);
		}

		return _eventChannel;
  }
  
  public String get_OW_Text()
  {
    // This event has no text payload; the result is always the empty string.
    String _text = "";
    return _text;
  }

  public void removeDurableSubscriber(String pDurableId) throws OWEventException
  {
  	// The channel is passed this event object, so durableID is set before the call.
  	this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }


  public void set_OW_useQueues(boolean pValue) throws OWEventException
  { 
  	// The mode can't change once listeners are registered, because it decides which channel key
  	// getEventStaticChannel uses.
  	if(this.getEventListeners().size() > 0) 
  		throw new OWEventException(this,50016, 3);
  		
    super.set_OW_UseQueues(pValue);
  }

  public String topicName()
  {
  	String _str = super.topicName();
    // Appends this class name to the parent's topic. E.g. "" gives
    // "com.obviro.evbelix.uddi.FindBusinessEvent", and "A" gives
    // "A~com.obviro.evbelix.uddi.FindBusinessEvent".
    if (_str.length() == 0) return "com.obviro.evbelix.uddi.FindBusinessEvent";
    else return _str + "~com.obviro.evbelix.uddi.FindBusinessEvent";
  }
  
  public void emit(long pTimeout) throws com.obviro.runtime.OWEventException
  {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
  {
    // The parent's emit runs first; then the event is sent on the static channel with pTimeToLive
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
   // Builds classAttribs if needed before any pair is written.
   if(classAttribs == null) initUserAttribs();  
  	
  	OWAttributeValuePair _avp = null;
  	
  	Iterator _iter = pAttributeValuePairs.iterator();
    
    while(_iter.hasNext())
    {
    	_avp = (OWAttributeValuePair) _iter.next();
		 
		 // Each pair's new and old values are written together without calling setBusinessList, so
		 // no validation or null refill happens; every element must be an OWAttributeValuePair, or
		 // a ClassCastException is thrown.
		 classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }  	
  }
}
