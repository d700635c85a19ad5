package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Event parameter bean with no attributes of its own. Attribute questions all go to
 * OWBCBaseContainmentParam; this class supplies only its event identity: topic name, channel and
 * bean info.
 */
public class OWBCContainmentPopulatedParam
	                    extends OWBCBaseContainmentParam
                        implements IOWEvent, Serializable {

	private static  OWBaseBeanInfo   baseBeanInfo   = null;
	private static  TreeMap          eventChannels  = null;

	/**
	 * New instances start non-guaranteed and non-durable, with zero time to live and zero
	 * priority. Other delivery values reach the superclass only through emit(boolean, long).
	 */
	public OWBCContainmentPopulatedParam() {
        super();
        guaranteed = false;
        durable    = false;
        timeToLive = 0;
        priority   = 0;
	}

	// Contained Attributes
	// List of attributes that represent contained object
	@Override
	public boolean isContained(String elementName) {
		return super.isContained(elementName);
	}

	// Simple Attributes
	// List of attributes that are flat
	@Override
	public boolean isSimple(String attrName) {
        return super.isSimple(attrName);
	}

	/**
	 * getBaseBeanInfo returns the appropriate BaseBeanInfo for this class.
	 */
	@Override
	public OWBaseBeanInfo getBaseBeanInfo() {
        // The bean info is created on first request and then shared by every instance of this
        // class. A load failure is rethrown unchecked, with the stack trace as its message, so
        // callers need not declare it.
        if (baseBeanInfo == null) {
			try {
				baseBeanInfo = (OWBaseBeanInfo) 
	       			OWUtility.newInstance(
	       				"com.obviro.evbelix.buscomp.params.OWBCContainmentPopulatedParamInfo");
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

	// Indicates whether this class or a contained class contains
	// serialized Element type attributes.
	@Override
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/// Save property to the list of attributes being replicate on the server
	@Override
	public boolean storeProperty(OWAttributeValuePair attrValPair) {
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
		// The key joins transport, partition and port. For example, queues on partition "P1" and
		// port 2099 give "Queue_P1:2099". A queue and a topic on the same partition and port
		// therefore get separate channels.
		if (eventChannels == null)
			eventChannels = new TreeMap();
		String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		String key = channelType + "" + 
				get_OW_PartitionName() + ":" + get_OW_ServerPort();

		IOWEventChannel eventChannel = null;
		IOWEventChannel channel = (IOWEventChannel) eventChannels.get(key);
		Object result = channel;

		// On a miss, the channel type follows the current useQueues flag and is cached under the
		// key. Later calls with the same settings reuse it.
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
		// The id is stored on this event first because the channel is passed this object, not the
		// id.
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
		// A change is refused while any listener is registered, because a different flag value
		// selects a different cached channel from the one they use.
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
		// An empty parent name gives the bare class name. Otherwise the two are joined by "~", as
		// in "Parent~com.obviro.evbelix.buscomp.params.OWBCContainmentPopulatedParam".
		String str = super.topicName();
		if (str.length() == 0) {
				return "com.obviro.evbelix.buscomp.params.OWBCContainmentPopulatedParam";
		}
		return str + "~" + "com.obviro.evbelix.buscomp.params.OWBCContainmentPopulatedParam";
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
		// The superclass receives the delivery settings first. timeToLive is then also used as the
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
        // classAttribs is built on demand if absent. Every list element must be an
        // OWAttributeValuePair or the cast throws ClassCastException. Pairs are applied in list
        // order, and an empty list changes nothing.
        if (classAttribs == null) this.initUserAttribs();
        OWAttributeValuePair      avp;
		Iterator iter = attributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair)iter.next();
            classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(),avp.getOldValue(),false,marker);
		}
    }
}
