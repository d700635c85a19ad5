/*
 * An event bean that carries three attributes (ErrorMsg, Exception, Success) as value pairs in the
 * inherited classAttribs store. Getters read each pair's new value and setters replace it, while
 * storeProperty and storePropertiesWithOldValues route generic name/value pairs into the same
 * store. Type metadata comes from FMBaseEventInfo, which is built once and shared by all
 * instances. Sending goes through a JMS channel kept in a static map keyed by queue-or-topic mode,
 * partition name and server port, so events with equal settings reuse one channel.
 */
package com.obviro.evbelix.filemanagement;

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
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class FMBaseEvent extends OWEvent implements IOWEvent, Serializable {
  /**
   * Filled on the first getBaseBeanInfo call and then returned to every instance.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Maps a channel key such as "Queue_P1:7001" to its channel object; created on the first
   * getEventStaticChannel call.
   */
  private static TreeMap eventChannels = null;

  // Attribute Name Constants
  public final static String OW_ERRORMSG_NM = "ErrorMsg";
  public final static String OW_EXCEPTION_NM = "Exception";
  public final static String OW_SUCCESS_NM = "Success";

  /**
   * Registers the three attributes with their defaults: no error message, an Exception wrapper
   * holding no bytes, and Success false. Delivery starts non-guaranteed and non-durable, with zero
   * time-to-live and priority.
   */
  public FMBaseEvent() {
  	classAttribs.put(OW_ERRORMSG_NM, new OWBaseBeanAttributeValuePair(OW_ERRORMSG_NM, (String)null, false));
  	classAttribs.put(OW_EXCEPTION_NM, new OWBaseBeanAttributeValuePair(OW_EXCEPTION_NM, new OWObject("java.lang.Exception", (byte[])null, false, -1)));
  	classAttribs.put(OW_SUCCESS_NM, new OWBaseBeanAttributeValuePair(OW_SUCCESS_NM, new OWBoolean(false)));
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }

  /**
   * None of the three own attributes is contained; any other name is answered by the superclass. A
   * null name throws NullPointerException at equals.
   */
  public boolean isContained(String pName) {
    if (pName.equals(OW_ERRORMSG_NM)) {
      return false;
    } else if (pName.equals(OW_EXCEPTION_NM)) {
      return false;
    } else if (pName.equals(OW_SUCCESS_NM)) {
      return false;
    } else { // check on super
      return super.isContained(pName);
    }
  }
  
  /**
   * All three own attributes count as simple; any other name is answered by the superclass.
   */
  public boolean isSimple(String pName) {
    if (pName.equals(OW_ERRORMSG_NM)) {
      return true;
    } else if (pName.equals(OW_EXCEPTION_NM)) {
      return true;
    } else if (pName.equals(OW_SUCCESS_NM)) {
      return true;
    } else { // check on super
      return super.isSimple(pName);
    }
  }

  /**
   * Loads the info class by name on the first call and keeps it in the static field. A loading
   * failure becomes a RuntimeException whose message is the stack trace text.
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.filemanagement.FMBaseEventInfo");
        return baseBeanInfo;
      }
      catch (Exception e) {
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
    } else {
      return baseBeanInfo;
    }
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

  public String getErrorMsg() {
    return (String)((OWAttributeValuePair)classAttribs.get("ErrorMsg")).getNewValue();
  }

  public Exception getException() {    
    // A missing wrapper gives null; otherwise the wrapped Java object is cast to Exception.
    OWObject attribObject = (OWObject) ((OWAttributeValuePair)classAttribs.get("Exception")).getNewValue();
    if (attribObject == null) 
      return null;
    else
      return (Exception)attribObject.getJavaWrapperType();
  }

  public boolean getSuccess() {
    return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("Success")).getNewValue()).booleanValue();
  }

  /**
   * OWMutatorException is discarded here, as in the other two setters, so the caller gets no sign
   * that the store rejected the value.
   */
  public void setErrorMsg(String pValue) {
    try {
      classAttribs.replaceValue("ErrorMsg", pValue, true);
    }
    catch (OWMutatorException e) {}
  }

  public void setException(Exception pValue) {
    try {
      classAttribs.replaceValue("Exception", pValue, false, true);
    }
    catch (OWMutatorException e) {}
  }

  public void setSuccess(boolean pValue) {
    try {
      classAttribs.replaceValue("Success", pValue, true);
    }
    catch (OWMutatorException e) {}
  }

  /**
   * The three validate hooks are empty and accept every value.
   */
  public void validateErrorMsg(String pValue) throws OWMutatorException {
  }

  public void validateException(Exception pValue) throws OWMutatorException {
  }

  public void validateSuccess(Boolean pValue) throws OWMutatorException {
  }

  /**
   * @return boolean
   */
  public boolean isSuccess() {
    // Returns the 'success' Attribute Value

    return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("Success")).getNewValue()).booleanValue();
  }

  /**
   * Routes by attribute name. ErrorMsg takes an OWString, which is unwrapped, or a plain String.
   * Success takes a String parsed through OWBoolean, or a Boolean. Exception is cast directly. The
   * three own names return true; any other name defers to the superclass.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) {
    if (pAvp.getAttributeName().equals(OW_ERRORMSG_NM)) {
      if (pAvp.getValue() instanceof OWString) {
        setErrorMsg((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setErrorMsg((String)pAvp.getValue());
        return true;
      }
    } else if (pAvp.getAttributeName().equals(OW_EXCEPTION_NM)) {
      setException((Exception)pAvp.getValue()); 
      return true;
    } else if (pAvp.getAttributeName().equals(OW_SUCCESS_NM)) {
      if (pAvp.getValue() instanceof String) {
        setSuccess(new OWBoolean((String)pAvp.getValue()).booleanValue());
        return true;
      } else {
        setSuccess((Boolean)pAvp.getValue());
        return true;
      }
    } else { // check on super
      return super.storeProperty(pAvp);
    }
  }

  /**
   * Builds the key from the current settings, for example queues on, partition "P1" and port 7001
   * give "Queue_P1:7001". The first miss creates a queue or topic channel to match and stores it,
   * and later calls with the same key reuse that object.
   */
  public IOWEventChannel getEventStaticChannel() {
    if (eventChannels == null) {
      eventChannels = new TreeMap();
    }

    String channelType = (get_OW_UseQueues() ? "Queue_" : "Topic_"); //$NON-NLS-1$ //$NON-NLS-2$ 
    
    String key = channelType + "" + get_OW_PartitionName() + ':'
        + get_OW_ServerPort();

    IOWEventChannel eventChannel = null;
    Object channelObject = eventChannels.get(key);
    if (channelObject == null) {
      if (get_OW_UseQueues()) {
        channelObject = new OWJMSQueueChannel();
      } else {
        channelObject = new OWJMSChannel();
      }
      eventChannels.put(key, channelObject);
    }
    return (IOWEventChannel) channelObject;
  }

  /**
   * Always returns an empty string.
   */
  public String get_OW_Text() {
    String text = "";
    return text;
  }

  /**
   * The id is stored on the event before the call because the channel receives the event object
   * itself.
   */
  public void removeDurableSubscriber(String pDurableId)
      throws OWEventException {
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  /**
   * Changing the mode changes the channel key, so getEventStaticChannel would return a different
   * channel. The change is refused while any listener is registered.
   */
  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this,
          50016, 3);
    }

    super.set_OW_UseQueues(pValue);
  }

  /**
   * An empty superclass name gives the class name alone. "Parts" gives
   * "Parts~com.obviro.evbelix.filemanagement.FMBaseEvent".
   */
  public String topicName() {
    String name = super.topicName();
    if (name.length() == 0) {
      return "com.obviro.evbelix.filemanagement.FMBaseEvent";
    } else {
      return name + '~' + "com.obviro.evbelix.filemanagement.FMBaseEvent";
    }
  }

  /**
   * Sends straight through the cached channel, using the given timeout.
   */
  public void emit(long pTimeout) throws OWEventException {
    this.getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
    // The superclass receives both arguments first, then the event is sent with the time-to-live
    // passed as the timeout.
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }

  /**
   * Methods for Smart Security Support: isSecure()
   */
  public boolean isSecure() {
    // Always false.
    return false;
  }

  /**
   * @param pAttributeValuePairs java.util.List
   * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
   * @exception com.obviro.runtime.OWMutatorException
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // Creates the attribute store if it is missing, then replays each pair's new and old values
    // into it, passing the marker through. Each list element must be an OWAttributeValuePair, or
    // the cast fails.
    if ( classAttribs == null ) {
      initUserAttribs();
    }
    OWAttributeValuePair avp = null;
    Iterator iter = pAttributeValuePairs.iterator();
    while ( iter.hasNext() ) {
      avp = (OWAttributeValuePair) iter.next();
      classAttribs.replaceValues( avp.getAttributeName(), avp.getNewValue(), 
                                  avp.getOldValue(), false, pMarker);
    }
  }
}
