/*
 * A change event parameter that can send itself over JMS. emit finds its channel through
 * getEventStaticChannel, which keeps one queue or topic channel per partition and server port in a
 * map shared by every instance of this class. getBaseBeanInfo lazily creates and caches an
 * OWBCUnlockedDomainObjectParamInfo for property metadata. storePropertiesWithOldValues writes new
 * and old values into the inherited attribute store. The queue flag can only change while no
 * listeners are registered, because it is part of the channel key.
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

public class OWBCUnlockedDomainObjectParam extends OWBCBaseParam implements IOWEvent, Serializable
{

    /**
     * Created on the first getBaseBeanInfo call and then shared by every instance of this class.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Maps keys such as "Topic_P1:8080" to channel objects, and is created on first use.
     */
    private static TreeMap eventChannels = null;

    public OWBCUnlockedDomainObjectParam()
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
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCUnlockedDomainObjectParamInfo");
            }
            catch (Exception _e)
            {
                // A failure to create the info object is rethrown unchecked, with the stack trace
                // text as its message.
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

        // With queues off, partition "P1" and port 8080, the key is "Topic_P1:8080". Turning
        // queues on for the same partition and port gives a separate "Queue_P1:8080" entry.
        String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
        String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel _eventChannel = null;

        Object o = eventChannels.get(_key);
        if ( o == null )
        {
            // The channel kind follows the same flag as the key prefix, so "Queue_" keys hold
            // queue channels.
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
        // The id is stored on this event first, because the event itself is what the channel
        // receives.
        this.durableID = pDurableId;
        this.getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue) throws OWEventException
    {
        // The change is refused once listeners exist. The flag selects the channel key, so
        // changing it would send later lookups to a different channel.
        if ( getEventListeners().size() > 0 )
        {
            throw new OWEventException(this, 50016, 3);
        }
        super.set_OW_UseQueues(pValue);
    }

    public String topicName()
    {
        String _str = super.topicName();

        // With an empty parent name, the topic is this class's full name. With parent name
        // "Orders", it becomes "Orders~" followed by that name.
        if ( _str.length() == 0) return "com.obviro.evbelix.buscomp.params.OWBCUnlockedDomainObjectParam";
        else return _str+"~com.obviro.evbelix.buscomp.params.OWBCUnlockedDomainObjectParam";
    }

    public void emit(long pTimeout) throws OWEventException
    {
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
    {
        // The parent's emit runs first, then the event goes out through the shared channel with
        // pTimeToLive passed on as the timeout.
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    public boolean isSecure()
    {
        return false;
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // The attribute store is built on demand before any value is written.
        if (classAttribs == null)
            initUserAttribs();

        OWAttributeValuePair _avp = null;
        // Each element must be an OWAttributeValuePair. An empty list writes nothing, and an
        // exception from replaceValues stops the loop with the earlier pairs already applied.
        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
        {
            _avp = (OWAttributeValuePair) _iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

}
