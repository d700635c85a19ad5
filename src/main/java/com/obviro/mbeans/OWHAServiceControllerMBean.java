/*
 * Tracks which of this server's registered HA services should run ACTIVE or STANDBY by comparing
 * them with the statuses that other cluster members publish. startService builds the local server
 * info and the remote service map, registers as a distributed-state listener for HA_SERVICE_MAP,
 * and starts two timers: one publishes the local status every pingInterval, the other checks
 * database reachability every databasePingInterval. Remote updates arrive through valueHasChanged
 * or receiveMessage, get a local receive time and clock differential, are stored per service and
 * per address, and then trigger a recompute of every local service. While the database check
 * fails, each publish tick sends a rate-limited e-mail instead, counts the failure, and may shut
 * this server down.
 */
package com.obviro.mbeans;

import com.obviro.common.exception.OWEmailSendFailedException;
import com.obviro.common.exception.OWEmailServerConnectionException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.core.servicemgmt.IOWHAService;
import com.obviro.core.servicemgmt.IOWHAServiceController;
import com.obviro.core.servicemgmt.OWHAServerInfo;
import com.obviro.core.servicemgmt.OWHAServiceInfo;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanDependencyProvider;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;
import com.obviro.runtime.IOWBaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.jboss.ha.framework.interfaces.DistributedState;

/**
 * Tracks the ACTIVE / STANDBY state of local and remote HA services and publishes the local
 * status to the cluster through the distributed state service.
 * <p>
 * While the database connection is lost, an e-mail notification is sent at most once per
 * e-mail interval, and the primary server shuts itself down after too many failed checks
 * if it is not the last application server in the cluster.
 * </p>
 *
 *  @see IOWHAService
 *  @see IOWHAServiceController
 *  @see OWClusterPeerActiveImpl
 */
@MBean(
        name = OWHAServiceControllerMBean.SERVICE_LOOKUP_NAME,
        target = {
                Deployment.AppServer,
                Deployment.MedServer
        },
        desc = "This service provides HA service control information"
)
public class OWHAServiceControllerMBean extends AbstractHAMBean implements DistributedState.DSListenerEx, IOWHAServiceController, IMBeanDependencyProvider
{
    /**
     * Distributed state category under which the local status is published.
     */
    private static final String HA_SERVICE_MAP = "HA_SERVICE_MAP";

    public static final String SERVICE_NAME = "HAServiceController";

    public static final String SERVICE_LOOKUP_NAME = "evbelix:service=" + SERVICE_NAME;

    // Stored as the service name of the local OWHAServerInfo, so every published status carries
    // it.
    private static final String INTERCOMM_CHANNEL_NAME = "OW:" + SERVICE_NAME;

    // System property keys read in startService; the recipients value is a comma-separated list.
    private static final String PROP_RECIPIENTS = "redcell.smtp.recipients";

    private static final String PROP_FROM = "redcell.smtp.returnaddress";

    private static final String PROP_DEFAULT_SUBJECT = "redcell.smtp.subject.message";

    private static final String PROP_DEFAULT_MESSAGE = "redcell.smtp.message";


    // Assigned in startService and not cleared by stopService, so it stays null only until the
    // first start.
    private static OWHAServiceControllerMBean instance = null;

    // Local address, used as this server's key in the distributed state and as the reference value
    // in compareOnIP.
    private String localIP = null;

    // Holds this server's registered services keyed by class name; the whole object is published
    // on each successful ping tick.
    private OWHAServerInfo localStatus;

    // Outer key is the service class name and inner key is the server address, ordered by
    // IPComparator; it is null before start and after stop, which receiveServerInfo checks for.
    private Map<Object,Map<String,OWHAServiceInfo>> serviceMap = null;

    // Makes repeated startService or stopService calls do nothing until the opposite call has run.
    private boolean started;

    // timer runs the publish task and dbTimer runs the database check, each on its own background
    // thread.
    private Timer timer;
    private Timer dbTimer;

