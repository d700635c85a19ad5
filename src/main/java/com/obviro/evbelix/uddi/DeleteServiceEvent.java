/*
 * Defines an event that adds one string attribute, ServiceKey, to DeleteUDDIEvent and sends itself
 * over a JMS channel. The constructor puts that attribute into the inherited classAttribs map, and
 * every accessor and store method works on that entry. Its metadata object,
 * DeleteServiceEventInfo, is created by class name on first use and cached statically for all
 * instances. Channels live in a static map keyed by queue-or-topic mode, partition name and server
 * port, and each key gets one channel that later lookups reuse.
 */
package com.obviro.evbelix.uddi;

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

public class DeleteServiceEvent extends DeleteUDDIEvent
                                implements IOWEvent, Serializable {
    /**
     * One cached info object for the whole class, set by the first getBaseBeanInfo call.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Channel per key such as "Queue_p2:8080"; created on the first getEventStaticChannel call.
     */
    private static TreeMap eventChannels = null;

    public static final String OW_SERVICEKEY_NM = "ServiceKey";

    public DeleteServiceEvent() {
        // ServiceKey is registered with a null value here because getServiceKey expects the entry
        // to be present.
        this.classAttribs.put(OW_SERVICEKEY_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEKEY_NM, null, false));

        this.guaranteed      = false;
        this.durable         = false;
        this.timeToLive      = 0;
        this.priority        = 0;
    } // end ctor

    /**
     * Only ServiceKey is answered here (not contained); other names go to the parent class.
     */
    public boolean isContained(String pName) {
        if (pName.equals(OW_SERVICEKEY_NM)) {
            return false;
        } else {
            return super.isContained(pName);
        }
    }

    /**
     * ServiceKey is simple; any other name is decided by the parent.
     */
    public boolean isSimple(String pName) {
        if (pName.equals(OW_SERVICEKEY_NM)) {
            return true;
        } else {
            return super.isSimple(pName);
        }
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // Built once through OWUtility.newInstance. Failures are rethrown as a RuntimeException
        // holding the stack trace text.
        if (baseBeanInfo == null) {
            try {
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.uddi.DeleteServiceEventInfo");
            } catch (Exception _e) {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        } else {
            return baseBeanInfo;
        }
    } // end getBaseBeanInfo

    public boolean hasOWVector() {
        return super.hasOWVector();
    } // end hasOWVector

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    } // end hasOWHashtable

    public boolean hasSerialized() {
        return super.hasSerialized();
    } // end hasSerialized

    public String getServiceKey() {

        // Gives the pair's new value as a String; it stays null until something is stored.
        OWAttributeValuePair _avp = (OWAttributeValuePair) this.classAttribs.get(OW_SERVICEKEY_NM);
        Object _attrib = _avp.getNewValue();

        return (String) _attrib;
    }

    public void setServiceKey(String pValue) {
        try {
            // OWMutatorException from replaceValue stops here, so callers of setServiceKey never
            // receive it.
            this.classAttribs.replaceValue(OW_SERVICEKEY_NM, (Object) ((String) pValue), true);
        } catch (OWMutatorException _e) {}

    } // end setServiceKey

    public void validateServiceKey(String pValue) throws OWMutatorException {
    }

    /**
     * Returns true after storing a ServiceKey pair; any other attribute name is passed to the
     * parent.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) {

        if (pAvp.getAttributeName().equals(OW_SERVICEKEY_NM)) {

            // OWString values are unwrapped with getJavaWrapperType. Other values are cast to
            // String, and a non-string one raises ClassCastException.
            if (pAvp.getValue() instanceof OWString) {
                this.setServiceKey(((String) ((OWString) pAvp.getValue()).getJavaWrapperType()));
            } else {
                this.setServiceKey((String) pAvp.getValue());
            }

            return true;
        } else {
            return super.storeProperty(pAvp);
        }
    } // end storeProperty

    /**
     * Example: queues off, partition "p2" and port 8080 give the key "Topic_p2:8080". A new
     * OWJMSChannel is stored there once, and every later call with those settings returns it.
     */
    public IOWEventChannel getEventStaticChannel() {
        if (eventChannels == null) {
            eventChannels = new TreeMap();
        }

        // Without this prefix a queue channel and a topic channel for one partition and port would
        // share a key.
        String channelType = this.get_OW_UseQueues() ? "Queue_" : "Topic_";

        String _key = channelType + "" + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
        IOWEventChannel _eventChannel = null;

        Object o = (IOWEventChannel) eventChannels.get(_key);

        if (o == null) {
            if (this.get_OW_UseQueues()) {
                o = new OWJMSQueueChannel();
            } else {
                o = new OWJMSChannel();
            }

            eventChannels.put(_key, o);
        }

        return (IOWEventChannel) o;
    } // end getEventStaticChannel

    public String get_OW_Text() {
        String _text = "";

        return _text;
    } // end get_OW_Text

    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
        // The channel gets only the event, so it reads the id from the event, which means the id
        // is set first.
        this.durableID = pDurableId;

        this.getEventStaticChannel().removeDurableSubscriber(this);
    } // end removeDurableSubscriber

    /**
     * Changing the mode alters the channel key, so the change is blocked while any listener is
     * registered.
     */
    public void set_OW_useQueues(boolean pValue) throws OWEventException {
        // cannot set property if any listeners are currently waiting
        if (this.getEventListeners().size() > 0) {
            throw new OWEventException(this, 50016, 3);
        }

        super.set_OW_UseQueues(pValue);
    } // end set_OW_useQueues

    public String topicName() {
        String _str = super.topicName();

        // For example, "" gives the bare class name, and "abc" gives
        // "abc~com.obviro.evbelix.uddi.DeleteServiceEvent".
        if (_str.length() == 0) {
            return "com.obviro.evbelix.uddi.DeleteServiceEvent";
        } else {
            return _str + "~com.obviro.evbelix.uddi.DeleteServiceEvent";
        }
    } // end topicName

    public void emit(long pTimeout) throws OWEventException {
        this.getEventStaticChannel().emitEvent(this, pTimeout);
    } // end emit

    /**
     * The parent's emit handles both arguments first. Then emit(long) sends the event on this
     * class's channel with pTimeToLive as its timeout.
     */
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
        super.emit(pGuaranteed, pTimeToLive);

        this.emit(pTimeToLive);
    }  // end emit

    public boolean isSecure() {
        return false;
    } // end isSecure

    /**
     * Each pair's new and old values go into classAttribs via replaceValues with flag false and
     * pMarker. An empty list leaves everything as is, and a wrong element type raises
     * ClassCastException.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // classAttribs has to be initialised before replaceValues can be called on it.
        if (this.classAttribs == null) {
            this.initUserAttribs();
        }

        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();

        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair) _iter.next();
            this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    } // end storePropertiesWithOldValues
} // end DeleteServiceEvent
