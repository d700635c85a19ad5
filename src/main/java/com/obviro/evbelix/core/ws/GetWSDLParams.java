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
 * Event carrying three plain strings: Name, Version and WSDL. None of them is a contained bean, so
 * no container link is ever set.
 */
public class GetWSDLParams extends OWEvent implements IOWEvent,
		Serializable {
	/**
	 * Static and shared by every GetWSDLParams. It is created on the first getBaseBeanInfo call.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/**
	 * Static channel cache shared by all instances, with one entry per type prefix, partition and
	 * port.
	 */
	private static TreeMap eventChannels = null;


	public static final String OW_NAME_NM = "Name";
	public static final String OW_VERSION_NM = "Version";
	public static final String OW_WSDL_NM = "WSDL";

	public GetWSDLParams() {
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
		classAttribs.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, null, false));
		// All three attributes start as null.
		classAttribs.put(OW_WSDL_NM, new OWBaseBeanAttributeValuePair(OW_WSDL_NM, null, false));

		// default event settings
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
	}

	

	/**
	 * Returns whether the named attribute is a contained bean. Overriden from OWBaseBean
	 */
	public boolean isContained(String pName) {
		boolean b = false;

		// Nothing here is contained. Keep this in step with GetWSDLParamsInfo.isContained.
		if (pName.equals("Name")) {
			b = false;
		}
		else if (pName.equals("Version")) {
			b = false;
		}
		else if (pName.equals("WSDL")) {
			b = false;
		}
		else {
			b = super.isContained(pName);
		}
		return b;
	}

	/**
	 * Accessor to return whether or not this attribute resolves to a simple
	 * type or not. Note, this is not the same as the isContained method.
	 */
	public boolean isSimple(String pName) {
		boolean b = false;

		if (pName.equals("Name")) {
			b = true;
		}
		else if (pName.equals("Version")) {
			b = true;
		}
		else if (pName.equals("WSDL")) {
			b = true;
		}
		else {
			b = super.isSimple(pName);
		}
		return b;
	}

	/**
	 * BaseBeanInfo accessor method for this class.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (baseBeanInfo == null) {
			try {
				// Loaded by class name. Any failure is rethrown unchecked, carrying the stack
				// trace as text.
				baseBeanInfo = (OWBaseBeanInfo) OWUtility
						.newInstance("com.obviro.evbelix.core.ws.GetWSDLParamsInfo");
				return baseBeanInfo;
			} catch (Exception e) {
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		} else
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
	
	/**
	 * Accessor method for getting the base bean attribute Name
	 * @return String the Name
	 */
	public String getName() {
		return (String) ((OWAttributeValuePair) classAttribs
				.get(OW_NAME_NM)).getNewValue();
	}

	/**
	 * Accessor method for getting the base bean attribute Version
	 * @return String the Version
	 */
	public String getVersion() {
		return (String) ((OWAttributeValuePair) classAttribs
				.get(OW_VERSION_NM)).getNewValue();
	}

	/**
	 * Accessor method for getting the base bean attribute WSDL
	 * @return String the WSDL
	 */
	public String getWSDL() {
		return (String) ((OWAttributeValuePair) classAttribs
				.get(OW_WSDL_NM)).getNewValue();
	}

	/**
	 * Mutator method for setting the base bean attribute Name
	 * @param pValue the Name
	 */
	public void setName(String pValue) {
		try {
			// Mutator failures are swallowed, so a rejected value silently keeps the old one.
			classAttribs.replaceValue(OW_NAME_NM, pValue, true);
		} catch (OWMutatorException me) {
		}
	}

	/**
	 * Mutator method for setting the base bean attribute Version
	 * @param pValue the Version
	 */
	public void setVersion(String pValue) {
		try {
			classAttribs.replaceValue(OW_VERSION_NM, pValue, true);
		} catch (OWMutatorException me) {
		}
	}

	/**
	 * Mutator method for setting the base bean attribute WSDL
	 * @param pValue the WSDL
	 */
	public void setWSDL(String pValue) {
		try {
			classAttribs.replaceValue(OW_WSDL_NM, pValue, true);
		} catch (OWMutatorException me) {
		}
	}

	/**
	 * Validator method for the base bean attribute Name
	 */
	public void validateName(String pValue) throws OWMutatorException {
	}

	/**
	 * Validator method for the base bean attribute Version
	 */
	public void validateVersion(String pValue) throws OWMutatorException {
	}

	/**
	 * Validator method for the base bean attribute WSDL
	 */
	public void validateWSDL(String pValue) throws OWMutatorException {
	}

	/**
	 * Stores a property value by attribute name, based on its datatype
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) {
		if (pAvp.getAttributeName().equals("Name")) {
			if (pAvp.getValue() instanceof OWString) {
				this.setName((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			}
			else {
				this.setName((String) pAvp.getValue());
			}
		}
		else if (pAvp.getAttributeName().equals("Version")) {
			if (pAvp.getValue() instanceof OWString) {
				this.setVersion((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			}
			else {
				this.setVersion((String) pAvp.getValue());
			}
		}
		else if (pAvp.getAttributeName().equals("WSDL")) {
			// Accepts either an OWString wrapper or a raw String. Any other type throws
			// ClassCastException.
			if (pAvp.getValue() instanceof OWString) {
				this.setWSDL((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			}
			else {
				this.setWSDL((String) pAvp.getValue());
			}
		}
		else {
			// Unknown names go to the superclass. Handled names return true whether or not the
			// value was stored.
			return super.storeProperty(pAvp);
		}
		return true;
	}
	
	/****************************************************************************************************
	 *                                                                                                  *
	 *                               			Event Specific code                                         *
	 *                                                                                                  *
	 ***************************************************************************************************/

	/**
	 * returns the static channel for this event. The type of channel is determined based on
	 * the attribute use_queues. One channel is kept per channel type, partition and server port.
	 * @return IOWEventChannel the channel that this event is published on
	 */
	public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null) {
			eventChannels = new TreeMap();
		}
		IOWEventChannel eventChannel = null;
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		// Example: with topics, partition "P1" and port 1099, the key is "Topic_P1:1099".
		String key = channelType + "" + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
		eventChannel = (IOWEventChannel) eventChannels.get(key);

		if (eventChannel == null) {
			// Must agree with the prefix chosen above, so the cached channel type matches its key.
			if (get_OW_UseQueues()) {
				eventChannel = new OWJMSQueueChannel();
			}
			else {
				eventChannel = new OWJMSChannel();
			}
			eventChannels.put(key, eventChannel);
		}
		return eventChannel;
	}

	/**
	 * returns a String represenataion of the base bean event
	 * @return String the string represenataion of the base bean event
	 */
	public String get_OW_Text() {
		// Returns the text "null", not a null reference.
		String text = "null";
		return text;
	}

	/**
	 * Removes a durable event consumer from the static channel.
	 * @param pDurableId - the durable ID for this consumer
	 * @throws OWEventException - if the channel fails to remove the consumer
	 */
	public void removeDurableSubscriber(String pDurableId) throws OWEventException {
		// Set before the call, so the channel receives an event carrying this consumer's id.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}
	
	/**
	 * Mutator method for set_OW_UseQueues.
	 * Changing the value is not allowed while event listeners are attached.
	 * @throws OWEventException if event listeners are attached
	 */
	public void set_OW_useQueues(boolean pValue) throws OWEventException {
		// Switching between queue and topic changes the channel key, so the switch is refused
		// while listeners are attached.
		if(this.getEventListeners().size() > 0) {
			throw new OWEventException(this, 50016, 3);			
		}
		super.set_OW_UseQueues(pValue);
	}

	/**
	 * Appends this class name to the inherited topic name
	 */
	public String topicName() {
		String str = super.topicName();
		// Example: an inherited "a.B" becomes "a.B~com.obviro.evbelix.core.ws.GetWSDLParams". An
		// empty one gives the class name alone.
		if (str.length() == 0)
			return "com.obviro.evbelix.core.ws.GetWSDLParams";
		return str + "~com.obviro.evbelix.core.ws.GetWSDLParams";
	}

	public void emit(long pTimeout) throws OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		// The superclass emit runs first. The event is then sent on the static channel, with the
		// time to live used as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}
	
	/**
	 * This bean is not secure, thus false is always returned.
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * Replaces the values of the listed attributes with their new and old values.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null)
			initUserAttribs();

		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next(); 
			// Writes new and old values directly. setName, setVersion and setWSDL are not called.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

}
