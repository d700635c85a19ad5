/*
 * Event that announces a change to an OWAppSecurityPolicy instance and is sent over JMS channels.
 * getBaseBeanInfo creates the matching Info class by name on first use and keeps it in a static
 * field shared by all instances. getEventStaticChannel keeps one channel per transport type,
 * partition and server port in a static TreeMap, locked on the class. emit(long) and
 * removeDurableSubscriber both work through that cached channel.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

public class OWAppSecurityPolicyModifyNotificationEvent extends OWAppSecurityPolicyNotificationEvent
    implements IOWEvent, Serializable
{

    public boolean isSecure()
    {
        // Reports the event as not secure.
        return false;
    }

    public boolean storeProperty(OWAttributeValuePair pAvp)
    {
        boolean result = false;
        result = super.storeProperty(pAvp);
        return result;
    }

    public boolean isContained(String pName)
    {
        // Both local flags start false, so the result is exactly what the parent reports.
        boolean result = false;
        boolean contained = false;
        if(!contained)
            contained = super.isContained(pName);
        result = contained;
        return result;
    }

    public boolean isSimple(String pName)
    {
        boolean result = false;
        boolean simple = false;
        if(!simple)
            simple = super.isSimple(pName);
        result = simple;
        return result;
    }

    public boolean hasOWVector()
    {
        boolean result = false;
        if(result == false)
            result = super.hasOWVector();
        return result;
    }

    public boolean hasOWHashtable()
    {
        boolean result = false;
        if(result == false)
            result = super.hasOWHashtable();
        return result;
    }

    public boolean hasSerialized()
    {
        boolean result = false;
        if(result == false)
            result = super.hasSerialized();
        return result;
    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        OWBaseBeanInfo result = null;
        // The Info instance is created only while the static cache is empty; afterwards every
        // instance gets the cached one. A failure is rethrown as a RuntimeException carrying the
        // stack trace text.
        if(baseBeanInfo == null)
            try
            {
                return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.security.OWAppSecurityPolicyModifyNotificationEventInfo");
            }
            catch(Exception _e)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        result = baseBeanInfo;
        return result;
    }

    public IOWEventChannel getEventStaticChannel()
    {
        synchronized(OWAppSecurityPolicyModifyNotificationEvent.class)
        {
            // Channels are cached per transport type, partition and server port
            if(eventChannels == null)
                eventChannels = new TreeMap();
            // Example: queues enabled, partition "P1" and port 7001 give the key "Queue_P1:7001".
            // The same partition and port with topics give "Topic_P1:7001", a separate channel.
            String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
            String _key = channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();
            IOWEventChannel result = (IOWEventChannel)eventChannels.get(_key);
            if(result == null)
            {
                // The channel created matches the key prefix, so a cached entry never mixes queue
                // and topic transport.
                if(get_OW_UseQueues())
                    result = new OWJMSQueueChannel();
                else
                    result = new OWJMSChannel();
                eventChannels.put(_key, result);
            }
            return result;
        }
    }

    public String get_OW_Text()
    {
        String result = null;
        String _text = "An instance of com.obviro.evbelix.core.security.OWAppSecurityPolicy has been modified";
        result = _text;
        return result;
    }

    public void removeDurableSubscriber(String pDurableId)
        throws OWEventException
    {
        // The id is stored on the event before the call because the channel is handed this event,
        // not the id.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue)
        throws OWEventException
    {
        // The transport cannot be switched while any listener is registered, since existing
        // listeners are bound to the current channel kind.
        if(getEventListeners().size() > 0)
        {
            throw new OWEventException(this, 50016, 3);
        } else
        {
            super.set_OW_UseQueues(pValue);
            return;
        }
    }

    public String topicName()
    {
        String _str = super.topicName();
        // An empty parent topic yields just this class name; otherwise, for parent "X", the result
        // is "X~com.obviro.evbelix.core.security.OWAppSecurityPolicyModifyNotificationEvent".
        if(_str.length() == 0)
            return "com.obviro.evbelix.core.security.OWAppSecurityPolicyModifyNotificationEvent";
        else
            return _str + "~" + "com.obviro.evbelix.core.security.OWAppSecurityPolicyModifyNotificationEvent";
    }

    public ArrayList getSecondaryTopics()
    {
        // Returns a fresh one-element list holding this event's fully qualified class name.
        ArrayList _arrayList = new ArrayList();
        _arrayList.add("com.obviro.evbelix.core.security.OWAppSecurityPolicyModifyNotificationEvent");
        return _arrayList;
    }

    public void emit(long pTimeout)
        throws OWEventException
    {
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    public void emit(boolean pGuaranteed, long pTimeToLive)
        throws OWEventException
    {
        // Runs the parent's emit first, then sends through this class's channel, passing
        // pTimeToLive as the timeout.
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    private static OWBaseBeanInfo baseBeanInfo = null;
    private static TreeMap eventChannels = null;

    /**
     * New events start non-guaranteed and non-durable, with time-to-live 0 and priority 0.
     */
    public OWAppSecurityPolicyModifyNotificationEvent()
    {
        guaranteed = false;
        durable = false;
        timeToLive = 0L;
        priority = 0;
    }

}