    // Written by the database check task and read by the publish task; startService sets it to
    // true so publishing begins before the first check finishes.
    private boolean validDBConnection;

    // Number of publish ticks that found the database unreachable; only a successful database
    // check resets it to zero.
    private int failedCount;

    // Epoch milliseconds of the last e-mail attempt; the initial zero lets the first failure send
    // at once.
    private long lastEmailSent = 0;

    // Minimum gap between notification e-mails: 5 * 60 * 1000 = 300000 ms.
    private static long EMAIL_INTERVAL = 5 * 60 * 1000;

    // Sender, recipients, subject and body are read from system properties in startService.
    private String emailFromAddr;
    private String emailRecipients;
    private String emailSubject;
    private String emailMessage;

    //*********************************************************************
    //*
    //*  MBean Attributes and getters / Setters
    //*
    //********************************************************************
    @MBeanAttribute
    private int timeout;

    // Publish period in milliseconds, passed to Timer.schedule, which rejects a period that is not
    // positive.
    @MBeanAttribute
    private int pingInterval;

    // Database check period in milliseconds; it also serves as the shutdown threshold compared
    // with failedCount * pingInterval.
    @MBeanAttribute
    private int databasePingInterval;

    // Milliseconds after registration during which a local service keeps its READY status and is
    // not recomputed.
    @MBeanAttribute
    private int registrationWaitTime;

    public int getPingInterval()
    {
        return pingInterval;
    }

    public void setPingInterval( int pingInterval )
    {
        this.pingInterval = pingInterval;
    }

    public void setDatabasePingInterval( int databasePingInterval ) {
        this.databasePingInterval = databasePingInterval;
    }

    public int getDatabasePingInterval() {
        return databasePingInterval;
    }

    public int getRegistrationWaitTime()
    {
        return registrationWaitTime;
    }

    public void setRegistrationWaitTime( int registrationWaitTime )
    {
        this.registrationWaitTime = registrationWaitTime;
    }

    // timeout is the maximum age in milliseconds of a remote entry's receive time for it to count
    // in the active count and the next-server check.
    public int getTimeout()
    {
        return timeout;
    }

    public void setTimeout( int timeout )
    {
        this.timeout = timeout;
    }

    //*********************************************************************
    //*
    //*   Public Methods: General
    //*
    //********************************************************************
    /**
     * Useful for situations where only one instance is ever expected and not existing indicates an error.
     *
     * @return the instance of the <code>OWHAServiceControllerMBean</code> that is running on this application server
     */
    public static OWHAServiceControllerMBean getInstance()
    {
        return instance;
    }


    // Returns true only when the local address converts to a strictly larger number than the given
    // one, so an equal address counts as not lower.
    protected boolean compareOnIP(String ipAddress) {

        long localIpNumber = OWIPUtility.convertIPAddressToNumber( localIP );
        long otherIpNumber = OWIPUtility.convertIPAddressToNumber( ipAddress );

        return localIpNumber > otherIpNumber;
    }

    /**
     * Creates a new server info instance for the localhost with the system and receive time set to the current time.
     */
    private void createServerInfo()
    {
        localStatus = new OWHAServerInfo();
        localStatus.setServerAddress( OWIPUtility.getLocalHostIP() );
        localStatus.setServiceName( INTERCOMM_CHANNEL_NAME );
        localStatus.setClusterName( OWAppServerUtility.getPartitionName() );
        localStatus.setSystemTime( System.currentTimeMillis() );

        // For the local entry the receive time equals the system time, since nothing was
        // transmitted.
        localStatus.setReceiveTime( localStatus.getSystemTime() );
    }

    @MBeanOperation(
            desc = "Displays the current status for the local services"
    )
    public String displayLocalServiceStatus()
    {
        String status = localStatus.toString();
        logger().trace( "Local Service Status:\n" + status + '\n' );

        return status;
    }

