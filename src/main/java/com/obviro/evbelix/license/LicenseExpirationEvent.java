/*
 * Defines a license-expiration event that carries an expiration date, a license type, a severity
 * and the time left as name/value pairs in the inherited classAttribs map. The constructor seeds
 * each pair with a default. Getters read a pair's new value, and setters replace it and drop any
 * mutator failure. storeProperty routes incoming pairs by name to those setters and converts
 * strings first where needed. Sending goes through a JMS channel taken from a static map keyed by
 * queue-or-topic mode, partition name and server port. The metadata object is created by name on
 * first use and then cached statically.
 */
package com.obviro.evbelix.license;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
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
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class LicenseExpirationEvent extends OWEvent implements IOWEvent, Serializable {
	/**
	 * Shared by every instance and created lazily. It maps keys such as "Topic_p1:7001" to one
	 * channel each, so events with the same mode, partition and port reuse one channel.
	 */
	private static TreeMap eventChannels = null;
	private static OWBaseBeanInfo baseBeanInfo = null;
	public static final String OW_EXPIRATIONDATE_NM = "ExpirationDate";
	public static final String OW_LICENSETYPE_NM = "LicenseType";
	public static final String OW_SEVERITY_NM = "Severity";
	public static final String OW_TIMELEFT_NM = "TimeLeft";

	public LicenseExpirationEvent() {

		// Defaults: no date, no license type (built with an extra false flag), severity 0 as an
		// OWInteger and time left 0 as an OWLong.
		classAttribs.put("ExpirationDate", new OWBaseBeanAttributeValuePair("ExpirationDate", null));
		classAttribs.put("LicenseType", new OWBaseBeanAttributeValuePair("LicenseType", null, false));
		classAttribs.put("Severity", new OWBaseBeanAttributeValuePair("Severity", new OWInteger(0)));
		classAttribs.put("TimeLeft", new OWBaseBeanAttributeValuePair("TimeLeft", new OWLong(0L)));

		// Delivery settings start off: not guaranteed, not durable, time-to-live 0 and priority 0.
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
	}

	/**
	 * The four own attribute names report false here, and any other name is answered by the
	 * superclass.
	 */
	public boolean isContained(String pName) {
		if (pName.equals("ExpirationDate"))
			return false;
		if (pName.equals("LicenseType"))
			return false;
		if (pName.equals("Severity"))
			return false;
		if (pName.equals("TimeLeft"))
			return false;
		return super.isContained(pName);
	}

	/**
	 * The four own attribute names report true here, and any other name is answered by the
	 * superclass.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals("ExpirationDate"))
			return true;
		if (pName.equals("LicenseType"))
			return true;
		if (pName.equals("Severity"))
			return true;
		if (pName.equals("TimeLeft"))
			return true;
		return super.isSimple(pName);
	}

	public OWBaseBeanInfo getBaseBeanInfo() {
		// The class is loaded by its fully qualified name once and then cached in a static field.
		// Any failure is rethrown unchecked with the stack trace as its message.
		if (baseBeanInfo == null) {
			try {
				baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.license.LicenseExpirationEventInfo");
				return baseBeanInfo;
			} catch (Exception _e) {
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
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

	public java.util.Date getExpirationDate() {
		java.lang.Object currentValue = ((OWAttributeValuePair) classAttribs.get("ExpirationDate")).getNewValue();
		return (java.util.Date) currentValue;
	}

	public String getLicenseType() {
		return (String) ((OWAttributeValuePair) classAttribs.get("LicenseType")).getNewValue();
	}

	public int getSeverity() {
		// Unwraps the stored OWInteger, so the pair must hold that wrapper type when this is
		// called.
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("Severity")).getNewValue()).intValue();
	}

	public long getTimeLeft() {
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get("TimeLeft")).getNewValue()).longValue();
	}

	/**
	 * The equality guard skips replaceValue when nothing changes, for example when both values are
	 * null or when two equal dates are compared. A failed replace is swallowed and the previous
	 * date stays.
	 */
	public void setExpirationDate(java.util.Date pValue) {
		java.lang.Object currentValue = ((OWAttributeValuePair) classAttribs.get("ExpirationDate")).getNewValue();
		if (currentValue == null && pValue == null)
			return;
		if (currentValue != null && ((java.util.Date) currentValue).equals(pValue))
			return;

		try {

			classAttribs.replaceValue("ExpirationDate", pValue, true);

			return;
		} catch (OWMutatorException _e) {
			return;
		}


	}

	/**
	 * Unlike setExpirationDate, this setter and the two below have no equality guard, so they
	 * always call replaceValue.
	 */
	public void setLicenseType(String pValue) {

		try {

			classAttribs.replaceValue("LicenseType", pValue, true);

			return;
		} catch (OWMutatorException _e) {
			return;
		}


	}

	public void setSeverity(int pValue) {

		try {

			classAttribs.replaceValue("Severity", pValue, true);

			return;
		} catch (OWMutatorException _e) {
			return;
		}


	}

	public void setTimeLeft(long pValue) {

		try {

			classAttribs.replaceValue("TimeLeft", pValue, true);

			return;
		} catch (OWMutatorException _e) {
			return;
		}


	}

	/**
	 * The validation hooks have empty bodies, so they never reject a value.
	 */
	public void validateExpirationDate(java.util.Date pValue)
			throws OWMutatorException {

	}

	public void validateLicenseType(String pValue) throws OWMutatorException {

	}

	public void validateSeverity(Integer pValue) throws OWMutatorException {

	}

	public void validateTimeLeft(java.lang.Long pValue) throws OWMutatorException {

	}

	public boolean storeProperty(OWAttributeValuePair pAvp) {
		if (pAvp.getAttributeName().equals("ExpirationDate")) {
			// A date string is parsed with OWDate. If parsing fails, null is passed on, which
			// clears an existing date, or does nothing when none was set.
			if (pAvp.getValue() instanceof String) {
				java.util.Date _date = null;

				try {
					_date = new OWDate((String) pAvp.getValue()).getJavaDate();
				} catch (OWDateFormatterException dfe) {
					/*
					 * An unparseable date leaves the value null
					 */
				}

				setExpirationDate(_date);
				return true;
			} else {
				setExpirationDate((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LicenseType")) {
			// An OWString is unwrapped to its Java string, and any other value is cast straight to
			// String.
			if (pAvp.getValue() instanceof OWString) {
				setLicenseType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			} else {
				setLicenseType((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Severity")) {
			// A string such as "3" is parsed through OWInteger. Any other value must be an
			// Integer, or the cast throws.
			if (pAvp.getValue() instanceof String) {
				setSeverity(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			} else {
				setSeverity(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("TimeLeft")) {
			if (pAvp.getValue() instanceof String) {
				setTimeLeft(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				setTimeLeft(((Long) pAvp.getValue()).longValue());
				return true;
			}
		}

		// A name that is not one of the four is passed to the superclass.
		return super.storeProperty(pAvp);
	}

	public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null)
			eventChannels = new TreeMap();
		IOWEventChannel _eventChannel = null;
		java.lang.String _key;
		java.lang.String channelType = "";
		// The channel kind follows the current queue setting. That setting forms part of the key,
		// so changing it leads to a different channel.
		if (get_OW_UseQueues())
			channelType = "Queue_";
		else
			channelType = "Topic_";

		// Example: with queues on, partition "p1" and port 7001, the key is "Queue_p1:7001".
		_key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
		Object channelObject = (IOWEventChannel) eventChannels.get(_key);
		// The first request for a key creates the channel and stores it. Later requests return
		// that same instance.
		if (channelObject == null) {
			if (get_OW_UseQueues())
				channelObject = new OWJMSQueueChannel();
			else
				channelObject = new OWJMSChannel();
			eventChannels.put(_key, channelObject);
		}

		return (IOWEventChannel) channelObject;

	}

	public String get_OW_Text() {
		// Returns the four-letter text "null", not a null reference.
		String _text = "null" ;
		
		return _text;
	}

	public void removeDurableSubscriber(java.lang.String durableId)
			throws OWEventException {
		// The id is stored on the event before the event is passed to the channel, so the channel
		// can read the id from this event.
		durableID = durableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	public void set_OW_useQueues(boolean useQueues) throws OWEventException {
		// Switching modes is refused once listeners exist. The mode picks the channel key, so
		// those listeners would otherwise sit on a different channel from later emits.
		if (getEventListeners().size() > 0) {
			throw new OWEventException(this, 50016, 3);
		}
		super.set_OW_UseQueues(useQueues);
	}

	/**
	 * @return String
	 */
	public String topicName() {
		String _str = super.topicName();
		// Example: an empty base name gives just the class name; base "p1" gives
		// "p1~com.obviro.evbelix.license.LicenseExpirationEvent".
		if (_str.length() == 0)
			return "com.obviro.evbelix.license.LicenseExpirationEvent";
		return _str + "~" + "com.obviro.evbelix.license.LicenseExpirationEvent";
	}

	/**
	 * @param timeout
	 */
	public void emit(long timeout) throws OWEventException {
		// The channel is looked up again on each call, so it reflects the current mode, partition
		// and port.
		getEventStaticChannel().emitEvent(this, timeout);
	}

	public void emit(boolean guaranteed, long timeToLive) throws OWEventException {
		// The superclass call runs first. After that, timeToLive itself is what reaches the
		// channel as the timeout.
		super.emit(guaranteed, timeToLive);
		emit(timeToLive);
	}

	public boolean isSecure() {
		return false;
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Attributes are initialised when missing. Then each pair's new and old values are written
		// together, in list order.
		if (classAttribs == null)
			initUserAttribs();

		OWAttributeValuePair _avp = null;
		for (java.util.Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();) {
			_avp = (OWAttributeValuePair) _iter.next();
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}
}
