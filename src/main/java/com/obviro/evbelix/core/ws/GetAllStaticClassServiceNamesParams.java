package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * The ParamSet bean is used to hold the in parameters
 * and the out parameters for a rule.
 *  
 */
 
public class GetAllStaticClassServiceNamesParams extends com.obviro.runtime.OWEvent
    implements IOWEvent, Serializable {
        

    /** BaseBeanInfo used for beaninfo for this class*/
    private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;


    /** eventChannels used for a list of channel objects*/
    private static java.util.TreeMap eventChannels = null;
    /**
     * Holds this class's qualified name, and topicName() uses it as the topic suffix.
     */
    static final java.lang.String PARAMSET_NM = "com.obviro.evbelix.core.ws.GetAllStaticClassServiceNamesParams";

    /** Static names for all public out parameters */
    public static final java.lang.String OW_NAMES_NM = "Names";

    

    /**
    * Constructor for Parameter Set base Bean class.
    */

    public GetAllStaticClassServiceNamesParams() {
        super();
        // Names starts as null. The entry must exist from here on, because getNames and
        // storeProperty look it up without a null check.
        this.classAttribs.put(OW_NAMES_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_NAMES_NM, null, false));
        this.guaranteed = false;
        this.durable = false;
        this.timeToLive = (long) 0;
        this.priority = 0;
    }

    

    /**
     * Returns a boolean value that is true if the property is the 
     * name of a bean container (<i>e.g.</i>, OWVector or OWHashtable), 
     * OWString or OWCollection and if this property
     * is used in a Rule Language statement. For non-container attributes, this method
     * returns false.
     * @param pName of property to be checked as a contained property
     * @return true, if the property shall be treated as a contained property
     */
    public boolean isContained(java.lang.String pName) {
        if (pName.equals(OW_NAMES_NM)) {
            return false;
        }
        return super.isContained(pName);
    }

     /**
     * Returns a boolean value that is true if the property is the 
     * name of a simple attribute,
     * and if this property is used in a Rule Language statement. 
     * @param pName a String object that is the name of the property
     * @return boolean true, if the property is a simple attribute
     */
    public boolean isSimple(java.lang.String pName) {
        if (pName.equals(OW_NAMES_NM)) {
            return true;
        }
        return super.isSimple(pName);
    }

    /**
	 * Gets the baseBeanInfo attribute of the BaseBean object
	 * @return    baseBeanInfo
	 */
    public OWBaseBeanInfo getBaseBeanInfo() {
    	// Bean info is created once and cached in a static field that all instances share. A load
    	// failure is rethrown unchecked with the stack trace as its message, and the field stays
    	// null, so the next call tries again.
    	if ( baseBeanInfo == null ) {
    		try {
    			Object newObj = OWUtility.newInstance("com.obviro.evbelix.core.ws.GetAllStaticClassServiceNamesParamsInfo");
    			baseBeanInfo = (OWBaseBeanInfo) newObj;
	    		return baseBeanInfo;
    		} catch (Exception e) {
	    		throw new RuntimeException(OWUtility.stackTraceToString(e));
    		}
    	}
    	else
    		return baseBeanInfo;
    }

   /**
    * Returns the value of the superclass
    */
    public boolean hasOWVector() { return super.hasOWVector(); }

   /**
    * Returns the value of the superclass
    */
    public boolean hasOWHashtable() { return super.hasOWHashtable(); }

    /**
     * Method to indicate that one (and only one) attribute
     * is a general serializable class
     * 
     * Method hasSerialized returns true if this OWBaseBean has a
     * general purpose Serializable Java Bean attribute.
     * The GetOtherAttributeValue method can be used to extract that
     * attribute and cast to the correct type class.
     *
     * @return the value of the superclass
     */
    public boolean hasSerialized() { return super.hasSerialized(); }

   /**
    * Get method String "Names"
    * <p> This method has no parameters and can be called as follows:<br>
    * <pre>
    *     getNames()
    * </pre>
    * @return String Names
    */
	public java.lang.String getNames() { // Public method getNames
        // Returns null until a value is set, and throws NullPointerException if the Names entry is
        // absent.
        return (String) ((OWAttributeValuePair)this.classAttribs.get(OW_NAMES_NM)).getNewValue();
     } /* End of method getNames */

    /**
	  * Set method String "Names"
      * <p> This method has one parameter and can be called as follows:
      * <br> 
      * <pre>
      * setNames( pValue )
      * </pre>
      * @param pValue java.lang.String
      */
	public void setNames ( java.lang.String pValue ) // Public method setNames
        	{
	  try {
          this.classAttribs.replaceValue(OW_NAMES_NM, pValue, true);
 	  } catch (OWMutatorException e) { }
        } /* End of method setNames */

    /**
     * Validates the set method of Names
	 * @param pValue the value of Names
     * @exception OWMutatorException
     */
	public void validateNames(java.lang.String pValue)
		  throws OWMutatorException {
    }/* End of method validateNames */
    
   

	/**
	 * Allows changing Value of attribute without firing Mutator Event
	 * This method is called from BOM to change attribute values
	 * @return	true if the attribute was stored
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) {
		if(pAvp.getAttributeName().equals(OW_NAMES_NM)) {
            // The BOM may pass Names wrapped in OWString. The wrapper is removed so the attribute
            // holds a plain String, and any other non-String value fails the cast.
            if (pAvp.getValue() instanceof OWString) {
                setNames((java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType());
            } else setNames((java.lang.String)pAvp.getValue());
			return true;
		}
    	// Every other attribute name is handled by the superclass.
    	return super.storeProperty(pAvp);
	} /* End of storeProperty */

    
	/**
	 * Method getEventStaticChannel
	 *
	 * @return    IOWEventChannel
	 *
	 */
	public IOWEventChannel getEventStaticChannel() {
		// The channel map is static, so all instances with the same queue or topic choice,
		// partition and port share one channel. For example, a topic setup on partition P1 and
		// port 8080 uses the key Topic_P1:8080.
		if ( eventChannels == null )
			eventChannels = new TreeMap();
		String channelType = (get_OW_UseQueues())? "Queue_":"Topic_";
		String key = channelType+ "" +get_OW_PartitionName()+":"+get_OW_ServerPort(); 
		IOWEventChannel eventChannel = null;
		IOWEventChannel channel = (IOWEventChannel)eventChannels.get(key);
        eventChannel = channel;
		// A channel is created only the first time its key is seen, and every later call reuses
		// it.
		if ( eventChannel == null ) {
           if (get_OW_UseQueues())
              eventChannel = new OWJMSQueueChannel();
           else
              eventChannel = new OWJMSChannel();

           eventChannels.put(key, eventChannel);
       }                          
		return eventChannel;
	}

    /**
     * Method get_OW_Text
     *
     * @return    String
     *
     */
    public String get_OW_Text() {
        // Returns the four-letter text "null", not a null reference.
        String text = "null";
        return text;
    }

   /**
     * Removes the subscription for the given durable subscriber ID.
     *
       * @param  pDurableId durable subscriber id
     */
    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
       // The id is stored on this event before the call, because the channel receives only this
       // object.
       super.durableID = pDurableId;
       getEventStaticChannel().removeDurableSubscriber(this);
    }

   /**
     * Set method boolean set_OW_useQueues
     * Set method For the JMS connection settings.
     * Sets the channel type for this bean.
     * It can not be changed once event listeners are registered.
     *
     * @param pValue true if queue implementation type should be used;
     *               false if topic (publish/subcribe ) type.
     */
    public void set_OW_useQueues(boolean pValue) throws OWEventException {
      // The channel key depends on this flag. Changing it after listeners exist would send this
      // event through a different channel from the one they use, so the change is refused.
      if (super.getEventListeners().size() > 0)
       throw new OWEventException(this, 50016, 3);

      super.set_OW_UseQueues(pValue);
    }

   /**
    * Method topicName
    *
    * @return    String
    *
    */
    public String topicName() { 
      String str =  super.topicName();
      // An empty base name gives just PARAMSET_NM, and a base name X gives
      // X~com.obviro.evbelix.core.ws.GetAllStaticClassServiceNamesParams.
      if (str.length() == 0)
         return PARAMSET_NM;
      else
         return str+"~"+PARAMSET_NM;
    }

    /**
     * Method emit
     *
     * @param     pTimeOut
     * @exception OWEventException
     *
     */
    public void emit(long pTimeOut) throws OWEventException {
		// Sends through the shared channel for the current key, with pTimeOut passed to it
		// unchanged.
		IOWEventChannel eventChannel = getEventStaticChannel();
    	eventChannel.emitEvent(this, pTimeOut);
   }

   public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
      // The superclass runs first with both flags, then this event is sent with the time to live
      // used as the timeout.
      super.emit(pGuaranteed, pTimeToLive);
      emit(pTimeToLive);
   }

    /**
     * @return always false
     */

    public boolean isSecure() { return false; }
    
    
    /**
    * Stores the given attribute value pairs, keeping their new and old values.
    */
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pBOMMarker) throws OWMutatorException
   {
      // Creates the attribute table if it is missing, so the values below have somewhere to go.
      if (classAttribs == null) this.initUserAttribs();
      
      OWAttributeValuePair avp = null;
      Iterator iter = pAttributeValuePairs.iterator();
      while(iter.hasNext()) {
          avp = (OWAttributeValuePair)iter.next();
          // Unlike storeProperty, this keeps each pair's old value, passes false and the BOM
          // marker, and does no OWString unwrapping.
          this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pBOMMarker);
      }
   }
}
