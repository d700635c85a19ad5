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

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Event parameter with no attributes of its own. Attribute handling is left entirely to the
 * containment base class.
 */
public class OWBCListPopulatedParam extends OWBCBaseContainmentParam
implements IOWEvent, java.io.Serializable
{
    /**
     * One cached info object per class, created by the first getBaseBeanInfo call.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Channel cache keyed by transport, partition and port, shared across instances and created on
     * first use.
     */
    private static TreeMap eventChannels = null;
    
    public OWBCListPopulatedParam ()
    {
        super ();

	// Set BaseBeanParameter attributes to their default values.
	guaranteed = false;
	durable = false;
	timeToLive = 0L;
	priority = 0;
    } // End of default constructor OWBCListPopulatedParam()
    
    //------------------------------------------------------------------
    //	Main Methods
    //------------------------------------------------------------------
    
    public boolean isContained (String pName) {
	// Return True if it is a 'contained' attribute, otherwise return
	// False.
        return super.isContained (pName);
    } // End of method isContained ()
    
    public boolean isSimple (String pName) {
	// Return True if it is a 'simple' attribute, otherwise return
	// False.
        return super.isSimple (pName);
    } // End of method isSimple ()

    public OWBaseBeanInfo getBaseBeanInfo () {
	if (baseBeanInfo == null) {
	    try {
		// The info class is loaded by name. On failure an unchecked exception carries the stack
		// trace text and the cache stays empty for a later retry.
		return baseBeanInfo = (OWBaseBeanInfo)
		    OWUtility.newInstance (
			"com.obviro.evbelix.buscomp.params.OWBCListPopulatedParamInfo"
		    );
	    }
	    catch (Exception _e) {
		throw new RuntimeException (
		    OWUtility.stackTraceToString (_e)
		);
	    }
	}
	return baseBeanInfo;
    } // End of method getBaseBeanInfo ()

    public boolean hasOWVector () {
        return super.hasOWVector ();
    } // End of method hasOWVector ()

    public boolean hasOWHashtable () {
        return super.hasOWHashtable ();
    } // End of method hasOWHashtable ()

    public boolean hasSerialized () {
        return super.hasSerialized ();
    } // End of method hasSerialized ()

    public boolean storeProperty (OWAttributeValuePair pAvp) {
        return super.storeProperty (pAvp);
    } // End of method storeProperty ()

    public IOWEventChannel getEventStaticChannel ()
    {
	// Cache all the event channels that we use in a map.
	if (eventChannels == null) {
	    eventChannels = new TreeMap ();
        }
	// Example key: partition "P1" and port 7000 with queues on give "Queue_P1:7000". Queue and
	// topic channels never share a key.
	String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
	String _key = channelType + "" + get_OW_PartitionName () + ":" + 
	    get_OW_ServerPort ();
	IOWEventChannel _eventChannel = null;
	if ((_eventChannel = (IOWEventChannel)eventChannels.get (_key)) ==
	    null) {
	    // The kind chosen here sticks to the key. Later calls reuse the cached channel.
	    if (get_OW_UseQueues()) {
		_eventChannel = new OWJMSQueueChannel();
	    } else {
		_eventChannel = new OWJMSChannel();
            }
	    eventChannels.put (_key, _eventChannel);
	}
	return _eventChannel;
    } // End of method getEventStaticChannel ()
    
    public String get_OW_Text() {
	String _text = "";
	return _text;
    } // End of method get_OW_Text ()

    public void removeDurableSubscriber (String pDurableId)
				throws OWEventException {
	// The channel gets this object, so the id has to be set before the call.
	durableID = pDurableId;
	getEventStaticChannel().removeDurableSubscriber (this);
    } // End of method removeDurableSubscriber ()

    public void set_OW_useQueues (boolean pValue) 
					throws OWEventException {
	// With any listener registered the call fails with error 50016 and the flag is left unchanged.
	if (getEventListeners().size() > 0) {
	    throw new OWEventException (this, 50016, 3);
	}
	super.set_OW_UseQueues (pValue);
    } // End of method set_OW_useQueues ()

    //------------------------------------------------------------------
    //	IOWEvent Implementation
    //------------------------------------------------------------------

    public String topicName () {
	String _str = super.topicName ();
	// An empty base name gives only the qualified class name. Otherwise the result is the base
	// name, "~", and the class name.
	if (_str.length () == 0) {
	    return "com.obviro.evbelix.buscomp.params." + 
		"OWBCListPopulatedParam";
	}
	else {
	    return _str + "~" + "com.obviro.evbelix.buscomp.params." + 
		"OWBCListPopulatedParam";
	}
    } // End of method topicName

    public void emit (long pTimeout) throws OWEventException {
	getEventStaticChannel().emitEvent (this, pTimeout);
    } // End of method emit (long)

    public void emit (boolean pGuaranteed, long pTimeToLive)
					throws OWEventException {
	// Base handling runs before the event is sent, and pTimeToLive is reused as the send timeout.
	super.emit (pGuaranteed, pTimeToLive);
	emit (pTimeToLive);
    } // End of method emit (boolean, long)

    public boolean isSecure () {
	// Return TRUE if the event is secure otherwise return FALSE. For 
	// now, default to returning FALSE. Users can override this.
	return false;
    } // End of method isSecure ()

    public void storePropertiesWithOldValues (List pAttributeValuePairs,
	  IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
	// The attribute map is created on demand before replaying.
	if (classAttribs == null) {
	    initUserAttribs ();
        }
        OWAttributeValuePair _avp = null;
	Iterator _iter = pAttributeValuePairs.iterator();
	while (_iter.hasNext()) {
	    _avp = (OWAttributeValuePair) _iter.next();
	    // New and old values are applied pair by pair in list order. An exception stops the loop
	    // with the earlier pairs already applied.
	    classAttribs.replaceValues (_avp.getAttributeName(),
		_avp.getNewValue(), _avp.getOldValue(), false, pMarker);
	}
    } // End of method storePropertiesWithOldValues ()

} // End of class OWBCListPopulatedParam
