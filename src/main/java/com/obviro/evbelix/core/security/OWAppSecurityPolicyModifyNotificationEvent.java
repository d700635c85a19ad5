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

/**
 * Event sent when an OWAppSecurityPolicy instance has been modified. Bean info and channels are
 * held in static fields shared by every instance of this class.
 */
public class OWAppSecurityPolicyModifyNotificationEvent extends OWAppSecurityPolicyNotificationEvent
    implements IOWEvent, Serializable
{

    public boolean isSecure()
    {
        return false;
    }

    public boolean storeProperty(OWAttributeValuePair pAvp)
    {
        boolean returnClass = false;
        returnClass = super.storeProperty(pAvp);
        return returnClass;
    }

    public boolean isContained(String pName)
    {
        boolean returnClass = false;
        boolean returnString = false;
        if(!returnString)
            returnString = super.isContained(pName);
        returnClass = returnString;
        return returnClass;
    }

    public boolean isSimple(String pName)
    {
        boolean returnClass = false;
        boolean returnString = false;
        if(!returnString)
            returnString = super.isSimple(pName);
        returnClass = returnString;
        return returnClass;
    }

    public boolean hasOWVector()
    {
        boolean returnString = false;
        if(returnString == false)
            returnString = super.hasOWVector();
        return returnString;
    }

    public boolean hasOWHashtable()
    {
        boolean returnString = false;
        if(returnString == false)
            returnString = super.hasOWHashtable();
        return returnString;
    }

    public boolean hasSerialized()
    {
        boolean returnString = false;
        if(returnString == false)
            returnString = super.hasSerialized();
        return returnString;
    }

    /**
     * The bean info is created on first use and then reused. A creation failure is rethrown as a
     * RuntimeException carrying the stack trace text.
     */
    public OWBaseBeanInfo getBaseBeanInfo()
    {
        OWBaseBeanInfo returnClass = null;
        if(baseBeanInfo == null)
            try
            {
                return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.security.OWAppSecurityPolicyModifyNotificationEventInfo");
            }
            catch(Exception _e)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        returnClass = baseBeanInfo;
        return returnClass;
    }

    public IOWEventChannel getEventStaticChannel()
    {
        synchronized(OWAppSecurityPolicyModifyNotificationEvent.class)
        {
            // Channels are cached per transport type, partition and server port
            if(eventChannels == null)
                eventChannels = new TreeMap();
            // Example: with queues off, partition "p1" and port 1099, the key is "Topic_p1:1099".
            String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
            String _key = channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();
            IOWEventChannel returnClass = (IOWEventChannel)eventChannels.get(_key);
            // The first request for a key creates the channel. Later events with the same key reuse
            // it.
            if(returnClass == null)
            {
                if(get_OW_UseQueues())
                    returnClass = new OWJMSQueueChannel();
                else
                    returnClass = new OWJMSChannel();
                eventChannels.put(_key, returnClass);
            }
            return returnClass;
        }
    }

    public String get_OW_Text()
    {
        String returnClass = null;
        String _text = "An instance of com.obviro.evbelix.core.security.OWAppSecurityPolicy has been modified";
        returnClass = _text;
        return returnClass;
    }

    public void removeDurableSubscriber(String pDurableId)
        throws OWEventException
    {
        // durableID is set before the call, so the channel sees this id on the event passed in.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue)
        throws OWEventException
    {
        // The transport can change only while no listeners are registered. Otherwise
        // OWEventException is thrown and the setting is kept.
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
        // Example: parent topic "A" gives "A~" followed by this class name. An empty parent topic
        // gives the class name alone.
        String _str = super.topicName();
        if(_str.length() == 0)
            return "com.obviro.evbelix.core.security.OWAppSecurityPolicyModifyNotificationEvent";
        else
            return _str + "~" + "com.obviro.evbelix.core.security.OWAppSecurityPolicyModifyNotificationEvent";
    }

    public ArrayList getSecondaryTopics()
    {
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
        // The parent emit runs first. The event is then sent through the static channel, with
        // pTimeToLive passed as the timeout.
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    private static OWBaseBeanInfo baseBeanInfo = null;
    private static TreeMap eventChannels = null;

    public OWAppSecurityPolicyModifyNotificationEvent()
    {
        guaranteed = false;
        durable = false;
        timeToLive = 0L;
        priority = 0;
    }

}
