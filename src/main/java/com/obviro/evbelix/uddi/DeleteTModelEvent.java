/*
 * Defines an event carrying one string attribute, TModelKey, on top of DeleteUDDIEvent, and sends
 * itself through a JMS channel. The constructor places TModelKey in the inherited classAttribs
 * map, and the getter, setter and store methods all work on that entry. DeleteTModelEventInfo
 * supplies its metadata; it is created by class name on first use and cached statically. Channels
 * come from a static map keyed by queue-or-topic mode, partition name and server port, and both
 * creating the map and filling it happen under a lock on the class object.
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

public class DeleteTModelEvent extends DeleteUDDIEvent
                               implements IOWEvent, Serializable {
    /**
     * Cached for all instances after the first getBaseBeanInfo call.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Key-to-channel map, read and written only inside the synchronized block of
     * getEventStaticChannel.
     */
    private static TreeMap eventChannels = null;

    public static final String OW_TMODELKEY_NM = "TModelKey";

    public DeleteTModelEvent() {
        // The entry is created with a null value so getTModelKey always finds it.
        this.classAttribs.put(OW_TMODELKEY_NM, new OWBaseBeanAttributeValuePair(OW_TMODELKEY_NM, null, false));

        this.guaranteed      = false;
        this.durable         = false;
        this.timeToLive      = 0;
        this.priority        = 0;
    } // end ctor

    /**
     * TModelKey is not contained; any other name is answered by the parent.
     */
    public boolean isContained(String pName) {
        if (pName.equals(OW_TMODELKEY_NM)) {
            return false;
        } else {
            return super.isContained(pName);
        }
    }

    /**
     * TModelKey is simple; other names are left to the parent.
     */
    public boolean isSimple(String pName) {
        if (pName.equals(OW_TMODELKEY_NM)) {
            return true;
        } else {
            return super.isSimple(pName);
        }
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // OWUtility.newInstance builds the info object once. Any exception turns into a
        // RuntimeException holding the stack trace text.
        if (baseBeanInfo == null) {
            try {
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.uddi.DeleteTModelEventInfo");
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

    public String getTModelKey() {

        // The pair's new value is cast to String; it is null until a value is stored.
        OWAttributeValuePair _avp = (OWAttributeValuePair) this.classAttribs.get(OW_TMODELKEY_NM);
        Object _attrib = _avp.getNewValue();

        return (String) _attrib;
    }

    public void setTModelKey(String pValue) {
        try {
            // An OWMutatorException raised by replaceValue stops here, so setTModelKey declares no
            // exception.
            this.classAttribs.replaceValue(OW_TMODELKEY_NM, (Object) ((String) pValue), true);
        } catch (OWMutatorException _e) {}

    } // end setTModelKey

    public void validateTModelKey(String pValue) throws OWMutatorException {
    }

    /**
     * Stores TModelKey pairs and returns true. Every other attribute name goes to the parent's
     * storeProperty.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) {

        if (pAvp.getAttributeName().equals(OW_TMODELKEY_NM)) {

            // OWString is unwrapped with getJavaWrapperType. Other values are cast to String, and
            // a non-string one raises ClassCastException.
            if (pAvp.getValue() instanceof OWString) {
                this.setTModelKey(((String) ((OWString) pAvp.getValue()).getJavaWrapperType()));
            } else {
                this.setTModelKey((String) pAvp.getValue());
            }

            return true;
        } else {
            return super.storeProperty(pAvp);
        }
    } // end storeProperty

    public IOWEventChannel getEventStaticChannel() {
      // Holding the class lock makes the null check, lookup and put a single step, so two threads
      // with the same settings cannot each create a channel for one key.
      synchronized (DeleteTModelEvent.class) {
        if (eventChannels == null) {
            eventChannels = new TreeMap();
        }

        String channelType = this.get_OW_UseQueues() ? "Queue_" : "Topic_";

        // Example: queues on, partition "p3" and port 9000 give "Queue_p3:9000". The mode prefix
        // keeps queue and topic channels for one partition and port apart.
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
      }
    } // end getEventStaticChannel

    public String get_OW_Text() {
        String _text = "";

        return _text;
    } // end get_OW_Text

    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
        // The channel is handed the whole event, so the id must be set on it before the call.
        this.durableID = pDurableId;

        this.getEventStaticChannel().removeDurableSubscriber(this);
    } // end removeDurableSubscriber

    /**
     * The mode decides the channel key, so it may change only while no listener is registered.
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
        // "abc~com.obviro.evbelix.uddi.DeleteTModelEvent".
        if (_str.length() == 0) {
            return "com.obviro.evbelix.uddi.DeleteTModelEvent";
        } else {
            return _str + "~com.obviro.evbelix.uddi.DeleteTModelEvent";
        }
    } // end topicName

    public void emit(long pTimeout) throws OWEventException {
        this.getEventStaticChannel().emitEvent(this, pTimeout);
    } // end emit

    /**
     * The parent's emit sees both arguments first. This class's channel then sends the event, with
     * pTimeToLive passed on as the timeout of emit(long).
     */
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
        super.emit(pGuaranteed, pTimeToLive);

        this.emit(pTimeToLive);
    }  // end emit

    public boolean isSecure() {
        return false;
    } // end isSecure

    /**
     * replaceValues writes each pair's new and old values with flag false and pMarker. An empty
     * list changes nothing, and a non-OWAttributeValuePair element raises ClassCastException.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Ensures the map exists before the loop writes to it.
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
} // end DeleteTModelEvent
