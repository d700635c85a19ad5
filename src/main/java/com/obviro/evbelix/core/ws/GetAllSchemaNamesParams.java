/*
 * Carries one string attribute, Names, as an event parameter set that can be emitted over a JMS
 * queue or topic channel. The value lives in the inherited classAttribs table under OW_NAMES_NM;
 * the constructor seeds that key with a null entry so getNames and setNames find a pair to read or
 * replace. Metadata comes from a companion info class loaded by name once and cached in a static
 * field. Channels are cached in a static map shared by all instances, keyed by delivery mode,
 * partition and port. storeProperty and storePropertiesWithOldValues route incoming attribute
 * pairs into the same table.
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
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetAllSchemaNamesParams extends OWEvent implements IOWEvent, Serializable {

  /**
   * Created on the first getBaseBeanInfo call and then reused by every instance of this class.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Maps keys such as Topic_<partition>:<port> to the channel created for them;
   * getEventStaticChannel creates the map on first use.
   */
  private static TreeMap eventChannels = null;

  /**
   * Names is reported as a plain value rather than a contained bean; other names go to the
   * superclass, and a null pName throws NullPointerException.
   */
  public boolean isContained(String pName) {
   if (pName.equals(OW_NAMES_NM))
     return false;
   return super.isContained(pName);
   }

  public boolean isSimple(String pName) {
     if (pName.equals(OW_NAMES_NM))
       return true;
      return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo() {
 	// The info class is loaded reflectively by its full name; any failure is rethrown unchecked
 	// with the failure's stack trace text as the message.
 	if (baseBeanInfo == null) {
	  try {
		baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.GetAllSchemaNamesParamsInfo");
		return baseBeanInfo;
	  } catch (Exception e) {
		throw new RuntimeException(OWUtility.stackTraceToString(e));
	  }
	}
	else {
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
  public static final String OW_NAMES_NM = "Names";

  /**
   * Reads the new value of the Names pair; the cast throws ClassCastException if a non-String
   * value was stored, for example through storePropertiesWithOldValues.
   */
  public String getNames() {
    return (String)((OWAttributeValuePair)classAttribs.get(OW_NAMES_NM)).getNewValue();
  }

  public void setNames(String pValue) {
    try {
      // An OWMutatorException from the replacement is swallowed, so the caller gets no signal if
      // the value is refused.
      classAttribs.replaceValue(OW_NAMES_NM, pValue, true);
    } catch (OWMutatorException oe) {}
  }

  public void validateNames(String pValue) throws OWMutatorException {
  }

  /**
   * Unwraps an OWString to its Java value before storing; a plain String is stored as is, and any
   * other value type fails the String cast with ClassCastException.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) {
    if (pAvp.getAttributeName().equals("Names")) {
      if (pAvp.getValue() instanceof OWString) {
        setNames((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else {
        setNames((String)pAvp.getValue());
        return true;
      }
    }
    else
      return super.storeProperty(pAvp);
  }
  public GetAllSchemaNamesParams() {
    // The null entry must exist before any get or replace call; the fields after it set this
    // event's delivery defaults.
    classAttribs.put(OW_NAMES_NM, new OWBaseBeanAttributeValuePair(OW_NAMES_NM, null, false));
	guaranteed = false;
	durable = false;
	timeToLive = 0;
	priority = 0;
  }

  /**
   * Example: with queues on, partition P and port 7001 the key is Queue_P:7001, and one
   * OWJMSQueueChannel is created for it and returned to every later call with the same settings.
   */
  public IOWEventChannel getEventStaticChannel() {
    if(eventChannels == null) {
      eventChannels = new TreeMap();
    }
    String channelType = "";
    if (get_OW_UseQueues()) {
      channelType = "Queue_";
    } else {
      channelType = "Topic_";
    }
    String key = channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    IOWEventChannel eventChannel = null;
    Object o = (IOWEventChannel)eventChannels.get(key);
    if(o == null) {
      if (get_OW_UseQueues()) {
        o = new OWJMSQueueChannel();
      } else {
        o = new OWJMSChannel();
      }
      eventChannels.put(key, o);
    }
    return (IOWEventChannel)o;
  }

  public String get_OW_Text() {
    String text = "null";
    return(text);
  }

  /**
   * The id is stored on this event before the event itself is handed to the channel.
   */
  public void removeDurableSubscriber(String pDurableId) throws OWEventException {
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }
  /**
   * Switching is refused with OWEventException while any listener is registered; otherwise the
   * superclass stores the flag that getEventStaticChannel reads to build its key.
   */
  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    if(getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }

  /**
   * Example: an inherited name X gives X~com.obviro.evbelix.core.ws.GetAllSchemaNamesParams; an
   * empty inherited name gives the class name alone.
   */
  public String topicName() {
    String str = super.topicName();
    if (str.length() == 0) {
      return "com.obviro.evbelix.core.ws.GetAllSchemaNamesParams";
    }
    else {
      return str + "~" + "com.obviro.evbelix.core.ws.GetAllSchemaNamesParams";
    }
  }

  public void emit(long pTimeout) throws OWEventException {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }
  /**
   * The superclass handles both arguments first; this class then emits with pTimeToLive as the
   * timeout, and pGuaranteed reaches only the superclass.
   */
  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
	super.emit(pGuaranteed, pTimeToLive);
    this.emit(pTimeToLive);
  }
  
  public boolean isSecure(){
	return false;
  }

  /**
   * Creates the tables if absent, then applies each pair's new and old value, passing false and
   * the marker. An OWMutatorException ends the loop and leaves earlier pairs applied.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if ( classAttribs == null ) initUserAttribs(); // instantiate tables
    OWAttributeValuePair avp = null;
    for(Iterator i = pAttributeValuePairs.iterator(); i.hasNext();) {
      avp = (OWAttributeValuePair)i.next();
		classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(),
		                           avp.getOldValue(), false, pMarker);
    }
  }
}
