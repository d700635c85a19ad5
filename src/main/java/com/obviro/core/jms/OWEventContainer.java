package com.obviro.core.jms;

import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWXMLFactory;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBeanUserAttributes;
import com.obviro.runtime.OWEvent;

import java.io.Serializable;

import javax.security.auth.Subject;

/**
 * Used to transport a user OWEvent.
 */
public class OWEventContainer implements IOWBOMInternalUseMarker, Serializable {

    private final String eventBodyXML;
    private final OWBeanUserAttributes eventBody; 
    
    private final Subject securitySubject;
    
    /**
     * stores the data member for the same property of the OWEvent.
     */
    private final boolean useQueues;

    /**
     * stores the data member for the same property of the OWEvent.
     */
    private final String durableID;
    
    /**
     * stores the data member for the same property of the OWEvent.
     */
    private final boolean durable;
    
    private final boolean guaranteed;
    
    private final boolean useXML;

    private final int priority;

    private final String serverName;
    
    private final String scheduleItemOID;
    
    private final String partitionName;

    private final String originIP;

    private final int serverPort;

    private final long timeToLive;
    
    /**
     * Exists only to satisfy the IOWBOMInternalUseMarker parameter of getUserAttributes.
     */
    private static final IOWBOMInternalUseMarker marker = new IOWBOMInternalUseMarker() { };
    
    private final OWRuleInfo ruleInfo;
    
    /**
     * Unlike the other fields it is not final, but it is assigned only in the constructor.
     */
    private String eventClassName = null;
    
    /**
     * Snapshots the event's transport fields. Boolean.getBoolean is false unless
     * com.obviro.jms.use.xml is "true", and it fixes the body form for this container.
     */
    public OWEventContainer(OWEvent event) {
        useXML = Boolean.getBoolean("com.obviro.jms.use.xml");
        
        // the event body is carried either as XML or as user attributes
        if (useXML) {
            // Only one of the two body fields is set here, the other stays null. populateEvent
            // picks its path by testing eventBodyXML.
            eventBodyXML = event.toXML();
            eventBody = null;
        } else {
            eventBody = event.getUserAttributes(marker);
            eventBodyXML = null;
        }
        
        // Stored so getEvent can recreate the same concrete event type.
        eventClassName = event.getClass().getName();
        securitySubject = event.get_OW_Subject();
        useQueues = event.get_OW_UseQueues();
        durableID = event.get_OW_DurableID();
        durable = event.isDurable();
        priority = event.get_OW_Priority();
        serverName = event.get_OW_ServerName();
        partitionName = event.get_OW_PartitionName();
        originIP = event.get_OW_OriginIP();
        scheduleItemOID = event.get_OW_ScheduleItemOID();
        serverPort = event.get_OW_ServerPort();
        timeToLive = event.get_OW_TimeToLive();
        guaranteed = event.isGuaranteed();
        ruleInfo = event.get_OW_RuleInfo();
    }
    
    /**
     * Populates the given event with the contents of this container.
     * @param event the target of the population
     */
    public final void populateEvent(OWEvent event) {
        populateEvent((IOWEvent)event);
    }

    /**
     * Copies the body, then every transport field, onto the event. Exceptions are printed and not
     * rethrown.
     */
    public final void populateEvent(IOWEvent event) {
        try {
            if (eventBodyXML != null) {
                // The XML is parsed into a separate event and only its properties are copied, so
                // the target keeps its own identity.
                event.storeProperties(((IOWEvent)OWXMLFactory.getObjectFromXML(eventBodyXML)).readProperties());
            } else {
                // The container is itself an IOWBOMInternalUseMarker and passes itself as the
                // marker.
                event.setUserAttributes(this, eventBody);
            }
            event.set_OW_Durable(durable);
            event.set_OW_DurableID(durableID);
            event.set_OW_Guaranteed(guaranteed);
            event.set_OW_Priority(priority);
            event.set_OW_ScheduleItemOID(scheduleItemOID);
            event.set_OW_ServerName(serverName);
            event.set_OW_PartitionName(partitionName);
            event.set_OW_OriginIP(originIP);
            event.set_OW_ServerPort(serverPort);
            event.set_OW_Subject(securitySubject);
            event.set_OW_TimeToLive(timeToLive);
            event.set_OW_UseQueues(useQueues);
            event.set_OW_RuleInfo(ruleInfo);
        } catch (Exception e) {
            // not expected when populating a newly created event
            System.out.println("Since this should be a new event instance that we are populating this should never happen");
            e.printStackTrace();
        }
    }
    
    /**
     * Creates a new instance of the contained event class and populates it.
     * @return IOWEvent
     * @throws Exception if it should occur that your event does not reside in a location accessible to your classloader
     */
    public final IOWEvent getEvent() throws Exception {
        // Throws if eventClassName cannot be instantiated by this classloader.
        IOWEvent event = (IOWEvent)OWUtility.newInstance(eventClassName);
        populateEvent(event);
        return event;
    }
    
    public Subject getSecuritySubject() {
        return securitySubject;
    }
}
