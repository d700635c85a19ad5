/*
 * Event parameter bean that carries three simple attributes, MethodData, MethodName and
 * ValidationError, in the inherited classAttribs map. The constructor seeds all three entries, the
 * getters read each entry's new value, and storeProperty routes incoming attribute-value pairs by
 * name to the setters. Sending works through a channel kept in a static map shared by all
 * instances and keyed by the queue flag, partition name and server port. The two-argument emit
 * lets the base class act first and then sends through that channel.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * OWBCExecuteMethodParam Class
 */
public class OWBCExecuteMethodParam extends OWBCBaseParam implements IOWEvent, Serializable {

/*******************************************************************************
 * Class Attributes
 ******************************************************************************/
public static final java.lang.String OW_METHODDATA_NM = "MethodData";
/**
 * These names are the keys into classAttribs. storeProperty compares against equal string
 * literals, not these constants, so changing a value here also means changing it there.
 */
public static final java.lang.String OW_METHODNAME_NM = "MethodName";
public static final java.lang.String OW_VALIDATIONERROR_NM = "ValidationError";

/*******************************************************************************
 * Class Utility Methods
 ******************************************************************************/

  public boolean isContained(final String pName) {

    // Each of the three attributes reports false here; only other names reach the base class
    // check.
    if (pName.equals(OW_METHODDATA_NM))
      {
      return false;
      }

    if (pName.equals(OW_METHODNAME_NM))
      {
      return false;
      }

    if (pName.equals(OW_VALIDATIONERROR_NM))
      {
      return false;
      }

    // Names this class does not define are answered by OWBCBaseParam.
    return super.isContained(pName);
  }

  public boolean isSimple(final String pName) {

    // All three attributes count as simple; other names fall through to the base class.
    if (pName.equals(OW_METHODDATA_NM))
      {
      return true;
      }

    if (pName.equals(OW_METHODNAME_NM))
      {
      return true;
      }

    if (pName.equals(OW_VALIDATIONERROR_NM))
      {
      return true;
      }

    return super.isSimple(pName);
  }


/*******************************************************************************
 * Variables

 ******************************************************************************/
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Holds one channel per distinct key. It is created on first use by getEventStaticChannel and is
   * shared by every instance of this class.
   */
  private static TreeMap eventChannels = null;


/*******************************************************************************
 * Constructor
 ******************************************************************************/

  public OWBCExecuteMethodParam() {
    super();

    // Relies on super() leaving classAttribs non-null; otherwise these puts throw
    // NullPointerException. MethodData and ValidationError start as OWObject holders typed
    // java.io.Serializable with no bytes, while MethodName starts as a plain null, so
    // getMethodName returns null until it is set.
    classAttribs.put(OW_METHODDATA_NM, new OWBaseBeanAttributeValuePair(OW_METHODDATA_NM, new OWObject("java.io.Serializable", (byte[]) null, false, -1L)));

    classAttribs.put(OW_METHODNAME_NM, new OWBaseBeanAttributeValuePair(OW_METHODNAME_NM, (Object) null, false));

    classAttribs.put(OW_VALIDATIONERROR_NM, new OWBaseBeanAttributeValuePair(OW_VALIDATIONERROR_NM, new OWObject("java.io.Serializable", (byte[]) null, false, -1L)));

    this.guaranteed = false;  // Event-specific delivery settings.
    this.durable = false;
    this.timeToLive = 0;
    this.priority = 0;
  }

/*******************************************************************************
 * BaseBeanInfo accessor method
 ******************************************************************************/

  public OWBaseBeanInfo getBaseBeanInfo() {
    // Loads the Info class once by reflection and keeps it in the static field for all instances.
    // Any failure is rethrown unchecked, carrying the stack trace text.
    if (baseBeanInfo == null) {
      try {
        // The string must match the fully qualified name of OWBCExecuteMethodParamInfo; a mismatch
        // is found only at run time.
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCExecuteMethodParamInfo");
      } catch (Exception _e) {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return baseBeanInfo;
  }


/*******************************************************************************
 * Guarantees that any class that extends this class will have an method to
 * determine if the bean is an OWVector
 ******************************************************************************/


  public boolean hasOWVector() {
    return super.hasOWVector();
  }


/*******************************************************************************
 * Guarantees that any class that extends this class will have an method to
 * determine if the bean is an OWHashtable
 ******************************************************************************/

  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }


/*******************************************************************************
 * Guarantees that any class that extends this class will have an method to
 * determine if the bean is Serialized
 ******************************************************************************/

  public boolean hasSerialized() {
    // Unlike the other has* checks, this answers true whatever the base says, in line with the two
    // attributes held as Serializable OWObject values.
    return true;
  }


/*******************************************************************************
 * Property getters and setters
 ******************************************************************************/

  public Serializable getMethodData() {
    // Expects the entry's new value to be an OWObject. A null value gives null; otherwise the
    // wrapped Java value is unwrapped and cast to Serializable.
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_METHODDATA_NM)).getNewValue();

    if(_tmpObject==null)
      return null;

