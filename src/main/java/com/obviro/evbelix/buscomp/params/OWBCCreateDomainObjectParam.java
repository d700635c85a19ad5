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

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Event parameter with one extra attribute, NewDomainObject, which holds any Serializable value.
 * It counts as a simple attribute, not a contained one, and makes hasSerialized true.
 */
public class OWBCCreateDomainObjectParam
	                    extends OWBCBaseParam
                        implements IOWEvent, Serializable {

	private static  OWBaseBeanInfo   baseBeanInfo   = null;
	private static  TreeMap          eventChannels  = null;
	
	/**
	 * Attribute key. It must equal the constant of the same name in
	 * OWBCCreateDomainObjectParamInfo, which also uses it as the bean property name.
	 */
	public static final String OW_NEWDOMAINOBJECT_NM = "NewDomainObject"; 

	/**
	 * The NewDomainObject entry is added after super() so it sits beside the inherited attributes.
	 * It starts as an OWObject typed java.io.Serializable with a null value.
	 */
	public OWBCCreateDomainObjectParam() {
        super();
        // Now add in this class's attributes
        
        classAttribs.put( OW_NEWDOMAINOBJECT_NM, new OWBaseBeanAttributeValuePair(OW_NEWDOMAINOBJECT_NM,
                                            new OWObject( "java.io.Serializable", null, false, -1 ) ) ); 

        // Defaults: non-guaranteed, non-durable, zero time to live and zero priority.
        guaranteed = false;
        durable    = false;
        timeToLive = 0;
        priority   = 0;
	}

	// Contained Attributes
	// List of attributes that represent contained object
	@Override
	public boolean isContained(String elementName) {
        // Now add in this class's attributes
                
		if (elementName.equals(OW_NEWDOMAINOBJECT_NM)) 
			return false;

		return super.isContained(elementName);
	}

	// Simple Attributes
	// List of attributes that are flat
	@Override
	public boolean isSimple(String attrName) {
        // Now add in this class's attributes
    	if (attrName.equals(OW_NEWDOMAINOBJECT_NM)) return true;
        return super.isSimple(attrName);
	}

	/**
	 * getBaseBeanInfo returns the appropriate BaseBeanInfo for this class.
	 */
	@Override
	public OWBaseBeanInfo getBaseBeanInfo() {
        // Bean info is created once per class and shared. A load failure becomes a
        // RuntimeException carrying the stack trace text.
        if (baseBeanInfo == null) {
			try {
				baseBeanInfo = (OWBaseBeanInfo) 
	       			OWUtility.newInstance(
	       				"com.obviro.evbelix.buscomp.params.OWBCCreateDomainObjectParamInfo");
			}
			catch (Exception e) {
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
        }
        else {
    	 	return baseBeanInfo;
        }
        return baseBeanInfo;

	}

	// Indicates whether this class contains Element type attributes
	// of type OWVector.
	@Override
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	// Indicates whether this class contains Element type attributes
	// of type OWHashtable.
	@Override
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	// This class contains a serialized Element type attribute
	// (NewDomainObject).
	@Override
	public boolean hasSerialized() {
		// Always true, because NewDomainObject is declared as a serialized attribute whether or
		// not a value is set.
		return true;
	}

	public Serializable getNewDomainObject() {
		// Returns null when no OWObject is stored. Otherwise the wrapped Java value is returned,
		// cast to Serializable.
		OWObject tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OW_NEWDOMAINOBJECT_NM)).getNewValue();
		if (tmpObject == null) return null;
		return (Serializable)tmpObject.getJavaWrapperType();
	}

	public void setNewDomainObject(Serializable value) {
		try{
	        // Any OWMutatorException from the replace is caught here, so callers of this setter
	        // never see it.
	        classAttribs.replaceValue( OW_NEWDOMAINOBJECT_NM, value, false, true);
	    }catch (OWMutatorException e) {}
	}

	public void validateNewDomainObject(Serializable value)
                    throws OWMutatorException{
	}

	/// Save property to the list of attributes being replicate on the server
	@Override
	public boolean storeProperty(OWAttributeValuePair attrValPair) {
		// NewDomainObject goes through setNewDomainObject and is reported as handled. Its value
		// must be Serializable or the cast throws. Other names go to the parent.
		String attrName = attrValPair.getAttributeName();
		if (attrName.equals(OW_NEWDOMAINOBJECT_NM)) {
			setNewDomainObject((Serializable)attrValPair.getValue());
			return true;
		}
		return super.storeProperty(attrValPair);
	}

	/**
	 * Get the channel associated with this class. Channels are cached
	 * statically per transport, partition name and server port.
	 *
	 * @return the channel for this event
	 */
	@Override
	public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null)
			eventChannels = new TreeMap();
		// The key is transport prefix, partition, ":" and port; for example "Topic_P1:2099". Queue
		// and topic channels for the same partition and port are kept apart.
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		String key = channelType + "" + 
				get_OW_PartitionName() + ":" + get_OW_ServerPort();

		IOWEventChannel eventChannel = null;
		IOWEventChannel channel = (IOWEventChannel) eventChannels.get(key);
		Object result = channel;

		// On a miss, the channel type follows useQueues and is cached under the key for reuse.
		if (channel == null) {
			// Depending upon the value of useQueues, a queue or topic
			// channel is created for publish-subscribe.
			if (get_OW_UseQueues()) {
				result = new OWJMSQueueChannel();
			}
			else {
				result = new OWJMSChannel();
			}
			eventChannels.put(key,result);
		}
		return (IOWEventChannel)result;
	}

	/**
	 * Return an identifying string to use in debug messages.
	 *
	 * @return text identifier string, empty for this class
	 */
	@Override
	public String get_OW_Text() {
        String retVal      = "";
        return retVal;
	}

	/**
	 * Remove all durable subscribers who subscribed to an event with
	 * this durableId.
	 *
	 * @param durableId the durable id
	 * @exception OWEventException if the channel cannot remove the subscriber
	 */
	@Override
	public void removeDurableSubscriber(String durableId) 
	                               throws OWEventException {
		// The id is set on this event first because the channel receives the event, not the id.
		durableID = durableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	/**
	 * Set useQueues to be true or false. If useQueues is true then queue is
	 * the transport for this OWJMSChannel otherwise topic is used.
	 * We disallow setting useQueues if listeners have subscribed to channel.
	 * 
	 * @param value specifies if useQueues is to be set to true or false
	 * @exception OWEventException with message 50016 if listeners are
	 *	registered when trying to change queue/topic subscription.
	 */
	@Override
	public void set_OW_useQueues(boolean value) throws OWEventException {
		// A change is refused while listeners exist, because the new flag value would select a
		// different cached channel.
		if (getEventListeners().size() > 0)
			throw new OWEventException (
				this, 50016, 3);
		super.set_OW_UseQueues(value);
	}

	/**
	 * The fully qualified class name, appended to the parent topic name
	 * if there is one.
	 *
	 * @return topicName the name of the topic
	 */
	@Override
	public String topicName() {
		// An empty parent name gives the bare class name. Otherwise "parent~" is put in front of
		// it.
		String str = super.topicName();
		if (str.length() == 0) {
				return "com.obviro.evbelix.buscomp.params.OWBCCreateDomainObjectParam";
		}
		return str + "~" + "com.obviro.evbelix.buscomp.params.OWBCCreateDomainObjectParam";
	}

	/**
	 * Emits the JavaBeans event to it's channel.
	 *
	 * @param timeOut the timeout passed to the channel
	 * @exception OWEventException if the object cannot be
	 *	sent to the events infrastructure
	 */
	@Override
	public void emit(long timeOut) throws OWEventException {
		getEventStaticChannel().emitEvent(this,timeOut);
	}

	/**
	 * Emits the JavaBeans event to it's channel.
	 *
	 * @param guaranteed whether guaranteed message delivery is requested
	 * @param timeToLive Time for which the message lives, also used as the timeout
	 * @exception OWEventException if the object cannot be 
	 *	sent to the events infrastructure
	 */
	@Override
	public void emit(boolean guaranteed, long timeToLive) 
	                      throws OWEventException {
		// The superclass receives the delivery settings first. timeToLive then doubles as the
		// channel timeout.
		super.emit(guaranteed, timeToLive);
		emit(timeToLive);
	}

	@Override
	public boolean isSecure() {
		return false;
	}

	/**
	 * This method takes a list of OWAttributeValuePairs which have old and new attribute values.
	 * 
	 * @param attributeValuePairs - this list of object must be OWAttributeValuePair instances
	 */
    @Override
    public void storePropertiesWithOldValues(List attributeValuePairs, IOWBOMInternalUseMarker marker) throws OWMutatorException {
        // classAttribs is built on demand. Each element must be an OWAttributeValuePair. Pairs are
        // applied in list order, and an empty list does nothing.
        if (classAttribs == null) this.initUserAttribs();
        OWAttributeValuePair      avp;
		Iterator iter = attributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair)iter.next();
            classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(),avp.getOldValue(),false,marker);
		}
    }
}
