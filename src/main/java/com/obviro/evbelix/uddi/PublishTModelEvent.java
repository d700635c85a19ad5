package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Event that adds one multi-valued attribute, TModelDetails, holding NPTModelDetails elements, to
 * the attributes of PublishToUDDIEvent. It keeps its own static bean info and channel cache,
 * separate from the parent's private statics.
 */
public class PublishTModelEvent extends PublishToUDDIEvent implements
   IOWEvent, Serializable
{
    
    /**
     * TModelDetails Attribute
     */
    public static final String OW_TMODELDETAILS_NM = "TModelDetails";
    
    /**
     * Event BaseBeanInfo
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Event channels keyed by channel type, partition name and server port.
     */
    private static TreeMap eventChannels = null;
    /**
     * Default constructor
     */
    
    public PublishTModelEvent()
    {
        // Create an attribute value pair for each attribute of this class.
        try{
            // The element class is loaded through this class's own loader, so the vector's element
            // type comes from the loader that loaded the event. If loading fails, the trace is
            // printed and no TModelDetails pair is added.
            classAttribs.put(OW_TMODELDETAILS_NM,
                               new OWAttributeValuePair(OW_TMODELDETAILS_NM,
                               new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelDetails"))));
        }
        catch(ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }
        
        // These repeat the delivery defaults the parent constructor has already set: not
        // guaranteed, not durable, no time to live, priority 0.
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }
//====================================================================================================================
    // Attribute Methods
    // Method : isContained
    /**
     * Determines if an attribute is a contained attribute.
     *
     * @param pName The name of the attribute to retrieve the status of.
     * @return boolean Whether the attribute is contained.
     *
     */
    public boolean isContained(String pName)
    {
        // TModelDetails is a vector attribute, so it is neither contained nor simple. Other names
        // go to the parent.
        if (pName.equals(OW_TMODELDETAILS_NM))
        {
            return false;
        }
        return super.isContained(pName);
    }

    // Method : isSimple
    /**
     *  Determines if an attribute is a simple attribute.
     *
     * @param pName The name of the attribute to retrieve the status of.
     * @return boolean Whether the attribute is simple.
     *
     */
    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_TMODELDETAILS_NM))
        {
            return false;
        }
        return super.isSimple(pName);
    }

    /**
     * Get the com.obviro.runtime.OWBaseBeanInfo for this class
     *
     * @return com.obviro.runtime.OWBaseBeanInfo
     */
    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // Created once by class name on first use and then shared by every instance of this class.
        // A failure is rethrown unchecked with the stack trace as its message, so callers lose the
        // original exception type.
        if (baseBeanInfo == null)
        {
            try
            {
                return baseBeanInfo  = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.PublishTModelEventInfo");
            }
            catch (Exception e)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        }
        else
        {
            return baseBeanInfo;
        }

    }
    
    /**
     * Method hasOWVector
     * @return boolean
     */
    public boolean hasOWVector()
    {
        return true;
    }

    /**
     * Method hasOWHashtable
     * @return boolean
     */
    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    /**
     * Method hasSerialized
     * @return boolean
     */
    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }
    
    //=======================================================================================
    // Accessors
    //=======================================================================================
        // Method : getTModelDetails
    /**
     * The method will get the value of the TModelDetails
     * multi-valued attribute. If the attribute has not been initialized, null will
     * be returned.
     *
     * @return com.obviro.runtime.OWBaseVector The vector of elements
     *                            of the TModelDetails attribute.
     */
    public OWBaseVector getTModelDetails()
    {
        try
        {
        
            // A missing pair surfaces as a NullPointerException and is reported as null, so
            // callers must handle a null vector.
            Object value =  ((OWAttributeValuePair)classAttribs.get(OW_TMODELDETAILS_NM)).getNewValue();
            if (value == null)
            {
                return null;
            }
            else
            {
                ((OWBaseVector)value).isContained();
                return (OWBaseVector) value;
            }
        }
        catch(NullPointerException pe)
        {
            return null;
        }


    }

    // Method : setTModelDetails
    /**
     * The method will set the vector holding the values
     * of the TModelDetails multi-valued attribute.
     *
     * @param pValue The values for the vector of elements of the TModelDetails attribute.
     */
    public void setTModelDetails(OWBaseVector pValue)
    {
        try
        {
            // Validation failures become unchecked, so storeProperty can call this without a
            // throws clause. A mutator failure during the store is ignored.
            validateTModelDetails(pValue);
        }
        catch (Exception pragmaException)
        {
            throw new RuntimeException(OWUtility.stackTraceToString(pragmaException));
        }


        try
        {
            classAttribs.replaceValue(OW_TMODELDETAILS_NM, pValue, true);
        }
        catch (OWMutatorException e) {}
        // A null value is replaced by a new vector typed to NPTModelDetails, so passing null never
        // leaves the attribute null. The indexed accessors depend on a vector being present.
        Object value =  ((OWAttributeValuePair)classAttribs.get(OW_TMODELDETAILS_NM)).getNewValue();
        if(value == null)
        {
            try{
                classAttribs.replaceValue(OW_TMODELDETAILS_NM,
                              new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelDetails")),
                              true);
           }
           catch(ClassNotFoundException ex)
           {
            ex.printStackTrace();
           }
          catch (OWMutatorException e) {}
        }
    }

    // Method : validateTModelDetails
    /**
     * This method validates a new value of the TModelDetails OWVector
     * and throws an OWInvalidTypeException if the value is an OWBaseBean.
     *
     * @exception OWMutatorException If the OWInvalidTypeException is thrown.
     *
     * @param pValue The new value for the TModelDetails OWVector.
     */
    public void validateTModelDetails(OWBaseVector pValue)
       throws OWMutatorException
    {
        // Only a vector that is also an OWBaseBean is rejected. Null passes because
        // isInstance(null) is false.
        if (OWBaseBean.class.isInstance(pValue))
        {
            throw new OWInvalidTypeException(this, pValue.getType().getName(),
                                               getTModelDetails().getType().getName());
        }

    }

    // Method : validateTModelDetailsElement
    /**
     * Hook for validating a new element of the TModelDetails OWVector;
     * every value is accepted.
     *
     * @param pValue The new value for an element of the TModelDetails OWVector.
     */
    public void validateTModelDetailsElement(NPTModelDetails pValue)
       throws OWMutatorException
    {
    }


    // Method : setTModelDetails
    /**
     * The method will set the element at the specified index of the TModelDetails
     * multi-valued attribute.
     *
     *
     * @param pValue The value to set the attribute to.
     * @param pIndex The index of the element of the TModelDetails attribute
     *                  for which to store the value.
     */
    public void setTModelDetails(int pIndex, NPTModelDetails pValue)
       throws OWMutatorException
    {
        // The element hook runs first. The write then goes into the current vector in place, so
        // that vector must exist and the index must be valid for OWBaseVector.setElementAt.
        validateTModelDetailsElement(pValue);
        ((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_TMODELDETAILS_NM)).getNewValue()).setElementAt(pValue, pIndex);
    }

    // Method : getTModelDetails
    /**
     *  The method will retrieve the element at the specified index from the TModelDetails
     * multi-valued attribute.
     *
     *
     * @param pNdx The index of the element of the TModelDetails attribute
     *             for which to retrieve the value.
     */
    public NPTModelDetails getTModelDetails(int pNdx)
    {
        // There is no null guard here, unlike the no-argument getter, so a missing vector throws.
        return (NPTModelDetails)((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_TMODELDETAILS_NM)).getNewValue()).elementAt(pNdx);
    }

    /**
     * This method will store a new value for a Property in
     * the property's corresponding objects attribute value pair.
     * <br><br>
     * PRE CONDITIONS : None<br>
     * POST CONDITIONS : The corresponding objects attribute value pair for the Property will be updated
     * with the new value.<br>
     *
     * @param pAvp OWAttributeValuePair holding the new value for a Property's corresponding objects attribute
     * value pair.
     * @return True if the the property was stored, False otherwise.
     *
     */
    public boolean storeProperty(OWAttributeValuePair pAvp)
    {
        boolean storedValue = false;


        // The value must be an OWBaseVector or null; any other type throws ClassCastException. All
        // other names are handled by PublishToUDDIEvent.
        if (pAvp.getAttributeName().equals(OW_TMODELDETAILS_NM))
        {
            setTModelDetails((OWBaseVector) pAvp.getValue());
            storedValue = true;
        }
        else
        {
            // Let the super take care of it
            storedValue = super.storeProperty(pAvp);
        }

        return storedValue;

    }

    /**
     * The getEventStaticChannel() method will return the 
     *  static IOWEventChannel object for this Event.
     * @return IOWEventChannel
     */
    public IOWEventChannel getEventStaticChannel()
    {
        // There is one channel per key, created on first use and shared by all events of this
        // class. With queues off, partition "main" and port 1099, the key is "Topic_main:1099". A
        // queue channel for the same partition and port gets "Queue_main:1099", so the two never
        // collide.
        if (eventChannels == null)
        {
            eventChannels = new TreeMap();
        }

        String channelType = "Topic_";
        if (get_OW_UseQueues())
        {
            channelType = "Queue_";
        }
        // A null partition name is concatenated as "null".
        String key = channelType + ""+ get_OW_PartitionName()  + ":" + get_OW_ServerPort() ;
        
        IOWEventChannel channel = (IOWEventChannel) eventChannels.get(key);
        if (channel == null)
        {
            if (get_OW_UseQueues())
            {
                channel = new OWJMSQueueChannel();
            }
            else
            {
                channel = new OWJMSChannel();
            }
            eventChannels.put(key,channel);
        }

        return (IOWEventChannel) channel;
    }

    /**
     * Get the text.
     *
     * @return java.lang.String
     */
    public String get_OW_Text()
    {
        String text= ""; 

        return text;
    
    }
    
    public void removeDurableSubscriber(String pDurableId)
            throws OWEventException
    {
        // The channel is handed this event, so the durable id is set on it before the call.
        this.durableID = pDurableId;
        this.getEventStaticChannel().removeDurableSubscriber(this);

    }
    
