/*
 * Holds eight search options as an event that can be sent over a messaging channel. Each option
 * lives in the inherited classAttribs map under one of the name constants, and the constructor
 * seeds the booleans with false, the integers with 0 and the two strings with null. Setters write
 * through replaceValue, and storeProperty turns incoming name-value pairs into setter calls. emit
 * sends the event on a channel that getEventStaticChannel takes from a cache shared by every
 * instance.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class UDDISearchOptionsEvent extends OWEvent implements IOWEvent, Serializable {

  /**
   * The boolean and integer getters cast and unbox the stored value, so each of those six options
   * needs a non-null seed here before any getter runs.
   */
  public UDDISearchOptionsEvent() {
    classAttribs.put(UDDISearchOptionsEvent.OW_ASCENDING_NM, new OWBaseBeanAttributeValuePair(
        UDDISearchOptionsEvent.OW_ASCENDING_NM, new OWBoolean(false)));
    classAttribs.put(UDDISearchOptionsEvent.OW_CASESENSITIVE_NM, new OWBaseBeanAttributeValuePair(
        UDDISearchOptionsEvent.OW_CASESENSITIVE_NM, new OWBoolean(false)));
    classAttribs.put(UDDISearchOptionsEvent.OW_DEBUGON_NM, new OWBaseBeanAttributeValuePair(
        UDDISearchOptionsEvent.OW_DEBUGON_NM, new OWBoolean(false)));
    classAttribs.put(UDDISearchOptionsEvent.OW_ENQUIRYURL_NM, new OWBaseBeanAttributeValuePair(
        UDDISearchOptionsEvent.OW_ENQUIRYURL_NM, null, false));
    classAttribs.put(UDDISearchOptionsEvent.OW_EXACTMATCH_NM, new OWBaseBeanAttributeValuePair(
        UDDISearchOptionsEvent.OW_EXACTMATCH_NM, new OWBoolean(false)));
    classAttribs.put(UDDISearchOptionsEvent.OW_MAXROWS_NM, new OWBaseBeanAttributeValuePair(
        UDDISearchOptionsEvent.OW_MAXROWS_NM, new OWInteger(0)));
    classAttribs.put(UDDISearchOptionsEvent.OW_SORTBY_NM, new OWBaseBeanAttributeValuePair(
        UDDISearchOptionsEvent.OW_SORTBY_NM, new OWInteger(0)));
    classAttribs.put(UDDISearchOptionsEvent.OW_STARTSWITH_NM, new OWBaseBeanAttributeValuePair(
        UDDISearchOptionsEvent.OW_STARTSWITH_NM, null, false));
    // guaranteed, durable, timeToLive and priority are inherited delivery settings; each new event
    // starts non-guaranteed and non-durable, with zero time to live and zero priority.
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }

  public static final String OW_ASCENDING_NM = "Ascending";

  public static final String OW_CASESENSITIVE_NM = "CaseSensitive";

  public static final String OW_DEBUGON_NM = "DebugOn";

  public static final String OW_ENQUIRYURL_NM = "EnquiryURL";

  public static final String OW_EXACTMATCH_NM = "ExactMatch";

  public static final String OW_MAXROWS_NM = "MaxRows";

  public static final String OW_SORTBY_NM = "SortBy";

  public static final String OW_STARTSWITH_NM = "StartsWith";

  // ------Boiler Plate Code Starts-----------------------
  // [Start] getBaseBeanInfo
  private static OWBaseBeanInfo baseBeanInfo = null;

  /**
   * Shared by all instances and created on first use; it maps a channel key to one channel object,
   * so events with the same settings reuse a channel.
   */
  private static TreeMap eventChannels = null;

  public OWBaseBeanInfo getBaseBeanInfo() {
    // The info object is loaded by class name through OWUtility.newInstance on the first call and
    // kept in a static field, so later calls on any instance return the same one; a load failure
    // is rethrown unchecked, with the stack trace as its message.
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.uddi.UDDISearchOptionsEventInfo");
      } catch (Exception _e) {
        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
      }
    }
    return baseBeanInfo;
  }

  // [End] getBaseBeanInfo

  /**
   * Serialization strategies follow.
   */
  public boolean hasOWVector() {
    // The three serialization checks add nothing of their own and return the base class answers.
    boolean _ans = super.hasOWVector();
    return _ans;
  }

  public boolean hasOWHashtable() {
    boolean _ans = super.hasOWHashtable();
    return _ans;
  }

  public boolean hasSerialized() {
    boolean _ans = super.hasSerialized();
    return _ans;
  }

  // ------Boiler Plate Code Ends-----------------------

  // Object Attributes
  public boolean getAscending() {
    // Reads the pair's new value, the current one, and unwraps the OWBoolean; the int getters work
    // the same way with OWInteger, while the two String getters return the stored value as is,
    // which may be null.
    return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_ASCENDING_NM))
        .getNewValue()).booleanValue();
  }

  public boolean getCaseSensitive() {
    return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_CASESENSITIVE_NM))
        .getNewValue()).booleanValue();
  }

  public boolean getDebugOn() {
    return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_DEBUGON_NM))
        .getNewValue()).booleanValue();
  }

  public String getEnquiryURL() {
    return (String) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_ENQUIRYURL_NM)).getNewValue();
  }

  public boolean getExactMatch() {
    return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_EXACTMATCH_NM))
        .getNewValue()).booleanValue();
  }

  public int getMaxRows() {
    return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_MAXROWS_NM)).getNewValue())
        .intValue();
  }

  public int getSortBy() {
    return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_SORTBY_NM)).getNewValue())
        .intValue();
  }

  public String getStartsWith() {
    return (String) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_STARTSWITH_NM)).getNewValue();
  }

  public void setAscending(boolean pValue) {
    try {
      // replaceValue receives the primitive boxed; if it raises OWMutatorException the exception
      // is dropped, so the caller gets no sign of a rejected value. The other setters follow the
      // same pattern.
      classAttribs.replaceValue(UDDISearchOptionsEvent.OW_ASCENDING_NM, pValue, true);
    } catch (OWMutatorException _ex) {
    }
  }

  public void setCaseSensitive(boolean pValue) {
    try {
      classAttribs.replaceValue(UDDISearchOptionsEvent.OW_CASESENSITIVE_NM, pValue, true);
    } catch (OWMutatorException _ex) {
    }
  }

  public void setDebugOn(boolean pValue) {
    try {
      classAttribs.replaceValue(UDDISearchOptionsEvent.OW_DEBUGON_NM, pValue, true);
    } catch (OWMutatorException _ex) {
    }
  }

  public void setEnquiryURL(String pValue) {
    try {
      classAttribs.replaceValue(UDDISearchOptionsEvent.OW_ENQUIRYURL_NM, pValue, true);
    } catch (OWMutatorException _ex) {
    }
  }

  public void setExactMatch(boolean pValue) {
    try {
      classAttribs.replaceValue(UDDISearchOptionsEvent.OW_EXACTMATCH_NM, pValue, true);
    } catch (OWMutatorException _ex) {
    }
  }

  public void setMaxRows(int pValue) {
    try {
      classAttribs.replaceValue(UDDISearchOptionsEvent.OW_MAXROWS_NM, pValue, true);
    } catch (OWMutatorException _ex) {
    }
  }

  public void setSortBy(int pValue) {
    try {
      classAttribs.replaceValue(UDDISearchOptionsEvent.OW_SORTBY_NM, pValue, true);
    } catch (OWMutatorException _ex) {
    }
  }

  public void setStartsWith(String pValue) {
    try {
      classAttribs.replaceValue(UDDISearchOptionsEvent.OW_STARTSWITH_NM, pValue, true);
    } catch (OWMutatorException _ex) {
    }
  }

  // Event specific getter
  public IOWEventChannel getEventStaticChannel() {
    if (eventChannels == null) {
      eventChannels = new TreeMap();
    }
    // Key example: queues off, partition "P1", port 8080 gives "Topic_P1:8080"; with queues on,
    // the same settings give "Queue_P1:8080", so the two channel types never share an entry.
    String channelType = (this.get_OW_UseQueues()) ? "Queue_" : "Topic_";
    String _key = channelType + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
    IOWEventChannel _eventChannel = null;
    IOWEventChannel channel = (IOWEventChannel) eventChannels.get(_key);
    // On a miss, a queue or topic channel is made to match the flag and stored under the key, so
    // each key gets one channel and later calls return that same object.
    if (channel == null) {
      if (this.get_OW_UseQueues()) {
        channel = new OWJMSQueueChannel();
      } else {
        channel = new OWJMSChannel();
      }
      eventChannels.put(_key, channel);
    }
    return channel;
  }

  public String get_OW_Text() {
    String _text = "";
    //Method not yet implemented.
    return _text;
  }

  public void removeDurableSubscriber(String pDurableId) throws OWEventException {
    // The id is set on the event before the call because the channel is handed this event, not the
    // id.
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  /**
   * Example: with one listener registered, a call throws OWEventException and set_OW_UseQueues is
   * never reached, so the key that getEventStaticChannel builds stays the same.
   */
  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // The channel type cannot change while listeners are registered.
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }

  public String topicName() {
    String _str = super.topicName();
    // An empty base topic gives just the class name. A base of "A" gives
    // "A~com.obviro.evbelix.uddi.UDDISearchOptionsEvent".
    if (_str.length() == 0) {
      return "com.obviro.evbelix.uddi.UDDISearchOptionsEvent";
    } else {
      return _str + "~com.obviro.evbelix.uddi.UDDISearchOptionsEvent";
    }
  }

  public void emit(long pTimeout) throws OWEventException {
    // The timeout goes straight to the channel chosen by the event's current queue, partition and
    // port settings.
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
    // The base emit runs first with both arguments, then the event is sent on the channel with
    // pTimeToLive used as the timeout.
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }

  public boolean isSecure() {
    return false;
  }

  public void validateAscending(Boolean pValue) throws OWMutatorException {
    // This method is for future use.
  }

  public boolean isAscending() {
    // Same read as getAscending; each isX method returns what its getX counterpart does.
    return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_ASCENDING_NM)).getNewValue())
        .booleanValue();
  }

  public void validateCaseSensitive(Boolean pValue) throws OWMutatorException {
    // This method is for future use.
  }

  public boolean isCaseSensitive() {
    return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_CASESENSITIVE_NM))
        .getNewValue()).booleanValue();
  }

  public void validateDebugOn(Boolean pValue) throws OWMutatorException {
    // This method is for future use.
  }

  public boolean isDebugOn() {
    return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_DEBUGON_NM)).getNewValue())
        .booleanValue();
  }

  public void validateEnquiryURL(String pValue) throws OWMutatorException {
    // This method is for future use.
  }

  public void validateExactMatch(Boolean pValue) throws OWMutatorException {
    // This method is for future use.
  }

  public boolean isExactMatch() {
    return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(UDDISearchOptionsEvent.OW_EXACTMATCH_NM)).getNewValue())
        .booleanValue();
  }

  public void validateMaxRows(Integer pValue) throws OWMutatorException {
    // This method is for future use.
  }

  public void validateSortBy(Integer pValue) throws OWMutatorException {
    // This method is for future use.
  }

  public void validateStartsWith(String pValue) throws OWMutatorException {
    // This method is for future use.
  }

  public boolean storeProperty(OWAttributeValuePair pAvp) {
    // Boolean options accept either a String, parsed through OWBoolean, or a Boolean that is
    // unboxed; a null non-String value therefore throws NullPointerException on unboxing.
    if (pAvp.getAttributeName().equals(UDDISearchOptionsEvent.OW_ASCENDING_NM)) {
      if (pAvp.getValue() instanceof String) {
        setAscending(new OWBoolean((String) pAvp.getValue()).booleanValue());
        return true;
      } else {
        setAscending((Boolean) pAvp.getValue());
        return true;
      }
    } else if (pAvp.getAttributeName().equals(UDDISearchOptionsEvent.OW_CASESENSITIVE_NM)) {
      if (pAvp.getValue() instanceof String) {
        setCaseSensitive(new OWBoolean((String) pAvp.getValue()).booleanValue());
        return true;
      } else {
        setCaseSensitive((Boolean) pAvp.getValue());
        return true;
      }
    } else if (pAvp.getAttributeName().equals(UDDISearchOptionsEvent.OW_DEBUGON_NM)) {
      if (pAvp.getValue() instanceof String) {
        setDebugOn(new OWBoolean((String) pAvp.getValue()).booleanValue());
        return true;
      } else {
        setDebugOn((Boolean) pAvp.getValue());
        return true;
      }
    } else if (pAvp.getAttributeName().equals(UDDISearchOptionsEvent.OW_ENQUIRYURL_NM)) {
      // The two String options unwrap an OWString through getJavaWrapperType and otherwise cast
      // the value to String, so a null value passes through unchanged.
      if (pAvp.getValue() instanceof OWString) {
        setEnquiryURL((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setEnquiryURL((String) pAvp.getValue());
        return true;
      }
    } else if (pAvp.getAttributeName().equals(UDDISearchOptionsEvent.OW_EXACTMATCH_NM)) {
      if (pAvp.getValue() instanceof String) {
        setExactMatch(new OWBoolean((String) pAvp.getValue()).booleanValue());
        return true;
      } else {
        setExactMatch((Boolean) pAvp.getValue());
        return true;
      }
    } else if (pAvp.getAttributeName().equals(UDDISearchOptionsEvent.OW_MAXROWS_NM)) {
      if (pAvp.getValue() instanceof String) {
        // Example: the pair ("MaxRows", "25") becomes new OWInteger("25").intValue(), then
        // setMaxRows(25); an Integer value is unboxed instead.
        setMaxRows(new OWInteger((String) pAvp.getValue()).intValue());
        return true;
      } else {
        setMaxRows((Integer) pAvp.getValue());
        return true;
      }
    } else if (pAvp.getAttributeName().equals(UDDISearchOptionsEvent.OW_SORTBY_NM)) {
      if (pAvp.getValue() instanceof String) {
        setSortBy(new OWInteger((String) pAvp.getValue()).intValue());
        return true;
      } else {
        setSortBy((Integer) pAvp.getValue());
        return true;
      }
    } else if (pAvp.getAttributeName().equals(UDDISearchOptionsEvent.OW_STARTSWITH_NM)) {
      if (pAvp.getValue() instanceof OWString) {
        setStartsWith((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setStartsWith((String) pAvp.getValue());
        return true;
      }
    } else {
      // Each of the eight names returns true once its setter has run; any other name is left to
      // the base class, whose answer is returned.
      return super.storeProperty(pAvp);
    }
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)throws OWMutatorException {
    // The attribute map is built on demand if still null, so the loop below has a map to write
    // into.
    if (classAttribs == null) {
      initUserAttribs();
    }
    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair) _iter.next();
      // Each pair writes its new and old values together, passing false and the caller's marker,
      // in the order the list gives them.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

  public boolean isContained(String pName) {
    // None of the eight options counts as contained; names this class does not own go to the base
    // class.
    if (pName.equals(UDDISearchOptionsEvent.OW_ASCENDING_NM)) {
      return false;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_CASESENSITIVE_NM)) {
      return false;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_DEBUGON_NM)) {
      return false;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_ENQUIRYURL_NM)) {
      return false;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_EXACTMATCH_NM)) {
      return false;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_MAXROWS_NM)) {
      return false;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_SORTBY_NM)) {
      return false;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_STARTSWITH_NM)) {
      return false;
    } else {
      return super.isContained(pName);
    }
  }

  public boolean isSimple(String pName) {
    // All eight options count as simple values; other names go to the base class.
    if (pName.equals(UDDISearchOptionsEvent.OW_ASCENDING_NM)) {
      return true;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_CASESENSITIVE_NM)) {
      return true;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_DEBUGON_NM)) {
      return true;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_ENQUIRYURL_NM)) {
      return true;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_EXACTMATCH_NM)) {
      return true;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_MAXROWS_NM)) {
      return true;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_SORTBY_NM)) {
      return true;
    } else if (pName.equals(UDDISearchOptionsEvent.OW_STARTSWITH_NM)) {
      return true;
    } else {
      return super.isSimple(pName);
    }
  }
}
