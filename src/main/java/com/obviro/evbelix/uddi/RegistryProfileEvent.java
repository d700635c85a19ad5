/*
 * Holds a message event carrying one string UpdateKey and a vector of NPRegistryProfile entries,
 * both kept in the inherited classAttribs map as attribute-value pairs whose new value is what the
 * getters return. The constructor seeds both entries, the setters and storeProperty write through
 * replaceValue, and getBaseBeanInfo supplies RegistryProfileEventInfo as the matching metadata.
 * Sending goes through getEventStaticChannel, which caches one channel per queue-or-topic mode,
 * partition and port in a map shared by every instance; emit and removeDurableSubscriber both
 * route through it.
 */
package com.obviro.evbelix.uddi;

public class RegistryProfileEvent extends com.obviro.evbelix.webservices.BaseEvent implements com.obviro.runtime.IOWEvent, java.io.Serializable {
    /**
     * Created on the first getBaseBeanInfo call and kept in a static field, so one metadata object
     * serves every instance.
     */
    private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Created on the first getEventStaticChannel call and shared by every instance; keys combine
     * channel mode, partition and port.
     */
    private static java.util.TreeMap eventChannels = null;
    public static final String OW_UPDATEKEY_NM = "UpdateKey";
    
    public static final String OW_REGISTRYPROFILES_NM = "RegistryProfiles";

public RegistryProfileEvent() {
      
      //Adds new elements to classAttribs
      com.obviro.common.utility.OWAttributeValuePair attr = null;
      
      // UpdateKey starts with a null value, so getUpdateKey returns null until a value is stored.
      attr = new com.obviro.runtime.OWBaseBeanAttributeValuePair("UpdateKey", (java.lang.String)null, false);
      classAttribs.put("UpdateKey", attr); 
      
      //Adds the RegistryProfiles vector
      try {
        // The vector is typed with NPRegistryProfile, loaded by name through this class's loader;
        // if loading fails, the stack trace is printed and no RegistryProfiles entry is put into
        // classAttribs.
        attr = new com.obviro.common.utility.OWAttributeValuePair("RegistryProfiles", 
            new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPRegistryProfile"))); 
        classAttribs.put("RegistryProfiles", attr);
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    
      {
          // Delivery defaults for each new event: not guaranteed, not durable, time to live 0 and
          // priority 0.
          guaranteed = false;
          durable = false;
          timeToLive = 0;
          priority = 0;
      }
    }
/**
 * Both own attributes are reported as not contained; any other name is answered by the superclass.
 */
public boolean isContained(String pName) {
	if(pName.equals(OW_UPDATEKEY_NM)) {
		return false;
	}
	
	if(pName.equals(OW_REGISTRYPROFILES_NM)) {
		return false;
	}
	
	return super.isContained(pName);
}public boolean isSimple(String pName) {
	if(pName.equals(OW_UPDATEKEY_NM)) {
		return true;
	}
	
	if(pName.equals(OW_REGISTRYPROFILES_NM)) {
		return false;
	}
	
	return super.isSimple(pName);
}

    /**
     * The info class is instantiated by name on first use; any failure is rethrown as a
     * RuntimeException carrying the stack trace text, and a success is cached so later calls skip
     * the lookup.
     */
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
        if(baseBeanInfo == null)
            try {
                baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.uddi.RegistryProfileEventInfo");
            } catch(Exception e) {                
                throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
            }
        return baseBeanInfo;                       
    }
    
    /**
     * Always true, matching the RegistryProfiles vector attribute; the two methods after it defer
     * to the superclass.
     */
    public boolean hasOWVector() {
        boolean rv = true;
        return rv;    
    }
        
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }
    
    public boolean hasSerialized() {
        return super.hasSerialized();
    }
    