    return (Serializable)_tmpObject.getJavaWrapperType();
  }

  public String getMethodName() {
    // MethodName is held as a plain String, so there is no OWObject unwrapping here.
    return (String)((OWAttributeValuePair)classAttribs.get(OW_METHODNAME_NM)).getNewValue();
  }

  public Serializable getValidationError() {
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_VALIDATIONERROR_NM)).getNewValue();

    if(_tmpObject==null)
      return null;

    return (Serializable)_tmpObject.getJavaWrapperType();
  }

  public void setMethodData(Serializable pValue){
    try{
      // An OWMutatorException from replaceValue is caught and dropped, so callers of this setter
      // never see a rejection.
      classAttribs.replaceValue(OW_METHODDATA_NM, pValue, false, true);
    }catch(OWMutatorException _e){}
  }

  public void setMethodName(String pValue){
    try{
      // Uses the three-argument replaceValue, unlike the two Serializable setters. Exceptions are
      // dropped here in the same way.
      classAttribs.replaceValue(OW_METHODNAME_NM, pValue, true);
    }catch(OWMutatorException _e){}
  }

  public void setValidationError(Serializable pValue){
    try{
      classAttribs.replaceValue(OW_VALIDATIONERROR_NM, pValue, false, true);
    }catch(OWMutatorException _e){}
  }


/*******************************************************************************
 * User-defined validators
 ******************************************************************************/

public void validateMethodData(Serializable pValue)
throws OWMutatorException{
}

/**
 * Empty hook: accepts every value without throwing.
 */
public void validateMethodName(String pValue)
throws OWMutatorException{
}

/**
 * Empty hook: accepts every value without throwing.
 */
public void validateValidationError(Serializable pValue)
throws OWMutatorException{
}

/*******************************************************************************
 * Store a property into the Object.
 ******************************************************************************/

  public boolean storeProperty(OWAttributeValuePair pAvp){

    // Each match calls the setter and returns true. A name matching none of the three goes to the
    // base class, so for example "Other" returns whatever OWBCBaseParam.storeProperty returns.
    if(pAvp.getAttributeName().equals("MethodData")){
      // The raw value is cast and passed on; a null value is stored as null, and a
      // non-Serializable value throws ClassCastException.
      setMethodData((Serializable)pAvp.getValue());
      return true;
    }
    if(pAvp.getAttributeName().equals("MethodName")){
      // MethodName may arrive wrapped in an OWString, which is unwrapped first. Any other value is
      // cast directly to String, so a non-String, non-OWString value throws ClassCastException.
      if(pAvp.getValue() instanceof OWString){
        setMethodName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      } else{
        setMethodName((String)pAvp.getValue());
        return true;
      } 
    }
    if(pAvp.getAttributeName().equals("ValidationError")){
      setValidationError((Serializable)pAvp.getValue());
      return true;
    }

    return super.storeProperty(pAvp);
  }


/*******************************************************************************
 * The following implements the IOWEvent Interface
 ******************************************************************************/

  public IOWEventChannel getEventStaticChannel() {
    // The map is created lazily the first time any instance asks for a channel.
    if (eventChannels == null) {
      // A single static map of EventChannels shared by all instances of this class.
      eventChannels = new TreeMap();
    }

    String channelType = (get_OW_UseQueues() ? "Queue_" : "Topic_");
    // Example: with queues on, partition "P" and port 7001, the key is "Queue_P:7001"; with queues
    // off it is "Topic_P:7001".
    String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    IOWEventChannel _eventChannel = null;
    Object channelRef = eventChannels.get(_key);

    // The first request for a key creates a queue channel or a topic-style OWJMSChannel and stores
    // it, so later calls with the same key return that same instance.
    if (channelRef == null) {
      // Create an appropriate EventChannel based on the get_OW_UseQueues() property.
      if (get_OW_UseQueues()) {
        channelRef = new OWJMSQueueChannel();
      } else {
        channelRef = new OWJMSChannel();
      }
      eventChannels.put(_key, channelRef);
    }

    return (IOWEventChannel)channelRef;
  }

  public String get_OW_Text() {

    String _text = "";

    // Description of this event; empty by default.

    return _text;
  }

  public void removeDurableSubscriber(String pDurableId) throws OWEventException {
    // durableID is set before the call so the channel sees the new id when it is handed this
    // object.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    // Refuses the switch once any event listener is registered. The flag is part of the channel
    // key, so changing it would make getEventStaticChannel pick a different map entry.
    if (getEventListeners().size() > 0)
      throw new OWEventException(this, 50016, 3);
    super.set_OW_UseQueues(pValue);
  }

  public java.lang.String topicName(){
    // super.topicName() must not return null; otherwise the length check throws
    // NullPointerException.
    String _str = super.topicName();
    // Example: base name "A" gives "A~com.obviro.evbelix.buscomp.params.OWBCExecuteMethodParam". An
    // empty base gives the class name alone.
    if (_str.length() == 0) {
      return "com.obviro.evbelix.buscomp.params.OWBCExecuteMethodParam";
    } else {
      return _str + "~" + "com.obviro.evbelix.buscomp.params.OWBCExecuteMethodParam";
    }
  }

  public void emit(long pTimeout) throws OWEventException {
    // Sends through whichever channel matches this instance's current queue flag, partition and
    // port.
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
    // The base class handles the guaranteed and time-to-live arguments first. pTimeToLive is then
    // passed on as the timeout of emit(long).
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }

  public boolean isSecure() {
    // This event always reports itself as not secure.
    return false;
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {

    // Creates classAttribs if it is absent. This happens even when the list is empty, in which
    // case nothing else is written.
    if (classAttribs == null) {
      initUserAttribs();
    }

    OWAttributeValuePair _avp = null;
    // A null list throws NullPointerException here, and each element must be an
    // OWAttributeValuePair or the cast below fails. Values go straight to replaceValues, skipping
    // the setters and the OWString unwrapping in storeProperty.
    Iterator _iter = pAttributeValuePairs.iterator();

    while (_iter.hasNext()){
      _avp = (OWAttributeValuePair) _iter.next();

      // Write the new and old values directly into the attribute list.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

}
