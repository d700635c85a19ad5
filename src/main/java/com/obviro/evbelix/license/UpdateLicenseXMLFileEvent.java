/*
 * Carries one String attribute, LicenseXML, as a runtime event and publishes it over JMS. The
 * constructor registers the attribute in classAttribs and sets the event non-guaranteed and
 * non-durable, with zero time-to-live and priority. The getter, setter and storeProperty read and
 * write that entry. Sending goes through getEventStaticChannel, which keeps one queue or topic
 * channel per type, partition and port in a static map shared by all instances. Type metadata
 * comes from UpdateLicenseXMLFileEventInfo, created once by name and cached statically.
 */
package com.obviro.evbelix.license;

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

public class UpdateLicenseXMLFileEvent extends OWEvent implements IOWEvent,
        Serializable {

  private static OWBaseBeanInfo baseBeanInfo = null;

  /**
   * Static member for access to channels. Note: keys are a concatination
   * (channel type + partition name + ':' + Port) and values are event
   * channels.
   */
  private static TreeMap eventChannels = null;

  /**
   * This string defines the property LicenseXML; the licensexml property is
   * simple.
   */
  public static final String OW_LICENSEXML_NM = "LicenseXML";

  public UpdateLicenseXMLFileEvent() {
    // The attribute must be registered here before getLicenseXML runs, since the getter
    // dereferences the entry it finds under this name.
    classAttribs.put(OW_LICENSEXML_NM, new OWBaseBeanAttributeValuePair(
            OW_LICENSEXML_NM, null, false));
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }

  /**
   * Returns whether or not the specified attribute is a containmnent attribute.
   * A containmnent attribute is a non-simple attribute that does not imply
   * in-use dependency by other beans in the bom. For example, a "contained"
   * attribute is typically a Bean or Vector of Beans that have their own event
   * notification aspects.
   * 
   * @param pName
   *            the attribute name.
   * @return <true> if this attribute is a containment attribute (ie: has its
   *         own event notification aspects. <false> if this attribute is
   *         contained by this class and is not a contained attribute. Note:
   *         containment indicates that nothing outside of this class is
   *         interested in the attribute itself, and therefore needs no
   *         notifications regarding activity directly involving it (one should
   *         expect to consult the attribute's documentation for indications of
   *         its event behaviour).
   */
  public boolean isContained(String pName) {
    if (pName.equals(OW_LICENSEXML_NM))
      return false;
    return super.isContained(pName);
  }

  /**
   * Returns whether the specified attribute is a simple attribute
   */
  public boolean isSimple(String pName) {
    if (pName.equals(OW_LICENSEXML_NM))
      return true;
    return super.isSimple(pName);
  }

  /**
   * Used to get aid in validations/transformations, Type information and bom
   * schema determination. A reason this is called during runtime operation is
   * for getting an instance of the OWBaseBeanInfo subclass to determine what
   * getters/setters exist on this bean (processintrospection extension).
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
    // If instantiation throws, the field stays null, so the next call tries again. The cause
    // reaches the caller only as a stack-trace string inside a RuntimeException.
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo) OWUtility
                .newInstance("com.obviro.evbelix.license.UpdateLicenseXMLFileEventInfo");
        return (OWBaseBeanInfo) baseBeanInfo;
      } catch (Exception _e) {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return baseBeanInfo;
  }

  /**
   * Returns whether or not this OWEvent contains a Vector.
   */
  public boolean hasOWVector() {
    return super.hasOWVector();
  }

  /**
   * Returns whether or not this OWEvent contains a Hashtable.
   */
  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized() {
    return super.hasSerialized();
  }

  /**
   * Returns the String type value of the LicenseXML attribute
   */
  public String getLicenseXML() {
    // The cast expects a String or null as the new value; storeProperty unwraps OWString values so
    // that stored values fit this cast.
    return (String) ((OWAttributeValuePair) classAttribs.get(OW_LICENSEXML_NM))
            .getNewValue();
  }

  /**
   * Sets the String type value of the LicenseXML attribute, without validations
   * or run-time evaluation
   */
  public void setLicenseXML(String pValue) {
    try {
      // Any OWMutatorException from the replacement is caught and dropped, so the caller cannot
      // tell whether the value was taken.
      classAttribs.replaceValue(OW_LICENSEXML_NM, pValue, true);
    } catch (OWMutatorException _e) {
    }
  }

  public void validateLicenseXML(String pValue) throws OWMutatorException {
  }

  public boolean storeProperty(OWAttributeValuePair pAvp) {
    if (pAvp.getAttributeName().equals(OW_LICENSEXML_NM)) {
      // OWString values are unwrapped to their Java value before storing. Any other value is cast
      // straight to String, so a non-String value fails with ClassCastException.
      if (pAvp.getValue() instanceof OWString) {
        setLicenseXML((java.lang.String) ((OWString) pAvp.getValue())
                .getJavaWrapperType());
        return true;
      } else {
        setLicenseXML((java.lang.String) pAvp.getValue());
        return true;
      }
    } else {
      return super.storeProperty(pAvp);
    }
  }

  /**
   * Returns the shared event channel for the current channel type, partition
   * and port, creating it on first use.
   */
  public IOWEventChannel getEventStaticChannel() {
    String _key;
    IOWEventChannel _eventChannel = null;

    // The map is static and created on first use, so channels outlive any single event and are
    // reused by later instances.
    if (eventChannels == null) {
      eventChannels = new TreeMap();
    }

    String channelType = (get_OW_UseQueues() ? "Queue_" : "Topic_");
    // For example, queues on partition P1 and port 8080 give the key Queue_P1:8080, while topics
    // on the same partition and port give Topic_P1:8080, so each kind gets its own channel.
    _key = channelType + "" + get_OW_PartitionName()
            + ":" + get_OW_ServerPort();
    if ((_eventChannel = (IOWEventChannel) eventChannels.get(_key)) == null) {
      if (get_OW_UseQueues()) {
        _eventChannel = new OWJMSQueueChannel();
      } else {
        _eventChannel = new OWJMSChannel();
      }
      eventChannels.put(_key, _eventChannel);
    }
    return _eventChannel;
  }

  /**
   * Returns a basic String representing this instance of the event.
   */
  public String get_OW_Text() {
    // Always returns the four-letter text null, whatever the attribute holds.
    String _text = "null";
    return _text;
  }

  /**
   * Remove that particular DurableSubscriber.
   */
  public void removeDurableSubscriber(String pDurableId)
          throws com.obviro.runtime.OWEventException {
    // The id is stored on this event first because the channel receives the event itself, not the
    // id.
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  /**
   * Setter for use of OWQueues instead of Topics.
   * 
   * @param pValue
   *            boolean use OWQueues if true and Topics if false.
   * @throws OWEventException
   *             If there are any registered listeners for the event type.
   */
  public void set_OW_useQueues(boolean pValue)
          throws com.obviro.runtime.OWEventException {
    // The switch is refused with an OWEventException while any listener is registered. With no
    // listeners, the flag goes to set_OW_UseQueues of the superclass.
    if (getEventListeners().size() > 0) {
      throw new com.obviro.runtime.OWEventException(this, 50016, 3);
    } else {
      super.set_OW_UseQueues(pValue);
    }
  }

  public String topicName() {
    String _str;
    _str = super.topicName();
    // An empty base name yields just this class name; a base name such as abc yields
    // abc~com.obviro.evbelix.license.UpdateLicenseXMLFileEvent.
    if (_str.length() == 0) {
      return "com.obviro.evbelix.license.UpdateLicenseXMLFileEvent";
    }
    return _str + "~com.obviro.evbelix.license.UpdateLicenseXMLFileEvent";
  }

  public void emit(long pTimeout) throws OWEventException {

    // Sends this event on the shared channel for the current type, partition and port, creating
    // that channel on first use.
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive)
          throws OWEventException {
    // Invoke the super method call.
    super.emit(pGuaranteed, pTimeToLive);
    // After the superclass emit, the time-to-live value is passed on as the timeout of the channel
    // send.
    emit(pTimeToLive);
  }

  public boolean isSecure() {
    return false;
  }
  
  public void storePropertiesWithOldValues(List pAttributeValuePairs,
          IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null) {
      initUserAttribs();
    }

    OWAttributeValuePair _avp = null;
    for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();) {
      // Each pair sets both new and old value, in list order. An OWMutatorException stops the
      // loop, and the pairs already applied stay applied.
      _avp = (OWAttributeValuePair) _iter.next();
      classAttribs.replaceValues(_avp.getAttributeName(), _avp
              .getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }


}
