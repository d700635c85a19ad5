package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Base UDDI publish event carrying seven simple attributes in classAttribs. Subclasses such as
 * PublishTModelEvent add attributes by chaining isContained, isSimple, storeProperty and topicName
 * to this class.
 */
public class PublishToUDDIEvent extends OWEvent implements
   IOWEvent, Serializable
{
    /**
     * AuthString Attribute
     */
    public static final String OW_AUTHSTRING_NM = "AuthString";
    /**
     * DebugOn Attribute
     */
    public static final String OW_DEBUGON_NM = "DebugOn";
    /**
     * InquiryURL Attribute
     */
    public static final String OW_INQUIRYURL_NM = "InquiryURL";
    /**
     * Password Attribute
     */
    public static final String OW_PASSWORD_NM = "Password";
    /**
     * PublishURL Attribute
     */
    public static final String OW_PUBLISHURL_NM = "PublishURL";
    /**
     * Status Attribute
     */
    public static final String OW_STATUS_NM = "Status";
    /**
     * UserID Attribute
     */
    public static final String OW_USERID_NM = "UserID";
    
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
    
    public PublishToUDDIEvent()
    {
        // Create an attribute value pair for each attribute of this class.
        classAttribs.put(OW_AUTHSTRING_NM,
                           new OWBaseBeanAttributeValuePair(OW_AUTHSTRING_NM,
                           null,
                           false));
        // AuthString, InquiryURL and PublishURL start with no value, so their getters return null
        // until set. DebugOn and Status start as OWBoolean false and OWInteger 0, which their
        // getters unwrap without a null check. Password and UserID start with OWString defaults.
        // Adding an attribute needs a pair here plus branches in isContained, isSimple and
        // storeProperty.
        classAttribs.put(OW_DEBUGON_NM,
                           new OWBaseBeanAttributeValuePair(OW_DEBUGON_NM,
                           new OWBoolean(false)));
        classAttribs.put(OW_INQUIRYURL_NM,
                           new OWBaseBeanAttributeValuePair(OW_INQUIRYURL_NM,
                           null,
                           false));
        classAttribs.put(OW_PASSWORD_NM,
                           new OWBaseBeanAttributeValuePair(OW_PASSWORD_NM,
                           new OWString("PASSWORD_PLACEHOLDER"),
                           false));
        classAttribs.put(OW_PUBLISHURL_NM,
                           new OWBaseBeanAttributeValuePair(OW_PUBLISHURL_NM,
                           null,
                           false));
        classAttribs.put(OW_STATUS_NM,
                           new OWBaseBeanAttributeValuePair(OW_STATUS_NM,
                           new OWInteger(0)));
        classAttribs.put(OW_USERID_NM,
                           new OWBaseBeanAttributeValuePair(OW_USERID_NM,
                           new OWString("example-user"),
                           false));

        // Delivery defaults: not guaranteed, not durable, no time to live, priority 0.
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
        // None of this class's attributes is contained. Unknown names fall through to OWEvent.
        if (pName.equals(OW_AUTHSTRING_NM))
        {
            return false;
        }
        if (pName.equals(OW_DEBUGON_NM))
        {
            return false;
        }
        if (pName.equals(OW_INQUIRYURL_NM))
        {
            return false;
        }
        if (pName.equals(OW_PASSWORD_NM))
        {
            return false;
        }
        if (pName.equals(OW_PUBLISHURL_NM))
        {
            return false;
        }
        if (pName.equals(OW_STATUS_NM))
        {
            return false;
        }
        if (pName.equals(OW_USERID_NM))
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
        // All seven attributes are simple values. Other names go to OWEvent.
        if (pName.equals(OW_AUTHSTRING_NM))
        {
            return true;
        }
        if (pName.equals(OW_DEBUGON_NM))
        {
            return true;
        }
        if (pName.equals(OW_INQUIRYURL_NM))
        {
            return true;
        }
        if (pName.equals(OW_PASSWORD_NM))
        {
            return true;
        }
        if (pName.equals(OW_PUBLISHURL_NM))
        {
            return true;
        }
        if (pName.equals(OW_STATUS_NM))
        {
            return true;
        }
        if (pName.equals(OW_USERID_NM))
        {
            return true;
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
        // Created once by class name and reused. The field is private to this class, so
        // PublishTModelEvent, which overrides this method, caches its own info instead. A creation
        // failure becomes a RuntimeException carrying the stack trace as text.
        if (baseBeanInfo == null)
        {
            try
            {
                return baseBeanInfo  = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.PublishToUDDIEventInfo");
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
        return super.hasOWVector();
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
        // Method : getAuthString
    /**
     * The method will retrieve the value of the AuthString attribute.
     *
     * @return String The value of the AuthString attribute.
     */
    public String getAuthString()
    {
        // Cast without conversion; returns null until a value is stored.
        return (String) ((OWAttributeValuePair)classAttribs.get(OW_AUTHSTRING_NM)).getNewValue();
    }

    // Method : getDebugOn
    /**
     * The method will retrieve the value of the DebugOn attribute.
     *
     * @return boolean The value of the DebugOn attribute.
     */
    public boolean getDebugOn()
    {
        // Relies on the pair holding an OWBoolean, as the constructor default does. isDebugOn
        // reads the same pair.
        return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_DEBUGON_NM)).getNewValue()).booleanValue();
    }

    // Method : getInquiryURL
    /**
     * The method will retrieve the value of the InquiryURL attribute.
     *
     * @return String The value of the InquiryURL attribute.
     */
    public String getInquiryURL()
    {
        return (String) ((OWAttributeValuePair)classAttribs.get(OW_INQUIRYURL_NM)).getNewValue();
    }

    // Method : getPassword
    /**
     * The method will retrieve the value of the Password attribute.
     *
     * @return String The value of the Password attribute.
     */
    public String getPassword()
    {
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORD_NM)).getNewValue();
        if (value instanceof OWString)
        {
            return (String)((OWString) value).getJavaWrapperType();
        }
        return (String) value;
    }

    // Method : getPublishURL
    /**
     * The method will retrieve the value of the PublishURL attribute.
     *
     * @return String The value of the PublishURL attribute.
     */
    public String getPublishURL()
    {
        return (String) ((OWAttributeValuePair)classAttribs.get(OW_PUBLISHURL_NM)).getNewValue();
    }

    // Method : getStatus
    /**
     * The method will retrieve the value of the Status attribute.
     *
     * @return int The value of the Status attribute.
     */
    public int getStatus()
    {
        // Relies on the pair holding an OWInteger; the constructor default is 0.
        return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_STATUS_NM)).getNewValue()).intValue();
    }

    // Method : getUserID
    /**
     * The method will retrieve the value of the UserID attribute.
     *
     * @return String The value of the UserID attribute.
     */
    public String getUserID()
    {
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_USERID_NM)).getNewValue();
        if (value instanceof OWString)
        {
            return (String)((OWString) value).getJavaWrapperType();
        }
        return (String) value;
    }


    // Method : setAuthString
    /**
     * The method will set the value of the AuthString attribute.
     *
     * @param pValue The value to set the attribute to.
     */
    public void setAuthString(String pValue)
    {
        try
        {
            // Mutator failures are ignored, here as in the other setters, so none of them reports
            // one.
            classAttribs.replaceValue(OW_AUTHSTRING_NM, pValue, true);
        }
        catch (OWMutatorException e) {}
    }

    // Method : setDebugOn
    /**
     * The method will set the value of the DebugOn attribute.
     *
     * @param pValue The value to set the attribute to.
     */
    public void setDebugOn(boolean pValue)
    {
        try
        {
            classAttribs.replaceValue(OW_DEBUGON_NM, pValue, true);
        }
        catch (OWMutatorException e) {}
    }

    // Method : setInquiryURL
    /**
     * The method will set the value of the InquiryURL attribute.
     *
     * @param pValue The value to set the attribute to.
     */
    public void setInquiryURL(String pValue)
    {
        try
        {
            classAttribs.replaceValue(OW_INQUIRYURL_NM, pValue, true);
        }
        catch (OWMutatorException e) {}
    }

    // Method : setPassword
    /**
     * The method will set the value of the Password attribute.
     *
     * @param pValue The value to set the attribute to.
     */
    public void setPassword(String pValue)
    {
        try
        {
            // The overridable hook runs before the store. Any failure becomes a RuntimeException,
            // and the value is not stored. Among this class's setters, only setPassword and
            // setUserID call their hook.
            validatePassword(pValue);
        }
        catch (Exception pragmaException)
        {
            throw new RuntimeException(OWUtility.stackTraceToString(pragmaException));
        }


        try
        {
            classAttribs.replaceValue(OW_PASSWORD_NM, pValue, true);
        }
        catch (OWMutatorException e) {}
    }

    // Method : setPublishURL
    /**
     * The method will set the value of the PublishURL attribute.
     *
     * @param pValue The value to set the attribute to.
     */
    public void setPublishURL(String pValue)
    {
        try
        {
            classAttribs.replaceValue(OW_PUBLISHURL_NM, pValue, true);
        }
        catch (OWMutatorException e) {}
    }

    // Method : setStatus
    /**
     * The method will set the value of the Status attribute.
     *
     * @param pValue The value to set the attribute to.
     */
    public void setStatus(int pValue)
    {
        try
        {
            classAttribs.replaceValue(OW_STATUS_NM, pValue, true);
        }
        catch (OWMutatorException e) {}
    }

    // Method : setUserID
    /**
     * The method will set the value of the UserID attribute.
     *
     * @param pValue The value to set the attribute to.
     */
    public void setUserID(String pValue)
    {
        try
        {
            validateUserID(pValue);
        }
        catch (Exception pragmaException)
        {
            throw new RuntimeException(OWUtility.stackTraceToString(pragmaException));
        }


        try
        {
            classAttribs.replaceValue(OW_USERID_NM, pValue, true);
        }
        catch (OWMutatorException e) {}
    }

    // Method : validateAuthString
    /**
     * Hook for validating a new value of the AuthString
     * attribute; every value is accepted.
     *
     * @param pValue The new value for the attribute.
     */
    public void validateAuthString(String pValue)
       throws OWMutatorException
    {
    }

    // Method : validateDebugOn
    /**
     * Hook for validating a new value of the DebugOn
     * attribute; every value is accepted.
     *
     * @param pValue The new value for the attribute.
     */
    public void validateDebugOn(Boolean pValue)
       throws OWMutatorException
    {
    }

    // Method : isDebugOn
    /**
     * The method will retrieve the value of the DebugOn attribute.
     *
     * @return boolean The value of the DebugOn attribute.
     */
    public boolean isDebugOn()
    {
        // Returns the same value as getDebugOn, under the boolean "is" naming.
        return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_DEBUGON_NM)).getNewValue()).booleanValue();
    }

    // Method : validateInquiryURL
    /**
     * Hook for validating a new value of the InquiryURL
     * attribute; every value is accepted.
     *
     * @param pValue The new value for the attribute.
     */
    public void validateInquiryURL(String pValue)
       throws OWMutatorException
    {
    }

    // Method : validatePassword
    /**
     * Hook for validating a new value of the Password
     * attribute; every value is accepted.
     *
     * @param pValue The new value for the attribute.
     */
    public void validatePassword(String pValue)
       throws OWMutatorException
    {
    }

    // Method : validatePublishURL
    /**
     * Hook for validating a new value of the PublishURL
     * attribute; every value is accepted.
     *
     * @param pValue The new value for the attribute.
     */
    public void validatePublishURL(String pValue)
       throws OWMutatorException
    {
    }

    // Method : validateStatus
    /**
     * Hook for validating a new value of the Status
     * attribute; every value is accepted.
     *
     * @param pValue The new value for the attribute.
     */
    public void validateStatus(Integer pValue)
       throws OWMutatorException
    {
    }

    // Method : validateUserID
    /**
     * Hook for validating a new value of the UserID
     * attribute; every value is accepted.
     *
     * @param pValue The new value for the attribute.
     */
    public void validateUserID(String pValue)
       throws OWMutatorException
    {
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
        // Returns true for every attribute handled here, and the parent's result otherwise.
        boolean storedValue = false;


        if (pAvp.getAttributeName().equals(OW_AUTHSTRING_NM))
        {
            // String attributes accept either an OWString, unwrapped through getJavaWrapperType,
            // or a plain String. A null value fails the instanceof test and stores null. Any other
            // type throws ClassCastException.
            if (pAvp.getValue() instanceof OWString)
            {
                setAuthString((String)((OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setAuthString((String) pAvp.getValue());
            }

            storedValue = true;
        }
        else if (pAvp.getAttributeName().equals(OW_DEBUGON_NM))
        {
            // A String is parsed through OWBoolean. Anything else must be a Boolean, and a null
            // value throws NullPointerException.
            if (pAvp.getValue() instanceof String)
            {
                setDebugOn(new OWBoolean((String)pAvp.getValue()).booleanValue());
            }
            else
            {
                setDebugOn(((Boolean) pAvp.getValue()).booleanValue());
            }

            storedValue = true;
        }
        else if (pAvp.getAttributeName().equals(OW_INQUIRYURL_NM))
        {
            if (pAvp.getValue() instanceof OWString)
            {
                setInquiryURL((String)((OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setInquiryURL((String) pAvp.getValue());
            }

            storedValue = true;
        }
        else if (pAvp.getAttributeName().equals(OW_PASSWORD_NM))
        {
            if (pAvp.getValue() instanceof OWString)
            {
                setPassword((String)((OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setPassword((String) pAvp.getValue());
            }

            storedValue = true;
        }
        else if (pAvp.getAttributeName().equals(OW_PUBLISHURL_NM))
        {
            if (pAvp.getValue() instanceof OWString)
            {
                setPublishURL((String)((OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setPublishURL((String) pAvp.getValue());
            }

            storedValue = true;
        }
        else if (pAvp.getAttributeName().equals(OW_STATUS_NM))
        {
            // A String is parsed through OWInteger. Anything else must be an Integer, and null
            // throws NullPointerException.
            if (pAvp.getValue() instanceof String)
            {
                setStatus(new OWInteger((String)pAvp.getValue()).intValue());
            }
            else
            {
                setStatus(((Integer) pAvp.getValue()).intValue());
            }

            storedValue = true;
        }
        else if (pAvp.getAttributeName().equals(OW_USERID_NM))
        {
            if (pAvp.getValue() instanceof OWString)
            {
                setUserID((String)((OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setUserID((String) pAvp.getValue());
            }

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
        // There is one channel per key, created on first use and shared by every event of this
        // class; subclasses that override this method keep separate maps. The key is the transport
        // prefix, partition name and port, for example "Queue_main:1099" with queues on. This
        // keeps topic and queue channels for the same partition and port apart.
        if (eventChannels == null)
        {
            eventChannels = new TreeMap();
        }

        String channelType = "Topic_";
        if (get_OW_UseQueues())
        {
            channelType = "Queue_";
        }
        // A null partition name becomes "null" in the key.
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
        // The channel is handed this event, so the durable id is set on it first.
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
        // This is refused while listeners are registered, because the flag chooses both the key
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
        // If OWEvent's name is empty, the result is just
        // "com.obviro.evbelix.uddi.PublishToUDDIEvent". Otherwise the names are joined with "~",
        // giving "X~com.obviro.evbelix.uddi.PublishToUDDIEvent" for a parent name "X".
        String str = super.topicName();
        if (str.length() == 0)
        {
            return "com.obviro.evbelix.uddi.PublishToUDDIEvent";
        }
        return str + "~" + "com.obviro.evbelix.uddi.PublishToUDDIEvent";
    }
    /**
     * Emit the event.
     */
    public void emit(long pTimeout)
            throws OWEventException
    {
        // Sent through the cached channel for the current transport, partition and port.
        this.getEventStaticChannel().emitEvent(this,pTimeout);
    }
    /**
     * Emit the event.
     */
    public void emit(boolean pGuaranteed, long pTimeToLive)
            throws OWEventException
    {
        super.emit(pGuaranteed, pTimeToLive);
        // This call dispatches on the runtime class, so a subclass's emit(long) override and
        // channel are used. The time to live also serves as the timeout.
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
        // Attributes are created first if missing. Values then go straight into classAttribs,
        // bypassing the setters and their validate hooks. The list must not be null, and every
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
