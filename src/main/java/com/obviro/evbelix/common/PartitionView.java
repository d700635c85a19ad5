package com.obviro.evbelix.common;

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
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * PartitionView.java
 * <p>
 * Event carrying the members of a partition: all members, dead members,
 * new members and a time stamp.
 */
public class PartitionView
    extends OWEvent implements IOWEvent, Serializable
{


	private  static OWBaseBeanInfo baseBeanInfo = null;

	/**
	 * Shared by every PartitionView instance and created on first use; maps a channel key to its
	 * channel.
	 */
	private static TreeMap eventChannels = null;

  

/**
 * Attribute name for attribute 'AllMembers'
 * <p>
 * Java type: java.util.List
 */
public static final String OW_ALLMEMBERS_NM = "AllMembers";

/**
 * Attribute name for attribute 'DeadMembers'
 * <p>
 * Java type: java.util.List
 */
public static final String OW_DEADMEMBERS_NM = "DeadMembers";

/**
 * Attribute name for attribute 'NewMembers'
 * <p>
 * Java type: java.util.List
 */
public static final String OW_NEWMEMBERS_NM = "NewMembers";

/**
 * Attribute name for attribute 'TimeStamp'
 * <p>
 * Java type: java.lang.Long
 */
public static final String OW_TIMESTAMP_NM = "TimeStamp";

public PartitionView()
    {
 
             // Every getter casts the entry it looks up here, so all four names must be
             // registered. The lists start null and TimeStamp starts at 0.
             classAttribs.put(OW_ALLMEMBERS_NM, new OWBaseBeanAttributeValuePair(OW_ALLMEMBERS_NM, new OWObject("java.util.List", null, false, -1L)));
             classAttribs.put(OW_DEADMEMBERS_NM, new OWBaseBeanAttributeValuePair(OW_DEADMEMBERS_NM, new OWObject("java.util.List", null, false, -1L)));
             classAttribs.put(OW_NEWMEMBERS_NM, new OWBaseBeanAttributeValuePair(OW_NEWMEMBERS_NM, new OWObject("java.util.List", null, false, -1L)));
             classAttribs.put(OW_TIMESTAMP_NM, new OWBaseBeanAttributeValuePair(OW_TIMESTAMP_NM, new OWLong(0L)));
        this.guaranteed = false;
        this.durable = false;
        this.timeToLive = 0L;
        this.priority = 0;
    }

/**
 * Must agree with isContained in PartitionViewInfo.
 */
public boolean isContained(String pName) {
		if (pName.equals("AllMembers")) {
			return false;
		} else if (pName.equals("DeadMembers")) {
			return false;
		} else if (pName.equals("NewMembers")) {
			return false;
		} else if (pName.equals("TimeStamp")) {
			return false;
		}else {
			return super.isContained(pName);
		}
}

/**
 * All four attributes, lists included, count as simple here and in PartitionViewInfo.
 */
public boolean isSimple(String pName) {
		if (pName.equals("AllMembers")) {
			return true;
		} else if (pName.equals("DeadMembers")) {
			return true;
		} else if (pName.equals("NewMembers")) {
			return true;
		} else if (pName.equals("TimeStamp")) {
			return true;
		}else {
			return super.isSimple(pName);
		}
}


public OWBaseBeanInfo getBaseBeanInfo() {
		if (baseBeanInfo == null){
			try {
			// Loaded by name once and kept in a static field. A failure is rethrown unchecked,
			// with the stack trace as the message.
			return baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.common.PartitionViewInfo");
			} catch (Exception e){
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}}
		else
			return baseBeanInfo;
	}

public boolean hasOWVector() {
		return  super.hasOWVector();
	}

public boolean hasOWHashtable() {
		return  super.hasOWHashtable();
	}

public boolean hasSerialized() {
		return  super.hasSerialized();
	}

/**
 * Retrieves Simple Java Wrapper Type value of attribute 'AllMembers'.
 * 
 * @return java.util.List if 'AllMembers' is not null. Otherwise returns null.
 */
public java.util.List getAllMembers() { 
        OWObject tmpObject;
        tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_ALLMEMBERS_NM)).getNewValue();
        // A missing value object gives null rather than an exception.
        if (tmpObject == null) { return null; } 
        return (java.util.List)tmpObject.getJavaWrapperType();
}

/**
 * Retrieves Simple Java Wrapper Type value of attribute 'DeadMembers'.
 * 
 * @return java.util.List if 'DeadMembers' is not null. Otherwise returns null.
 */
public java.util.List getDeadMembers() { 
        OWObject tmpObject;
        tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_DEADMEMBERS_NM)).getNewValue();
        if (tmpObject == null) { return null; } 
        return (java.util.List)tmpObject.getJavaWrapperType();
}

/**
 * Retrieves Simple Java Wrapper Type value of attribute 'NewMembers'.
 * 
 * @return java.util.List if 'NewMembers' is not null. Otherwise returns null.
 */
public java.util.List getNewMembers() { 
        OWObject tmpObject;
        tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_NEWMEMBERS_NM)).getNewValue();
        if (tmpObject == null) { return null; } 
        return (java.util.List)tmpObject.getJavaWrapperType();
}

/**
 * Retrieves the value of attribute 'TimeStamp'.
 * 
 * @return the 'TimeStamp' value as long.
 */
public long getTimeStamp() { 
        // No null check: this relies on the OWLong that the constructor stores, with 0 as the
        // default.
        return ((OWLong)((OWAttributeValuePair)classAttribs.get(OW_TIMESTAMP_NM)).getNewValue()).longValue();
}


/**
 * Mutator for attribute 'AllMembers'.
 * @param pValue java.util.List
 */
