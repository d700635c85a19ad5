/*
 * Creates JMS topics and queues on the JBossMQ destination manager through the application
 * server's RMI JMX adaptor, and can build destination descriptors for event topics. createTopic
 * and createQueue look up the adaptor on first use and then invoke the matching manager operation.
 * seedJBossMQJMSXML reads the event names, reduces them to distinct base topics, builds a Topic
 * descriptor and a "_Q" Queue descriptor for each, and passes the XML to an Ant target.
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.jms.OWJMSUtility;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.management.ObjectName;

import org.apache.log4j.Logger;
import org.apache.tools.ant.Project;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * <p>Title: OWJMSStartupJBossMQ</p>
 * <p>Description: Used to initialize the JMS server, as well as provide helper methods for creating topic and queue instances.</p>
 */
@MBean(
        name = OWJMSStartupJBossMQ.OWJMSSTARTUPMBEAN_LOOKUP,
        desc = "This MBean is responsible for initializing the JMS Server",
        target = {Deployment.AppServer, Deployment.MedServer},
        dependencies = {
                "jboss.mq:service=DestinationManager",
                "evbelix:service=PropertyLoader",
                "evbelix:service=ClusterPrimaryDesignator"
        }
)
public class OWJMSStartupJBossMQ
{
    public final static Logger LOG = Logger.getLogger( OWJMSStartupJBossMQ.class );

    public static final String SERVICE_NAME = "JMSMBean";
    public static final String OWJMSSTARTUPMBEAN_LOOKUP = "evbelix:service=" + SERVICE_NAME;

    // server and jmsAdmin are assigned together on first use by lookUpDestinationManager.
    private RMIAdaptor server;
    private ObjectName jmsAdmin;
    // Ant project that receives the generated XML as the JMS_DEST user property and deploys it
    // through its jbossmq.dests target.
    private Project deploymentProject;

    @MBeanAttribute( desc = "The partition the server belongs to" )
    private String partitionName;

    //**************************************************************
    //
    //  Constructors
    //
    //**************************************************************
    public OWJMSStartupJBossMQ()
    {
        if ( LOG.isDebugEnabled()) LOG.debug( "OWJMSStartupJBossMQ.ctor()");
    }

    //**************************************************************
    //
    //  Public Interface
    //
    //**************************************************************
    public void createTopic( String topic ) throws Exception
    {
        lookUpDestinationManager();
        // The first argument is the topic name with a fixed prefix and the second is the plain
        // name; the signature array declares both as Strings to select the two-argument operation.
        server.invoke( jmsAdmin, "createTopic",
                new Object[]{ "Evbelix-" + topic, topic },
                new String[]{ String.class.getName(), String.class.getName() }
        );
    }

    public void createQueue( String name ) throws Exception
    {
        lookUpDestinationManager();
        server.invoke( jmsAdmin, "createQueue",
                new Object[]{ "Evbelix-" + name, name },
                new String[]{ String.class.getName(), String.class.getName() }
        );
    }

    //**************************************************************
    //
    //  Internal behaviours
    //
    //**************************************************************

    /** Looks up the server's JMX adaptor and the destination manager on first use. */
    private void lookUpDestinationManager() throws Exception
    {
        // Only server is tested, because jmsAdmin is always assigned in the same block.
        if ( server == null )
        {
            server = OWAppServerUtility.getRMIAdaptor();
            jmsAdmin = new ObjectName( MBNames.JBOSS_MQ_JMS );
        }
    }

    /*
     * Builds topic and queue destination XML for the base topic of every event and deploys it
     * through the Ant deployment project.
     */
    private String seedJBossMQJMSXML() throws Exception
    {
            // SEED ALL EVENT TOPICS THAT ARE DEFAULT
            Vector vec = new OWClassesDBQueryClient().getOWEventNamesAsVector( null, true );

            LOG.info("JMS Seeding " + vec.size() + " Queues .........");
            // An empty list is only logged; the run continues and deploys an empty destination
            // string.
            if( vec.size() == 0 )
            {
                LOG.error( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ERROR NO QUEUES FOUND TO SEED <<<<<<<<<<<<<<<<<<<<<<<<<<<" );
            }

            Iterator<String> it = vec.iterator();
            String eventName = null;
            String baseEventName = null;

            StringBuffer sb = new StringBuffer();
            // The TreeSet removes duplicates and sorts, so events that share a base topic produce
            // one topic and one queue; for example, two events with the same base give two
            // descriptors, not four.
            TreeSet<String> tSetCheck = new TreeSet<String>();

            // Collect the distinct base topic names
            while(it.hasNext()) {
                eventName = it.next();
                baseEventName = OWJMSUtility.getBaseTopic(eventName);
                tSetCheck.add( baseEventName );
            }

            Iterator<String> it2 = tSetCheck.iterator();
            while(it2.hasNext()) {
                String dest = it2.next();
                sb.append( createXML( dest, true) );
                // Each base name also gets a queue named after it with a "_Q" suffix.
                sb.append( createXML( dest + "_Q", false) );        // Q
            }

            LOG.info("JMS Seeding Destinations Complete .........");
            deploymentProject.setUserProperty( "JMS_DEST", sb.toString() );
            deploymentProject.executeTarget( "jbossmq.dests" );

        // Returns the same XML that was set as JMS_DEST.
        return sb.toString();
    }

    // Builds one mbean element for a Topic or a Queue depending on the flag; dest is inserted into
    // the name attribute as it is.
    private String createXML( String dest, boolean topic )
    {
        StringBuilder sb = new StringBuilder();

        if( topic )
        {
            sb.append("\n<mbean code=\"org.jboss.mq.server.jmx.Topic\"");
            sb.append("\n  name=\"jboss.mq.destination:service=Topic,name="+dest+"\">");
            sb.append("\n  <depends optional-attribute-name=\"DestinationManager\">jboss.mq:service=DestinationManager</depends>");
            sb.append("\n</mbean>");
        }
        else
        {
            sb.append("\n<mbean code=\"org.jboss.mq.server.jmx.Queue\"");
            sb.append("\n  name=\"jboss.mq.destination:service=Queue,name="+dest+"\">");
            sb.append("\n  <depends optional-attribute-name=\"DestinationManager\">jboss.mq:service=DestinationManager</depends>");
            sb.append("\n</mbean>");
        }

        return sb.toString();
    }

    // Runs the seeding from the command line on a newly constructed instance.
    public static void main( String[] args ) throws Exception {
        OWJMSStartupJBossMQ m = new OWJMSStartupJBossMQ();
        m.seedJBossMQJMSXML();
    }

    public String getPartitionName()
    {
        return partitionName;
    }

    public void setPartitionName( String partitionName )
    {
        this.partitionName = partitionName;
    }
}
