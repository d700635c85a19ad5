/*
 * A containment event parameter, built on OWBCBaseContainmentParam, that can send itself over JMS.
 * emit gets its channel from getEventStaticChannel, which keeps one queue or topic channel per
 * partition and server port in a map shared by every instance of this class. getBaseBeanInfo
 * lazily creates and caches an OWBCUpdatedContainedElementParamInfo for property metadata.
 * storePropertiesWithOldValues writes new and old values into the inherited attribute store. The
 * queue flag is locked once listeners are registered, because it forms part of the channel key.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class OWBCUpdatedContainedElementParam extends OWBCBaseContainmentParam implements IOWEvent, Serializable
{

    /**
     * Filled in on the first getBaseBeanInfo call and then reused by every instance of this class.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Keyed by strings such as "Topic_P1:8080", and created on first use.
     */
    private static TreeMap eventChannels = null;

    public OWBCUpdatedContainedElementParam()
    {
        // Defaults are not guaranteed, not durable, time-to-live 0 and priority 0.
        guaranteed = false;
        durable = false;
        timeToLive = 0L;
        priority = 0;
    }

    public boolean isContained(String pName)
    {
        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        if (baseBeanInfo == null)
        {
            try
            {
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCUpdatedContainedElementParamInfo");
            }
            catch (Exception _e)
            {
                // Any creation error is rethrown unchecked, carrying the stack trace text.
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        else
        {
            return baseBeanInfo;
        }
    }

    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

    public boolean storeProperty(OWAttributeValuePair pAvp)
    {
        return super.storeProperty(pAvp);
    }

    public IOWEventChannel getEventStaticChannel()
    {
        if ( eventChannels == null )
            eventChannels = new TreeMap();

        // Queues off with partition "P1" and port 8080 gives "Topic_P1:8080". Queues on for the
        // same pair gives a distinct "Queue_P1:8080" entry and channel.
        String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
        String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel _eventChannel = null;

        Object o = eventChannels.get(_key);
        if ( o == null )
        {
            // Channel kind and key prefix both come from the same flag.
            if (get_OW_UseQueues())
                o = new OWJMSQueueChannel();
            else
                o = new OWJMSChannel();

            eventChannels.put(_key, o);
        }

        return (IOWEventChannel)o;
    }

    public String get_OW_Text()
    {
        // Always returns an empty string.
        String _text = "";


        return _text;
    }

    public void removeDurableSubscriber(String pDurableId) throws OWEventException
    {
        // The id goes onto this event first, since the channel is handed the event and not the id.
        this.durableID = pDurableId;
        this.getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue) throws OWEventException
    {
        // Refused while listeners exist, because the flag is part of the channel key and a change
        // would point later lookups at another channel.
        if ( getEventListeners().size() > 0 )
        {
            throw new OWEventException(this, 50016, 3);
        }
        super.set_OW_UseQueues(pValue);
    }

    public String topicName()
    {
        String _str = super.topicName();

        // An empty parent name gives this class's full name alone. With "Orders" it gives
        // "Orders~" followed by that name.
        if ( _str.length() == 0) return "com.obviro.evbelix.buscomp.params.OWBCUpdatedContainedElementParam";
        else return _str+"~com.obviro.evbelix.buscomp.params.OWBCUpdatedContainedElementParam";
    }

    public void emit(long pTimeout) throws OWEventException
    {
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
    {
        // The parent's emit comes first, then the shared channel sends the event with pTimeToLive
        // used as the timeout.
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    public boolean isSecure()
    {
        return false;
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // Builds the attribute store on demand so the loop always has one to write into.
        if (classAttribs == null)
            initUserAttribs();

        OWAttributeValuePair _avp = null;
        // Every element must be an OWAttributeValuePair. An empty list changes nothing, and a
        // thrown OWMutatorException leaves the earlier pairs applied.
        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
        {
            _avp = (OWAttributeValuePair) _iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

}
