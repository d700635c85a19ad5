package com.obviro.evbelix.core.ws;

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

/**
 * The ParamSet bean is used to hold the in parameters
 * and the out parameters for a rule.
 *  
 */
 
public class GetAllStaticClassServicesParams extends com.obviro.runtime.OWEvent
    implements IOWEvent, Serializable {
        

    /** BaseBeanInfo used for beaninfo for this class*/
    private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;


    /** eventChannels used for a list of channel objects*/
    private static java.util.TreeMap eventChannels = null;
    /**
     * Holds this class's qualified name, and topicName() uses it as the topic suffix.
     */
    static final java.lang.String PARAMSET_NM = "com.obviro.evbelix.core.ws.GetAllStaticClassServicesParams";

    /** Static names for all public out parameters */
    public static final java.lang.String OW_CLASSSERVICES_NM = "ClassServices";
    

    /**
    * Constructor for Parameter Set base Bean class.
    */

    public GetAllStaticClassServicesParams() {
        super();
        try {
            // ClassServices starts as an empty vector typed to ClassServiceMappingNP, loaded
            // through this class's loader. The vector is then given this bean as its container.
            this.classAttribs.put(OW_CLASSSERVICES_NM, new com.obviro.common.utility.OWAttributeValuePair(OW_CLASSSERVICES_NM, new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ClassServiceMappingNP"))));
            ((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_CLASSSERVICES_NM)).getNewValue()).setBaseBeanContainer(this);
        } catch (ClassNotFoundException e) {
            // If the element class cannot be loaded, no ClassServices entry is added.
            // getClassServices() then returns null, and the indexed accessors throw
            // NullPointerException.
            e.printStackTrace();
        }
        this.guaranteed = false;
        this.durable = false;
        this.timeToLive = (long) 0;
        this.priority = 0;
    }

    

    /**
     * Returns a boolean value that is true if the property is the 
     * name of a bean container (<i>e.g.</i>, OWVector or OWHashtable), 
     * OWString or OWCollection, and if this property
     * is used in a Rule Language statement. For non-container attributes, this method
     * returns false.
     * @param pName of property to be checked as a contained property
     * @return true, if the property shall be treated as a contained property
     */
    public boolean isContained(java.lang.String pName) {
        // ClassServices is a container, so it counts as contained and not simple, which is the
        // reverse of a plain string attribute.
        if (pName.equals(OW_CLASSSERVICES_NM)) {
            return true;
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
        if (pName.equals(OW_CLASSSERVICES_NM)) {
            return false;
        }
        return super.isSimple(pName);
    }

    /**
	 * Gets the baseBeanInfo attribute of the BaseBean object
	 * @return    baseBeanInfo
	 */
    public OWBaseBeanInfo getBaseBeanInfo() {
    	// Bean info is created once and cached in a static field that all instances share. A load
    	// failure is rethrown unchecked, and the field stays null, so the next call tries again.
    	if ( baseBeanInfo == null ) {
    		try {
    			Object newObj = OWUtility.newInstance("com.obviro.evbelix.core.ws.GetAllStaticClassServicesParamsInfo");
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
    * Returns TRUE
    */
    public boolean hasOWVector() {return true;}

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
    * Get method OWBaseVector "ClassServices"
    * <p> This method has no parameters and can be called as follows:<br>
    * <pre>
    *     getClassServices()
    * </pre>
    * @return OWBaseVector ClassServices
    */
	public OWBaseVector getClassServices() { // Public method getClassServices
        Object vec = null; 
        try
        {
            vec = ((OWAttributeValuePair)this.classAttribs.get(OW_CLASSSERVICES_NM)).getNewValue();
            // A null value and a missing entry both give null, the missing entry by way of the
            // caught NullPointerException.
            if (vec == null) return null; 
            ((OWBaseVector)vec).isContained();
            return (OWBaseVector) vec;
        } catch (java.lang.NullPointerException e0) { return null; }
     } /* End of method getClassServices */

    /**
	  * Set method OWBaseVector "ClassServices"
      * <p> This method has one parameter and can be called as follows:
      * <br> 
      * <pre>
      * setClassServices( pValue )
      * </pre>
      * @param pValue com.obviro.runtime.OWBaseVector
      */
	public void setClassServices ( OWBaseVector pValue ) // Public method setClassServices
        	{
         try {
            // Validation errors are rethrown unchecked with the stack trace as the message, which
            // is why this setter declares no exceptions.
            validateClassServices(pValue);
         } catch(Exception e) {
            throw new RuntimeException(OWUtility.stackTraceToString(e));
         }
	  try {
         this.classAttribs.replaceValue(OW_CLASSSERVICES_NM, pValue, true);
 	  } catch (OWMutatorException e) { }
      // If the stored value is null after the replace, it is reset to a fresh empty
      // ClassServiceMappingNP vector. After that, getClassServices() returns an empty vector
      // rather than null.
      Object newVal = ((OWAttributeValuePair)this.classAttribs.get(OW_CLASSSERVICES_NM)).getNewValue();
      if (newVal == null)
      {
         try {
         this.classAttribs.replaceValue(OW_CLASSSERVICES_NM, new OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ClassServiceMappingNP")), true);
         } catch (ClassNotFoundException e) {
            e.printStackTrace();
         } catch (OWMutatorException e) { }
      }
      // A non-null vector is given this bean as its container, as the constructor does for the
      // first vector, and its elements are marked as contained.
      if (pValue != null) {
           pValue.setBaseBeanContainer(this);
           pValue.setContainedElements();
      }
    } /* End of method setClassServices */

    /**
     * Validates the set method of ClassServices
	 * @param pValue the value of ClassServices
     * @exception OWMutatorException
     */
	public void validateClassServices(OWBaseVector pValue)
		  throws OWMutatorException {
         // Rejects a value that is itself an OWBaseBean. Null passes, because isInstance is false
         // for null.
         if ((OWBaseBean.class.isInstance(pValue)))
            throw new OWInvalidTypeException(this, pValue.getType().getName(), getClassServices().getType().getName());
    }/* End of method validateClassServices */
    
   /**
     * Validates the set method of an element in ClassServices
	 * @param pValue the value of the element in ClassServices
     * @exception OWMutatorException
     */

	public void validateClassServicesElement(ClassServiceMappingNP pValue)
		  throws OWMutatorException {
   }/* End of method validateClassServicesElement */

   /**
     * Sets the element value into ClassServices
     * @param pIndex the index position of the element in ClassServices
     * @param pValue the value of the element in ClassServices
     * @exception OWMutatorException
     */

	public void setClassServices(int pIndex, ClassServiceMappingNP pValue) throws OWMutatorException{
   		  // The element validator has an empty body, so every ClassServiceMappingNP value, null
   		  // included, is accepted.
   		  validateClassServicesElement( pValue);
          ((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_CLASSSERVICES_NM)).getNewValue()).setElementAt(pValue, pIndex);
   } /* End of method setClassServices */
   /**
     * Gets the element value of into ClassServices
     * @param pNdx the index position of the element in ClassServices
     * @return ClassServiceMappingNP
     */

	public ClassServiceMappingNP getClassServices(int pNdx){
   		// The element is cast to ClassServiceMappingNP, and a missing entry or vector gives
   		// NullPointerException.
   		return (ClassServiceMappingNP)((OWBaseVector)((OWAttributeValuePair)this.classAttribs.get(OW_CLASSSERVICES_NM)).getNewValue()).elementAt(pNdx);
   } /* End of method getClassServices */
    
   

	/**
	 * Allows changing Value of attribute without firing Mutator Event
	 * This method is called from BOM to change attribute values
	 * @return	true if the attribute was stored
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) {
		if(pAvp.getAttributeName().equals(OW_CLASSSERVICES_NM)) {
			// No unwrapping is done here. The value must already be an OWBaseVector or null, and
			// it goes through the full setter, including validation and the null reset.
			setClassServices((com.obviro.runtime.OWBaseVector)pAvp.getValue());
			return true;
		}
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
		// partition and port share one channel. For example, a queue setup on partition P1 and
		// port 8080 uses the key Queue_P1:8080.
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
      // X~com.obviro.evbelix.core.ws.GetAllStaticClassServicesParams.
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
          // Unlike storeProperty, this bypasses setClassServices, so there is no validation, no
          // null reset and no container linking.
          this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pBOMMarker);
      }
   }
}