    @MBeanOperation(
            desc = "Displays the current status for the remote services"
    )
    public String displayRemoteServiceStatus()
    {
        String status = serviceMap.toString();
        logger().trace( "Remote Service Status:\n" + status + '\n' );

        return status;
    }

    /**
     * Gets the number of active remote services of the specified type.
     * @param serviceName the service class name
     * @return the number of remote instances that are active and not stale
     */
    private int getNumberOfActiveRemoteServices( String serviceName )
    {
        int count = 0;

        Map<String,OWHAServiceInfo> map = serviceMap.get( serviceName );

        if ( map != null )
        {
            // Copying the values gives a snapshot, so the loop does not iterate the shared map
            // while a listener thread adds entries.
            ArrayList<OWHAServiceInfo> list = new ArrayList<OWHAServiceInfo>( map.values());

            for ( OWHAServiceInfo serviceStatusData : list )
            {
                if ( logger().isTraceEnabled() )
                {
                    logger().trace( "System.currentTimeMillis():                                       " + System.currentTimeMillis() );
                    logger().trace( "serviceStatusData.getReceiveTime():                               " + serviceStatusData.getReceiveTime() );
                    logger().trace( "System.currentTimeMillis() - _serviceStatusData.getReceiveTime(): " + ( System.currentTimeMillis() - serviceStatusData.getReceiveTime() ) );
                }

                // An entry counts only if it is both fresh and ACTIVE; for example, with timeout
                // 10000 an ACTIVE entry received 12000 ms ago is not counted.
                if ( (( System.currentTimeMillis() - serviceStatusData.getReceiveTime()) < timeout ) && serviceStatusData.isActive() )
                {
                    if ( logger().isTraceEnabled() )
                    {
                        logger().trace( "Other server is active for service: " + serviceName + ": ip = "
                                + serviceStatusData.getServerAddress() + ", serviceName = " + serviceStatusData.getServiceName() );
                    }

                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Gets the business data for a given service, null if no service is available on this cluster.
     * @param service the service
     * @return the service data, or null
     */
    @Override
    public IOWBaseBean getServiceData( IOWHAService service )
    {
        IOWBaseBean baseBean = null;

        OWHAServiceInfo serviceInfo = getServiceInfo( service );

        if ( serviceInfo != null )
        {
            baseBean = serviceInfo.getServiceData();
        }

        return baseBean;
    }

    /**
     * Gets the service info for this service, either locally or remotely.  Returns null if not found as locally or remotely active.
     * @param service the service
     * @return the active service info, or null
     */
    @Override
    public OWHAServiceInfo getServiceInfo( IOWHAService service )
    {
        OWHAServiceInfo serviceInfo = null;

        // Services are keyed by their runtime class name, so all instances of one class share one
        // entry.
        OWHAServiceInfo localService = localStatus.getServiceInfo( service.getClass().getName() );

        if ( localService != null && localService.isActive() )
        {
            serviceInfo = localService;
        }
        else
        {
            // Unlike the active count, this remote lookup does not check receive-time freshness,
            // so an entry from a server that stopped publishing still qualifies while it reads
            // ACTIVE.
            Map<String,OWHAServiceInfo> services = serviceMap.get( service.getClass().getName() );

            if ( services != null )
            {
                // The inner map is sorted by IPComparator in descending address order, so the
                // entry kept by the loop is the active one with the lowest address.
                ArrayList<OWHAServiceInfo> list = new ArrayList<OWHAServiceInfo>( services.values() );

                // Use the last one found that is active.
                for ( OWHAServiceInfo info : list )
                {
                    if ( info.isActive() )
                    {
                        serviceInfo = info;
                    }
                }
            }
        }

        return serviceInfo;
    }

    /**
     * Service is active
     * @param service the service
     * @return true if the local instance of the service is active
     */
    @Override
    public boolean isActive( IOWHAService service )
    {
        boolean active = false;

        // Only the local entry decides the result; remote statuses are not consulted.
        OWHAServiceInfo localService = localStatus.getServiceInfo( service.getClass().getName() );

        if ( localService != null )
        {
            active = localService.isActive();
        }

        return active;
    }

    // Returns true unless some fresh remote entry for the service has an address number not lower
    // than the local one; stale entries are skipped and a missing map gives true. For example,
    // with local number 5 and fresh remotes 3 and 7, the entry for 7 makes it false.
    private boolean isNextActiveServer( String serviceName )
    {
        boolean result = true;
        Map<String,OWHAServiceInfo> map = serviceMap.get( serviceName );

        if ( map != null )
        {
            ArrayList<OWHAServiceInfo> list = new ArrayList<OWHAServiceInfo>( map.values() );

            for ( OWHAServiceInfo serviceStatusData : list )
            {
                if ( ( System.currentTimeMillis() - serviceStatusData.getReceiveTime() ) < timeout )
                {
                    if ( !compareOnIP( serviceStatusData.getServerAddress() ) )
                    {
                        result = false;
                        // One fresh entry with a higher or equal address is enough to decide, so
                        // the rest are not checked.
                        break;
                    }
                }
                else
                {
                    if ( logger().isTraceEnabled() )
                    {
                        logger().trace( "Server info is too stale for service: " + serviceStatusData.getServiceName() + " "
                                + ( System.currentTimeMillis() - serviceStatusData.getReceiveTime() ) + "ms" );
                    }
                }
            }
        }

        return result;
    }

    // Defaults to true when OWClusterPeerActiveImpl is not ready, so the database-failure shutdown
    // path treats an unready designator as primary.
    private boolean isPrimary()
    {

        boolean isPrimary = true;
        try
        {
            isPrimary = OWClusterPeerActiveImpl.getInstance().isPrimary();
        }
        catch ( OWMBeanNotReadyException mbnre )
        {
            if ( logger().isTraceEnabled() )
            {
                logger().trace("OWClusterPeerActiveImpl was not ready.", mbnre);
            }
        }

        return isPrimary;

    }

    //*********************************************************************
    //*
    //*   ClusterReceiver Methods
    //*
    //********************************************************************
    public void receiveMessage( byte[] buf )
    {
        try
        {
            Object obj = null;

            try
            {
                // Anything that is not an OWHAServerInfo throws ClassCastException here and is
                // ignored by the catch below.
                OWHAServerInfo info = (OWHAServerInfo)OWSerializeUtility.deSerializeObject( buf );

                if ( info != null )
                {
                    // Only messages from the same partition and from another address are recorded,
                    // so this server never stores itself as a remote peer.
                    if ( localStatus.getClusterName().equals( info.getClusterName() ) )
                    {
                        if ( !localStatus.getServerAddress().equals( info.getServerAddress() ) )
                        {
                            receiveServerInfo( info );
                        }
                    }
                }
            }
            catch ( Exception e )
            {
            }

        }
        catch ( Throwable t)
        {
            // Any throwable is printed and swallowed so the message source is not interrupted.
            t.printStackTrace();
        }
    }

    private void receiveServerInfo( OWHAServerInfo info )
    {
        if ( logger().isTraceEnabled() )
        {
            logger().trace( "updatePeerStatus: received message: " + info );
        }

        long curTime = System.currentTimeMillis();
        // Local clock minus the sender's clock at send time, transit delay included; for example,
        // sent at 1000000 and received at 1000500 gives 500.
        long timeDifferential = curTime - info.getSystemTime();

        // The receive time uses the local clock so freshness checks compare only local times,
        // whatever the sender's clock says.
        info.setReceiveTime( curTime );

        // Set the time differential (difference in system time between servers) for each service info.
        for ( Map.Entry<String,OWHAServiceInfo> entry : (Set<Map.Entry<String,OWHAServiceInfo>>) info.getServiceMap().entrySet() )
        {
            Object serviceName = entry.getKey();
            OWHAServiceInfo serviceInfo = entry.getValue();

            serviceInfo.setTimeDifferential( timeDifferential );

            // stopService nulls serviceMap; checking inside the loop returns on the first entry
            // and skips the status recompute, while a message with no services still reaches
            // updateServiceStatus.
            if ( serviceMap == null )
            {
                logger().warn( "Service map is null.  This is a normal condition of server shutdown." );
                return;
            }

            Map<String, OWHAServiceInfo> itemMap = serviceMap.get( serviceName );

            if ( itemMap == null )
            {
                // Synchronized because the timer thread and the distributed-state listener thread
                // both read and write these maps.
                itemMap = Collections.synchronizedMap( new TreeMap<String, OWHAServiceInfo>( new IPComparator() ) );
                serviceMap.put( serviceName, itemMap );
            }

            // Stick the service info in the service map, by service name + ip address (to avoid services from servers in the same cluster from stomping each other.
            itemMap.put( serviceInfo.getServerAddress(), serviceInfo );
        }

        // Recomputes local statuses immediately so a peer's change takes effect without waiting
        // for the next ping tick.
        updateServiceStatus();
    }

    /**
     * Registers a single service with this controller in the READY state.
     * @param service the service to register
     */
    @Override
    public void register( IOWHAService service )
    {
        // A new entry starts as READY with the current registration time, and
        // updateLocalServiceInfo leaves it alone until registrationWaitTime has passed;
        // localStatus must already exist, so startService has to run first.
        OWHAServiceInfo serviceStatusData = new OWHAServiceInfo();
        serviceStatusData.setServiceName( service.getClass().getName() );
        serviceStatusData.setServiceRegTime( System.currentTimeMillis() );

        serviceStatusData.setServiceStatus( "READY" );
        // The service data is captured once here and is not refreshed by later status updates.
        serviceStatusData.setServiceData( service.getServiceData() );
        serviceStatusData.setStatusTime( System.currentTimeMillis() );

        localStatus.addServiceInfo( serviceStatusData );
    }

    /**
     * Unregisters the service from this controller.
     * @param service the service to unregister
     */
    @Override
    public void unregister( IOWHAService service )
    {
        // Removal is by class name, matching the key used in register.
        localStatus.removeServiceInfo( service.getClass().getName() );
    }


    // Runs only on an application server; elsewhere validDBConnection keeps the true value set at
    // start. A successful check resets failedCount, while any exception marks the connection as
    // lost.
    protected void checkDBStatus()
    {
        if( OWAppServerUtility.isApplicationServer() ) {
            try {
                // The failover manager's reply value is unboxed as a Boolean; any exception from
                // the lookup or the call lands in the catch below.
                validDBConnection = ( Boolean ) OWDatabaseFailoverManageMBean.getInstance().canConnectToDBServer().getValue();
                logger().debug("******* validDBConnection " + validDBConnection);
                if ( validDBConnection ) {
                    failedCount = 0;
                }
            }
            catch( Exception e )
            {
                logger().error("Unable to connect to database.");
                if( logger().isDebugEnabled() ) {
                    logger().debug(e, e);
                }
                this.validDBConnection = false;
            }
        }
    }

    protected void sendServerStatus() {

        if( this.validDBConnection ) {

            // Statuses are recomputed first so the published map matches the current remote view,
            // and the timestamps are refreshed right before sending.
            updateServiceStatus();
            localStatus.setSystemTime( System.currentTimeMillis() );
            localStatus.setReceiveTime( localStatus.getSystemTime() );

            try
            {

                // Publishes under key localIP in the HA_SERVICE_MAP category; peers receive it
                // through valueHasChanged, and send failures are only traced.
                partition.getDistributedStateService().set( HA_SERVICE_MAP , localIP , localStatus );
                if ( logger().isTraceEnabled() )
                {
                    logger().trace( "Broadcast local status." );
                }
            }
            catch ( Exception e )
            {
                if ( logger().isTraceEnabled() )
                {
                    logger().trace( "Clustered service controller communication failure", e );
                }
            }
        }
        else {
            sendEmail();
            // The long cast keeps the product from overflowing int. For example, with pingInterval
            // 5000 and databasePingInterval 30000, the count rises by one per failing tick, and on
            // the eighth tick 7 * 5000 = 35000 exceeds 30000, so a primary server shuts down;
            // non-primary servers keep counting.
            if ( isPrimary() && (long) failedCount * pingInterval > databasePingInterval ) {
                // If this is the only member left in the view, a primary over the threshold
                // neither shuts down nor counts further.
                if( notLastAppserver() ) {
                    logger().warn("Shutting down appserver");
                    try
                    {
                        OWAppServerUtility.shutdown(this);
                    }
                    catch ( Throwable t )
                    {
                        // If a graceful shutdown throws, the JVM is terminated with status 1.
                        t.printStackTrace();
                        System.exit( 1 );
                    }
                }
            }
            else {
                failedCount++;
                logger().warn("************* Lost DB connection retrying.... ************");
            }
        }
    }

    private void sendEmail() {
        // lastEmailSent is updated before sending, so a failed send still waits the full interval;
        // recipients are split on commas and trimmed, and no recipients means no e-mail.
        if( (System.currentTimeMillis() - lastEmailSent ) > EMAIL_INTERVAL ) {
            lastEmailSent = System.currentTimeMillis();

            List<String> recipients = null;

            if ( emailRecipients != null && !emailRecipients.isEmpty() )
            {
                StringTokenizer st = new StringTokenizer( emailRecipients, ",");
                String t;
                while( st.hasMoreTokens() )
                {
                    t = st.nextToken().trim();
                    if( recipients == null ) {
                        recipients = new ArrayList<String>();
                    }
                    recipients.add(t);
                }
            }

            if ( recipients != null )
            {
                try
                {
                    // The cast holds because recipients is always built as an ArrayList; the final
                    // argument is an empty list.
                    OWEmailMBean.getInstance().sendEmail( (ArrayList<String>) recipients, emailFromAddr, emailSubject, emailMessage, new ArrayList<String>() );
                }
                catch ( OWEmailServerConnectionException e )
                {
                    logger().warn( "Email connection failed.", e );
                }
                catch ( OWEmailSendFailedException e )
                {
                    logger().warn( "Email sent failed.", e );
                }
                catch ( Exception e )
                {
                    logger().error( e, e );
                }
            }

        }
    }

    private boolean notLastAppserver() {
        boolean notLast = false;
        // A view larger than one means at least one other member is still present.
        if( getCurrentView().size() > 1 ) {
            notLast = true;
        }
        return notLast;
    }

    //*********************************************************************
    //*
    //*   Internal HA service state setters
    //*
    //********************************************************************
    private void setServiceStatus( OWHAServiceInfo _serviceStatusData, String _status )
    {
        // Acts only on a real change; a null previous status is logged as the initial setting.
        String status = _serviceStatusData.getServiceStatus();

        if ( !_status.equals( status ) )
        {
            if ( status == null )
            {
                logger().info( "Setting initial " + _serviceStatusData.getServiceName() + " status to " + _status );
            }
            else
            {
                logger().info( "Changing " + _serviceStatusData.getServiceName() + " status from " + status + " to " + _status );
            }

            // The status of this one named service is also mirrored to OWClusterPeerActiveImpl; if
            // that peer is not ready, the error is logged and the local status still changes.
            if ( "com.obviro.assure.mediation.NotificationTransport".equals( _serviceStatusData.getServiceName() ) )
            {
                try
                {
                    OWClusterPeerActiveImpl.getInstance().setNotificationTransportStatus( _status );
                }
                catch ( OWMBeanNotReadyException ee )
                {
                    logger().error( "Failed to set NotificationTransport status on OWClusterPeerActiveImpl., _e" );
                }

            }

            _serviceStatusData.setServiceStatus( _status );
        }
    }

    @Override
    public void startService() throws Exception
    {
        if ( logger().isTraceEnabled() )
        {
            logger().trace( "startService called." );
        }

        if ( !started )
        {
            super.startService();
            // stopService nulls serviceMap, so each restart rebuilds the local server info,
            // including an empty set of local services, and registers the listener again.
            if ( serviceMap == null )
            {
                this.localIP = OWIPUtility.getLocalHostIP();
                createServerInfo();
                serviceMap = Collections.synchronizedMap( new HashMap<Object, Map<String,OWHAServiceInfo>>() );
                partition.getDistributedStateService().registerDSListenerEx( HA_SERVICE_MAP, this );
            }

            instance = this;
            started = true;
            // Both timers start with zero delay on separate threads, so the first publish may run
            // before the first database check; starting as true lets that publish go out.
            validDBConnection = true;

            timer = new Timer();
            // pingInterval and databasePingInterval must be positive here, or Timer.schedule
            // throws IllegalArgumentException.
            timer.schedule( new PeerInterCommTask(), 0, pingInterval );

            dbTimer= new Timer();
            dbTimer.schedule( new DatabaseStatusCheckTask(), 0, databasePingInterval );


            emailFromAddr = System.getProperty(PROP_FROM, "user@localhost.com");
            emailSubject = System.getProperty(PROP_DEFAULT_SUBJECT, "Redcell NMS");
            emailRecipients = System.getProperty( PROP_RECIPIENTS );
            // The default body is the property key followed by the local host value.
            emailMessage = System.getProperty( PROP_DEFAULT_MESSAGE, PROP_DEFAULT_MESSAGE + OWIPUtility.getLocalHost() );
        }
    }

    @Override
    public void stopService() throws Exception
    {

        if ( logger().isTraceEnabled() )
        {
            logger().trace( "stopService called." );
        }

        if ( started )
        {
            // The flag is cleared first, and serviceMap is nulled before the timers are cancelled,
            // so an in-flight receiveServerInfo returns early.
            started = false;
            super.stopService();


            serviceMap = null;
            if ( timer != null )
            {
                timer.cancel();
                timer = null;
            }
            if ( partition != null )
            {
                partition.getDistributedStateService().unregisterDSListenerEx( HA_SERVICE_MAP, this );
            }

            if ( dbTimer != null )
            {
                dbTimer.cancel();
                dbTimer = null;
            }
        }
    }

    // Orders String address keys by converted number, highest first; equal numbers compare as
    // zero, so a repeat put from the same address replaces the earlier entry.
    private static class IPComparator implements Comparator
    {
        @Override
        public int compare( Object _o1, Object _o2 )
        {
            // Orders IP addresses in descending numeric order.
            String s1 = (String)_o1;
            String s2 = (String)_o2;

            CompareToBuilder b = new CompareToBuilder();
            // The operands are swapped, second before first, which makes the order descending.
            b.append( OWIPUtility.convertIPAddressToNumber( s2 ), OWIPUtility.convertIPAddressToNumber( s1 ) );

            return b.toComparison();
        }
    }

    /**
     * Recomputes the ACTIVE / STANDBY status of a single local service from the states of the remote instances,
     * once its registration wait time has elapsed.
     * @param _serviceStatusData the local service info
     */

    private void updateLocalServiceInfo( OWHAServiceInfo _serviceStatusData )
    {
        // The status time is refreshed even when the wait period below causes an early return.
        _serviceStatusData.setStatusTime( System.currentTimeMillis() );

        String serviceName = _serviceStatusData.getServiceName();

        // For example, with registrationWaitTime 30000 and registration 10000 ms ago, the service
        // keeps its current status.
        if ( ( System.currentTimeMillis() - _serviceStatusData.getServiceRegTime() ) < registrationWaitTime )
        {
            if ( logger().isTraceEnabled() )
            {
                logger().trace( serviceName + ": not updating local service until timeout." );
            }

            return;

        }

        int numActive = getNumberOfActiveRemoteServices( serviceName );
        boolean isActive = _serviceStatusData.isActive();

        if ( logger().isTraceEnabled() )
        {
            logger().trace( serviceName + ": is service active locally:      " + isActive );
        }

        if ( logger().isTraceEnabled() )
        {
            logger().trace( serviceName + ": # of services active remotely:  " + numActive );
        }

        // total is the number of active instances including this one, if it is active.
        int total = numActive;

        if ( isActive )
        {
            total++;
        }

        // With active remotes, the service is ACTIVE only if it is also active (total above one)
        // and has the highest fresh address; for example, local ACTIVE plus one active remote with
        // a lower address stays ACTIVE, and otherwise it becomes STANDBY. With no active remote,
        // it stays ACTIVE or becomes ACTIVE when it has the highest fresh address.
        if ( numActive > 0 )
        {
            setServiceStatus( _serviceStatusData, ( total > 1 && isNextActiveServer( serviceName ) ) ? "ACTIVE" : "STANDBY" );
        }
        else
        {
            setServiceStatus( _serviceStatusData, ( isActive || isNextActiveServer( serviceName ) ) ? "ACTIVE" : "STANDBY" );
        }
    }

    /**
     * Recomputes the status of every local service against the current remote service states.
     */
    private synchronized void updateServiceStatus()
    {
        // Synchronized so the publish timer and the listener thread never recompute at the same
        // time; the list is a snapshot of the local services.
        ArrayList<OWHAServiceInfo> list = new ArrayList<OWHAServiceInfo>( localStatus.getServiceMap().values() );

        for ( Iterator iter = list.iterator(); iter.hasNext(); )
        {
            OWHAServiceInfo serviceStatusData = (OWHAServiceInfo) iter.next();

            updateLocalServiceInfo( serviceStatusData );
        }

        if ( logger().isTraceEnabled() )
        {
            logger().trace( "updated status for local services: " + localStatus );
        }
    }


    //*********************************************************************
    //*
    //*   Timer Classes
    //*
    //********************************************************************
    /**
     * Broadcasts the local status.
     */
    private class PeerInterCommTask extends TimerTask
    {
        @Override
        public void run()
        {
            // Runs on the publish timer every pingInterval milliseconds.
            sendServerStatus();
        }

    }

    private class DatabaseStatusCheckTask extends TimerTask {

        @Override
        public void run() {
             // Runs on dbTimer every databasePingInterval milliseconds and only updates
             // validDBConnection and failedCount.
             checkDBStatus();
        }
    }


    // Removed keys are ignored, so a departed server's entries stay in serviceMap and drop out of
    // the freshness-checked counts only once they exceed timeout.
    public void keyHasBeenRemoved( String _key, Serializable _serializable, Serializable _serializable1, boolean _b )
    {
        // DO NOTHING
    }

    public void valueHasChanged( String _key, Serializable _serializable, Serializable _serializable1, boolean _b )
    {
        // The flag is true for changes made locally, which are skipped; remote values go straight
        // to receiveServerInfo without the partition and address filter that receiveMessage
        // applies.
        if ( !_b )
        {
            receiveServerInfo( (OWHAServerInfo) _serializable1 );
        }

        // DO NOTHING IF LOCALLY CHANGED
    }

    @Override
    public String[] provideDependencies( Deployment _d )
    {

        // Only application servers run the database check, so only they depend on the failover
        // manager.
        if ( _d == Deployment.AppServer )
        {
            return new String[]{
                    "jboss:service=HAJNDI",
                    "evbelix:service=PropertyLoader",
                    "evbelix:service=ClusterPrimaryDesignator",
                    "evbelix:service=OWDatabaseFailoverManager"
            };
        }

        return new String[]{
                "jboss:service=HAJNDI",
                "evbelix:service=PropertyLoader",
                "evbelix:service=ClusterPrimaryDesignator"
        };
    }
}