//****************************************************************************************
    /**
     * Set the value of _OW_useQueues. Not allowed while event listeners are registered.
     *
     * @param pValue The value to set.
     */
    public void set_OW_useQueues(boolean pValue)
            throws OWEventException
    {
        // This is refused while listeners are registered, because the flag selects both the key
        // and the class of the channel that getEventStaticChannel returns.
        if (getEventListeners().size() > 0)
        {
            throw new  OWEventException(this, 50016, 3);
        }
        else
        {
            super.set_OW_UseQueues(pValue);
        }
    }
    /**
     * Get the topic name.
     *
     * @return java.lang.String
     */
    public String topicName()
    {
        // With an empty parent name, only this class name is used; otherwise the names are chained
        // with "~". If OWEvent's name is empty, the result is
        // "com.obviro.evbelix.uddi.PublishToUDDIEvent~com.obviro.evbelix.uddi.PublishTModelEvent".
        String str = super.topicName();
        if (str.length() == 0)
        {
            return "com.obviro.evbelix.uddi.PublishTModelEvent";
        }
        return str + "~" + "com.obviro.evbelix.uddi.PublishTModelEvent";
    }
    /**
     * Emit the event.
     */
    public void emit(long pTimeout)
            throws OWEventException
    {
        this.getEventStaticChannel().emitEvent(this,pTimeout);
    }
    /**
     * Emit the event.
     */
    public void emit(boolean pGuaranteed, long pTimeToLive)
            throws OWEventException
    {
        super.emit(pGuaranteed, pTimeToLive);
        // The time to live also serves as the send timeout.
        emit(pTimeToLive);
    }
    /**
     * Return if this is a secure event or not
     * @return boolean
     */
    public boolean isSecure()
    {
        return false;
    }
    /**
     * Store the new and old values of the given attribute value pairs.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException
    {
        // This writes straight into classAttribs, bypassing the setters, their validate hooks and
        // the null-to-vector replacement in setTModelDetails. The list must not be null, and every
        // element must be an OWAttributeValuePair.
        if (classAttribs == null)
        {
            initUserAttribs();
        }
        OWAttributeValuePair avp = null;
        for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();)
        {
            avp = (OWAttributeValuePair)iter.next();

            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }
 }
