/*
 * Event object carrying the parameter set for the static rule service names request: one string
 * attribute, Names, held in the inherited classAttribs map. That attribute is reached through
 * getNames, setNames and storeProperty. Its bean metadata comes from one
 * GetAllStaticRuleServiceNamesParamsInfo instance, created on first request and shared by all
 * instances through a static field. Emitting and durable-subscriber removal go through a JMS
 * channel taken from a static cache keyed on queue-or-topic mode, partition name and server port.
 * Events with the same three settings share one channel object.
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

public class GetAllStaticRuleServiceNamesParams extends OWEvent implements java.io.Serializable, IOWEvent  
{

	/**
	 * Static, so it is shared by every instance of this event; filled lazily by getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Maps a key such as Queue_p1:7001 to the channel object built for it; the map itself is
	 * created on the first getEventStaticChannel call.
	 */
	private static java.util.TreeMap eventChannels = null;
    public static final String OW_NAMES_NM = "Names";


    public GetAllStaticRuleServiceNamesParams() 
    {
        super();

        // Registers Names in classAttribs before any get or set, since getNames, setNames and
        // storeProperty all address the attribute by this key.
        classAttribs.put(OW_NAMES_NM, new OWBaseBeanAttributeValuePair(OW_NAMES_NM, null, false));

        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }


    public boolean isContained(String pName)
    {
        // Names is a plain string, so it is reported as simple and not contained. These are the
        // same answers GetAllStaticRuleServiceNamesParamsInfo gives.
        if (pName.equals(OW_NAMES_NM))
        {
            return false;
        }

        return super.isContained(pName);
    }




    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_NAMES_NM))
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
                // Loaded by class name through OWUtility, so a missing or failing info class only
                // surfaces when bean info is first requested. The failure is rethrown as a
                // RuntimeException whose message is the stack trace text.
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParamsInfo");
                return(baseBeanInfo);
            }

            catch (Exception _e)
            {
                throw(new RuntimeException(OWUtility.stackTraceToString(_e)));
            }
        }


        return(baseBeanInfo);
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


    public String getNames()
    {
        // Reads the new value of the Names pair, not the old value kept alongside it.
        return(((String)(((OWAttributeValuePair)(classAttribs.get(OW_NAMES_NM))).getNewValue())));
    }


    public void setNames(String pValue)
    {
        try
        {
            // An OWMutatorException from the map is dropped here, so callers of setNames never see
            // it.
            classAttribs.replaceValue(OW_NAMES_NM, pValue, true);
        }
        catch (OWMutatorException _e)
        {
            ;//ignored
        }
    }





    /**
     * Empty body: no value is rejected for Names.
     */
    public void validateNames(String pValue) throws OWMutatorException
    {
    }



    public boolean storeProperty(OWAttributeValuePair pAvp)
    {

        if (pAvp.getAttributeName().equals(OW_NAMES_NM))
        {
            // An OWString is unwrapped to its Java string first. Any other value is cast directly,
            // so a non-String value raises ClassCastException here. Either way the method reports
            // true for Names.
            if (pAvp.getValue() instanceof OWString)
            {
                setNames(((String)((OWString)pAvp.getValue()).getJavaWrapperType()));
                return(true);
            }
            else
            {
                setNames(((String)pAvp.getValue()));
                return(true);
            }
        }
        else
        {
            return(super.storeProperty(pAvp));
        }

    }
        

    /**
     * Returns the shared IOWEventChannel for this event type, cached per
     * channel type, partition name and server port.
     */
    public IOWEventChannel getEventStaticChannel()
    {
        if (eventChannels == null)
        {
            eventChannels = new java.util.TreeMap();
        }

        // Example: with queues on, partition p1 and port 7001 the key is Queue_p1:7001, and a
        // later event with the same three values gets the same channel object. Switching to topics
        // gives Topic_p1:7001 and a separate OWJMSChannel.
        String channelType = (this.get_OW_UseQueues() == true ?
            "Queue_" :
            "Topic_");

        String _key = channelType + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
        IOWEventChannel _eventChannel = null;

        Object eventChannel = eventChannels.get(_key);

        if (eventChannel == null)
        {            
            if (this.get_OW_UseQueues() == true)
            {
                eventChannel = new OWJMSQueueChannel();
            }
            else
            {
                eventChannel = new OWJMSChannel();
            }

            eventChannels.put(_key, eventChannel);
        }

        return (IOWEventChannel) eventChannel;
    }


    public java.lang.String get_OW_Text() 
    {
        // Returns the four-character string null, not a null reference.
        String _text="null";
        return _text;
    }
    

    /**
     * @param pDurableId     java.lang.String
     * @exception com.obviro.runtime.OWEventException
     */
    public void removeDurableSubscriber(String pDurableId) throws OWEventException 
    {
        // Set before the channel call, since the channel is handed this event object rather than
        // the id.
        durableID = pDurableId;

        getEventStaticChannel().removeDurableSubscriber(this);
    }


    /**
     * @param pValue boolean
     * @exception com.obviro.runtime.OWEventException
     */
    public void set_OW_useQueues(boolean pValue) throws OWEventException 
    {
        // If there are local listeners throw exception
        if (this.getEventListeners().size() > 0)
        {
            throw new OWEventException(this, 50016, 3);
        }
        // Because getEventStaticChannel builds its cache key from this flag, a change here makes
        // later emits pick a different cached channel.
        super.set_OW_UseQueues(pValue);
    }


    public String topicName()
    {
        String _str = super.topicName();

        // With an empty parent name the class name alone is returned. With "abc" the result is
        // "abc~com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParams".
        if (_str.length() == 0)
        {
            return("com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParams");
        }
        else
        {
            return(_str + "~" + "com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParams");
        }
    }


    public void emit(long pTimeout) throws OWEventException 
    {

        // Sends through the cached channel for this event's mode, partition and port, passing the
        // timeout on to emitEvent.
        getEventStaticChannel().emitEvent(this, pTimeout);
    }


    /**
     * @param pGuaranteed boolean
     * @param pTimeToLive long
     * @exception com.obviro.runtime.OWEventException
     */
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException 
    {
        // The superclass emit runs first. The time-to-live value is then passed as the timeout of
        // emit(long), which performs the channel send.
        super.emit(pGuaranteed, pTimeToLive);

        this.emit(pTimeToLive);
    }


    public boolean isSecure()
    {
        return(false);
    }

    /**
     * Stores the new and old value of each attribute value pair in classAttribs.
     */ 
    public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {
        if (classAttribs == null)
        {
            // classAttribs is set up on demand so the loop below has a map to write into.
            this.initUserAttribs();
        }
        
        OWAttributeValuePair _avp = null;
        
        // Walk through the list and populate classAttribs with the values
        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); ) 
        {
            _avp = (OWAttributeValuePair)_iter.next();
            // Each element must be an OWAttributeValuePair, or the cast above throws
            // ClassCastException. Both its new and old values are copied in with the false flag
            // and the caller's marker, and an empty list changes nothing.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }
    


}
