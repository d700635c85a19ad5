/*
 * Parameter event for the rule-service-names rule, holding one simple String attribute, Names, in
 * the inherited classAttribs map. The constructor seeds Names with null. setNames, storeProperty
 * and storePropertiesWithOldValues write into that map, and getNames reads the new value back.
 * Bean metadata comes from GetAllRuleServiceNamesParamsInfo, created once by name and shared.
 * Emitting uses a JMS queue or topic channel cached in a static map keyed by mode, partition and
 * server port.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetAllRuleServiceNamesParams extends OWEvent implements IOWEvent,
    java.io.Serializable
{
    private static OWBaseBeanInfo baseBeanInfo = null;
    private static TreeMap eventChannels = null;
    public static final String OW_NAMES_NM = "Names";

    public GetAllRuleServiceNamesParams()
    {
        // Names starts as a null String; the false argument is passed to the pair as it stands.
        classAttribs.put("Names",
                         new OWBaseBeanAttributeValuePair("Names",
            (java.lang.String) null, false));
        // Sent non-guaranteed and non-durable, with zero time-to-live and priority, unless these
        // are changed before emitting.
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }

    public boolean isContained(String pName)
    {
        // A plain String, so Names is not contained and, in isSimple, is simple; other names go to
        // the parent.
        if (pName.equals("Names"))
        {
            return false;
        }
        return super.isContained(pName);
    }

    //============boolean isSimple(String)========================

    public boolean isSimple(String pName)
    {
        if (pName.equals("Names"))
        {
            return true;
        }
        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        if (baseBeanInfo == null)
        {
            try
            {
                // Created on the first call and kept in the static field. A failure becomes a
                // RuntimeException with the stack trace text, and because the field stays null the
                // next call retries.
                baseBeanInfo = (OWBaseBeanInfo)OWUtility.
                    newInstance("com.obviro.evbelix.core.ws.GetAllRuleServiceNamesParamsInfo");
                return baseBeanInfo;
            } catch (Exception ex)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(ex));
            }
        }
        return baseBeanInfo;
    }

    //============boolean hasOWVector()===========================

    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

    //============boolean hasOWHashtable()========================

    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    //============boolean hasSerialized()=========================

    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

    /**
     * @return java.lang.String
     */
    public java.lang.String getNames()
    {
        // Returns the current new value, which is null until something sets it.
        return (java.lang.String) ( (OWAttributeValuePair) classAttribs.get(
            "Names")).getNewValue();
    }

    /**
     * @param pValue java.lang.String
     */
    public void setNames(java.lang.String pValue)
    {
        try
        {
            // An OWMutatorException is swallowed here, so callers get no sign that the value was
            // refused.
            classAttribs.replaceValue("Names", pValue, true);
        } catch (OWMutatorException _x)
        {}
    }

    /**
     * @param pValue java.lang.String
     * @throws OWMutatorException
     */
    public void validateNames(java.lang.String pValue) throws
        OWMutatorException
    {}

    //============boolean storeProperty(OWAttributeValuePair)============

    public boolean storeProperty(OWAttributeValuePair pAvp)
    {
        if (pAvp.getAttributeName().equals("Names"))
        {
            // An OWString is unwrapped to its Java value first; any other value must already be a
            // String, or the cast throws ClassCastException.
            if (pAvp.getValue() instanceof OWString)
            {
                setNames( (java.lang.String) ( (OWString) pAvp.getValue()).getJavaWrapperType());
            } else
            {
                setNames( (java.lang.String) pAvp.getValue());
            }
            return true;
        }
        return super.storeProperty(pAvp);
    }

    //============IOWEventChannel getEventStaticChannel()==============

    public IOWEventChannel getEventStaticChannel()
    {
        if (eventChannels == null)
        {
            eventChannels = new TreeMap();
        }
        // Example: with queues off, partition p1 and port 7001, the key is Topic_p1:7001. The
        // first such call caches a new OWJMSChannel, and later ones reuse it.
        String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
        String key = channelType + get_OW_PartitionName() + ":" +
            get_OW_ServerPort();
        Object obj = eventChannels.get(key);
        if (obj == null)
        {
            if (get_OW_UseQueues())
            {
                obj = new OWJMSQueueChannel();
            } else
            {
                obj = new OWJMSChannel();
            }
            eventChannels.put(key, obj);
        }
        return (IOWEventChannel) obj;
    }

    //============String get_OW_Text()============

    public String get_OW_Text()
    {
        // Returns the literal text null, not a null reference.
        java.lang.String obj = "null";
        return obj;
    }

    public void removeDurableSubscriber(String pDurableId) throws
        OWEventException
    {
        // Set before the call because the channel receives the whole event.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue) throws OWEventException
    {
        // Once any listener is registered the queue flag is frozen, since it selects which cached
        // channel getEventStaticChannel returns.
        if (getEventListeners().size() > 0)
        {
            throw new OWEventException(this, 50016, 3);
        }
        super.set_OW_UseQueues(pValue);
    }

    /**
     * @return String
     */
    public String topicName()
    {
        // Example: an inherited name ns gives
        // ns~com.obviro.evbelix.core.ws.GetAllRuleServiceNamesParams, and an empty one gives just
        // the class name.
        String str = super.topicName();
        if (str.length() == 0)
        {
            return "com.obviro.evbelix.core.ws.GetAllRuleServiceNamesParams";
        }
        return str + "~com.obviro.evbelix.core.ws.GetAllRuleServiceNamesParams";
    }

    public void emit(long pTimeout) throws OWEventException
    {
        getEventStaticChannel().emitEvent(this, pTimeout);

    }

    public void emit(boolean pGuaranteed, long pTimeToLive) throws
        OWEventException
    {
        // The parent emit runs first, then the time-to-live is reused as the timeout for this
        // class's channel emit.
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    public boolean isSecure()
    {
        return false;
    }

    /**
     * @param pAttributeValuePairs List
     * @throws OWMutatorException
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                             IOWBOMInternalUseMarker pMarker) throws
        OWMutatorException
    {
        // Each pair is written with its new and old value, false and the marker. An empty list
        // changes nothing, and a failure leaves earlier pairs applied.
        if (classAttribs == null)
            initUserAttribs();
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext())
        {
            avp = (OWAttributeValuePair)iter.next();
            classAttribs.replaceValues(avp.getAttributeName(),
                                       avp.getNewValue(), avp.getOldValue(),
                                       false, pMarker);
        }
    }

}
