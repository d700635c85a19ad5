/*
 * Defines an event whose payload is five named attributes (ClassName, MethodName, ParamArray,
 * ParamClassArray, ReturnValue), held in the inherited classAttribs map. The constructor registers
 * all five, typed getters read their new values, and setters and storeProperty write them. Bean
 * metadata comes from an info object created on first request and shared by every instance.
 * Publishing goes through getEventStaticChannel, which keeps one JMS channel per queue-or-topic
 * mode, partition and port in a static map, and both emit overloads end at that channel.
 */
package com.obviro.evbelix.runtime;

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
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public  class OWGenericRuleEvent extends OWEvent implements  IOWEvent, Serializable {
	/**
	 * Shared by every instance of this event; stays null until the first getBaseBeanInfo call
	 * creates it.
	 */
	static private OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Static map from "Queue_"/"Topic_" plus partition and port to a channel object, so all
	 * instances with the same settings share one channel; created on first use.
	 */
	private static TreeMap eventChannels = null;
	public static final String OW_CLASSNAME_NM = "ClassName";
	public static final String OW_METHODNAME_NM = "MethodName";
	public static final String OW_PARAMARRAY_NM = "ParamArray";
	public static final String OW_PARAMCLASSARRAY_NM = "ParamClassArray";
	public static final String OW_RETURNVALUE_NM = "ReturnValue";
	
  public OWGenericRuleEvent() {
super();
    // Registers each payload attribute with a null value up front; the getters call
    // classAttribs.get(name).getNewValue() directly and would fail on a missing entry.
    classAttribs.put("ClassName",
		      new OWBaseBeanAttributeValuePair("ClassName",
			(String)null,false));
    classAttribs.put("MethodName",
		      new OWBaseBeanAttributeValuePair("MethodName",
			(String)null,false));
    classAttribs.put("ParamArray",
		      new OWBaseBeanAttributeValuePair("ParamArray",
			new OWObject("java.io.Serializable", null, false, -1)));
    classAttribs.put("ParamClassArray",
		      new OWBaseBeanAttributeValuePair("ParamClassArray",
			new OWObject("java.io.Serializable", null, false, -1)));
    classAttribs.put("ReturnValue",
		      new OWBaseBeanAttributeValuePair("ReturnValue",
			new OWObject("java.io.Serializable", null, false, -1)));
    // Delivery defaults for a new event: not guaranteed, not durable, zero time-to-live and zero
    // priority.
    guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }

	public boolean isContained(String pName) {
	    // All five payload attributes report as not contained; any other name is answered by the
	    // parent.
	    if (pName.equals("ClassName")){
        return false;
      }
	    if (pName.equals("MethodName")){
        return false;
      }
	    if (pName.equals("ParamArray")){
        return false;
      }
	    if (pName.equals("ParamClassArray")){
        return false;
      }
	    if (pName.equals("ReturnValue")){
        return false;
      }
    return super.isContained(pName);
  }

	public boolean isSimple(String pName) {
		// All five payload attributes count as simple; other names defer to the parent.
		if (pName.equals("ClassName")) {
			return true;
		}
		if (pName.equals("MethodName")) {
			return true;
		}
		if (pName.equals("ParamArray")) {
			return true;
		}
		if (pName.equals("ParamClassArray")) {
			return true;
		}
		if (pName.equals("ReturnValue")) {
			return true;
		}
		return super.isSimple(pName);
  }

	public OWBaseBeanInfo getBaseBeanInfo() {
   // Creates the info class by name through OWUtility.newInstance on first call; any failure is
   // rethrown unchecked with the stack trace text as its message.
   if (baseBeanInfo == null) {
    try {
     baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
      "com.obviro.evbelix.runtime.OWGenericRuleEventInfo");
	 return baseBeanInfo;
    }
    catch (Exception e) {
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
		// Answers true without consulting the parent.
		return true;
	}

  public String getClassName() {
    return (String) ((OWAttributeValuePair)classAttribs.get("ClassName")).getNewValue();
  }


  public String getMethodName() {
    return (String) ((OWAttributeValuePair)classAttribs.get("MethodName")).getNewValue();
  }


  public Serializable getParamArray() {
    // The stored value is an OWObject wrapper: a null wrapper yields null, otherwise the wrapped
    // Java object is unwrapped and cast to Serializable.
    OWObject tmpObject = (OWObject) ((OWAttributeValuePair)classAttribs.get("ParamArray")).getNewValue();
    if (tmpObject == null) return null;
    return (Serializable) tmpObject.getJavaWrapperType();
  }


  public Serializable getParamClassArray() {
    OWObject tmpObject = (OWObject) ((OWAttributeValuePair)classAttribs.get("ParamClassArray")).getNewValue();
    if (tmpObject == null) return null;
    return (Serializable) tmpObject.getJavaWrapperType();
  }


  public Serializable getReturnValue() {
    OWObject tmpObject = (OWObject) ((OWAttributeValuePair)classAttribs.get("ReturnValue")).getNewValue();
    if (tmpObject == null) return null;
    return (Serializable) tmpObject.getJavaWrapperType();
  }


  public void setClassName(String pValue) {
    try {
      // An OWMutatorException is swallowed here, so this setter never throws and callers get no
      // signal when a value is refused.
      classAttribs.replaceValue("ClassName", pValue, true);
    }
    catch (OWMutatorException mx) {
      // do nothing
    }
  }


  public void setMethodName(String pValue) {
    try {
      classAttribs.replaceValue("MethodName", pValue, true);
    }
    catch (OWMutatorException mx) {
      // do nothing
    }
  }


  public void setParamArray(Serializable pValue) {
    try {
      // Object attributes use the four-argument replaceValue form; as with the String setters,
      // mutator errors are dropped.
      classAttribs.replaceValue("ParamArray", (Object)pValue,
       false, true);
    }
    catch (OWMutatorException mx) {
      // do nothing
    }
  }


  public void setParamClassArray(Serializable pValue) {
    try {
      classAttribs.replaceValue("ParamClassArray", (Object)pValue,
       false, true);
    }
    catch (OWMutatorException mx) {
      // do nothing
    }
  }


  public void setReturnValue(Serializable pValue) {
    try {
      classAttribs.replaceValue("ReturnValue", (Object)pValue,
       false, true);
    }
    catch (OWMutatorException mx) {
      // do nothing
    }
  }

  /**
   * Empty validators: every value is accepted for all five attributes.
   */
  public void validateClassName(String pValue)
		throws OWMutatorException {
  }

  public void validateMethodName(String pValue)
		throws OWMutatorException {
  }

  public void validateParamArray(Serializable pValue)
		throws OWMutatorException {
  }

  public void validateParamClassArray(Serializable pValue)
		throws OWMutatorException {
  }

  public void validateReturnValue(Serializable pValue)
		throws OWMutatorException {
  }

	public boolean storeProperty(OWAttributeValuePair pAvp) {
	    // Dispatches on attribute name. The two String attributes accept either an OWString, which
	    // is unwrapped, or a plain String; any other type fails the cast. Each match returns true,
	    // and unknown names go to the parent.
	    if (pAvp.getAttributeName().equals("ClassName")){
        if (pAvp.getValue() instanceof OWString) {
		    setClassName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        }
        else {
		      setClassName((String)pAvp.getValue());
        }
		    return true;
      }
	    if (pAvp.getAttributeName().equals("MethodName")){
        if (pAvp.getValue() instanceof OWString) {
		    setMethodName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        }
        else {
		      setMethodName((String)pAvp.getValue());
        }
		    return true;
      }
	    if (pAvp.getAttributeName().equals("ParamArray")){
		    // The Serializable attributes pass the value through unchanged.
		    setParamArray((Serializable)pAvp.getValue());
		    return true;
      }
	    if (pAvp.getAttributeName().equals("ParamClassArray")){
		    setParamClassArray((Serializable)pAvp.getValue());
		    return true;
      }
	    if (pAvp.getAttributeName().equals("ReturnValue")){
		    setReturnValue((Serializable)pAvp.getValue());
		    return true;
      }
    return super.storeProperty(pAvp);
  }


///static code for publishing

public IOWEventChannel getEventStaticChannel() {
 // The map is created lazily on the first publish-related call.
 if (eventChannels == null)
 eventChannels = new TreeMap();
 // Example: with queues on, partition "p1" and port 7001, the key is "Queue_p1:7001"; with queues
 // off it would be "Topic_p1:7001".
 String channelType =(get_OW_UseQueues()) ? "Queue_" : "Topic_";
 String key = channelType+ ""+
  get_OW_PartitionName() + ":" + get_OW_ServerPort();
 IOWEventChannel eventChannel = null;
 Object channel = eventChannels.get(key);
 // The first request for a key builds a queue or topic channel to match the mode and caches it;
 // later calls with the same key reuse that object.
 if (channel == null) {
  if(get_OW_UseQueues())
  channel = new OWJMSQueueChannel();
 else 
  channel = new OWJMSChannel();
  eventChannels.put(key,channel);
 }
 return (IOWEventChannel) channel;
}


 public String get_OW_Text() {
 // Returns the literal four-letter string "null", not a null reference.
 String text ="null";
     return text;
 }
///Durable
 public void removeDurableSubscriber(String pDurableId)
  throws OWEventException {
  // The durable ID is set on this event before the event itself is handed to the channel.
  durableID = pDurableId;
  getEventStaticChannel().removeDurableSubscriber(this);
 }
 /**
  * Spelled with a lowercase "u", so it is a separate method from the inherited set_OW_UseQueues,
  * which it calls only after its check passes.
  */
 public void set_OW_useQueues(boolean pValue)
  throws OWEventException {
  // Changing the mode is refused once any listener is registered, because listeners are tied to
  // the channel already chosen for the old mode.
  if (getEventListeners().size() > 0 ) {
   throw new OWEventException(this, 50016, 3);
  }
  super.set_OW_UseQueues(pValue);
 }
 public String topicName() {
     String str = super.topicName();
     // An empty base name yields just the class name. Otherwise the two are joined with "~":
     // "alarms" gives "alarms~com.obviro.evbelix.runtime.OWGenericRuleEvent".
     if (str.length()==0) return "com.obviro.evbelix.runtime.OWGenericRuleEvent";
     return str + "~com.obviro.evbelix.runtime.OWGenericRuleEvent";
}

 public void  emit(long pTimeout) throws OWEventException{
   // Sends directly through the cached channel for the current mode, partition and port.
   getEventStaticChannel().emitEvent(this,pTimeout);
 }
 public void emit(boolean pGuaranteed, long pTimeToLive) 
  throws OWEventException{ 
  // Runs the parent's emit with the guarantee and time-to-live first, then sends through the
  // channel, passing the time-to-live as the timeout.
  super.emit(pGuaranteed,pTimeToLive);
  emit(pTimeToLive);
 }
public boolean isSecure() {
return false;
}
  public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                           IOWBOMInternalUseMarker pMarker)
		   throws OWMutatorException {
     // Creates the attribute map if it does not exist yet, before any pair is stored.
     if (classAttribs == null) {
       initUserAttribs();
     }
     OWAttributeValuePair avp = null;
     // Copies each pair's new and old values in turn; an exception stops the loop, and the pairs
     // already stored stay applied.
     for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext(); ) {
       avp = (OWAttributeValuePair)iter.next();
       classAttribs.replaceValues(avp.getAttributeName(),
				  avp.getNewValue(), avp.getOldValue(),
				  false, pMarker);
     }
   }
}
