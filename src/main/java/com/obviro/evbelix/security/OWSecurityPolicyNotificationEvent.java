package com.obviro.evbelix.security;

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
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWXMLizer;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

public class OWSecurityPolicyNotificationEvent extends OWEvent implements IOWEvent, Serializable {

	private static OWBaseBeanInfo baseBeanInfo = null;
	private static TreeMap eventChannels = null;

	/** Attribute Name Constants */
	public static final String OW_AVAILABLEACTIONSMASK_NM 	= "AvailableActionsMask";
	public static final String OW_AVAILABLEACTIONSMASK_OLD_NM 	= "AvailableActionsMask_old";
	public static final String OW_DISPLAYNAME_NM 	= "DisplayName";
	public static final String OW_DISPLAYNAME_OLD_NM 	= "DisplayName_old";
	public static final String OW_INSTANCEKEY_NM 	= "InstanceKey";
	public static final String OW_INSTANCEOID_NM 	= "InstanceOID";
	public static final String OW_MODIFIEDATTRIBUTESLIST_NM 	= "ModifiedAttributesList";
	public static final String OW_NAME_NM 	= "Name";
	public static final String OW_NAME_OLD_NM 	= "Name_old";
	public static final String OW_PERMCOLLECTION_NM 	= "PermCollection";
	public static final String OW_PERMCOLLECTION_OLD_NM 	= "PermCollection_old";
   
