/*
 * Defines an event carrying two vector attributes, RegisteredBusinesses of NPBusinessDetail and
 * RegisteredTModels of NPTModelDetails, on top of what it inherits from PublishToUDDIEvent. Each
 * vector is held as its own attribute-value pair in the inherited classAttribs map. The
 * constructor seeds each pair with an empty typed vector, and the paired getters, setters, indexed
 * accessors and storeProperty read or replace those two entries independently. Sending uses
 * getEventStaticChannel, which caches one JMS queue or topic channel per queue mode, partition and
 * server port, in a map private to this class and shared by its instances. Bean metadata comes
 * from GetRegisteredInfoEventInfo, created once by name and cached.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class GetRegisteredInfoEvent
        extends PublishToUDDIEvent
        implements IOWEvent, Serializable {

    /**
     * Shared by all instances of this class; stays null until a getBaseBeanInfo call succeeds.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    /**
     * Separate from the map in other event classes, so channels are cached per class as well as
     * per key.
     */
    private static java.util.TreeMap eventChannels = null;



    public static final String OW_REGISTEREDBUSINESSES_NM = "RegisteredBusinesses";

    public static final String OW_REGISTEREDTMODELS_NM = "RegisteredTModels";



    /******************** Construction ***************/
    public GetRegisteredInfoEvent() {


        // Seeds RegisteredBusinesses with an empty vector typed by NPBusinessDetail; if that class
        // cannot be loaded, only the trace is printed and no entry is added.
        try {
            super.classAttribs.put("RegisteredBusinesses",
                                   new com.obviro.common.utility.OWAttributeValuePair("RegisteredBusinesses",
                    new OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBusinessDetail"))));
        } catch (java.lang.ClassNotFoundException x) {x.printStackTrace();
        }


        // Seeded independently, so a load failure for one attribute does not stop the other from
        // being added.
        try {
            super.classAttribs.put("RegisteredTModels",
                                   new com.obviro.common.utility.OWAttributeValuePair("RegisteredTModels",
                    new OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelDetails"))));
        } catch (java.lang.ClassNotFoundException x) {x.printStackTrace();
        }

        // Delivery defaults for a new event: not guaranteed, not durable, zero time-to-live and
        // zero priority.
        this.guaranteed = false;
        this.durable = false;
        this.timeToLive = 0;
        this.priority = 0;
    }

    /**
     * Both vector attributes report as not contained; other names go to the superclass.
     */
    public boolean isContained(String pName) {
        if (pName.equals("RegisteredBusinesses")) {
            return false;
        }

        if (pName.equals("RegisteredTModels")) {
            return false;
        }
        return super.isContained(pName);
    }

    /**
     * Both vector attributes report as not simple; other names go to the superclass.
     */
    public boolean isSimple(String pName) {
        if (pName.equals("RegisteredBusinesses")) {
            return false;
        }

        if (pName.equals("RegisteredTModels")) {
            return false;
        }
        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // A failed creation leaves the cache null, so the next call retries; the failure is
        // rethrown unchecked with its stack trace as text.
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
                        "com.obviro.evbelix.uddi.GetRegisteredInfoEventInfo");
                return baseBeanInfo;
            } catch (Exception x) {
                throw new RuntimeException(OWUtility.stackTraceToString(x));
            }
        }
        return baseBeanInfo;
    }

    /**
     * True because this event holds vector-valued attributes.
     */
    public boolean hasOWVector() {
        return true;
    }

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized() {
        return super.hasSerialized();
    }


    /******************** Accessors and Mutators ***************/



    public com.obviro.runtime.OWBaseVector getRegisteredBusinesses() {


        // Returns the stored vector, or null when its value is null or the entry is missing; a
        // missing entry throws NullPointerException, which the catch turns into null.
        OWBaseVector rVector = null;
        try {
            OWAttributeValuePair avp = (OWAttributeValuePair)
                                       super.classAttribs.get("RegisteredBusinesses");

            Object newValue = avp.getNewValue();

            if (newValue == null) {
                return rVector;
            }

            ((OWBaseVector) newValue).isContained();

            rVector = (OWBaseVector) newValue;

            return rVector;
        } catch (NullPointerException x) {
            return rVector;
        }
    }



    public com.obviro.runtime.OWBaseVector getRegisteredTModels() {


        // Works like getRegisteredBusinesses, but reads the RegisteredTModels entry.
        OWBaseVector rVector = null;
        try {
            OWAttributeValuePair avp = (OWAttributeValuePair)
                                       super.classAttribs.get("RegisteredTModels");

            Object newValue = avp.getNewValue();

            if (newValue == null) {
                return rVector;
            }

            ((OWBaseVector) newValue).isContained();

            rVector = (OWBaseVector) newValue;

            return rVector;
        } catch (NullPointerException x) {
            return rVector;
        }
    }



    public void setRegisteredBusinesses(com.obviro.runtime.OWBaseVector pValue) {


        // Validation failures of any kind become a RuntimeException, and the stored vector is left
        // as it was.
        try {
            validateRegisteredBusinesses(pValue);
        } catch (Exception x) {
            throw new RuntimeException(OWUtility.stackTraceToString(x));
        }


        // A mutator failure is swallowed, leaving the previous vector in place.
        try {
            this.classAttribs.replaceValue("RegisteredBusinesses", pValue, true);
        } catch (OWMutatorException x) {}
        Object origValue = ((OWAttributeValuePair)
                            super.classAttribs.get("RegisteredBusinesses")).getNewValue();
        // A null value is swapped for a fresh empty NPBusinessDetail vector, so the getter then
        // returns an empty vector instead of null, unless the class load or this replace fails.
        if (origValue == null) {
            try {
                classAttribs.replaceValue("RegisteredBusinesses",
                                          new OWBaseVector(getClass().getClassLoader().
                        loadClass("com.obviro.evbelix.uddi.NPBusinessDetail")), true);
            } catch (ClassNotFoundException x) {x.printStackTrace();
            } catch (OWMutatorException x) {}
        }
    }



    public void setRegisteredTModels(com.obviro.runtime.OWBaseVector pValue) {


        // Same flow as setRegisteredBusinesses: validate, replace, and then refill a null value
        // with an empty vector typed by NPTModelDetails.
        try {
            validateRegisteredTModels(pValue);
        } catch (Exception x) {
            throw new RuntimeException(OWUtility.stackTraceToString(x));
        }


        try {
            this.classAttribs.replaceValue("RegisteredTModels", pValue, true);
        } catch (OWMutatorException x) {}
        Object origValue = ((OWAttributeValuePair)
                            super.classAttribs.get("RegisteredTModels")).getNewValue();
        if (origValue == null) {
            try {
                classAttribs.replaceValue("RegisteredTModels",
                                          new OWBaseVector(getClass().getClassLoader().
                        loadClass("com.obviro.evbelix.uddi.NPTModelDetails")), true);
            } catch (ClassNotFoundException x) {x.printStackTrace();
            } catch (OWMutatorException x) {}
        }
    }


    public void validateRegisteredBusinesses(
            com.obviro.runtime.OWBaseVector pValue) throws OWMutatorException {
        // Rejects only a value that is an OWBaseBean; null passes, because isInstance is false for
        // null.
        if (OWBaseBean.class.isInstance(pValue))
            throw new OWInvalidTypeException(this,
                                             pValue.getType().getName(),
                                             getRegisteredBusinesses().getType().getName());


    }


    public void validateRegisteredBusinessesElement(
            com.obviro.evbelix.uddi.NPBusinessDetail pValue) throws OWMutatorException {


    }



    /**
     * Overwrites one element inside the stored vector in place after the element check; the pair
     * itself is not replaced.
     */
    public void setRegisteredBusinesses(int pIndex,
                                        com.obviro.evbelix.uddi.NPBusinessDetail pValue) throws
            OWMutatorException {
        validateRegisteredBusinessesElement(pValue);
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("RegisteredBusinesses")).getNewValue()).setElementAt(
                pValue, pIndex);
    }



    /**
     * Reads one element straight from the stored vector and casts it to NPBusinessDetail.
     */
    public com.obviro.evbelix.uddi.NPBusinessDetail getRegisteredBusinesses(int pNdx) {
        return (com.obviro.evbelix.uddi.NPBusinessDetail)
               ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("RegisteredBusinesses")).getNewValue()).elementAt(
                       pNdx);
    }


    public void validateRegisteredTModels(
            com.obviro.runtime.OWBaseVector pValue) throws OWMutatorException {
        // Same check as validateRegisteredBusinesses, reporting the RegisteredTModels vector type.
        if (OWBaseBean.class.isInstance(pValue))
            throw new OWInvalidTypeException(this,
                                             pValue.getType().getName(),
                                             getRegisteredTModels().getType().getName());


    }


    public void validateRegisteredTModelsElement(
            com.obviro.evbelix.uddi.NPTModelDetails pValue) throws OWMutatorException {


    }



    /**
     * Overwrites one NPTModelDetails element in place, as the business variant does.
     */
    public void setRegisteredTModels(int pIndex,
                                     com.obviro.evbelix.uddi.NPTModelDetails pValue) throws
            OWMutatorException {
        validateRegisteredTModelsElement(pValue);
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("RegisteredTModels")).getNewValue()).setElementAt(
                pValue, pIndex);
    }



    /**
     * Reads one element from the stored vector and casts it to NPTModelDetails.
     */
    public com.obviro.evbelix.uddi.NPTModelDetails getRegisteredTModels(int pNdx) {
        return (com.obviro.evbelix.uddi.NPTModelDetails)
               ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("RegisteredTModels")).getNewValue()).elementAt(
                       pNdx);
    }





    /* storeProperty dispatches on the property name; names not handled
       here are passed on to the superclass. */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) {


        // A match casts the value to OWBaseVector, where any other type throws ClassCastException,
        // and returns true without reaching the superclass.
        if (pAvp.getAttributeName().equals("RegisteredBusinesses")) {
            setRegisteredBusinesses((OWBaseVector) pAvp.getValue());
            return true;
        }

        // Checked only after the RegisteredBusinesses name fails to match; each name routes to its
        // own setter.
        if (pAvp.getAttributeName().equals("RegisteredTModels")) {
            setRegisteredTModels((OWBaseVector) pAvp.getValue());
            return true;
        }


        return super.storeProperty(pAvp);
    }



    public com.obviro.core.jms.IOWEventChannel getEventStaticChannel() {
        if (eventChannels == null) {
            eventChannels = new java.util.TreeMap();
        }
        // Chooses the key prefix from the transport setting.
        String useQueues = this.get_OW_UseQueues() ? "Queue_" : "Topic_";
        // For example, queues on, partition "P1" and port 7001 give the key "Queue_P1:7001".
        String hashKey = useQueues + this.get_OW_PartitionName() + ":" +
                         this.get_OW_ServerPort();
        IOWEventChannel eventChannel = null;
        eventChannel = (IOWEventChannel) eventChannels.get(hashKey);
        // On a miss, a channel of the matching kind is created and cached, so later calls with the
        // same key get the same object.
        if (eventChannel == null) {
            if (this.get_OW_UseQueues()) {
                eventChannel = (IOWEventChannel) new com.obviro.core.jms.OWJMSQueueChannel();
            } else {
                eventChannel = (IOWEventChannel) new com.obviro.core.jms.OWJMSChannel();
            }
            eventChannels.put(hashKey, eventChannel);
        }

        return eventChannel;
    }



    /**
     * Always returns an empty string for this event.
     */
    public java.lang.String get_OW_Text() {
        String rRetVal = "";


        return rRetVal;
    }





    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
        // The id is set on the event before the call because the channel receives the event
        // itself.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }





    /**
     * Guards the queue/topic switch, which also selects which cached channel later sends use.
     */
    public void set_OW_useQueues(boolean pVal) throws OWEventException {
        if (this.getEventListeners().size() >
            0) /* If there are existing listeners for this kind
                                                             of event then we will not allow the state of useQueues
                                                             to change.*/ {
            throw new OWEventException(this, 50016, 3);
        }

        super.set_OW_UseQueues(pVal);
    }



    /**
     * The topic is the superclass topic, a "~" and this class name; for example, "A" becomes
     * "A~com.obviro.evbelix.uddi.GetRegisteredInfoEvent", and an empty super topic gives just the
     * class name.
     */
    public String topicName() {
        String superTopicName = super.topicName();

        if (superTopicName.length() == 0) {
            return "com.obviro.evbelix.uddi.GetRegisteredInfoEvent";
        } else {
            return superTopicName + "~" +
                   "com.obviro.evbelix.uddi.GetRegisteredInfoEvent";
        }
    }



    /**
     * Sends through the channel cached for the current queue mode, partition and port, passing
     * pTimeout on to emitEvent.
     */
    public void emit(long pTimeout) throws OWEventException {
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    public void emit(boolean guaranteed,
                     long timeToLive) throws OWEventException {
        // The superclass emit runs first; then the event is sent on the static channel, with
        // timeToLive passed as the timeout.
        super.emit(guaranteed, timeToLive);

        emit(timeToLive);
    }

    /**
     * Always false for this event.
     */
    public boolean isSecure() {
        return false;
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                             IOWBOMInternalUseMarker internalUseMarker) throws
            OWMutatorException {
        // Builds the attribute map on first use so that replaceValues has a target.
        if (classAttribs == null) {
            initUserAttribs();
        }

        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();

        while (iter.hasNext()) {
            avp = (OWAttributeValuePair) iter.next();


            // Each pair writes its new and old values together; list elements must be
            // OWAttributeValuePair, and an empty list leaves the attributes untouched.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(),
                                       avp.getOldValue(), false, internalUseMarker);
        }
    }


}
