/*
 * Defines an event carrying a ServiceList, a vector of NPServiceQueryDetail entries, on top of the
 * search options it inherits. The list lives as one attribute-value pair in the inherited
 * classAttribs map. The constructor seeds that pair with an empty typed vector, and the whole-list
 * setter, the indexed accessors and storeProperty all read or replace it. Sending goes through
 * getEventStaticChannel, which caches one JMS queue or topic channel per queue mode, partition and
 * server port, in a map shared by all instances of this class. Bean metadata comes from
 * FindServiceEventInfo, which is created once by name and cached statically.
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

public class FindServiceEvent
        extends UDDISearchOptionsEvent
        implements IOWEvent, Serializable {

    /**
     * Shared by all instances of this class; stays null until a getBaseBeanInfo call succeeds.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    /**
     * Channel cache keyed by strings such as "Topic_P1:7001"; being static, every FindServiceEvent
     * with the same settings reuses one channel object.
     */
    private static java.util.TreeMap eventChannels = null;



    public static final String OW_SERVICELIST_NM = "ServiceList";



    /******************** Construction ***************/
    public FindServiceEvent() {


        // Seeds ServiceList with an empty vector typed by its element class; if that class cannot
        // be loaded, the stack trace is printed and no entry is added, so getServiceList then
        // returns null.
        try {
            super.classAttribs.put("ServiceList",
                                   new com.obviro.common.utility.OWAttributeValuePair("ServiceList",
                    new OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPServiceQueryDetail"))));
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
     * ServiceList is reported as not contained; every other name is answered by the superclass.
     */
    public boolean isContained(String pName) {
        if (pName.equals("ServiceList")) {
            return false;
        }
        return super.isContained(pName);
    }

    /**
     * Same split as isContained: ServiceList is not simple, and all other names are delegated.
     */
    public boolean isSimple(String pName) {
        if (pName.equals("ServiceList")) {
            return false;
        }
        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // A failed creation leaves the cache null, so the next call tries again.
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
                        "com.obviro.evbelix.uddi.FindServiceEventInfo");
                return baseBeanInfo;
            } catch (Exception x) {
                // Wraps any reflection failure, with its stack trace as text, in an unchecked
                // exception.
                throw new RuntimeException(OWUtility.stackTraceToString(x));
            }
        }
        return baseBeanInfo;
    }

    /**
     * True because this event holds a vector-valued attribute.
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



    public com.obviro.runtime.OWBaseVector getServiceList() {


        // Returns the pair's new value, or null when that value is null or when the ServiceList
        // entry is missing, in which case the lookup throws NullPointerException and the catch
        // returns null.
        OWBaseVector rVector = null;
        try {
            OWAttributeValuePair avp = (OWAttributeValuePair)
                                       super.classAttribs.get("ServiceList");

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



    public void setServiceList(com.obviro.runtime.OWBaseVector pValue) {


        try {
            // Any validation failure, checked or not, leaves the stored list unchanged and
            // surfaces as a RuntimeException.
            validateServiceList(pValue);
        } catch (Exception x) {
            throw new RuntimeException(OWUtility.stackTraceToString(x));
        }


        try {
            // A mutator failure here is swallowed, so the old list stays in place and the caller
            // gets no signal.
            this.classAttribs.replaceValue("ServiceList", pValue, true);
        } catch (OWMutatorException x) {}
        Object origValue = ((OWAttributeValuePair)
                            super.classAttribs.get("ServiceList")).getNewValue();
        // A null list, for example from setServiceList(null), is replaced by a fresh empty typed
        // vector, so getServiceList then returns an empty vector rather than null, unless loading
        // the class or this second replace fails.
        if (origValue == null) {
            try {
                classAttribs.replaceValue("ServiceList",
                                          new OWBaseVector(getClass().getClassLoader().
                        loadClass("com.obviro.evbelix.uddi.NPServiceQueryDetail")), true);
            } catch (ClassNotFoundException x) {x.printStackTrace();
            } catch (OWMutatorException x) {}
        }
    }


    public void validateServiceList(
            com.obviro.runtime.OWBaseVector pValue) throws OWMutatorException {
        // Rejects only a value that is an OWBaseBean; null passes, because isInstance is false for
        // null.
        if (OWBaseBean.class.isInstance(pValue))
            throw new OWInvalidTypeException(this,
                                             pValue.getType().getName(),
                                             getServiceList().getType().getName());


    }


    public void validateServiceListElement(
            com.obviro.evbelix.uddi.NPServiceQueryDetail pValue) throws OWMutatorException {


    }



    /**
     * Overwrites one element in place inside the stored vector after the element check; no
     * replaceValue call is made for the attribute.
     */
    public void setServiceList(int pIndex,
                               com.obviro.evbelix.uddi.NPServiceQueryDetail pValue) throws
            OWMutatorException {
        validateServiceListElement(pValue);
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("ServiceList")).getNewValue()).setElementAt(
                pValue, pIndex);
    }



    /**
     * Reads one element straight from the stored vector and casts it to NPServiceQueryDetail.
     */
    public com.obviro.evbelix.uddi.NPServiceQueryDetail getServiceList(int pNdx) {
        return (com.obviro.evbelix.uddi.NPServiceQueryDetail)
               ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("ServiceList")).getNewValue()).elementAt(
                       pNdx);
    }





    /* storeProperty dispatches on the property name; names not handled
       here are passed on to the superclass. */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) {


        if (pAvp.getAttributeName().equals("ServiceList")) {
            // The pair's value is cast to OWBaseVector, so a value of any other type throws
            // ClassCastException; a match returns true without consulting the superclass.
            setServiceList((OWBaseVector) pAvp.getValue());
            return true;
        }

        return super.storeProperty(pAvp);
    }



    public com.obviro.core.jms.IOWEventChannel getEventStaticChannel() {
        if (eventChannels == null) {
            eventChannels = new java.util.TreeMap();
        }
        // The key joins transport, partition and port; for example, queues off, partition "P1" and
        // port 7001 give "Topic_P1:7001".
        String useQueues = this.get_OW_UseQueues() ? "Queue_" : "Topic_";
        String hashKey = useQueues + this.get_OW_PartitionName() + ":" +
                         this.get_OW_ServerPort();
        IOWEventChannel eventChannel = null;
        eventChannel = (IOWEventChannel) eventChannels.get(hashKey);
        // On a miss, a queue channel or a topic channel is created to match the current setting
        // and stored for later calls under the same key.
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
        // The id is stored on the event first because the channel is handed this event, not the
        // id.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }





    /**
     * Guards the queue/topic switch, which also decides which cached channel later sends use.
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



    public String topicName() {
        String superTopicName = super.topicName();

        // The topic is the superclass topic followed by this class name, separated by "~". For
        // example, "A" becomes "A~com.obviro.evbelix.uddi.FindServiceEvent", and an empty super
        // topic gives just the class name.
        if (superTopicName.length() == 0) {
            return "com.obviro.evbelix.uddi.FindServiceEvent";
        } else {
            return superTopicName + "~" +
                   "com.obviro.evbelix.uddi.FindServiceEvent";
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


            // Each pair writes both its new and its old value; list elements must be
            // OWAttributeValuePair, and an empty list changes nothing.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(),
                                       avp.getOldValue(), false, internalUseMarker);
        }
    }


}
