/*
 * An event bean with one integer attribute, Status, stored in the inherited classAttribs map and
 * reached through getStatus, setStatus and storeProperty. To send itself, the event uses a JMS
 * channel taken from a static cache. The cache key combines queue-or-topic mode, partition name
 * and server port, and an OWJMSQueueChannel or OWJMSChannel is created the first time a key is
 * seen. Metadata comes from BaseEventInfo, which is created once by class name and cached
 * statically.
 */
package com.obviro.evbelix.webservices;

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
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class BaseEvent extends OWEvent implements IOWEvent, Serializable
{

    /**
     * Shared by every BaseEvent instance; it stays null until the first successful getBaseBeanInfo
     * call.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    /**
     * Maps each channel key to its channel and is shared by every instance, so events with equal
     * keys reuse one channel object.
     */
    private static TreeMap        eventChannels   = null;

    public static final String OW_STATUS_NM = "Status";

    public BaseEvent()
    {
        // Status starts at 0, and the delivery settings start as not guaranteed, not durable,
        // time-to-live 0 and priority 0.
        classAttribs.put(OW_STATUS_NM, new OWBaseBeanAttributeValuePair(
            OW_STATUS_NM, new OWInteger(0)));

        guaranteed = false;
        durable    = false;
        timeToLive = 0;
        priority   = 0;
    }

    public boolean isContained(String pName)
    {
        if ( pName.equals(OW_STATUS_NM) )
        {
            return false;
        }

        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        if ( pName.equals(OW_STATUS_NM) )
        {
            return true;
        }

        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        if ( baseBeanInfo == null )
        {
            try
            {
                // If creation fails, the stack trace text is wrapped in a RuntimeException and the
                // field stays null, so the next call tries again.
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
                    "com.obviro.evbelix.webservices.BaseEventInfo");
            }
            catch ( Exception _e )
            {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }

        return baseBeanInfo;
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

    public int getStatus()
    {
        // Reads the pair's new value and casts it to OWInteger.
        return ((OWInteger)(((OWAttributeValuePair)classAttribs.get("Status")).getNewValue())).intValue();
    }

    public void setStatus (int pValue)
    {
        try
        {
            // A rejected replace is ignored, so the call returns normally and Status keeps its
            // previous value.
            classAttribs.replaceValue(OW_STATUS_NM, new Integer(pValue), true);
        }
        catch (OWMutatorException _e)
        {
        }
    }

    public void validateStatus (Integer pValue) throws OWMutatorException
    {
    }

    public boolean storeProperty (OWAttributeValuePair pAvp)
    {
        if ( pAvp.getAttributeName().equals(OW_STATUS_NM) )
        {
            if ( (pAvp.getValue() instanceof String) )
            {
               // A String value such as "42" is parsed through OWInteger and stored as 42. Any
               // other value is cast to Integer, so another type throws ClassCastException.
               setStatus(new OWInteger((String)pAvp.getValue()).intValue());
               return true;
            }
            setStatus(((Integer) (pAvp.getValue())).intValue());
            return true;
        }

        return super.storeProperty(pAvp);
    }

    public IOWEventChannel getEventStaticChannel()
    {
        if ( eventChannels == null )
        {
            eventChannels = new java.util.TreeMap();
        }

        String channelType = "Topic_";
        if ( get_OW_UseQueues() )
        {
            channelType = "Queue_";
        }

        // The key is, for example, "Topic_P1:7001" for partition P1 and port 7001 in topic mode;
        // queue mode gives "Queue_P1:7001" instead.
        String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel _eventChannel = null;
        IOWEventChannel channel = (IOWEventChannel) eventChannels.get(_key);

        // The channel is created only on the first request for a key; later calls return the
        // cached one.
        if ( channel == null )
        {
            if ( get_OW_UseQueues() )
            {
                channel = new OWJMSQueueChannel();
            }
            else
            {
                channel = new OWJMSChannel();
            }

            eventChannels.put(_key, channel);
        }

        return channel;
    }

    public String get_OW_Text()
    {
        String _text = "";

       return _text;
    }

    public void removeDurableSubscriber(String pDurableId)
    throws OWEventException {
        // The id is set on this event before the channel call, because the channel receives the
        // event itself.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue) throws OWEventException
    {
        // Changing the mode once any listener exists would change the key that
        // getEventStaticChannel builds, so the call is refused with an OWEventException.
        if ( getEventListeners().size() > 0 )
        {
            throw new OWEventException(this, 50016, 3);
        }

        super.set_OW_UseQueues(pValue);
    }

    /**
     * For example, an inherited name "Orders" gives
     * "Orders~com.obviro.evbelix.webservices.BaseEvent". An empty inherited name gives the class
     * name alone.
     */
    public String topicName()
    {
        String _str = super.topicName();
        if ( _str.length() == 0 )
        {
            return "com.obviro.evbelix.webservices.BaseEvent";
        }
        else
        {
            return _str + "~" + "com.obviro.evbelix.webservices.BaseEvent";
        }
    }

    public void emit(long pTimeout) throws OWEventException
    {
        // Hands this event and the timeout to the channel cached for its current key.
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
    {
        // The inherited emit runs with these settings first, and the event is then sent through
        // the cached channel.
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    public boolean isSecure()
    {
        return false;
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                IOWBOMInternalUseMarker pMarker)
                         throws OWMutatorException
    {
        // Makes sure the attribute map exists before writing into it.
        if ( classAttribs == null )
        {
            initUserAttribs();
        }

        OWAttributeValuePair _avp = null;
        for ( Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); )
        {
            _avp = (OWAttributeValuePair) _iter.next();
            // Each pair's new and old values are written directly with replaceValues. String
            // parsing from storeProperty is skipped, and an OWMutatorException stops the loop at
            // that pair.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }



}
