package com.obviro.evbelix.core.ws;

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

/**
 *
 * Event carrying the name and version of the class service to delete.
 *
 */
@SuppressWarnings("unchecked")
public class DeleteClassServiceParams
			extends OWEvent
			implements IOWEvent,
				Serializable
	{

	/**
	 * Both caches are static, so every instance shares one bean info and one channel per key.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	private static TreeMap eventChannels = null;

	/** 
	* Attribute name of the name.
	*/
	public static final String OW_NAME_NM = "Name";

	/** 
	* Attribute name of the version.
	*/
	public static final String OW_VERSION_NM = "Version";

	 /** 
	 * Creates a new DeleteClassServiceParams instance. 
	 */
	 public DeleteClassServiceParams(){

		// Both attributes are registered with null, so getName and getVersion give null until a
		// value is set or stored.
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));

		classAttribs.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, null, false));

                guaranteed = false;
            durable = false;
            timeToLive = 0L;
            priority = 0;
	}

	/**
	* Indicates if the specified attribute is contained by value or not.
	* @param pName Name name of the attribute.
	* @return boolean True if the attribute is contained by value, false if not.
	*/
	public boolean isContained(String pName){

		// pName must not be null, since equals is called on it.
		if (pName.equals(OW_NAME_NM)){
			return false;
		}

		if (pName.equals(OW_VERSION_NM)){
			return false;
		}

		return super.isContained(pName);
	}

	/**
	* Indicates if the specified attribute is simple or not.
	* @param pName Name name of the attribute.
	* @return boolean True if the attribute is simple, false if not.
	*/
	public boolean isSimple(String pName){

		if (pName.equals(OW_NAME_NM)){
			return true;
		}

		if (pName.equals(OW_VERSION_NM)){
			return true;
		}

		return super.isSimple(pName);
	}

	/**
	* Returns the BeanInfo for this class, creating it on first use.
	* @see com.obviro.runtime.OWBaseBeanInfo 
	* @return OWBaseBeanInfo The BeanInfo for this class.
	*/
	public OWBaseBeanInfo getBaseBeanInfo(){
		if(baseBeanInfo == null){

			try {
				// Created on the first call and then reused. A loading failure is rethrown as a
				// RuntimeException carrying the stack trace text.
				baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.DeleteClassServiceParamsInfo");
				return baseBeanInfo;
			} catch (Exception e) {
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		return baseBeanInfo;
	}

	/** 
	* Delegates to the superclass.
	*/
	 public boolean hasOWVector(){
	 	return super.hasOWVector();
	 }

	/** 
	* Delegates to the superclass.
	*/
	public boolean hasOWHashtable(){
	 	return super.hasOWHashtable();
	}

	/**
	* Delegates to the superclass.
	*/
	public boolean hasSerialized(){
	 	return super.hasSerialized();
	}

	 /**
	  * Standard getter
	  */ 
	  public java.lang.String getName(){return (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();}

	 /**
	  * Standard getter
	  */ 
	  public java.lang.String getVersion(){return (String)((OWAttributeValuePair)classAttribs.get(OW_VERSION_NM)).getNewValue();}

	 /**
	  * Sets the Name attribute.
	  * @param pValue A String.
	  */
	  public void setName(java.lang.String pValue) {
		try{
			classAttribs.replaceValue(OW_NAME_NM, pValue, true);
		}catch(OWMutatorException e){
			//ignored
			}
	}

	 /**
	  * Sets the Version attribute.
	  * @param pValue A String.
	  */
	  public void setVersion(java.lang.String pValue) {
		try{
			classAttribs.replaceValue(OW_VERSION_NM, pValue, true);
		}catch(OWMutatorException e){
			//ignored
			}
	}

	 /**
	  * Validation method for the Name attribute; accepts every value.
	  * @param pValue String.
	  * @exception OWMutatorException is thrown
	  */
	  public void validateName(java.lang.String pValue) throws OWMutatorException{
	}

	 /**
	  * Validation method for the Version attribute; accepts every value.
	  * @param pValue String.
	  * @exception OWMutatorException is thrown
	  */
	  public void validateVersion(java.lang.String pValue) throws OWMutatorException{
	}


	/**
	* Stores the value of the given attribute-value pair.
	* @param pAvp the attribute-value pair
	*/
	public boolean storeProperty(OWAttributeValuePair pAvp){

		if(pAvp.getAttributeName().equals(OW_NAME_NM)){

			// An OWString is unwrapped to its Java value first. Any other value is cast to String
			// directly, so a non-String value throws ClassCastException.
			if(pAvp.getValue() instanceof OWString){

			  	setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
		  	}else{
			  	setName((String)pAvp.getValue());
				return true;
		  	}
		}

		if(pAvp.getAttributeName().equals(OW_VERSION_NM)){

			if(pAvp.getValue() instanceof OWString){

			  	setVersion((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
		  	}else{
			  	setVersion((String)pAvp.getValue());
				return true;
		  	}
		}

		// Returns true when this class handled the attribute; other names are left to the
		// superclass.
		return super.storeProperty(pAvp);
	}

	/**
	* Returns the cached channel for the current transport, partition and port, creating it when missing.
	* @return IOWEventChannel
	*/
	public IOWEventChannel getEventStaticChannel(){
		IOWEventChannel eventChannel = null;

		if (eventChannels == null) eventChannels = new TreeMap();

		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		// Example: queues on, partition "P1" and port 8080 give the key "Queue_P1:8080". A change
		// of transport, partition or port selects or creates a different channel, and earlier ones
		// stay cached.
		String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

		eventChannel = (IOWEventChannel)eventChannels.get(key);

		if (eventChannel == null) {
			eventChannel = get_OW_UseQueues() ? new OWJMSQueueChannel() : new OWJMSChannel();
			eventChannels.put(key, eventChannel);
		}
		return eventChannel;

	}

	/**
	 * Returns the four-letter text "null", not a null reference.
	 */
	public String get_OW_Text(){
		String _OW_Text = "null";

		return _OW_Text;
	}

	/**
	* Remove this durable subscriber from connected server.
	* @param pDurableId the durable subscriber id
	*/
	public void removeDurableSubscriber(java.lang.String pDurableId) throws OWEventException {
		// Set before the call because the event itself is handed to the channel.
		durableID = pDurableId;
		this.getEventStaticChannel().removeDurableSubscriber(this);
	}

        /**
	* Sets the messaging channel to use queues; not allowed while listeners are registered.
	* @param value true to use queues
	*/
	public void set_OW_useQueues(boolean value) throws OWEventException{

		// Refused while listeners exist, because the channel lookup key depends on the queue flag.
		if(getEventListeners().size()>0){
			throw new OWEventException(this, 50016, 3);
		}else{
			super.set_OW_UseQueues(value);
		}
	}

	public String topicName() {

		String overridden = super.topicName();

		// Example: an empty overridden name gives the bare class name, while "grpA" gives
		// "grpA~com.obviro.evbelix.core.ws.DeleteClassServiceParams".
		if (overridden.length() == 0) {
			return "com.obviro.evbelix.core.ws.DeleteClassServiceParams";
		} else {
			return (overridden + "~" + "com.obviro.evbelix.core.ws.DeleteClassServiceParams");
		}
	}

	public void emit(long pTimeout) throws com.obviro.runtime.OWEventException
	{
		this.getEventStaticChannel().emitEvent(this, pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive) throws com.obviro.runtime.OWEventException
	{
                super.emit(pGuaranteed, pTimeToLive);
		this.emit(pTimeToLive);
	}

	 /**
	 * This event is not secure.
	 */
	public boolean isSecure(){
		return false;
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// Attributes are initialised on demand if the map is absent. An empty list then changes
		// nothing else.
		if (classAttribs == null)
		{
			initUserAttribs();
		}

		OWAttributeValuePair avp = null;

		for(Iterator iter = pAttributeValuePairs.iterator();iter.hasNext();){

			// Every element must be an OWAttributeValuePair, or the cast throws
			// ClassCastException.
			avp = (OWAttributeValuePair)iter.next();

			//Store new and old values together without notification
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}
}
