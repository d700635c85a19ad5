/*
 * Holds one simple String attribute, "Names", as an event parameter set that can also be sent over
 * JMS. The constructor puts a Names entry with a null value into the inherited classAttribs map,
 * and the getter and setter read and replace that entry. storeProperty unwraps OWString values
 * before storing them, while storePropertiesWithOldValues writes pairs directly. Channel lookup
 * works the same way as in the rule-services params class: one channel per delivery mode,
 * partition and port, shared by all instances of this class.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.TreeMap;

public class GetAllStaticSchemaNamesParams extends OWEvent implements IOWEvent, java.io.Serializable {
    /**
     * Shared by every instance and set by the first successful getBaseBeanInfo call.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    private static TreeMap eventChannels = null;

    public static final String OW_NAMES_NM = "Names";

    /**
     * Names is not contained and, in isSimple, is simple, the reverse of RuleServices in the
     * sibling class.
     */
    public boolean isContained(String pName) {
        if (pName.equals(OW_NAMES_NM)) {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals(OW_NAMES_NM)) {
            return true;
        }
        return super.isSimple(pName);
    }

    /**
     * Instantiates the Info class by name and caches it. A failure becomes a RuntimeException, and
     * the next call tries again.
     */
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
           try {
              return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParamsInfo");
           } catch (Exception e) {
              throw new RuntimeException(OWUtility.stackTraceToString(e));
           }
        }
        return baseBeanInfo;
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

    public GetAllStaticSchemaNamesParams() {
        super();

        // The entry starts with a null value, so getNames returns null until a value is set.
        classAttribs.put(OW_NAMES_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_NAMES_NM, null, false)   );

        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }

    public String getNames() {
        // The stored value is cast to String, so a non-String written through
        // storePropertiesWithOldValues raises ClassCastException here.
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_NAMES_NM)).getNewValue();
    }
    /**
     * An OWMutatorException from the replace is swallowed, leaving the previous value in place
     * without any signal. validateNames is not called on this path.
     */
    public void setNames(String pValue) {
        try
        {
           classAttribs.replaceValue(OW_NAMES_NM, pValue, true);
        } catch (OWMutatorException e) { }
    }

    /**
     * Has no checks, so every value, including null, passes.
     */
    public void validateNames(String pValue) throws OWMutatorException {
       
    }

    public boolean storeProperty(OWAttributeValuePair pAvp) {
        if ((pAvp.getAttributeName()).equals(OW_NAMES_NM)) {
           // An OWString is unwrapped to its Java wrapper value before the String cast. Any other
           // value is cast directly, so a non-String raises ClassCastException.
           if (pAvp.getValue() instanceof OWString)
              this.setNames((String) ((OWString)pAvp.getValue()).getJavaWrapperType());
           else
              this.setNames((String) pAvp.getValue());
           return true;
       }
       return super.storeProperty(pAvp);
    }

    public com.obviro.core.jms.IOWEventChannel getEventStaticChannel() {
        if (eventChannels == null)
           eventChannels = new TreeMap();

        String channelType = (get_OW_UseQueues() ? "Queue_" : "Topic_");
        // With topics in use, partition "east" and port 7001, the key is "Topic_east:7001". Each
        // key maps to exactly one channel.
        String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        com.obviro.core.jms.IOWEventChannel eventChannel = null;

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

    public String get_OW_Text () {
        // Returns the four-character string "null", not a null reference.
        String text = "null";
        return text;
    }

    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException {
        // Refuses to change the delivery mode while any listener is registered, because the
        // channel key depends on it.
        if (getEventListeners().size() > 0) {
            throw new com.obviro.runtime.OWEventException ( this,
                         50016, 3 );
        }
        super.set_OW_UseQueues(pValue);
    }

    /**
     * The topic name is the class name when the base topic is empty. Otherwise it is
     * "base~com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParams".
     */
    public String topicName() {
        String str = super.topicName();
        if (str.length() == 0) return "com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParams";
        return (str + "~com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParams");
    }

    public void emit(long pTimeout) throws OWEventException {
        // Sends this event on the channel for the current delivery mode, partition and port.
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
        // Calls the superclass first, then sends through emit(long) with the time-to-live used as
        // the timeout.
        super.emit(pGuaranteed, pTimeToLive);
        this.emit(pTimeToLive);
    }

    public boolean isSecure() {
       return false;
    }

    /**
     * Writes new and old values straight into classAttribs, passing false and the marker. This
     * bypasses setNames and the OWString unwrapping done in storeProperty.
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
