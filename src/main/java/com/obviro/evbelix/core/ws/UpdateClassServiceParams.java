/*
 * Carries one attribute, ClassServiceMappingNP, to the update-class-service rule and can be sent
 * as a platform event. The constructor registers that attribute's slot in classAttribs with a null
 * value. The getter and setter read and replace that slot, and storeProperty routes generic writes
 * for the name to the setter. Sending goes through getEventStaticChannel, which keeps one JMS
 * channel per mode, partition and port in a map shared by every instance. Metadata comes from
 * UpdateClassServiceParamsInfo, created by name on first use and then cached statically.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;

import java.util.Iterator;

public class UpdateClassServiceParams extends OWEvent implements IOWEvent,java.io.Serializable
{ 
  /**
   * Shared by all instances; getBaseBeanInfo fills it on its first call and returns the cached
   * object after that.
   */
  static private OWBaseBeanInfo baseBeanInfo = null;
  
  /**
   * Shared by all instances and keyed by mode, partition and port; getEventStaticChannel creates
   * it when first needed.
   */
  static private java.util.TreeMap eventChannels = null;
  
	public static final String OW_CLASSSERVICEMAPPINGNP_NM = "ClassServiceMappingNP";

  
	public UpdateClassServiceParams() { 
		super();
		// Registers the slot with a null value so the getter and setter find an entry under this
		// name from the start.
		classAttribs.put("ClassServiceMappingNP", new OWBaseBeanAttributeValuePair("ClassServiceMappingNP", null));
		// A new event starts unguaranteed and non-durable, with zero time to live and zero
		// priority.
		guaranteed = false; 
		durable = false; 
		timeToLive = 0; 
		priority = 0; 
  } 
		
  public boolean isContained(String pName) {
    // The mapping attribute counts as neither contained nor simple, the same answers the info
    // class gives; any other name goes to OWEvent.
    if (pName.equals(OW_CLASSSERVICEMAPPINGNP_NM))
      return false;
    else
      return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals(OW_CLASSSERVICEMAPPINGNP_NM))
      return false;
    else
      return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo() {
    if (baseBeanInfo==null) {
      if (baseBeanInfo==null) 
        try { 
          // The info class is created from its name string. Any failure becomes a RuntimeException
          // whose message is the stack-trace text.
          baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.UpdateClassServiceParamsInfo");
          return baseBeanInfo; 
        } catch (Exception e) {
          throw new RuntimeException(OWUtility.stackTraceToString(e));
        }
    }
	    
    return baseBeanInfo;
  }

  public boolean hasOWVector() {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized() {
    return super.hasSerialized();
  }

  
	public ClassServiceMappingNP getClassServiceMappingNP() {
		try { 
			// If no entry exists for the name, the call on a null entry throws
			// NullPointerException, which the catch turns into a null result, the same as an unset
			// value.
			Object obj = ((OWAttributeValuePair)classAttribs.get(OW_CLASSSERVICEMAPPINGNP_NM)).getNewValue();
			if (obj==null) {
				return null;
			}
			((ClassServiceMappingNP)obj).isContained();
			return (ClassServiceMappingNP)obj;
		} catch (NullPointerException npe) { 
			return null;
		}
	}
  
 
	public void setClassServiceMappingNP(ClassServiceMappingNP pValue)  {
		try {
			// Validation runs before storing. Any exception from it aborts the set and is rethrown
			// as a RuntimeException with the stack-trace text, leaving the stored value unchanged.
			validateClassServiceMappingNP(pValue);
		} catch (Exception ex) {
			throw new RuntimeException(OWUtility.stackTraceToString(ex));
		}
		try {
			// An OWMutatorException from the replacement is caught here and not passed on, which
			// is why this setter declares no checked exception.
			classAttribs.replaceValue(OW_CLASSSERVICEMAPPINGNP_NM, pValue, true);
		} catch(com.obviro.runtime.OWMutatorException me) {}
	}
  
  	/**
  	 * The setter calls this hook before storing. Its body is empty, so every value, null included,
  	 * passes.
  	 */
  	public void validateClassServiceMappingNP(ClassServiceMappingNP pValue) throws com.obviro.runtime.OWMutatorException { 
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) {
		// This class handles only the mapping attribute and reports it as stored; other names are
		// left to OWEvent.storeProperty.
		if (pAvp.getAttributeName().equals(OW_CLASSSERVICEMAPPINGNP_NM)) {
			setClassServiceMappingNP((ClassServiceMappingNP)pAvp.getValue());
			return true;
    } else {
      return super.storeProperty(pAvp);
    }
  }
  
  public IOWEventChannel getEventStaticChannel() {
    if (eventChannels==null) {
      eventChannels = new java.util.TreeMap();
    }
    // With queues on, partition "P1" and port 7001, the key is "Queue_P1:7001"; with topics it is
    // "Topic_P1:7001". Events that share mode, partition and port therefore reuse one channel.
    String sKey = (String)((get_OW_UseQueues()) ? "Queue_" : "Topic_")+ get_OW_PartitionName() +":"+ get_OW_ServerPort();
    com.obviro.core.jms.IOWEventChannel eventChannel = null;
    Object obj = eventChannels.get(sKey);
    // For a new key, a queue channel or a topic channel is created to match the current mode and
    // stored, so later calls get the same object.
    if (obj==null) {
      if (get_OW_UseQueues())
        obj = new com.obviro.core.jms.OWJMSQueueChannel();
      else
        obj = new com.obviro.core.jms.OWJMSChannel();
      eventChannels.put(sKey, obj); 
    }
    return (IOWEventChannel)obj;
  }

	/**
	 * Returns the four-letter text "null", not a null reference.
	 */
	public String get_OW_Text() { 
		String s = "null";
		return s;
	}

	public void removeDurableSubscriber(String pDurableId) throws OWEventException {
		// The durable id is set on this event before the channel call, because the channel
		// receives the event itself.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
		
	}
 
	 public void set_OW_useQueues(boolean pValue) throws OWEventException { 
	    // Switching between queue and topic is refused with an OWEventException while any listener
	    // is registered; with none, the parent setter stores the new mode.
	    if (getEventListeners().size() > 0) {
	      throw new OWEventException(this, 50016, 3);
	    }
	    super.set_OW_UseQueues(pValue);
	    	
	  }

	public String topicName() {
    String s = super.topicName();
    // An empty parent topic gives just the class name. Parent "Ops" gives
    // "Ops~com.obviro.evbelix.core.ws.UpdateClassServiceParams".
    if (s.length() == 0) {
      return "com.obviro.evbelix.core.ws.UpdateClassServiceParams";
    }
    return s + "~com.obviro.evbelix.core.ws.UpdateClassServiceParams";
  }
  
  public void emit(long pTimeout) throws com.obviro.runtime.OWEventException { 
		// Sends through the channel picked by the current mode, partition and port.
		getEventStaticChannel().emitEvent(this, pTimeout);
  }
  
	public void emit(boolean pGuaranteed, long pTimeToLive) throws com.obviro.runtime.OWEventException { 
		// The parent emit runs first with both arguments. This event is then sent through
		// emit(long), with the time to live passed as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}
	
  public boolean isSecure() { 
		return false;
  }
	
	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs,IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		Iterator iter = null;
		// Builds classAttribs on demand if it does not exist yet, before any values are written.
		if (classAttribs==null) initUserAttribs();
		OWAttributeValuePair avp = null;
		iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair)iter.next();
			// Each pair's new and old values are written with false and the caller's marker. An
			// empty list leaves every attribute as it was.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}		
	}

}
