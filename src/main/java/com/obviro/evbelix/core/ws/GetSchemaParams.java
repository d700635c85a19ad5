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
 * Event carrying Name and Version strings plus a contained SchemaMappingNP bean. Every value lives
 * in classAttribs under the OW_*_NM keys, and the getters and setters only read and write those
 * entries.
 */
public class GetSchemaParams extends OWEvent implements IOWEvent,
		Serializable {
	/**
	 * Static, so one instance is shared by every GetSchemaParams. It is created on the first
	 * getBaseBeanInfo call.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/**
	 * Static cache shared by all instances, keyed by channel type, partition name and server port.
	 */
	private static TreeMap eventChannels = null;


	public static final String OW_NAME_NM = "Name";
	public static final String OW_VERSION_NM = "Version";
	public static final String OW_SCHEMAMAPPINGNP_NM = "SchemaMappingNP";

	public GetSchemaParams() {
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
		classAttribs.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, null, false));
		// Unlike Name and Version, this attribute starts with a fresh SchemaMappingNP instead of
		// null. The next statement points that child back at this event as its container.
		classAttribs.put(OW_SCHEMAMAPPINGNP_NM, new OWBaseBeanAttributeValuePair(OW_SCHEMAMAPPINGNP_NM, new SchemaMappingNP()));
		((SchemaMappingNP) (((OWAttributeValuePair) classAttribs
				.get(OW_SCHEMAMAPPINGNP_NM)).getNewValue())).setBaseBeanContainer(this);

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

		// Only SchemaMappingNP is contained. Keep this in step with
		// GetSchemaParamsInfo.isContained.
		if (pName.equals("Name")) {
			b = false;
		}
		else if (pName.equals("Version")) {
			b = false;
		}
		else if (pName.equals("SchemaMappingNP")) {
			b = true;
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
		else if (pName.equals("SchemaMappingNP")) {
			b = false;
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
				// The info class is loaded by name. Any failure is rethrown unchecked, carrying
				// the stack trace as text.
				baseBeanInfo = (OWBaseBeanInfo) OWUtility
						.newInstance("com.obviro.evbelix.core.ws.GetSchemaParamsInfo");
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
	 * Accessor method for getting the base bean attribute SchemaMappingNP
	 * @return com.obviro.evbelix.core.ws.SchemaMappingNP the SchemaMappingNP
	 */
	public SchemaMappingNP getSchemaMappingNP() {
		try {
			java.lang.Object parentObject = ((OWAttributeValuePair) classAttribs
					.get(OW_SCHEMAMAPPINGNP_NM)).getNewValue();
			if (parentObject == null) {
				return null;
			}
			((SchemaMappingNP) parentObject).isContained();
			return (SchemaMappingNP) parentObject;
		} catch (NullPointerException npe) {
			return null;
		}
	}

	/**
	 * Mutator method for setting the base bean attribute Name
	 * @param pValue the Name
	 */
	public void setName(String pValue) {
		try {
			// An OWMutatorException is swallowed. A rejected value leaves the previous one in
			// place, and the caller is not told.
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
	 * Mutator method for setting the base bean attribute SchemaMappingNP
	 * @param pValue the SchemaMappingNP
	 */
	public void setSchemaMappingNP(SchemaMappingNP pValue) {
		try {
			// Validation runs before the store. Any exception is rethrown unchecked, so a value
			// that fails validation never reaches classAttribs.
			validateSchemaMappingNP(pValue);
		} catch (Exception me) {
			throw new RuntimeException(OWUtility.stackTraceToString(me));
		}
		try {
			classAttribs.replaceValue(OW_SCHEMAMAPPINGNP_NM, pValue, true);
		} catch (OWMutatorException me) {
		}
		// After storing, the new child gets this event as its container. Passing null clears the
		// attribute and links nothing.
		if (pValue != null)
			pValue.setBaseBeanContainer(this);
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
	 * Validator method for the base bean attribute SchemaMappingNP
	 */
	public void validateSchemaMappingNP(SchemaMappingNP pValue) throws OWMutatorException {
	}

	/**
	 * Stores a property value by attribute name, based on its datatype
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) {
		if (pAvp.getAttributeName().equals("Name")) {
			// Values may arrive wrapped in OWString and are unwrapped here. Any other type that is
			// not a String fails the cast with ClassCastException.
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
		else if (pAvp.getAttributeName().equals("SchemaMappingNP")) {
			// Goes through the setter, so validation and the container link also apply to stored
			// properties.
			this.setSchemaMappingNP((SchemaMappingNP) pAvp.getValue());
		}
		else {
			// Unknown names are delegated. The three handled names return true even if the setter
			// kept the old value.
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
		// Example: with queues on, partition "P1" and port 1099, the key is "Queue_P1:1099".
		// Events that share a key share one channel object.
		String key = channelType + "" + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
		eventChannel = (IOWEventChannel) eventChannels.get(key);

		if (eventChannel == null) {
			// This reads get_OW_UseQueues again. It has to agree with the prefix chosen above, or
			// a topic channel could be cached under a queue key.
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
		// Returns the four-character text "null", not a null reference.
		String text = "null";
		return text;
	}

	/**
	 * Removes a durable event consumer from the static channel.
	 * @param pDurableId - the durable ID for this consumer
	 * @throws OWEventException - if the channel fails to remove the consumer
	 */
	public void removeDurableSubscriber(String pDurableId) throws OWEventException {
		// Set first, so the event handed to the channel already carries this consumer's id.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}
	
	/**
	 * Mutator method for set_OW_UseQueues.
	 * Changing the value is not allowed while event listeners are attached.
	 * @throws OWEventException if event listeners are attached
	 */
	public void set_OW_useQueues(boolean pValue) throws OWEventException {
		// Changing this flag changes which cached channel getEventStaticChannel returns, so it is
		// refused while listeners exist.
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
		// Example: an inherited "a.B" becomes "a.B~com.obviro.evbelix.core.ws.GetSchemaParams". An
		// empty one gives the class name alone.
		if (str.length() == 0)
			return "com.obviro.evbelix.core.ws.GetSchemaParams";
		return str + "~com.obviro.evbelix.core.ws.GetSchemaParams";
	}

	public void emit(long pTimeout) throws OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		// The superclass handles the guaranteed flag and time to live first. The event is then
		// sent on the static channel, with the time to live passed as the timeout.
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
		// The attribute map is built first when absent, so replaceValues has entries to work on.
		if (classAttribs == null)
			initUserAttribs();

		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next(); 
			// New and old values are written straight into classAttribs. The typed setters are
			// skipped, so no validation runs and no container link is set.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

}
