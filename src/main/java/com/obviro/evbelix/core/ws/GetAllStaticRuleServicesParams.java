/*
 * Holds one list-valued attribute, "RuleServices", as an event parameter set that can also be sent
 * over JMS. The constructor puts an OWBaseVector of RuleServiceMappingNP elements into the
 * inherited classAttribs map and makes this object the vector's container. The getters and setters
 * then read and replace that entry's new value, and storeProperty and storePropertiesWithOldValues
 * feed incoming attribute-value pairs into the same map. Sending goes through
 * getEventStaticChannel, which keeps one channel per queue-or-topic mode, partition name and
 * server port in a map shared by all instances. Metadata comes from the companion Info class,
 * which is loaded by name and cached statically.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.util.Iterator;
import java.util.TreeMap;

public class GetAllStaticRuleServicesParams extends OWEvent implements IOWEvent, java.io.Serializable {
    /**
     * Shared by every instance. It is set by the first successful getBaseBeanInfo call and never
     * cleared afterwards.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Shared by every instance and created lazily by getEventStaticChannel. Keys combine the
     * delivery mode, partition and port, for example "Queue_east:7001".
     */
    private static TreeMap eventChannels = null;

    public static final String OW_RULESERVICES_NM = "RuleServices";

    /**
     * RuleServices is reported as contained here and as not simple in isSimple, matching the Info
     * class. Every other name is answered by the superclass.
     */
    public boolean isContained(String pName) {
        if (pName.equals(OW_RULESERVICES_NM)) {
            return true;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals(OW_RULESERVICES_NM)) {
            return false;
        }
        return super.isSimple(pName);
    }

    /**
     * Instantiates GetAllStaticRuleServicesParamsInfo by class name and caches it. A failure is
     * rethrown as a RuntimeException carrying the stack trace text. Because the field then stays
     * null, the next call tries again.
     */
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
           try {
              return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParamsInfo");
           } catch (Exception e) {
              throw new RuntimeException(OWUtility.stackTraceToString(e));
           }
        }
        return baseBeanInfo;
    }

    /**
     * Answers true because RuleServices is stored as an OWBaseVector. The schema-names params
     * class defers this answer to its superclass instead.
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

    public GetAllStaticRuleServicesParams() {
        super();

        try {
            // The element class is loaded through this class's own loader. If it cannot be found,
            // the stack trace is printed and no entry is put. After that, getRuleServices returns
            // null and the indexed accessors cannot reach a vector.
            classAttribs.put(OW_RULESERVICES_NM,
                 new com.obviro.common.utility.OWAttributeValuePair(OW_RULESERVICES_NM, new com.obviro.runtime.OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.RuleServiceMappingNP") ) ) );
             ((com.obviro.runtime.OWBaseVector) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get( OW_RULESERVICES_NM)).getNewValue()).setBaseBeanContainer(this);
        } catch (java.lang.ClassNotFoundException e) { e.printStackTrace(); }

        // Default delivery settings for this event. emit(boolean, long) passes its own guaranteed
        // flag and time-to-live to the superclass.
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }

    public OWBaseVector getRuleServices()
    {
        try {
            // A NullPointerException raised while reading the entry is swallowed, so a missing
            // entry and a null value both give null. The vector's isContained() is called before
            // returning, and its boolean result is not used.
            Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_RULESERVICES_NM)).getNewValue();
            if (tmpObject == null)
            {
               return null;
            }
            ( (OWBaseVector) tmpObject).isContained();
            return (OWBaseVector) tmpObject;
        }
        catch (NullPointerException e) { }
        return null;
    }

    /**
     * Validates first and rethrows any failure as a RuntimeException. It then replaces the stored
     * value and ignores an OWMutatorException.
     */
    public void setRuleServices(OWBaseVector pValue) {
        try
        {
            validateRuleServices(pValue);
        } catch (Exception e) {
            throw new RuntimeException(OWUtility.stackTraceToString(e));
        }
        try
        {
           classAttribs.replaceValue(OW_RULESERVICES_NM, pValue, true);
        } catch (OWMutatorException e) { }

        // If the stored value is now null, for example after setRuleServices(null), a new vector
        // of RuleServiceMappingNP takes its place. This way the getter still returns a vector
        // rather than null.
        Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_RULESERVICES_NM)).getNewValue();
        if (tmpObject == null)
        {
            try {
                classAttribs.replaceValue(OW_RULESERVICES_NM, 
                    new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.RuleServiceMappingNP")),
                    true);
            } catch (java.lang.ClassNotFoundException e) { e.printStackTrace(); }
            catch (OWMutatorException e) { }
        }
        // Only the caller's vector is bound to this object and told to mark its elements as
        // contained. A null argument skips this step.
        if (pValue != null)
        {
           pValue.setBaseBeanContainer(this);
           pValue.setContainedElements();
        }
    }

    /**
     * Throws OWInvalidTypeException when the argument is itself an OWBaseBean, naming the
     * argument's type and the current RuleServices type. A null argument passes, because
     * isInstance(null) is false.
     */
    public void validateRuleServices(OWBaseVector pValue) throws OWMutatorException {
        if (OWBaseBean.class.isInstance(pValue))
        {
           throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), this.getRuleServices().getType().getName());
        }
    }

    /**
     * Has no checks, so every element, including null, is accepted.
     */
    public void validateRuleServicesElement(RuleServiceMappingNP pValue) throws OWMutatorException {
       
    }

    /**
     * Validates the element, then writes it straight into the currently stored vector at pIndex
     * through setElementAt.
     */
    public void setRuleServices(int pIndex, RuleServiceMappingNP pValue) throws OWMutatorException {
        this.validateRuleServicesElement(pValue);
       ((com.obviro.runtime.OWBaseVector) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get( OW_RULESERVICES_NM)).getNewValue()).setElementAt(pValue, pIndex);
    }

    /**
     * The element is cast to RuleServiceMappingNP, so an element of another type raises
     * ClassCastException.
     */
    public RuleServiceMappingNP getRuleServices(int pNdx) {
        return (RuleServiceMappingNP) ((com.obviro.runtime.OWBaseVector) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get( OW_RULESERVICES_NM)).getNewValue()).elementAt(pNdx);
    }

    /**
     * RuleServices goes through setRuleServices, so the value is validated and bound to this
     * object. This path reads getValue(), whereas storePropertiesWithOldValues uses getNewValue
     * and getOldValue.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) {
        if ((pAvp.getAttributeName()).equals(OW_RULESERVICES_NM)) {
           this.setRuleServices((OWBaseVector) pAvp.getValue());
           return true;
       }
       return super.storeProperty(pAvp);
    }

    public com.obviro.core.jms.IOWEventChannel getEventStaticChannel() {
        if (eventChannels == null)
           eventChannels = new TreeMap();

        String channelType = (get_OW_UseQueues() ? "Queue_" : "Topic_");
        // With queues on, partition "east" and port 7001, the key is "Queue_east:7001". A topic
        // channel for the same place gets "Topic_east:7001", so the two modes never share a
        // channel.
        String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        com.obviro.core.jms.IOWEventChannel eventChannel = null;

        // The first call for a key creates the matching channel type and stores it. Later calls
        // and other instances with the same key reuse that same object.
        Object o = (com.obviro.core.jms.IOWEventChannel)eventChannels.get(key);
         if (o == null) {
            if (get_OW_UseQueues())
               o = new OWJMSQueueChannel();
            else 
               o = new OWJMSChannel();
            eventChannels.put(key, o);
         }
         return (com.obviro.core.jms.IOWEventChannel) o;
    }

    /**
     * Returns the four-character string "null", not a null reference.
     */
    public String get_OW_Text () {
        String text = "null";
        return text;
    }

    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
        // The id is stored before the call because the channel receives this event object itself,
        // not the id.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    /**
     * Throws OWEventException while any listener is registered. The delivery mode, and with it the
     * channel key, can therefore change only while there are no listeners.
     */
    public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException {
        if (getEventListeners().size() > 0) {
            throw new com.obviro.runtime.OWEventException ( this,
                         50016, 3 );
        }
        super.set_OW_UseQueues(pValue);
    }

    /**
     * The topic name is the class name alone when the base topic is empty. Otherwise it is
     * "base~com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams".
     */
    public String topicName() {
        String str = super.topicName();
        if (str.length() == 0) return "com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams";
        return (str + "~com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams");
    }

    /**
     * Sends this event on the channel chosen by the current delivery mode, partition and port.
     */
    public void emit(long pTimeout) throws OWEventException {
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    /**
     * Calls the superclass with both arguments first, then sends through emit(long), using the
     * time-to-live as that method's timeout.
     */
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
        super.emit(pGuaranteed, pTimeToLive);
        this.emit(pTimeToLive);
    }

    public boolean isSecure() {
       return false;
    }

    /**
     * Writes each pair's new and old values directly into classAttribs, passing false and the
     * marker. Because setRuleServices is bypassed, no validation or container binding happens.
     * classAttribs is initialized first if it is null.
     */
    public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
                    throws OWMutatorException {
        if (classAttribs == null)
            this.initUserAttribs();

        OWAttributeValuePair avp = null;
        for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();) {
            avp = (OWAttributeValuePair) iter.next();
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }

}