    public String getUpdateKey() {
        return (String)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("UpdateKey")).getNewValue();
    }
    
    /**
     * Returns null when the stored value is null or a NullPointerException arises during the
     * lookup, so callers must handle null rather than expect an empty vector.
     */
    public com.obviro.runtime.OWBaseVector getRegistryProfiles() {
	try { 
	     
		Object tempVector = ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("RegistryProfiles")).getNewValue();
		if (tempVector == null) {return null;}
		((com.obviro.runtime.OWBaseVector)tempVector).isContained();
    	return (com.obviro.runtime.OWBaseVector)tempVector;
    } 
    
    catch (java.lang.NullPointerException npe) {return null;} 
    }
    
    /**
     * An OWMutatorException from replaceValue is caught and dropped, so this setter never reports
     * a rejected value to its caller.
     */
    public void setUpdateKey(java.lang.String pValue) {
        
        try {
            classAttribs.replaceValue("UpdateKey", pValue, true);
        } catch(com.obviro.runtime.OWMutatorException e) {
        }
        
    }
    
    /**
     * Validation runs before the write; any exception from it is rethrown as a RuntimeException
     * holding the stack trace text, and nothing is stored.
     */
    public void setRegistryProfiles(com.obviro.runtime.OWBaseVector pValue) {
        try {
            validateRegistryProfiles(pValue);
        } catch(Exception e) {
            
            throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
            
            
        }
        try {
        classAttribs.replaceValue("RegistryProfiles", pValue, true);
        } catch(com.obviro.runtime.OWMutatorException e) {
        }
        // After the write, a null value is replaced by a new empty NPRegistryProfile vector, so
        // setRegistryProfiles(null) leaves an empty vector rather than null, unless the class load
        // or the replace fails.
        Object tempVector = ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("RegistryProfiles")).getNewValue();
        if(tempVector == null) {  //check if required Collections are initialized.
            try {
                classAttribs.replaceValue("RegistryProfiles", new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPRegistryProfile")), true);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (com.obviro.runtime.OWMutatorException e) {// ignore
            }
        }
        
    }
    
    public void validateUpdateKey(String pValue) throws com.obviro.runtime.OWMutatorException {
    }
    
    /**
     * Rejects an argument that is an OWBaseBean; a null argument passes, because isInstance(null)
     * is false.
     */
    public void validateRegistryProfiles(com.obviro.runtime.OWBaseVector pValue) throws com.obviro.runtime.OWMutatorException {
        if(com.obviro.runtime.OWBaseBean.class.isInstance(pValue)) 
            throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), getRegistryProfiles().getType().getName()); 
    }
    
    public void validateRegistryProfilesElement(NPRegistryProfile pValue) throws com.obviro.runtime.OWMutatorException {
    }
    
    /**
     * Replaces one element of the stored vector in place after the element check; the vector must
     * already exist, and the handling of pIndex is left to setElementAt.
     */
    public void setRegistryProfiles(int pIndex, NPRegistryProfile pValue) throws com.obviro.runtime.OWMutatorException {
        validateRegistryProfilesElement(pValue);
        ((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("RegistryProfiles")).getNewValue()).setElementAt(pValue, pIndex);
    }
    
    public NPRegistryProfile getRegistryProfiles(int pNdx) {
        return (NPRegistryProfile)((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("RegistryProfiles")).getNewValue()).elementAt(pNdx);
    }
    
    /**
     * Handles the two own attributes and returns true; any other name goes to the superclass.
     * UpdateKey accepts either an OWString, unwrapped with getJavaWrapperType, or a plain String;
     * any other value type fails the cast.
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) {
        if (pAvp.getAttributeName().equals("UpdateKey")) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setUpdateKey( (String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setUpdateKey((java.lang.String)pAvp.getValue());
            }
            
            return true;
        }
        if (pAvp.getAttributeName().equals("RegistryProfiles")) {
            setRegistryProfiles((com.obviro.runtime.OWBaseVector)pAvp.getValue());   
            return true;
        }
        return super.storeProperty(pAvp);
    }
    
    
    	// Returns the shared event channel for the current partition and port.
    public com.obviro.core.jms.IOWEventChannel getEventStaticChannel() {
        if (eventChannels == null) {
            eventChannels = new java.util.TreeMap();
        }
        // Key example: with queues on, partition "P1" and port 8080 the key is "Queue_P1:8080";
        // with topics it becomes "Topic_P1:8080", which maps to a separate channel.
        String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";		
        String key = channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        com.obviro.core.jms.IOWEventChannel eventChannel = null;
        eventChannel = (com.obviro.core.jms.IOWEventChannel) eventChannels.get(key);
        // The first request for a key creates a queue or topic channel matching the current mode
        // and caches it; later calls with the same key return that same object.
        if (eventChannel == null) {
            if (get_OW_UseQueues()) {
                eventChannel = new com.obviro.core.jms.OWJMSQueueChannel();
            } else {
                eventChannel = new com.obviro.core.jms.OWJMSChannel();
            }
            eventChannels.put(key, eventChannel);
        }
        return eventChannel;
    }
    
    public String get_OW_Text() {
        String text = "";
        
        return text;
    }
    
    /**
     * Unsubscribes a durable subscriber, which means the subscription is deleted
     * from the persistent store. 
     * @param pDurableId String  - Subscriber's Id.
     */
    
    public void removeDurableSubscriber(String pDurableId) throws com.obviro.runtime.OWEventException {
        // The id is set on the event before the call, because the channel is handed the event
        // itself rather than the id.
        super.durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }
    
    public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException {
        // Changing the mode is refused with an OWEventException once any listener is registered;
        // the mode also decides which channel getEventStaticChannel returns.
        if (getEventListeners().size() > 0) {
            throw new com.obviro.runtime.OWEventException(this, 50016, 3);
        }
        super.set_OW_UseQueues(pValue);
    }
    
    /**
     * Joins the inherited topic name and this class name with "~". For example, "base" gives
     * "base~com.obviro.evbelix.uddi.RegistryProfileEvent", and an empty inherited name yields the
     * class name alone.
     */
    public String topicName() {
        String str = super.topicName();
        if (str.length() == 0) {
            return "com.obviro.evbelix.uddi.RegistryProfileEvent";
        } else {
            return str + "~" + "com.obviro.evbelix.uddi.RegistryProfileEvent";
        }
    }
    
    	// Emits the Event without resetting fields
    public void emit(long pTimeout) throws com.obviro.runtime.OWEventException {
        getEventStaticChannel().emitEvent(this, pTimeout); 
    }
    
    /**
     * This method emits the event without resetting data.
     * @param	pGuaranteed	Sets the event as either guaranteed or nonguaranteed.
     * @param	pTimeToLive	Time to live of the event.
     * @exception	OWEventException
    */
    public void emit(boolean pGuaranteed, long pTimeToLive) throws com.obviro.runtime.OWEventException {
     // The superclass receives the guaranteed flag and time to live first, then the event is sent
     // through emit(long), with pTimeToLive passed as its timeout.
     super.emit (pGuaranteed, pTimeToLive);
     emit(pTimeToLive);
    }
    
    /**
     * Checks whether the event is secure or not.
     * 
     * @return true if the event is secure else false.
     */
     public boolean isSecure() {
        return false;    
     }
     
     public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        // classAttribs is built on demand before any pair is applied.
        if (classAttribs == null) {
            initUserAttribs();
        }
        com.obviro.common.utility.OWAttributeValuePair avp = null;
        for (java.util.Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();) {
            avp = (com.obviro.common.utility.OWAttributeValuePair) iter.next();
            // Each pair's new and old values are written together, with the marker passed through;
            // an OWMutatorException from one pair stops the loop and propagates, and the pairs
            // applied before it stay applied.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }
}
 // class RegistryProfileEvent