public void setAllMembers (java.util.List pValue) { 
    try { 
        classAttribs.replaceValue(OW_ALLMEMBERS_NM, pValue, false, true);
  		} catch (OWMutatorException e) { 
}
}

/**
 * Mutator for attribute 'DeadMembers'.
 * @param pValue java.util.List
 */
public void setDeadMembers (java.util.List pValue) { 
    try { 
        classAttribs.replaceValue(OW_DEADMEMBERS_NM, pValue, false, true);
  		} catch (OWMutatorException e) { 
}
}

/**
 * Mutator for attribute 'NewMembers'.
 * @param pValue java.util.List
 */
public void setNewMembers (java.util.List pValue) { 
    try { 
        classAttribs.replaceValue(OW_NEWMEMBERS_NM, pValue, false, true);
  		} catch (OWMutatorException e) { 
}
}

/**
 * Mutator for attribute 'TimeStamp'.
 * @param pValue long
 */
public void setTimeStamp (long pValue) { 
    try { 
        classAttribs.replaceValue(OW_TIMESTAMP_NM, pValue, true);
  		} catch (OWMutatorException e) { 
}
}

  public void validateAllMembers(java.util.List pValue) throws OWMutatorException {
  }
  
  public void validateDeadMembers(java.util.List pValue) throws OWMutatorException {
  }
  
  public void validateNewMembers(java.util.List pValue) throws OWMutatorException {
  }
  
  public void validateTimeStamp(Long pValue) throws OWMutatorException {
  }
  

public boolean storeProperty(final OWAttributeValuePair pAvp)
{
	// Returns true for the four attributes of this event and leaves every other name to the
	// superclass.
	if (pAvp.getAttributeName().equals("AllMembers")) { 
		this.setAllMembers((java.util.List)pAvp.getValue());
		return true;
	}
	else if (pAvp.getAttributeName().equals("DeadMembers")) { 
		this.setDeadMembers((java.util.List)pAvp.getValue());
		return true;
	}
	else if (pAvp.getAttributeName().equals("NewMembers")) { 
		this.setNewMembers((java.util.List)pAvp.getValue());
		return true;
	}
	else if (pAvp.getAttributeName().equals("TimeStamp")) { 
		// TimeStamp may arrive as text, parsed through OWLong, or as a Long; any other type throws
		// ClassCastException.
		if (pAvp.getValue() instanceof java.lang.String)
			this.setTimeStamp((new OWLong((String)(String)pAvp.getValue())).longValue());
		else
			this.setTimeStamp(((Long)pAvp.getValue()).longValue());
		return true;
	}
	else
   		return super.storeProperty(pAvp);
}




public IOWEventChannel getEventStaticChannel()
{
    
    if (eventChannels == null)
        eventChannels = new TreeMap();
		
	String channelType = this.get_OW_UseQueues()? "Queue_" : "Topic_";
	// Key example: with queues on, partition "P1" and port 5000, the key is "Queue_P1:5000", so
	// all events with those settings share one channel.
	String key = channelType + "" + this.get_OW_PartitionName() +":" + this.get_OW_ServerPort();
	IOWEventChannel eventChannel = null;
    
    // One shared channel per channel type, partition and server port.
    Object channelObj =  (IOWEventChannel)eventChannels.get(key);
    if (channelObj == null) {
		// The channel class follows the same flag as the key prefix, so a "Queue_" key always
		// holds a queue channel.
		if (this.get_OW_UseQueues())
			channelObj = new OWJMSQueueChannel();
		else
			channelObj = new OWJMSChannel();
        eventChannels.put(key, channelObj);
    }
    
    return ( (IOWEventChannel)channelObj );
}

public String get_OW_Text()
{
	String text = "";
	
	return text;
}

public void removeDurableSubscriber(String pDurableId) throws OWEventException
{
	// The channel is given this event, so the durable id must be set before the call.
	this.durableID = pDurableId;
	getEventStaticChannel().removeDurableSubscriber(this);
}

public void set_OW_useQueues(boolean pValue) throws OWEventException
{
	// The queue flag picks both the key prefix and the channel class in getEventStaticChannel, so
	// it may change only while no listeners are attached; otherwise error 50016 is thrown.
	if (this.getEventListeners().size() > 0)
		throw new OWEventException(this, 50016, 3);
	
	super.set_OW_UseQueues(pValue);
}

public String topicName()
{
	// An empty base name gives the class name alone; a base name "abc" gives
	// "abc~com.obviro.evbelix.common.PartitionView".
	String str = super.topicName();
	if (str.length() == 0)
	  return "com.obviro.evbelix.common.PartitionView";
	else 
		return	str + "~com.obviro.evbelix.common.PartitionView";
}

public void emit(long timeout) throws OWEventException
{
    // Sends this event through the static event channel.
    getEventStaticChannel().emitEvent(this, timeout);
}

public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
{
	super.emit(pGuaranteed, pTimeToLive);
	// After the superclass handles the flags, the event is sent with pTimeToLive passed as the
	// send timeout.
	emit(pTimeToLive);
}
public boolean isSecure() {
        
        return false;
    }


/**
* Store the attributes and their new and old values contained in the given list.
* 
* @internalonly
*/
public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // The attribute map is built on demand. Each pair's new and old values are stored in list
    // order, and an empty list changes nothing.
    if (classAttribs == null)
        initUserAttribs();
    
    OWAttributeValuePair avp = null;
    Iterator iter = pAttributeValuePairs.iterator();
    while (iter.hasNext()) {
        avp = (OWAttributeValuePair)iter.next();
        classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
    }
}
}
