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
 * Event parameter carrying two simple, non-contained attributes: MethodData, which holds any
 * Serializable wrapped in an OWObject, and MethodName, which holds a String.
 */
public class OWBCInitializeMethodParam extends OWBCBaseParam
implements IOWEvent, java.io.Serializable
{
    private static OWBaseBeanInfo baseBeanInfo = null;
    private static TreeMap eventChannels = null;

    /**
     * These names are the map keys used by the constructor, the getters, storeProperty and the
     * info class, so all of them must stay in step.
     */
    public static final String OW_METHODDATA_NM = "MethodData";
    public static final String OW_METHODNAME_NM = "MethodName";
    public OWBCInitializeMethodParam ()
    {
        super ();

	// Both attributes are registered here, so the getters always find an entry for their name.
	classAttribs.put ("MethodData", new OWBaseBeanAttributeValuePair (
	    OW_METHODDATA_NM, new OWObject (
		"java.io.Serializable", null, false,-1L)
	));
	classAttribs.put ("MethodName", new OWBaseBeanAttributeValuePair (
	    OW_METHODNAME_NM, null, false
	));
	// Set BaseBeanParameter attributes to their default values.
	guaranteed = false;
	durable = false;
	timeToLive = 0L;
	priority = 0;
    } // End of default constructor OWBCInitializeMethodParam()
    
    //------------------------------------------------------------------
    //	Main Methods
    //------------------------------------------------------------------
    
    public boolean isContained (String pName) {
	// Return True if it is a 'contained' attribute, otherwise return
	// False.
	if (pName.equals (OW_METHODDATA_NM)) {
	    // Neither own attribute is contained. All other names are answered by the base class.
	    return false;
	} // End of if (attribName is 'MethodData')
	if (pName.equals (OW_METHODNAME_NM)) {
	    return false;
	} // End of if (attribName is 'MethodName')
        return super.isContained (pName);
    } // End of method isContained ()
    
    public boolean isSimple (String pName) {
	// Return True if it is a 'simple' attribute, otherwise return
	// False.
	if (pName.equals (OW_METHODDATA_NM)) {
	    // Both own attributes count as simple. All other names are answered by the base class.
	    return true;
	} // End of if (attribName is 'MethodData')
	if (pName.equals (OW_METHODNAME_NM)) {
	    return true;
	} // End of if (attribName is 'MethodName')
        return super.isSimple (pName);
    } // End of method isSimple ()

    public OWBaseBeanInfo getBaseBeanInfo () {
	if (baseBeanInfo == null) {
	    try {
		// The info class is loaded by name and kept on first call. A failure leaves the cache
		// null, so the next call tries again.
		return baseBeanInfo = (OWBaseBeanInfo)
		    OWUtility.newInstance (
			"com.obviro.evbelix.buscomp.params.OWBCInitializeMethodParamInfo"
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
        // Always true for this class, whatever the base class would answer.
        return true;
    } // End of method hasSerialized ()

    public Serializable getMethodData () {
	OWObject _tmpObject =
	    (OWObject)((OWAttributeValuePair)classAttribs.get("MethodData"))
	    .getNewValue ();
	// Returns null when no value has been stored. Otherwise the OWObject is unwrapped and the
	// value is cast to Serializable.
	if (_tmpObject == null) {
	    return null;
        }
	return (Serializable)_tmpObject.getJavaWrapperType ();
    } // End of method getMethodData ()

    public String getMethodName () {
	return (String)((OWAttributeValuePair)classAttribs.get("MethodName"))
	    .getNewValue ();
    } // End of method getMethodName ()
    
    public void setMethodData (Serializable pValue) {
	try {
	    classAttribs.replaceValue ("MethodData", pValue, 
				    false, true);
	}
	catch (OWMutatorException _e) {
         }
    } // End of method setMethodData ()

    public void setMethodName (String pValue) {
	try {
	    classAttribs.replaceValue ("MethodName", pValue, true);
	}
	catch (OWMutatorException _e) {
         }
    } // End of method setMethodName ()

    public void validateMethodData (Serializable pValue)
						throws OWMutatorException   {
	// Add code to validate the 'MethodData' attribute.
    } // End of method validateMethodData ()
    public void validateMethodName (String pValue)
						throws OWMutatorException   {
	// Add code to validate the 'MethodName' attribute.
    } // End of method validateMethodName ()

    public boolean storeProperty (OWAttributeValuePair pAvp) {
	// A MethodData value is cast directly, so a value that is not Serializable throws
	// ClassCastException here.
	if (pAvp.getAttributeName().equals ("MethodData")) {
	    setMethodData ((Serializable)pAvp.getValue());
	    return true;
	}
	if (pAvp.getAttributeName().equals ("MethodName")) {
	    // MethodName accepts either an OWString, which is unwrapped, or a plain String. Any other
	    // type throws ClassCastException.
	    if (pAvp.getValue() instanceof OWString) {
		setMethodName ((String) ((OWString)pAvp.getValue())
		    .getJavaWrapperType());
            } // End of if (pAvp.getValue () instanceof OWString)
	    else {
		setMethodName ((String)pAvp.getValue());
            }
	    return true;
	}
        // Only names other than the two own attributes reach the base class.
        return super.storeProperty (pAvp);
    } // End of method storeProperty ()

    public IOWEventChannel getEventStaticChannel ()
    {
	// Cache all the event channels that we use in a map.
	if (eventChannels == null) {
	    eventChannels = new TreeMap ();
        }
	String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
	// The key has the form transport, partition, ":" and port, as in "Queue_P1:7000". Each key
	// keeps a single channel.
	String _key = channelType + "" + get_OW_PartitionName () + ":" + 
	    get_OW_ServerPort ();
	IOWEventChannel _eventChannel = null;
	if ((_eventChannel = (IOWEventChannel)eventChannels.get (_key)) ==
	    null) {
	    // The channel kind follows the flag only when the key is first seen.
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
	// The id is stored first because the channel receives this object, not the id.
	durableID = pDurableId;
	getEventStaticChannel().removeDurableSubscriber (this);
    } // End of method removeDurableSubscriber ()

    public void set_OW_useQueues (boolean pValue) 
					throws OWEventException {
	// Error 50016 while listeners exist. The flag is changed only when none are registered.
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
	// Without a base name the result is the qualified class name. With one, the two are joined by
	// "~".
	if (_str.length () == 0) {
	    return "com.obviro.evbelix.buscomp.params." + 
		"OWBCInitializeMethodParam";
	}
	else {
	    return _str + "~" + "com.obviro.evbelix.buscomp.params." + 
		"OWBCInitializeMethodParam";
	}
    } // End of method topicName

    public void emit (long pTimeout) throws OWEventException {
	getEventStaticChannel().emitEvent (this, pTimeout);
    } // End of method emit (long)

    public void emit (boolean pGuaranteed, long pTimeToLive)
					throws OWEventException {
	// Base emit first, then this event is sent with pTimeToLive used as the timeout.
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
	// The map is built on demand before the pairs are replayed.
	if (classAttribs == null) {
	    initUserAttribs ();
        }
        OWAttributeValuePair _avp = null;
	Iterator _iter = pAttributeValuePairs.iterator();
	while (_iter.hasNext()) {
	    _avp = (OWAttributeValuePair) _iter.next();
	    // Pairs are applied in list order. A thrown exception leaves the earlier pairs applied.
	    classAttribs.replaceValues (_avp.getAttributeName(),
		_avp.getNewValue(), _avp.getOldValue(), false, pMarker);
	}
    } // End of method storePropertiesWithOldValues ()

} // End of class OWBCInitializeMethodParam
