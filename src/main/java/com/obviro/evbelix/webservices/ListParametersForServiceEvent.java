/*
 * Carries a service name and a set of event-name strings as an event, keeping both in the
 * inherited classAttribs map as attribute/value pairs. Getters read each pair's new value, setters
 * go through replaceValue, and storeProperty routes incoming pairs by attribute name to those
 * setters, deferring unknown names to BaseEvent. Emission and durable-subscriber removal go
 * through one JMS channel taken from a static cache keyed by transport kind, partition name and
 * server port, so events sharing those three share one channel object. Bean metadata comes from
 * the companion Info class, created by name on first use and then cached statically.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class ListParametersForServiceEvent extends BaseEvent implements IOWEvent, Serializable {
    /**
     * Shared by every instance and filled on the first getBaseBeanInfo call.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Static channel cache, keyed like "Queue_A:1099" for partition A on port 1099 with queues on,
     * or "Topic_A:1099" with queues off.
     */
    private static TreeMap eventChannels = null;
    public static final String OW_SERVICENAME_NM = "ServiceName";
    public static final String OW_EVENTNAMES_NM = "EventNames";

    public ListParametersForServiceEvent() {

        // ServiceName starts with a null value, so getServiceName returns null until a value is
        // set.
        this.classAttribs.put(OW_SERVICENAME_NM, new OWBaseBeanAttributeValuePair(OW_SERVICENAME_NM, (Object)null, false));
        try {
            // EventNames starts as an empty OWSet typed to String; if loading the String class
            // fails, the trace is printed and no EventNames pair is added at all.
            this.classAttribs.put(OW_EVENTNAMES_NM, new OWAttributeValuePair(OW_EVENTNAMES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        }
        // Delivery defaults are not guaranteed, not durable, time to live 0 and priority 0;
        // emit(boolean, long) hands other values to BaseEvent.
        this.guaranteed = false;
        this.durable = false;
        this.timeToLive = 0L;
        this.priority = 0;
    }

    /**
     * Neither own attribute counts as contained; any other name is answered by BaseEvent.
     */
    public boolean isContained(String pName) {
        if (pName.equals("ServiceName")) {
            return false;
        } else if (pName.equals("EventNames")) {
            return false;
        } else {
            return super.isContained(pName);
        }
    }

    /**
     * Both own attributes count as simple values; other names are answered by BaseEvent.
     */
    public boolean isSimple(String pName) {
        if (pName.equals("ServiceName")) {
            return true;
        } else if (pName.equals("EventNames")) {
            return true;
        } else {
            return super.isSimple(pName);
        }
    }

    /**
     * The Info class is created by name through OWUtility on the first call only; any failure is
     * rethrown as a RuntimeException whose message is the stack trace text.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.webservices.ListParametersForServiceEventInfo");
                return baseBeanInfo;
            } catch (Exception e) {
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        } else {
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
        return true;
    }

    public String getServiceName() {
        return (String) ((OWAttributeValuePair) this.classAttribs.get("ServiceName")).getNewValue();
    }

     /**
      * Reading the set clears its changed flag, so a read after setEventNames or
      * setEventNames(int, String) resets the mark those setters placed.
      */
     public OWSet getEventNames() {
        Object tempValue = ((OWAttributeValuePair)classAttribs.get(OW_EVENTNAMES_NM)).getNewValue();
        if (tempValue != null)
            ((OWSet)tempValue).setHasChanged(false);
        return (OWSet)tempValue;
    }

  public void setServiceName(String pValue) {
        try {
            this.classAttribs.replaceValue("ServiceName", (Object) pValue, true);
        } catch (OWMutatorException ex) {
        }
    }

    /**
     * A null argument ends with an empty String-typed set stored instead of null; that fresh set
     * is not marked changed, because tempValue still holds the null read before it, while a
     * non-null set is marked changed.
     */
    public void setEventNames(OWSet pValue) {
        try {
            this.classAttribs.replaceValue(OW_EVENTNAMES_NM, pValue, true);
        } catch (OWMutatorException ex) {
        }
        Object tempValue = ((OWAttributeValuePair)classAttribs.get(OW_EVENTNAMES_NM)).getNewValue();
        if (tempValue == null) {
            try {
                classAttribs.replaceValue(OW_EVENTNAMES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), true);
            } catch (ClassNotFoundException ex) {
                ex.printStackTrace();
            } catch (OWMutatorException ex) {
            }
        }
        if (tempValue != null)
            ((OWSet)tempValue).setHasChanged(true);
    }

   public void validateServiceName(String pValue) throws OWMutatorException {
        // to be added by user
    }

    /**
     * A value that is an OWBaseBean is rejected with OWInvalidTypeException, naming the value's
     * type and the current set's type.
     */
    public void validateEventNames(OWSet pValue) throws OWMutatorException {
        if (OWBaseBean.class.isInstance(pValue)) {
            throw new OWInvalidTypeException(this,
                pValue.getType().getName(),
                getEventNames().getType().getName());
        }
    }

    public void validateEventNamesElement(String pValue) throws OWMutatorException {
        // to be added by user
    }
    /**
     * Reads element pNdx straight from the stored set, cast to String.
     */
    public String  getEventNames(int pNdx) {
        return (String) ((OWSet) ((OWAttributeValuePair) this.classAttribs.get("EventNames")).getNewValue()).elementAt(pNdx);
    }

    /**
     * Element validation runs before the write; the element is then replaced in place in the
     * stored set and the set is marked changed, so a stored set must exist.
     */
    public void setEventNames(int pIndex, String pValue) throws OWMutatorException {
        validateEventNamesElement(pValue);
        Object tempValue = ((OWAttributeValuePair)classAttribs.get(OW_EVENTNAMES_NM)).getNewValue();
        ((OWSet)tempValue).setElementAt(pValue, pIndex);
        ((OWSet)tempValue).setHasChanged(true);
    }
    /**
     * ServiceName may arrive wrapped in an OWString, unwrapped through getJavaWrapperType, or as a
     * plain String; EventNames must arrive as an OWSet, and every other name goes to BaseEvent.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) {

        if (pAvp.getAttributeName().equals(OW_SERVICENAME_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setServiceName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            } else {
                setServiceName((String)pAvp.getValue());
                return true;
            }

        }

        if (pAvp.getAttributeName().equals(OW_EVENTNAMES_NM)) {
            setEventNames((OWSet)pAvp.getValue());
            return true;
        }
        return super.storeProperty(pAvp);
    }

    /**
     * The channel type follows get_OW_UseQueues: queues give an OWJMSQueueChannel, otherwise an
     * OWJMSChannel; each key gets one channel, created on first request and reused afterwards.
     */
    public IOWEventChannel getEventStaticChannel() {
        if (eventChannels == null) {
            eventChannels = new TreeMap<String, IOWEventChannel>();
        }
        String channelType = null;
        if (this.get_OW_UseQueues()) {
            channelType = "Queue_";
        } else {
            channelType = "Topic_";
        }

        String key = channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel eventChannel = null;
        IOWEventChannel chosen = (IOWEventChannel) eventChannels.get(key);
        if (chosen == null) {
            if (this.get_OW_UseQueues()) {
                chosen = new OWJMSQueueChannel();
            } else {
                chosen = new OWJMSChannel();
            }
            eventChannels.put(key, chosen);
        }
         return chosen;

    }

    /**
     * Always returns an empty string.
     */
    public String get_OW_Text() {
        String text = "";
        return text;
    }
    /**
     * durableID is set on this event before the event itself is passed to the channel, since the
     * channel receives the event and not the id.
     */
    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
            durableID = pDurableId;
            getEventStaticChannel().removeDurableSubscriber(this);
    }

    /**
     * Switching is refused with OWEventException (50016, 3) once any listener is registered,
     * because getEventStaticChannel picks its cache key from this flag and later emits would go to
     * a different channel.
     */
    public void set_OW_useQueues(boolean pValue) throws OWEventException {
        if (getEventListeners().size() > 0)
                throw new OWEventException(this, 50016, 3);
        super.set_OW_UseQueues(pValue);
    }

    /**
     * An empty super name gives just the class name; a name such as "X" gives "X~" followed by the
     * class name.
     */
    public String topicName() {
        String name = super.topicName();
        if (name.length() == 0) {
            return "com.obviro.evbelix.webservices.ListParametersForServiceEvent";
        }
        else {
            return name + "~" + "com.obviro.evbelix.webservices.ListParametersForServiceEvent";
        }
    }

    /**
     * Sends this event through the cached channel, passing pTimeout unchanged.
     */
    public void emit(long pTimeout) throws OWEventException {

        getEventStaticChannel().emitEvent(this, pTimeout);

    }

    /**
     * BaseEvent records the guarantee and time to live first, then pTimeToLive is passed on as the
     * emit timeout.
     */
    public void emit(boolean pGuaranteed, long pTimeToLive)
            throws OWEventException {
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);

    }

   public boolean isSecure() {
        return false;
    }

    /**
     * Each pair's new and old values are written together into classAttribs, creating the
     * attributes first when none exist; a failed replacement throws and leaves earlier pairs
     * already applied.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                IOWBOMInternalUseMarker pMarker)
                throws OWMutatorException {
                            if (classAttribs == null)
                            initUserAttribs();
                        OWAttributeValuePair avp = null;
                        Iterator iter = pAttributeValuePairs.iterator();
                        while (iter.hasNext()) {
                            avp = (OWAttributeValuePair) iter.next();
                            classAttribs.replaceValues(avp.getAttributeName(),
                            avp.getNewValue(), avp.getOldValue(), false,
                            pMarker);
                        }

                }
}
