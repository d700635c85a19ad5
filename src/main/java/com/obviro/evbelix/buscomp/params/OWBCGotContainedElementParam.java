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

/**
 * An event sent over a channel that every instance of this class shares. All property queries are
 * answered by the parent.
 */
public class OWBCGotContainedElementParam extends OWBCBaseContainmentParam implements IOWEvent, Serializable
{
    /**
     * Shared by every instance and created on first use by getBaseBeanInfo.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Holds this class's channels only, keyed by channel type, partition and port, and is created
     * on first use.
     */
    private static TreeMap eventChannels = null;

    public OWBCGotContainedElementParam()
    {
        super();
        // Every new event starts out not guaranteed and not durable, with time to live 0 and
        // priority 0.
        guaranteed = false;
        durable = false;
        timeToLive = 0L;
        priority = 0;
    }

    // override templated methods
    /**
     ** Override templated method to indicate whether property is a contained type.
     * @param pName  property name
     * @return  true if property is a contained type
     **/
    public boolean isContained(String pName)
    {
        return super.isContained(pName);
    }

    /**
     ** Override templated method to indicate whether property is a simple type.
     * @param pName  property name
     * @return  true if property is a simple type
     **/
    public boolean isSimple(String pName)
    {
        return super.isSimple(pName);
    }

    /**
     ** Override life-cycle method to obtain reference to BeanInfo instance.
     * @return BeanInfo instance
     **/
    public OWBaseBeanInfo getBaseBeanInfo()
    {
        if (baseBeanInfo == null)
        {
            try
            {
                // The BeanInfo class is loaded by name, so renaming or moving
                // OWBCGotContainedElementParamInfo breaks this string.
                return (baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCGotContainedElementParamInfo"));
            }
            catch (Exception _e)
            {
                // Any failure to create it surfaces as an unchecked exception whose message is the
                // stack trace text.
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        return baseBeanInfo;
    }

    /**
     ** Override life-cycle method to indicate whether this BOM contains OWVectors.
     * @return  the parent result
     **/
    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

    /**
     ** Override life-cycle method to indicate whether this BOM contains OWHashtables.
     * @return  the parent result
     **/
    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    /**
     ** Override life-cycle method to indicate whether this BOM contains serialized data.
     * @return  the parent result
     **/
    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

    /**
     ** Override life-cycle method to store a name-value pair.
     * @param pAvp   name-value pair to be stored
     * @return  the parent result
     **/
    public boolean storeProperty(OWAttributeValuePair pAvp)
    {
        return super.storeProperty(pAvp);
    }

    /**
     ** Overrides life-cycle method to provide static channel access.
     * @return static channel reference
     **/
    public IOWEventChannel getEventStaticChannel()
    {
        // The key is "Queue_" or "Topic_", then the partition name, ":" and the server port. With
        // queues, partition "P1" and port 1099 it is "Queue_P1:1099".
        if (eventChannels == null)
            // create TreeMap to store channels
            eventChannels = new TreeMap();
        // prepare channel type
        String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
        // prepare channel key name
        String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel _eventChannel = null;
        // check if channels is already in TreeMap
        IOWEventChannel channel = (IOWEventChannel) eventChannels.get(_key);
        // An existing channel for the key is reused, so all events of this class with the same
        // settings share one channel.
        Object o = channel;
        // create channel
        if (channel == null)
        {
            // The channel kind follows UseQueues when this key is first requested. Later calls
            // with the same key get that same object.
            if (get_OW_UseQueues())
                o = new OWJMSQueueChannel();
            else
                o = new OWJMSChannel();
            // add new channel to the TreeMap
            eventChannels.put(_key, o);
        }
        // return channel
        return (IOWEventChannel)o;
    }

    /**
     ** Overrides life-cycle method to get text to use for a topic name.
     * @return the text to use for a topic name
     **/
    public String get_OW_Text()
    {
        // Always returns an empty string.
        String _text = "";
        return _text;
    }

    /**
     ** Overrides life-cycle method to remove a durable subscriber.
     * @param pDurableId unique subscriber id
     * @throws OWEventException an event specific exception
     **/
    public void removeDurableSubscriber(String pDurableId) throws OWEventException
    {
        // The channel is given this object rather than the id, so the id must be stored before the
        // call.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    /**
     ** Overrides life-cycle method to prevent changes to UseQueues property while there are active listeners.
     * @param pValue new value for UseQueues boolean variable
     * @throws OWEventException an event specific exception
     **/
    public void set_OW_useQueues(boolean pValue) throws OWEventException
    {
        // Refuses the change while any listener is registered. With none, the parent setter takes
        // the value.
        if (getEventListeners().size() > 0)
            throw new OWEventException(this, 50016, 3);
        else
            super.set_OW_UseQueues(pValue);
    }

    /**
     ** Override templated method to add base bean name to topic name.
     * @return string containing current topic name prepended to base bean name
     **/
    public String topicName()
    {
        String _str = super.topicName();
        // With an empty parent name the class name stands alone. Otherwise the two are joined by
        // "~", so "A" gives "A~com.obviro.evbelix.buscomp.params.OWBCGotContainedElementParam".
        if (_str.length() == 0)
            return "com.obviro.evbelix.buscomp.params.OWBCGotContainedElementParam";
        else
            return _str + "~com.obviro.evbelix.buscomp.params.OWBCGotContainedElementParam";
    }

    /**
     ** Overrides life-cycle method to emit the event with expiration.
     * @param pTimeout time when this message should expire
     * @throws OWEventException an event specific exception
     **/
    public void emit(long pTimeout) throws OWEventException
    {
        // emit with the event channel instance
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    /**
     ** Overrides life-cycle method to emit the event setting guaranteed and expiration.
     * @param pGuaranteed flag indicating if message should be guaranteed
     * @param pTimeToLive time to live for the message
     * @throws OWEventException an event specific exception
     **/
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
    {
        // The parent call runs before the send, and pTimeToLive is then passed as the timeout of
        // emit(long).
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    /**
     ** Overrides life-cycle method to indicate whether this BOM uses secure OWAttributes or not.
     * @return  always returns false
     **/
    public boolean isSecure()
    {
        // This event never uses secure attributes.
        return false;
    }

    /**
     ** Overrides life-cycle method to store name-value pairs.
     * @param pAttributeValuePairs list of name-value pairs to be stored
     * @param pMarker an internal use marker
     * @throws OWMutatorException a bom specific exception
     **/
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // create new OWAttributes
        if (classAttribs == null)
            initUserAttribs();
        // loop through attribute/value pairs
        OWAttributeValuePair _avp = null;
        // A null list throws NullPointerException. An empty one only ensures that classAttribs
        // exists.
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext())
        {
            // Pairs are applied in list order, so a later pair for the same attribute is applied
            // after an earlier one. Each pair carries both its old and new value.
            _avp = (OWAttributeValuePair)_iter.next();
            // add pair to classAttribs
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }
}
