/*
 * Holds the parameters for the class-services rule as an event bean whose single attribute,
 * ClassServiceMappingNP, is an OWBaseVector of ClassServiceMappingNP elements kept in the
 * inherited classAttribs map. The constructor seeds that attribute with an empty vector owned by
 * this bean, and the accessors read or replace its new value there. storeProperty and
 * storePropertiesWithOldValues route generic attribute updates into the same map. Metadata comes
 * from GetAllClassServicesParamsInfo, created once by name and shared by all instances. Emitting
 * goes through a JMS channel cached in a static map per queue-or-topic mode, partition and server
 * port.
 */
package com.obviro.evbelix.core.ws;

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
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetAllClassServicesParams extends OWEvent implements IOWEvent,
    java.io.Serializable
{
    private static OWBaseBeanInfo baseBeanInfo = null;
    private static TreeMap eventChannels = null;
    public static final String OW_CLASSSERVICEMAPPINGNP_NM = "ClassServiceMappingNP";

    public GetAllClassServicesParams()
    {
        try
        {
            // The vector is typed by loading ClassServiceMappingNP through this class's loader,
            // then tied to this bean as its container. If the class cannot be loaded, the trace is
            // printed and the put never happens, so reads fall to getClassServiceMappingNP's null
            // path.
            classAttribs.put("ClassServiceMappingNP",
                             new OWAttributeValuePair("ClassServiceMappingNP",
                new OWBaseVector(getClass().getClassLoader().loadClass(
                    "com.obviro.evbelix.core.ws.ClassServiceMappingNP"))));
            ((OWBaseVector)( (OWAttributeValuePair) classAttribs.get(
                "ClassServiceMappingNP")).getNewValue()).setBaseBeanContainer(
                this);
        } catch (ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }
        // Events of this type are sent non-guaranteed and non-durable, with zero time-to-live and
        // priority, unless these are changed before emitting.
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }

    public boolean isContained(String pName)
    {
        // The vector attribute counts as contained here and as not simple in isSimple; any other
        // name goes to the parent.
        if (pName.equals("ClassServiceMappingNP"))
        {
            return true;
        }
        return super.isContained(pName);
    }

    //============boolean isSimple(String)========================

    public boolean isSimple(String pName)
    {
        if (pName.equals("ClassServiceMappingNP"))
        {
            return false;
        }
        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        if (baseBeanInfo == null)
        {
            try
            {
                // The info class is created by name on first use. A failure is rethrown as a
                // RuntimeException holding the stack trace text, and because the field stays null
                // the next call tries again.
                baseBeanInfo = (OWBaseBeanInfo)OWUtility.
                    newInstance("com.obviro.evbelix.core.ws.GetAllClassServicesParamsInfo");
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
        // True because the single attribute is an OWBaseVector.
        return true;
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
     * @return OWBaseVector
     */
    public OWBaseVector getClassServiceMappingNP()
    {
        try
        {
            // A missing attribute entry makes get return null and the chained call throw; that
            // NullPointerException is caught and turned into a null result.
            Object obj = ( (OWAttributeValuePair) classAttribs.get("ClassServiceMappingNP")).
                getNewValue();
            if (obj == null)
            {
                return null;
            }
            ( (OWBaseVector) obj).isContained();
            return (OWBaseVector) obj;
        } catch (NullPointerException _x)
        {
            return null;
        }
    }

    public void setClassServiceMappingNP(OWBaseVector pValue)
    {
        try
        {
            // Any validation failure, checked or not, is rethrown unchecked with its stack trace
            // as the message, before anything is stored.
            validateClassServiceMappingNP( (OWBaseVector) pValue);
        } catch (Exception ex)
        {
            throw new RuntimeException(OWUtility.stackTraceToString(ex));
        }
        try
        {
            // If the map rejects the value with OWMutatorException, the setter goes on, and the
            // check below decides what is left stored.
            classAttribs.replaceValue("ClassServiceMappingNP", pValue, true);

        } catch (OWMutatorException _x)
        {}

        Object o = ( (OWAttributeValuePair) classAttribs.get(
            "ClassServiceMappingNP")).getNewValue();
        // A null stored value, as after setClassServiceMappingNP(null), is replaced by a new empty
        // vector, so later reads get a vector instead of null.
        if (o == null)
        {
            try
            {
                classAttribs.replaceValue("ClassServiceMappingNP",
                                          new OWBaseVector(getClass().
                    getClassLoader().loadClass(
                        "com.obviro.evbelix.core.ws.ClassServiceMappingNP")),
                                          true);
            } catch (ClassNotFoundException ex)
            {
                ex.printStackTrace();
            } catch (OWMutatorException _x)
            {}
        }
        // A caller's vector is tied to this bean as its container and its elements are marked
        // contained, as the constructor does for the default vector.
        if ( (pValue) != null)
        {
            ( (OWBaseVector) pValue).setBaseBeanContainer(this);
            ( (OWBaseVector) pValue).setContainedElements();
        }
    }

    /**
     * @param pValue OWBaseVector
     * @throws OWMutatorException
     */
    public void validateClassServiceMappingNP(OWBaseVector pValue) throws
        OWMutatorException
    {
        if (OWBaseBean.class.isInstance( (Object) pValue))
        {
            throw new OWInvalidTypeException(this,
                                             ( (OWBaseVector) pValue).getType().
                getName(),
                                             (getClassServiceMappingNP()).
                getType().getName());
        }
    }

    /**
     * @param pValue ClassServiceMappingNP
     * @throws OWMutatorException
     */
    public void validateClassServiceMappingNPElement(ClassServiceMappingNP pValue) throws
        OWMutatorException
    {
        ;
    }

    /**
     * @param pIndex int
     * @param pValue ClassServiceMappingNP
     * @throws OWMutatorException
     */
    public void setClassServiceMappingNP(int pIndex,
                                         ClassServiceMappingNP pValue) throws
        OWMutatorException
    {
        // Writes into whatever vector is stored now; an index outside it fails as the vector's
        // setElementAt decides.
        validateClassServiceMappingNPElement( (ClassServiceMappingNP) pValue);
        ( (OWBaseVector)( (OWAttributeValuePair) classAttribs.get(
            "ClassServiceMappingNP")).getNewValue()).setElementAt(
            pValue, pIndex);
    }

    /**
     * @param pNdx int
     * @return ClassServiceMappingNP
     */
    public ClassServiceMappingNP getClassServiceMappingNP(int pNdx)
    {
        return (ClassServiceMappingNP) ( (OWBaseVector)( (OWAttributeValuePair)
            classAttribs.get("ClassServiceMappingNP")).getNewValue()).
            elementAt(pNdx);
    }

    //============boolean storeProperty(OWAttributeValuePair)============

    public boolean storeProperty(OWAttributeValuePair pAvp)
    {
        // Values for this name must be an OWBaseVector; any other type fails the cast with
        // ClassCastException.
        if (pAvp.getAttributeName().equals("ClassServiceMappingNP"))
        {
            setClassServiceMappingNP( (OWBaseVector) pAvp.getValue());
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
        // Example: with queues on, partition p1 and port 7001, the key is Queue_p1:7001. The first
        // lookup stores a new OWJMSQueueChannel, and later events with the same settings share it.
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
        // Returns the four-letter text null, not a null reference.
        String obj = "null";
        return obj;
    }

    public void removeDurableSubscriber(String pDurableId) throws
        OWEventException
    {
        // The durable id is set on this event first because the channel is handed the whole event.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue) throws OWEventException
    {
        // The channel picked by getEventStaticChannel depends on this flag, so the flag cannot
        // change while any listener is registered.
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
        // Example: an inherited name "base" gives
        // "base~com.obviro.evbelix.core.ws.GetAllClassServicesParams". An empty one gives only the
        // class name.
        String str = super.topicName();
        if (str.length() == 0)
        {
            return "com.obviro.evbelix.core.ws.GetAllClassServicesParams";
        }
        return str + "~com.obviro.evbelix.core.ws.GetAllClassServicesParams";
    }

    public void emit(long pTimeout) throws OWEventException
    {
        getEventStaticChannel().emitEvent(this, pTimeout);

    }

    public void emit(boolean pGuaranteed, long pTimeToLive) throws
        OWEventException
    {
        // The parent emit runs first, then the time-to-live is passed as the timeout to this
        // class's channel emit.
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    public boolean isSecure()
    {
        return false;
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                             IOWBOMInternalUseMarker pMarker) throws
        OWMutatorException
    {
        // Attributes are created on demand, so a bean that has none can still be loaded.
        if (classAttribs == null)
            initUserAttribs();
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext())
        {
            avp = (OWAttributeValuePair)iter.next();
            // Each pair's new and old values are written as given, with false as the flag and the
            // marker passed through. An empty list changes nothing, and an exception stops the
            // loop with earlier pairs already applied.
            classAttribs.replaceValues(avp.getAttributeName(),
                                       avp.getNewValue(), avp.getOldValue(),
                                       false, pMarker);
        }
    }

}