	/** Registers the attributes of the class in classAttribs and sets the event defaults */
	public OWSecurityPolicyNotificationEvent() {
	    // Every attribute is registered here with its default. The masks start at 0, strings start
	    // as null, and object types start as an OWObject wrapper with no value.
	    classAttribs.put(OW_AVAILABLEACTIONSMASK_NM, new OWBaseBeanAttributeValuePair(OW_AVAILABLEACTIONSMASK_NM, new OWInteger(0)));
	    classAttribs.put(OW_AVAILABLEACTIONSMASK_OLD_NM, new OWBaseBeanAttributeValuePair(OW_AVAILABLEACTIONSMASK_OLD_NM, new OWInteger(0)));
	    classAttribs.put(OW_DISPLAYNAME_NM, new OWBaseBeanAttributeValuePair(OW_DISPLAYNAME_NM, null,false));
	    classAttribs.put(OW_DISPLAYNAME_OLD_NM, new OWBaseBeanAttributeValuePair(OW_DISPLAYNAME_OLD_NM, null,false));
	    classAttribs.put(OW_INSTANCEKEY_NM, new OWBaseBeanAttributeValuePair(OW_INSTANCEKEY_NM, null,false));
	    classAttribs.put(OW_INSTANCEOID_NM, new OWBaseBeanAttributeValuePair(OW_INSTANCEOID_NM, new OWObject("java.io.Serializable",null,false,-1L)));
	    classAttribs.put(OW_MODIFIEDATTRIBUTESLIST_NM, new OWBaseBeanAttributeValuePair(OW_MODIFIEDATTRIBUTESLIST_NM, new OWObject("java.util.ArrayList",null,false,-1L)));
	    classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null,false));
	    classAttribs.put(OW_NAME_OLD_NM, new OWBaseBeanAttributeValuePair(OW_NAME_OLD_NM, null,false));
	    classAttribs.put(OW_PERMCOLLECTION_NM, new OWBaseBeanAttributeValuePair(OW_PERMCOLLECTION_NM, new OWObject("java.io.Serializable",null,false,-1L)));
	    classAttribs.put(OW_PERMCOLLECTION_OLD_NM, new OWBaseBeanAttributeValuePair(OW_PERMCOLLECTION_OLD_NM, new OWObject("java.io.Serializable",null,false,-1L)));
        // Notification events default to non-guaranteed, non-durable delivery, with time-to-live 0
        // and priority 0.
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
	}
   
   
	/** Return true if the passed in String is of collection type */
	public boolean isContained(String pName){

		// None of this class's attributes is a collection. Only names not listed here are decided
		// by the superclass. A null name throws NullPointerException.
		if (pName.equals(OW_AVAILABLEACTIONSMASK_NM))
	  		return false;
		if (pName.equals(OW_AVAILABLEACTIONSMASK_OLD_NM))
	  		return false;
		if (pName.equals(OW_DISPLAYNAME_NM))
	  		return false;
		if (pName.equals(OW_DISPLAYNAME_OLD_NM))
	  		return false;
		if (pName.equals(OW_INSTANCEKEY_NM))
	  		return false;
		if (pName.equals(OW_INSTANCEOID_NM))
	  		return false;
		if (pName.equals(OW_MODIFIEDATTRIBUTESLIST_NM))
	  		return false;
		if (pName.equals(OW_NAME_NM))
	  		return false;
		if (pName.equals(OW_NAME_OLD_NM))
	  		return false;
		if (pName.equals(OW_PERMCOLLECTION_NM))
	  		return false;
		if (pName.equals(OW_PERMCOLLECTION_OLD_NM))
	  		return false;
	
		return super.isContained(pName);
	}
	

	/** Return true if the passed in String is a simple field */
	public boolean isSimple(String pName){

		// Every attribute of this class counts as simple, including the object-type ones. Other
		// names are decided by the superclass.
		if (pName.equals(OW_AVAILABLEACTIONSMASK_NM))
	  		return true;
		if (pName.equals(OW_AVAILABLEACTIONSMASK_OLD_NM))
	  		return true;
		if (pName.equals(OW_DISPLAYNAME_NM))
	  		return true;
		if (pName.equals(OW_DISPLAYNAME_OLD_NM))
	  		return true;
		if (pName.equals(OW_INSTANCEKEY_NM))
	  		return true;
		if (pName.equals(OW_INSTANCEOID_NM))
	  		return true;
		if (pName.equals(OW_MODIFIEDATTRIBUTESLIST_NM))
	  		return true;
		if (pName.equals(OW_NAME_NM))
	  		return true;
		if (pName.equals(OW_NAME_OLD_NM))
	  		return true;
		if (pName.equals(OW_PERMCOLLECTION_NM))
	  		return true;
		if (pName.equals(OW_PERMCOLLECTION_OLD_NM))
	  		return true;
	
		return super.isSimple(pName);
	}
	

	/** Returns the static info about the class */
	public OWBaseBeanInfo getBaseBeanInfo() {
		try {
			// The bean info is created by reflection once and kept in a static field, so all
			// instances share one copy.
			if (baseBeanInfo == null)
	    		return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.security.OWSecurityPolicyNotificationEventInfo");
	    	else
	    		return baseBeanInfo;
		}
		catch (Exception ex) {
			// Any failure to create the bean info is rethrown unchecked, carrying the stack trace
			// as text.
			throw new RuntimeException(OWUtility.stackTraceToString(ex));		
		}
}

	/** Returns true if this class has any OWVectors */
	public boolean hasOWVector(){

		return super.hasOWVector();
	}
	
	
	/** Returns true if the class has any hashtables */
	public boolean hasOWHashtable(){

		return super.hasOWHashtable();
	}
   
	/** Returns true if this BOM class supports serialization */
	public boolean hasSerialized ()
	{
	    // Always true, so this class always reports that it supports serialization.
	    return true;
	}
	

	/** Getter for the simple type attribute AvailableActionsMask */
	public int getAvailableActionsMask(){

		// The stored value must be an OWInteger; it is unwrapped to int.
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_AVAILABLEACTIONSMASK_NM)).getNewValue()).intValue();
	}
	

	/** Getter for the simple type attribute AvailableActionsMask_old */
	public int getAvailableActionsMask_old(){

		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_AVAILABLEACTIONSMASK_OLD_NM)).getNewValue()).intValue();
	}
	

	/** Getter for the simple type attribute DisplayName */
	public String getDisplayName(){

		return (String) ((OWAttributeValuePair) classAttribs.get(OW_DISPLAYNAME_NM)).getNewValue();
	}
	

	/** Getter for the simple type attribute DisplayName_old */
	public String getDisplayName_old(){

		return (String) ((OWAttributeValuePair) classAttribs.get(OW_DISPLAYNAME_OLD_NM)).getNewValue();
	}
	

	/** Getter for the simple type attribute InstanceKey */
	public String getInstanceKey(){

		return (String) ((OWAttributeValuePair)classAttribs.get(OW_INSTANCEKEY_NM)).getNewValue();
	}
	

	/** Getter for the object type attribute InstanceOID */
	public java.io.Serializable getInstanceOID()
	{
		// Object-type getters return null when no wrapper is stored, and otherwise return the
		// wrapped Java value cast to the declared type.
		OWObject tempObject = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_INSTANCEOID_NM)).getNewValue();
		if(tempObject == null)
			return null;
		else
			return (java.io.Serializable) tempObject.getJavaWrapperType();
	}
	

	/** Getter for the object type attribute ModifiedAttributesList */
	public java.util.ArrayList getModifiedAttributesList()
	{
		OWObject tempObject = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_MODIFIEDATTRIBUTESLIST_NM)).getNewValue();
		if(tempObject == null)
			return null;
		else
			return (java.util.ArrayList) tempObject.getJavaWrapperType();
	}
	

	/** Getter for the simple type attribute Name */
	public String getName(){

		return (String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue();
	}
	

	/** Getter for the simple type attribute Name_old */
	public String getName_old(){

		return (String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_OLD_NM)).getNewValue();
	}
	

	/** Getter for the object type attribute PermCollection */
	public java.io.Serializable getPermCollection()
	{
		OWObject tempObject = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_PERMCOLLECTION_NM)).getNewValue();
		if(tempObject == null)
			return null;
		else
			return (java.io.Serializable) tempObject.getJavaWrapperType();
	}
	

	/** Getter for the object type attribute PermCollection_old */
	public java.io.Serializable getPermCollection_old()
	{
		OWObject tempObject = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_PERMCOLLECTION_OLD_NM)).getNewValue();
		if(tempObject == null)
			return null;
		else
			return (java.io.Serializable) tempObject.getJavaWrapperType();
	}
	

	/** Setter for the simple type attribute AvailableActionsMask */
	public void setAvailableActionsMask(int pValue) {

		try{
			// Any OWMutatorException from the write is swallowed, so the caller gets no signal
			// when a value is rejected.
			classAttribs.replaceValue(OW_AVAILABLEACTIONSMASK_NM, pValue, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the simple type attribute AvailableActionsMask_old */
	public void setAvailableActionsMask_old(int pValue) {

		try{
			classAttribs.replaceValue(OW_AVAILABLEACTIONSMASK_OLD_NM, pValue, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the simple type attribute DisplayName */
	public void setDisplayName(String pValue) {

		try{
			classAttribs.replaceValue(OW_DISPLAYNAME_NM, pValue, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the simple type attribute DisplayName_old */
	public void setDisplayName_old(String pValue) {

		try{
			classAttribs.replaceValue(OW_DISPLAYNAME_OLD_NM, pValue, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the simple type attribute InstanceKey */
	public void setInstanceKey(String pValue) {

		try{
			classAttribs.replaceValue(OW_INSTANCEKEY_NM, pValue, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the object type attribute InstanceOID */
	public void setInstanceOID(java.io.Serializable pValue) {

		try{
			// Object-type attributes use the four-argument replaceValue. Any OWMutatorException is
			// swallowed here too.
			classAttribs.replaceValue(OW_INSTANCEOID_NM, pValue, false, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the object type attribute ModifiedAttributesList */
	public void setModifiedAttributesList(java.util.ArrayList pValue) {

		try{
			classAttribs.replaceValue(OW_MODIFIEDATTRIBUTESLIST_NM, pValue, false, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the simple type attribute Name */
	public void setName(String pValue) {

		try{
			classAttribs.replaceValue(OW_NAME_NM, pValue, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the simple type attribute Name_old */
	public void setName_old(String pValue) {

		try{
			classAttribs.replaceValue(OW_NAME_OLD_NM, pValue, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the object type attribute PermCollection */
	public void setPermCollection(java.io.Serializable pValue) {

		try{
			classAttribs.replaceValue(OW_PERMCOLLECTION_NM, pValue, false, true);
		}catch(OWMutatorException ex){}
	}

	/** Setter for the object type attribute PermCollection_old */
	public void setPermCollection_old(java.io.Serializable pValue) {

		try{
			classAttribs.replaceValue(OW_PERMCOLLECTION_OLD_NM, pValue, false, true);
		}catch(OWMutatorException ex){}
	}

	/** validator for the simple type attribute AvailableActionsMask */
	public void validateAvailableActionsMask(Integer pValue)  throws OWMutatorException {

   		}

	/** validator for the simple type attribute AvailableActionsMask_old */
	public void validateAvailableActionsMask_old(Integer pValue)  throws OWMutatorException {

   		}

	/** validator for the simple type attribute DisplayName */
	public void validateDisplayName(String pValue)  throws OWMutatorException {

   		}

	/** validator for the simple type attribute DisplayName_old */
	public void validateDisplayName_old(String pValue)  throws OWMutatorException {

   		}

	/** validator for the simple type attribute InstanceKey */
	public void validateInstanceKey(String pValue)  throws OWMutatorException {

   		}

	/** validator for the object type attribute InstanceOID */
	public void validateInstanceOID(java.io.Serializable pValue)  throws OWMutatorException {

   		}

	/** validator for the object type attribute ModifiedAttributesList */
	public void validateModifiedAttributesList(java.util.ArrayList pValue)  throws OWMutatorException {

   		}

	/** validator for the simple type attribute Name */
	public void validateName(String pValue)  throws OWMutatorException {

   		}

	/** validator for the simple type attribute Name_old */
	public void validateName_old(String pValue)  throws OWMutatorException {

   		}

	/** validator for the object type attribute PermCollection */
	public void validatePermCollection(java.io.Serializable pValue)  throws OWMutatorException {

   		}

	/** validator for the object type attribute PermCollection_old */
	public void validatePermCollection_old(java.io.Serializable pValue)  throws OWMutatorException {

   		}

    /** Stores the given property, delegating unknown attributes to the superclass.*/
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) {

		if (pAvp.getAttributeName().equals("AvailableActionsMask")){

			// A String value is parsed through OWInteger. Any other value is cast to Integer and
			// unboxed, so a null value here throws NullPointerException.
			if(pAvp.getValue() instanceof String)
				setAvailableActionsMask(new OWInteger((String) (String) pAvp.getValue()).intValue());
			else
				setAvailableActionsMask((java.lang.Integer) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("AvailableActionsMask_old")){

			if(pAvp.getValue() instanceof String)
				setAvailableActionsMask_old(new OWInteger((String) (String) pAvp.getValue()).intValue());
			else
				setAvailableActionsMask_old((java.lang.Integer) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("DisplayName")){

			// String attributes may arrive wrapped in OWString, which is unwrapped first. Any
			// other value is cast straight to String.
			if(pAvp.getValue() instanceof OWString)
				setDisplayName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			else
				setDisplayName((java.lang.String) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("DisplayName_old")){

			if(pAvp.getValue() instanceof OWString)
				setDisplayName_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			else
				setDisplayName_old((java.lang.String) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("InstanceKey")){

			if(pAvp.getValue() instanceof OWString)
				setInstanceKey((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			else
				setInstanceKey((java.lang.String) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("InstanceOID")){

			// Object-type values are passed on uncast beyond the declared type and are not
			// unwrapped.
			setInstanceOID((java.io.Serializable) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("ModifiedAttributesList")){

			setModifiedAttributesList((java.util.ArrayList) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("Name")){

			if(pAvp.getValue() instanceof OWString)
				setName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			else
				setName((java.lang.String) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("Name_old")){

			if(pAvp.getValue() instanceof OWString)
				setName_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			else
				setName_old((java.lang.String) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("PermCollection")){

			setPermCollection((java.io.Serializable) pAvp.getValue());
				return true;
		}else if (pAvp.getAttributeName().equals("PermCollection_old")){

			setPermCollection_old((java.io.Serializable) pAvp.getValue());
				return true;
		}else {
			// Names not handled above go to the superclass. Every name handled here returns true.
			return super.storeProperty(pAvp);
		}
}

    /** Return the class channel */
    public IOWEventChannel getEventStaticChannel() {
	/* The static channel container holds one channel per
	   transport type (queue or topic), partition name and server port.
	*/	
	if (eventChannels == null){
		// The channel map is static and created on first use, so every instance of this class
		// shares it for the life of the class.
		eventChannels = new TreeMap();
	}

	// The cache key joins transport, partition and port, for example "Queue_" + "P1" + ":" +
	// "8080" gives "Queue_P1:8080". Events that differ in any of the three get separate channels,
	// and events that match share one.
	String channelType=get_OW_UseQueues()==true?"Queue_":"Topic_";
	String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
  	IOWEventChannel channelToReturn = (IOWEventChannel) eventChannels.get(key);

  	// A channel is built and stored only on a cache miss. Later calls with the same key get the
  	// same channel object back.
  	if (channelToReturn == null){
  		/** Create a new Object of the Channel type */
		if (get_OW_UseQueues()){
	  		channelToReturn = (IOWEventChannel) new OWJMSQueueChannel();
		}else{
	  		channelToReturn = (IOWEventChannel) new OWJMSChannel();
		}
		eventChannels.put(key,channelToReturn);
	}

	return channelToReturn;

    }

    /** Return a general description of the event */
    public String get_OW_Text (){

		String n="Base Notify Event for Class com.obviro.evbelix.security.OWSecurityPolicy";
		return n;
    }

    /** This will remove the durable subscriber for this id */
    public void removeDurableSubscriber(String pDurableId) throws OWEventException  {

		// durableID is assigned before the channel call because the channel receives this event,
		// not the id.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
    }
	
    /**
     * The name differs in case from set_OW_UseQueues, so this is a separate method. Only callers
     * of this one get the listener check.
     */
    public void set_OW_useQueues(boolean pValue) throws OWEventException {
		// The queue/topic choice cannot change once any listener is registered; in that case this
		// throws OWEventException with code 50016 and leaves the setting as it was.
		if (getEventListeners().size() > 0){
			throw new OWEventException(this,50016,3);
		}else{
	    	super.set_OW_UseQueues(pValue);
		}
    }

    public String topicName() {
		String str;

		str =  super.topicName();

		// With an empty base name the topic is just the class name. Otherwise the class name is
		// appended after "~", so "Site1" becomes
		// "Site1~com.obviro.evbelix.security.OWSecurityPolicyNotificationEvent".
		if (str.length() == 0)
	    	return "com.obviro.evbelix.security.OWSecurityPolicyNotificationEvent";
		else
	    	return  str + "~" + "com.obviro.evbelix.security.OWSecurityPolicyNotificationEvent";
    }

    /** Emits the event on the class channel with the given timeout. */
    public void emit(long pTimeout) throws OWEventException {
    getEventStaticChannel().emitEvent(this,pTimeout);
    }

    public void emit(boolean pGuaranteed,long pTimeToLive) throws OWEventException{

  	// The event is first emitted through the superclass and then again on the class channel. Each
  	// call to this method therefore sends it on both paths.
  	super.emit(pGuaranteed,pTimeToLive);

      	//also send the event on the class channel
      	emit(pTimeToLive);
    }

	/** We should never have notification events that are secure */
	public boolean isSecure() {
		// Always false, whatever the event's contents.
		return false;
	}

	/* Returns the Base BOM properties with old values*/
	public Vector readProperties()
	{
		// The attribute map is initialised before reading when it is still null.
		if(classAttribs == null) {
			initUserAttribs();
		}

		return classAttribs.valuesAsVectorWithOldValues();
	}

	/* Returns a Base BOM property with its old value*/
	public Object readPropertyWithOldValue( String pAttribName )
	{
		// The attribute map is initialised before reading when it is still null.
		if(classAttribs == null) {
			initUserAttribs();
		}
		
		return classAttribs.valueWithOldValue(pAttribName);
	}
	
	/**
		Returns the XML for this object as a top-level element.
		@param	pLevel				Level to place the XML, ignored
		@param	pWithReference		ignored
		@param	pListOfIDs			Passed in for reentrancy
		@return XML representation of this object
	*/
	protected String getXMLForTopLevelElement(int pLevel, boolean pWithReference, java.util.List pListOfIDs)
	{
		// pLevel and pWithReference are ignored; -1 and true are always passed instead.
		return OWXMLizer.getXMLForTopLevelElement(-1, true, pListOfIDs, this);
	}

	/**
		Storage for Base BOM properties with old values.  Both the new and
		the old value of each pair are stored.

		@param	pAttributeValuePairs 			List of OWAttributeValuePairs
		@param	pMarker							Mutation marker
	 	@exception	OWMutatorException	if a validation error is encountered
	*/
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// Attributes are initialised on demand when the map has not been built yet, before any
		// value is written.
		if(classAttribs == null)
		{
			initUserAttribs();
		}

		OWAttributeValuePair avp = null;
		
		Iterator iter = pAttributeValuePairs.iterator();
		while(iter.hasNext())
		{
			avp = (OWAttributeValuePair)iter.next();
			// Both the new and the old value of each pair are written. Pairs are applied in list
			// order, so for a repeated name the last pair is applied last.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}
}
