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
 * Event parameter with no attributes of its own. Attribute queries, stores and type info all defer
 * to the containment base class.
 */
public class OWBCGotListElementParam extends OWBCBaseContainmentParam
implements IOWEvent, java.io.Serializable
{
    /**
     * Shared by every instance of this class and filled on the first call to getBaseBeanInfo.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Maps a channel key to its channel and is shared by all instances of this class. It is
     * created on first use.
     */
    private static TreeMap eventChannels = null;
    
    public OWBCGotListElementParam ()
    {
        super ();

	// Set BaseBeanParameter attributes to their default values.
	guaranteed = false;
	durable = false;
	timeToLive = 0L;
	priority = 0;
    } // End of default constructor OWBCGotListElementParam()
    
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
		// The info class is loaded by name and kept. Any failure becomes an unchecked exception
		// carrying the stack trace text, and the cache stays null, so the next call tries again.
		return baseBeanInfo = (OWBaseBeanInfo)
		    OWUtility.newInstance (
			"com.obviro.evbelix.buscomp.params.OWBCGotListElementParamInfo"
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
	// The key joins transport, partition and port. For example, topics on partition "P1" at port
	// 7000 give "Topic_P1:7000", so a queue and a topic on the same partition and port get
	// separate channels.
	String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
	String _key = channelType + "" + get_OW_PartitionName () + ":" + 
	    get_OW_ServerPort ();
	IOWEventChannel _eventChannel = null;
	if ((_eventChannel = (IOWEventChannel)eventChannels.get (_key)) ==
	    null) {
	    // The channel kind follows the flag only when the key is first seen. Later calls with the
	    // same key reuse that instance.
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
	// The id is stored before the call because the channel receives this object, not the id.
	durableID = pDurableId;
	getEventStaticChannel().removeDurableSubscriber (this);
    } // End of method removeDurableSubscriber ()

    public void set_OW_useQueues (boolean pValue) 
					throws OWEventException {
	// Refused with error 50016 while any listener is registered. The flag only changes when the
	// listener list is empty.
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
	// An empty base name yields the qualified class name alone. Otherwise the two are joined by
	// "~", as in "X~com.obviro.evbelix.buscomp.params.OWBCGotListElementParam".
	if (_str.length () == 0) {
	    return "com.obviro.evbelix.buscomp.params." + 
		"OWBCGotListElementParam";
	}
	else {
	    return _str + "~" + "com.obviro.evbelix.buscomp.params." + 
		"OWBCGotListElementParam";
	}
    } // End of method topicName

    public void emit (long pTimeout) throws OWEventException {
	getEventStaticChannel().emitEvent (this, pTimeout);
    } // End of method emit (long)

    public void emit (boolean pGuaranteed, long pTimeToLive)
					throws OWEventException {
	// The base call runs first. The event is then sent with pTimeToLive passed on as the timeout
	// of emit(long).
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
	// The attribute map is built on demand before the pairs are replayed.
	if (classAttribs == null) {
	    initUserAttribs ();
        }
        OWAttributeValuePair _avp = null;
	Iterator _iter = pAttributeValuePairs.iterator();
	while (_iter.hasNext()) {
	    _avp = (OWAttributeValuePair) _iter.next();
	    // Pairs are applied in list order with both new and old values. An exception from one pair
	    // stops the loop and leaves the earlier pairs applied.
	    classAttribs.replaceValues (_avp.getAttributeName(),
		_avp.getNewValue(), _avp.getOldValue(), false, pMarker);
	}
    } // End of method storePropertiesWithOldValues ()

} // End of class OWBCGotListElementParam
