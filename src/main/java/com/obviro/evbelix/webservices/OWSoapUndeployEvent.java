/*
 * An event that carries one attribute, SoapServiceID, stored in the inherited classAttribs map
 * under the constant declared at the end of the class. The getter, the setter and storeProperty
 * all read or write that single entry, and storePropertiesWithOldValues writes any listed pairs in
 * bulk. Bean metadata comes from OWSoapUndeployEventInfo, created once by name and kept in a
 * static field. Every emit and durable-subscriber call goes through one JMS channel per
 * queue/topic choice, partition and port, cached in a static TreeMap that all instances share.
 */
package com.obviro.evbelix.webservices;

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
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class OWSoapUndeployEvent extends BaseEvent implements IOWEvent, Serializable {

    /**
     * Registers the attribute with a null value, so getSoapServiceID returns null until it is set.
     * The event starts non-guaranteed and non-durable, with time to live 0 and priority 0.
     */
    public OWSoapUndeployEvent() {
        super();
        classAttribs.put(OW_SOAPSERVICEID_NM, new OWBaseBeanAttributeValuePair(OW_SOAPSERVICEID_NM, null, false));
        guaranteed = false;
        durable = false;
        timeToLive = (long)0;
        priority = 0;
    }
    public boolean isContained(String pName){
        if (pName.equals(OW_SOAPSERVICEID_NM)) {
            return false;
        }
        return super.isContained(pName);
    }
    public boolean isSimple(String pName){
        if (pName.equals(OW_SOAPSERVICEID_NM)) {
            return true;
        }
        return super.isSimple(pName);
    }


    /**
     * Created on the first call and stored statically, so every instance shares one info object.
     * If creation fails, the exception is rethrown as a RuntimeException whose message is the
     * stack trace text.
     */
    public OWBaseBeanInfo getBaseBeanInfo(){
        if (baseBeanInfo == null) {
        try {
          baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.webservices.OWSoapUndeployEventInfo");
        return baseBeanInfo;
        }
        catch (Exception _e) {
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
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

    public String getSoapServiceID() {
        // Casts the pair's new value to String; it is null right after construction.
        return (String)((OWAttributeValuePair)classAttribs.get(OW_SOAPSERVICEID_NM)).getNewValue();
    }
    public void validateSoapServiceID(String pValue) throws OWMutatorException {
    }
    /**
     * Any OWMutatorException from replaceValue is discarded, so the caller receives no error.
     */
    public void setSoapServiceID(String pValue) {
        try {
            classAttribs.replaceValue(OW_SOAPSERVICEID_NM, pValue, true);
        }
        catch (OWMutatorException _e){
        }
    }
        /**
         * For SoapServiceID, an OWString value is unwrapped through getJavaWrapperType, and any
         * other value is cast to String. Both paths return true, and other attribute names go to
         * the parent.
         */
        public boolean storeProperty(OWAttributeValuePair pAvp) {
        if (pAvp.getAttributeName().equals(OW_SOAPSERVICEID_NM)) {
            if (pAvp.getValue() instanceof OWString){
                setSoapServiceID((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
                return true;
            }
            setSoapServiceID((String)pAvp.getValue());
                return true;
            }
            return super.storeProperty(pAvp);
        }

        /**
         * The cache key joins the channel type, partition and port; for example, queues on,
         * partition "P" and port 8080 give "Queue_P:8080". A queue or topic channel is created
         * only on the first lookup of a key, then reused.
         */
        public IOWEventChannel getEventStaticChannel(){
        if ( eventChannels == null){
            eventChannels = new TreeMap();
        }
        String channelType = (get_OW_UseQueues()?"Queue_":"Topic_");
        String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel _eventChannel = null;
        Object o = eventChannels.get(_key);
        if (o ==null ){
          if (get_OW_UseQueues()){
            o = new OWJMSQueueChannel();
          }
          else {
            o = new OWJMSChannel();
          }
          eventChannels.put(_key,o);
        }
        return (IOWEventChannel)o;
    }
        /**
         * Always returns an empty string.
         */
        public String get_OW_Text(){
            String _text = "";
        return _text;
    }

	/**
	 * durableID is set before the channel call because the channel receives this event as its
	 * argument.
	 */
	public void removeDurableSubscriber(String pDurableId ) throws OWEventException{
	  	durableID = pDurableId;
		((IOWEventChannel)(getEventStaticChannel())).removeDurableSubscriber(this);
	}
	/**
	 * Throws once any listener is registered, so the queue/topic choice, and with it the channel
	 * key, is fixed before listening starts; otherwise it delegates to the parent's
	 * set_OW_UseQueues.
	 */
	public void set_OW_useQueues(boolean pValue) throws OWEventException {
		if (getEventListeners().size()>0) {
			throw new OWEventException(this, 50016, 3);
		}
		super.set_OW_UseQueues(pValue);
	}
        /**
         * The name always ends with this class's full name. When the parent's topic is non-empty,
         * it is prefixed with "~"; for example, a parent topic "A" gives
         * "A~com.obviro.evbelix.webservices.OWSoapUndeployEvent".
         */
        public String topicName() {
            String _str = super.topicName();
            if (_str.length() == 0){
                return "com.obviro.evbelix.webservices.OWSoapUndeployEvent";
            }
            else {
                return _str + "~com.obviro.evbelix.webservices.OWSoapUndeployEvent";
            }
        }
    /**
     * Sends this event through the cached channel for its current key, passing pTimeout on.
     */
    public void emit(long pTimeout) throws OWEventException {
        ((IOWEventChannel)(getEventStaticChannel())).emitEvent(this,pTimeout);
    }
    /**
     * Runs the parent's emit first, then sends through the channel, with pTimeToLive given as the
     * timeout argument.
     */
    public void emit(boolean pGuaranteed,long pTimeToLive) throws OWEventException {
        super.emit(pGuaranteed,pTimeToLive);
        emit(pTimeToLive);
    }
    public boolean isSecure() {
        return false;
    }
    /**
     * Initializes classAttribs when it is null so the loop has a map to write to. Each list
     * element is cast to OWAttributeValuePair, and its new and old values are written together
     * with the marker.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs,IOWBOMInternalUseMarker pMarker)throws OWMutatorException{
        if (classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair)_iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

	/**
	 * Both static fields are shared by all instances of this class and are filled lazily by
	 * getBaseBeanInfo and getEventStaticChannel.
	 */
	static private OWBaseBeanInfo baseBeanInfo = null;
        static private TreeMap eventChannels = null;
    public static final String OW_SOAPSERVICEID_NM = "SoapServiceID";

}
