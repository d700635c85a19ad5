/*
 * Event parameter set holding one list attribute, SchemaMappingsNP, an OWBaseVector of
 * SchemaMappingNP elements. The constructor loads the element class by name and stores an empty
 * vector in the inherited classAttribs table, with this event as the vector's container, so the
 * indexed get and set work on it directly. setSchemaMappingsNP replaces the whole vector, and if
 * the stored value ends up null it stores a fresh empty vector instead. Metadata and JMS channels
 * are cached in static fields shared by all instances. Emitting goes through a queue or topic
 * channel chosen from this event's settings.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetAllSchemasParams extends OWEvent implements IOWEvent, Serializable {

  /**
   * Created on the first getBaseBeanInfo call and then shared by every instance.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Maps delivery mode, partition and port keys to channels; getEventStaticChannel creates the map
   * on first use.
   */
  private static TreeMap eventChannels = null;

  /**
   * SchemaMappingsNP is treated as a contained, non-simple attribute; other names go to the
   * superclass.
   */
  public boolean isContained(String pName) {
   if (pName.equals(OW_SCHEMAMAPPINGSNP_NM))
     return true;
   return super.isContained(pName);
   }

  public boolean isSimple(String pName) {
     if (pName.equals(OW_SCHEMAMAPPINGSNP_NM))
       return false;
      return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo() {
 	if (baseBeanInfo == null) {
	  try {
		baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.GetAllSchemasParamsInfo");
		return baseBeanInfo;
	  } catch (Exception e) {
		throw new RuntimeException(OWUtility.stackTraceToString(e));
	  }
	}
	else {
	  return baseBeanInfo;
	}
  }

  /**
   * Returns true unconditionally, matching the vector-typed SchemaMappingsNP attribute.
   */
  public boolean hasOWVector() {
    return true;
  }

  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized() {
    return super.hasSerialized();
  }
  public static final String OW_SCHEMAMAPPINGSNP_NM = "SchemaMappingsNP";

  /**
   * Returns null when the pair is missing, because the NullPointerException is caught, or when its
   * value is null. The isContained result is discarded, and a non-vector value throws
   * ClassCastException.
   */
  public OWBaseVector getSchemaMappingsNP() {
    try {
      Object value = ((OWAttributeValuePair)classAttribs.get(OW_SCHEMAMAPPINGSNP_NM)).getNewValue();
      if (value==null) {
        return null;
      }
      ((OWBaseVector)value).isContained();
      return (OWBaseVector)value;
    }
    catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * The steps run in order: validate, replace, refill with an empty vector if the stored value is
   * null, then attach the vector passed in. Example: setSchemaMappingsNP(null) stores a new empty
   * SchemaMappingNP vector if the replacement is accepted, so the getter then returns an empty
   * vector rather than null.
   */
  public void setSchemaMappingsNP(OWBaseVector pValue) {
    try {
      validateSchemaMappingsNP(pValue);
    }
    catch (Exception e) {
      // Validation failures are rethrown unchecked, so this setter declares no checked exception.
      throw new RuntimeException(OWUtility.stackTraceToString(e));
    }
    try {
      classAttribs.replaceValue(OW_SCHEMAMAPPINGSNP_NM, pValue, true);
    }
    catch (OWMutatorException oe) { }
    Object value = ((OWAttributeValuePair)classAttribs.get(OW_SCHEMAMAPPINGSNP_NM)).getNewValue();
    if (value == null) {
      try {
        // If the element class cannot be loaded, the stack trace is printed and the slot stays
        // null.
        classAttribs.replaceValue(OW_SCHEMAMAPPINGSNP_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.SchemaMappingNP")),true);
      }
      catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
      catch (OWMutatorException oe) { }
    }
    // A non-null vector gets this event as its container and then updates its elements; a null
    // argument skips this step.
    if (pValue!=null) {
      pValue.setBaseBeanContainer(this);
      pValue.setContainedElements();
    }
  }

  public void validateSchemaMappingsNP(OWBaseVector pValue) throws OWMutatorException {
    if (OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException (this, pValue.getType().getName(), getSchemaMappingsNP().getType().getName());
  }

  public void validateSchemaMappingsNPElement(SchemaMappingNP pValue) throws OWMutatorException {
  }

  /**
   * Runs the per-element hook, which rejects nothing, then writes the element into the stored
   * vector at pIndex.
   */
  public void setSchemaMappingsNP(int pIndex, SchemaMappingNP pValue) throws OWMutatorException {
    this.validateSchemaMappingsNPElement(pValue);
    ((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_SCHEMAMAPPINGSNP_NM)).getNewValue()).setElementAt(pValue,pIndex);
  }

  /**
   * Casts the element at pNdx to SchemaMappingNP; a missing pair or a null vector throws
   * NullPointerException.
   */
  public SchemaMappingNP getSchemaMappingsNP(int pNdx) {
    return (SchemaMappingNP)((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_SCHEMAMAPPINGSNP_NM)).getNewValue()).elementAt(pNdx);
  }

  /**
   * The value must be an OWBaseVector or null, otherwise the cast throws ClassCastException. It
   * then goes through the full setter, including the empty-vector refill.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) {
    if (pAvp.getAttributeName().equals("SchemaMappingsNP")) {
      setSchemaMappingsNP((OWBaseVector)pAvp.getValue());
      return true;
    }
    else
      return super.storeProperty(pAvp);
  }
  public GetAllSchemasParams() {
    try {
      // If the element class is not found, the exception is raised before put, so no entry is
      // created and getSchemaMappingsNP() returns null.
      classAttribs.put(OW_SCHEMAMAPPINGSNP_NM, new OWAttributeValuePair(OW_SCHEMAMAPPINGSNP_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.SchemaMappingNP"))));
      ((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_SCHEMAMAPPINGSNP_NM)).getNewValue()).setBaseBeanContainer(this);
    }
    catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
	guaranteed = false;
	durable = false;
	timeToLive = 0;
	priority = 0;
  }

  /**
   * Example: with topics, partition P and port 7001 the key is Topic_P:7001, and one OWJMSChannel
   * is created for it and reused.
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

  public void removeDurableSubscriber(String pDurableId) throws OWEventException {
    durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }
  /**
   * Refused with OWEventException while any listener is registered, because the flag decides which
   * channel key is used.
   */
  public void set_OW_useQueues(boolean pValue) throws OWEventException {
    if(getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }

  /**
   * Joins the inherited topic name and this class name with a tilde, or uses the class name alone
   * when the inherited name is empty.
   */
  public String topicName() {
    String str = super.topicName();
    if (str.length() == 0) {
      return "com.obviro.evbelix.core.ws.GetAllSchemasParams";
    }
    else {
      return str + "~" + "com.obviro.evbelix.core.ws.GetAllSchemasParams";
    }
  }

  public void emit(long pTimeout) throws OWEventException {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }
  /**
   * The superclass handles both arguments first; this class then emits with pTimeToLive as the
   * timeout.
   */
  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
	super.emit(pGuaranteed, pTimeToLive);
    this.emit(pTimeToLive);
  }
  
  public boolean isSecure(){
	return false;
  }

  /**
   * Applies each pair's new and old value with the marker; an OWMutatorException ends the loop and
   * leaves earlier pairs applied.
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
