/*
 * An event that carries the parameters for the schema creation rule: a single contained
 * SchemaMappingNP bean, kept in classAttribs under that name with this event as its container. The
 * typed getter and setter read and write that entry, and storeProperty forwards the named
 * attribute to the setter. Emitting goes through a JMS channel held in a static map shared by all
 * instances and keyed by queue or topic mode, partition name and server port.
 */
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

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class CreateSchemaParams
	extends OWEvent implements IOWEvent, Serializable {

	private static OWBaseBeanInfo baseBeanInfo = null;

	private static TreeMap eventChannels = null;

	public CreateSchemaParams() {
		super();
		// A fresh SchemaMappingNP is registered for each event and given this event as its
		// container, so the getter returns a bean before any setter call.
		classAttribs.put("SchemaMappingNP",new OWBaseBeanAttributeValuePair("SchemaMappingNP",new SchemaMappingNP()));((SchemaMappingNP)((OWAttributeValuePair)classAttribs.get("SchemaMappingNP")).getNewValue()).setBaseBeanContainer(this);
			// Set values to defaults, just in case.
			guaranteed = false;
			durable = false;
			timeToLive = 0;
			priority = 0;
	}
	
	public boolean isContained( String pName ){
		if( pName.equals( "SchemaMappingNP" ) )
			return true;
		else
			return super.isContained( pName );

	}
	
	public boolean isSimple( String pName ){
		if( pName.equals( "SchemaMappingNP" ) )
			return false;
		else
			return super.isSimple( pName );

	}
	
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (baseBeanInfo == null) {
			try {
				baseBeanInfo =
					(OWBaseBeanInfo) OWUtility.newInstance(
						"com.obviro.evbelix.core.ws.CreateSchemaParamsInfo");
			} catch (Exception e) {
				// CreateSchemaParamsInfo is instantiated by name on first use and cached
				// statically; a failure becomes an unchecked exception holding the stack trace
				// text, and the null field makes the next call retry.
				throw new RuntimeException(
					OWUtility.stackTraceToString(
						e));
			}
		}
		return baseBeanInfo;
	}
	
	

	
	public boolean hasOWVector(){ return super.hasOWVector(); }

	
	public boolean hasOWHashtable(){ return super.hasOWHashtable(); }

	
	public boolean hasSerialized(){ return super.hasSerialized(); }

	
	public static final String OW_SCHEMAMAPPINGNP_NM = "SchemaMappingNP";
	public SchemaMappingNP getSchemaMappingNP() {
		try{
		// If the attribute is absent, the lookup yields null; the resulting NullPointerException
		// is caught below and null is returned.
		Object object = ((OWAttributeValuePair)classAttribs.get("SchemaMappingNP")).getNewValue();
		if( object == null ){
			return null;
		}
		((SchemaMappingNP)object).isContained();
		return (SchemaMappingNP)object;
		}
		catch(NullPointerException npe){
		}
		return null;
	}
	
	public void setSchemaMappingNP(SchemaMappingNP pValue) {
		try {
			// Validation runs before anything is stored, and any exception it raises is rethrown
			// unchecked, so a rejected value leaves the attribute unchanged.
			validateSchemaMappingNP(pValue);
		} catch (Exception e) {
			throw new RuntimeException(
				OWUtility.stackTraceToString(
					e));
		}
		try {
			classAttribs.replaceValue("SchemaMappingNP", pValue, true);
		} catch (OWMutatorException e) {
			// Should never get here
		}
		// Only a non-null bean is linked back to this event; null is stored without a container.
		if( pValue != null){
			pValue.setBaseBeanContainer( this );
		}
		
	}
	
	public void validateSchemaMappingNP(SchemaMappingNP pValue )  throws OWMutatorException {}
	
	public boolean storeProperty(OWAttributeValuePair pAvp) {
		if (pAvp.getAttributeName().equals("SchemaMappingNP")) {
				setSchemaMappingNP((SchemaMappingNP) pAvp.getValue());
			return true;
		}
		return super.storeProperty(pAvp);
	}

	

	
		public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null) {
			eventChannels = new TreeMap();
		}
		
		// Example: topic mode, partition p2 and port 8001 give key Topic_p2:8001, and queue mode
		// gives Queue_p2:8001; one channel is created per key and then reused.
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		String key = channelType + (""+(get_OW_PartitionName())+":"+(get_OW_ServerPort())+"");
		IOWEventChannel eventChannel = null;
		Object target = (IOWEventChannel) eventChannels.get(key);
		if (target == null) {
			
			if ( get_OW_UseQueues() ) {
				target = new OWJMSQueueChannel();
			} else {
				target = new OWJMSChannel();
			}
			eventChannels.put(key, (IOWEventChannel) target);
		}
		eventChannel = (IOWEventChannel) target;
		return eventChannel;
	}

	
	/**
	 * Returns a String containing all the non-baseBean members, typically for debugging.
	 */
	public String get_OW_Text(){
		String text = "";
    	
    	
    	
		text = "null";
    	
    	
    	return text;
	}

	

	
	public void removeDurableSubscriber(String pDurableId) throws OWEventException {
		// The channel receives the event rather than the id, so the id must be stored on the event
		// before the call.
		this.durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	
	public void set_OW_useQueues(boolean pValue) throws OWEventException {
		// The mode cannot change once listeners are registered, because the channel lookup key
		// depends on it.
		if(getEventListeners().size() > 0) {
			throw new OWEventException(this, 50016, 3);
		}
		super.set_OW_UseQueues(pValue);
	}
	
	public String topicName() {
		String topic = super.topicName();
		// Example: an empty base topic gives just the class name. Base "t1" gives
		// "t1~com.obviro.evbelix.core.ws.CreateSchemaParams".
		if (topic.length() == 0) {
			return "com.obviro.evbelix.core.ws.CreateSchemaParams";
		} else {
			return topic + "~" + "com.obviro.evbelix.core.ws.CreateSchemaParams";
		}
	}

	
	public void emit(long pTimeout) throws OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
	} 
	
	
	/**
	 * The base emit runs first with both arguments; then the event is sent on the cached channel,
	 * with pTimeToLive used as the timeout.
	 */
	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}
	
	public boolean isSecure() {return false;}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}

		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair)iter.next();
			// Each pair's new and old values are written under its own name, with the marker
			// passed through to replaceValues.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker );
		} //end while iter.hasNext() loop
	}
		
}
