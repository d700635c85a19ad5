/*
 * Registers this MBean with a cluster partition as an RPC handler, waits for a primary server to
 * appear, and then reports the node's health. The primary is the first member of the current
 * partition view. startService polls for it up to clusterConnectRetries times and shuts the server
 * down if none appears. Each trigger call logs the report built by displayStatus, may take a
 * thread dump through the attach API when thread counts cross the configured limits, and, when
 * membership notifying is on, compares the view with lastView to emit down and joined events.
 * getInstance works only after startService has set the static singleton and seeded lastView.
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWManagementEventHelper;
import com.obviro.core.jms.OWJMSUtility;
import com.obviro.core.license.CheckServerLicense;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityManager;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;
import com.obviro.extensions.OWRolePrincipal;
import com.obviro.mbeans.model.ASClusterStatus;
import com.obviro.evbelix.common.PartitionView;
import com.obviro.runtime.IOWEvent;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sun.tools.attach.AttachNotSupportedException;
import com.sun.tools.attach.VirtualMachine;

import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.security.auth.Subject;

import sun.tools.attach.HotSpotVirtualMachine;

/**
 * Target limits deployment to application and mediation servers. The listed dependencies name the
 * two services this MBean relies on.
 */
@MBean(name="evbelix:service=ClusterPrimaryDesignator", 
	   desc = "This MBean is responsible for delegation of the PRIMARY SERVER for services that require a master",
       target = {Deployment.AppServer, Deployment.MedServer},
       dependencies = {"jboss:service=HAJNDI",
                       "evbelix:service=PropertyLoader"}
)
public class OWClusterPeerActiveImpl extends AbstractSchedulableBase {
	public static final String EVBELIX_CONTEXT = "EVBELIX_CONTEXT";
	// Key for both the RPC handler registration and the callMethodOnCluster call, so every node
	// must use the same value for cluster calls to reach its peers.
	public static final String SERVICE_NAME = "ClusterPrimaryDesignator";
	// Builds the same string as the annotation's MBean name, so a lookup by this value finds this
	// service.
	public static final String CLUSTER_HELPER_LOOKUP = "evbelix:service="+SERVICE_NAME;
	
	// Permission name that shutdown checks, with access mask 256, on an active application server.
	public static final String SHUTDOWN_PERM_STRING = 
		"com.obviro.mbeans.ClusterPeerActiveImpl.shutdown";
	
	// Default is 600 attempts. With the default 6000 ms wait that allows 3,600,000 ms, one hour,
	// of polling for a primary, after the first pause.
	@MBeanAttribute
	(desc="How many times the server will try to establish communication with the partition before giving up and failing")
	private int clusterConnectRetries = 2*5*60;
	
	// In milliseconds. Used for the first pause in startService, for each retry pause, and to size
	// the progress-report step.
	@MBeanAttribute
	(desc="The time delay between each retry to establish communication with the partition before giving up and failing")	
	private int clusterConnectRetriesWaitTime = 6000; 

	// Static and public. Set by the constructor from MULTICAST_IP or generated, then shown in
	// displayStatus and returned by getClusterMultiCastAddress.
	public static String multiCastAddr;

	// Changed only by startSingleton and stopSingleton and read only by isMasterNode.
	@MBeanAttribute(desc="Indicates if this node is acting as the Master Node")
	private boolean masterNode;
	
	// Thread count above which trigger may take a thread dump. A value of zero or less turns off
	// all the threshold checks.
	@MBeanAttribute(desc="Safe Thread Count")
	private int safeThreadCount = 1000;
	
	// Growth between two trigger calls that causes a dump once the count is above the safe limit.
	// Zero or less disables that check.
	@MBeanAttribute(desc="Safe Thread Increment")
	private int safeThreadIncrement = 400;
	
	// Membership seen at the previous trigger call, seeded in startService. The set differences
	// against it give the down and joined servers.
	private Set<String> lastView;

	// Computed once in startService. True only on an application server whose JMS provider reports
	// one particular name.
	private boolean doMembershipNotify;

	// Forces the multicast line into the first displayStatus report, then is cleared.
	private   boolean displayStaticInfo = Boolean.TRUE;
	// Counts displayStatus calls since the multicast line was last printed.
	private   int displayCount=0;
	// Root-group active thread count, refreshed by each displayStatus call.
	private   int threadCount=0;
	// Copy of threadCount taken at the start of trigger, so it holds the count from the previous
	// report.
	private   int prevThreadCount=0;

	// The notification fields below are pushed in through setters and read only for displayStatus.
	// Zero counters are left out of the report.
	private   String  notificationTransportStatus = "UNINITIALIZED";
	private   long    notificationsProcessed = 0;
	private   long    notificationsDropped = 0;
	private   long    notificationsQueued = 0;
	private   long    notificationsBatched = 0;
	private   long    lastReceiveTime = 0;
	private   long    timeDiffVsActive = 0;
			  

	// Published at the end of a successful startService. getInstance throws until then.
	private static OWClusterPeerActiveImpl singleton;
	
	// Static and shared by all instances. Created lazily and overwritten on each getPartitionView
	// call.
	private static PartitionView partitionView;
	
	// Makes sure a multicast address exists before the service starts. A null or blank
	// MULTICAST_IP property is replaced by a generated address and written back, so later readers
	// of the property in this JVM see the same value.
	public OWClusterPeerActiveImpl() {
		multiCastAddr = System.getProperty("MULTICAST_IP");
		if(multiCastAddr == null || multiCastAddr.trim().length() == 0) {
			multiCastAddr = OWIPUtility.createMultiCastAddress(null, null, null);
			System.setProperty("MULTICAST_IP",multiCastAddr);
		}
	}

	
	// Runs the base start, sleeps one wait interval, then registers the RPC handler. Startup
	// succeeds only once a non-empty primary is found. Otherwise the server is shut down and an
	// exception is thrown to the caller.
	public void startService() throws Exception {
		super.startService();

		doMembershipNotify = OWAppServerUtility.isApplicationServer() && OWJMSUtility.getJMSProvider().equals("JBOSSMQ");		
		try{																																								
			Thread.yield();
			Thread.sleep(clusterConnectRetriesWaitTime);

			if(logger().isDebugEnabled()) logger().debug(">>>>>>> startService() <<<<<<");
			if(logger().isDebugEnabled()) logger().debug("registerRPCHandler");
			
			// Lets peers invoke methods of this object under SERVICE_NAME, such as serverStatus
			// when another node runs getClusterStatus.
			partition.registerRPCHandler(SERVICE_NAME,this);

			if(logger().isDebugEnabled()) logger().debug("registerMembershipListener");

			// wait for getPrimaryServer() to return non null
			int cNt=0;
			String primaryserver = getPrimaryServer();
			// One wait expressed in minutes, added to tNMV after each retry. Example: a 15000 ms
			// wait gives 0.25, so tNMV reaches 1 on every fourth retry and a progress line is
			// logged once a minute.
			double minRemWait =(clusterConnectRetriesWaitTime/60000.0);
			double tNMV=0;
			if(logger().isInfoEnabled()) logger().info("Getting current active primary server information ...");
			// Null and the literal text null in any case both mean no primary yet. cNt++ caps the
			// retries after the first check, so a retry count of 0 leaves only that first check.
			while( ( (primaryserver == null || primaryserver.equalsIgnoreCase("null") ) )
					&& ( cNt++ < clusterConnectRetries )
				) {
				Thread.sleep(clusterConnectRetriesWaitTime);
				primaryserver = getPrimaryServer();
				
				// report progress roughly once a minute
				if((tNMV+=minRemWait) >= 1) {
					if(logger().isInfoEnabled()) {
						logger().info("startService(): " +
							"Continuing to wait for current active primary server information.");
					}
					tNMV=0;
				}
			}
			
			// An empty name also counts as no primary, so startup fails even though the loop has
			// stopped.
			if( !( primaryserver == null || primaryserver.equalsIgnoreCase("null") ) 
					&& primaryserver.length() > 0) {
				if(logger().isDebugEnabled())
					logger().debug("startService(): CURRENT_ACTIVE_PRIMARY = " + primaryserver);

				// Stores the node name and JVM id pairing in both directions in dsMap, one map
				// name per direction.
				dsMap.set("EVBELIX_SERVERNODE_JVMID_MAP", getNodeName(), getJVMID());
				dsMap.set("EVBELIX_JVMID_SERVERNODE_MAP", getJVMID(), getNodeName());
				
				// Published only now, so getInstance fails during the whole waiting phase.
				singleton = this;

				// trigger does set arithmetic on lastView. Left null, its first membership
				// comparison would fail when building the removed set.
				lastView = new HashSet<String>(getCurrentView());
				displayStaticInfo=Boolean.TRUE;
				
				if(logger().isDebugEnabled()) logger().debug(">>>>>>> startService()  COMPLETED !!!!<<<<<<");

			// otherwise throw an exception so that the startup fails
			} else {
				// Shuts the server down before throwing, so a node that never sees a primary does
				// not stay up half started.
				Exception ex = new Exception("Timeout waiting for the HA partition view to be initialized.");
				OWAppServerUtility.shutdownServer();
				throw ex;
			}
			
		} catch(Exception ex){ 
			throw ex; 
		}	
	}	

	// Unregisters after the base stop, so peer calls to SERVICE_NAME are no longer routed to this
	// object.
	public void stopService() throws Exception {
		super.stopService();
		
		if(logger().isDebugEnabled()) logger().debug("stopService() / unregisterRPCHandler");
		partition.unregisterRPCHandler(SERVICE_NAME,this);
	}
	
	// Returns free heap in bytes from Runtime.freeMemory, not a ratio.
	@MBeanOperation (desc="Returns available resources, in terms of available memory on the server")
	public Long getResourcePercent() {
		return Runtime.getRuntime().freeMemory();
	}

	@MBeanOperation (desc="Returns available resources on cluster nodes., in terms of available memory on the server")
	public Map<Long, String> getResourcePercentServerMap() throws Exception {
		// Holds one entry: the local free bytes mapped to the local node name.
		java.util.Map<Long, String> map = Maps.newHashMap();
		map.put(getResourcePercent(), partition.getNodeName());
		return map;
	}
	
	@MBeanOperation(desc = "Invokes and returns the Server cluster status.")
	public ASClusterStatus getClusterStatus() {
		// Starts with the local server's status. If other members are in the view, it calls
		// serverStatus across the cluster and adds the results. A failed cluster call is printed
		// and leaves only the local entry.
		ASClusterStatus clusterStatus = new ASClusterStatus(this.getPrimaryServer(), this.getPartitionName(), Lists.newArrayList(getCurrentView()));
		clusterStatus.addServer(serverStatus().currentServer());
		if (getCurrentView().size()>1) {
			try {
				clusterStatus.addServers(partition.callMethodOnCluster(SERVICE_NAME, "serverStatus", new Object[0], new Class[0], true));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		return clusterStatus;
	}

	@MBeanOperation
	public ASClusterStatus.Server serverStatus() {
		// Snapshot of this node: its name, the current root-group thread count, and the count
		// saved at the last trigger.
		return new ASClusterStatus.Server(getNodeName(), this.getActiveThreadCount(), this.prevThreadCount);
	}
	
	

	// Builds the multi-line report that trigger logs. It may also begin shutdown when a multi-node
	// view lacks an HA license. It refreshes threadCount and advances displayCount, both of which
	// trigger relies on.
	@MBeanOperation(desc = "Shows server information including memory usage and thread count")
	public String displayStatus() {
		StringBuilder buf = new StringBuilder(400);

		Vector currentServerView = this.getCurrentView();

		/******************************************
		 * START License Check
		 ******************************************/
		boolean  ok = true;
		// The license is checked only when the view holds more than one server. If reading the
		// license throws, ok stays true and the server keeps running.
		if (currentServerView != null && currentServerView.size() > 1) {
			try {
				ok = CheckServerLicense.isHALicensed();
			} catch(Exception licErr) {
				logger().error("Failed to access license information", licErr);
			}
			if (!ok) {
			   usingHAButNotLicensed();
			}
		}

		/******************************************
		 * END  License Check
		 ******************************************/

		buf.append("\n  PartitionName                = " + this.getPartitionName());
		buf.append("\n  Server Type                  = " + this.getServerType());
		buf.append("\n  NodeName                     = " + this.getNodeName());
		buf.append("\n  Current Server View          = " + currentServerView);
		buf.append("\n  Current Primary Server       = " + this.getPrimaryServer());

		String partition = OWAppServerUtility.getExternalPartitionName();
		// Only mediation servers with a non-null external partition show this line.
		if (partition != null && OWAppServerUtility.isMediationServer()) {
			buf.append("\n  Current Appserver Partition  = " + partition);
		}

		long totMem = Runtime.getRuntime().totalMemory();
		buf.append("\n  Total Memory Available       = " + totMem);

		long freeMem = Runtime.getRuntime().freeMemory();
		buf.append("\n  Free Memory Available        = " + freeMem);
		buf.append("\n  Memory In Use                = " + (totMem - freeMem));

		String GT = "\n  Thread Count                 = ";
		// Kept in a field, not just printed, because trigger copies it into prevThreadCount on the
		// next call.
		threadCount = getActiveThreadCount().intValue();
		buf.append(GT + threadCount);
		buf.append("\n  Previous Thread Count        = " + prevThreadCount);

        // Notification lines appear on mediation servers or when the mediation setup system
        // property is true.
        if((OWAppServerUtility.isMediationServer() || Boolean.getBoolean("evbelix.appserver.mediation.setup"))) {
			// The transport status line also needs the high-availability listener property on a
			// mediation server.
			if(OWAppServerUtility.isMediationServer() && Boolean.getBoolean("com.obviro.mediation.listener.use.high.availability")) {
				String NTS = "\n  Notifcation Transport Status = ";
				buf.append(NTS + notificationTransportStatus);
			}
			if(getNotificationsProcessed() > 0) {
				String NCS = "\n  Notifications Processed      = ";
				buf.append(NCS + getNotificationsProcessed());
			}
			if(getNotificationsDropped() > 0) {
				String NDS = "\n  Notifications Dropped        = ";
				buf.append(NDS + getNotificationsDropped());
			}
			if(getNotificationsBatched() > 0) {
				String NBS = "\n  Notifications Batched        = ";
				buf.append(NBS + getNotificationsBatched());
			}
			if(getNotificationsQueued() > 0) {
				String NQS = "\n  Notifications Queued         = ";
				buf.append(NQS + getNotificationsQueued());
			}
			if(getLastReceiveTime() > 0) {
				String NRT = "\n  Notification Receive Time    = ";
				buf.append(NRT + new Date(getLastReceiveTime()));
			}
			if(getTimeDiffVsActive() != 0) {
				String DIF = "\n  Time Difference Vs Active    = ";
				buf.append(DIF + getTimeDiffVsActive());
			}
		}

		// Done once in a while ...
		if(displayStaticInfo | (++displayCount % 3==0)) {
			// Reached on the first call or when displayCount reaches 3. The non-short-circuit |
			// increments the count even when displayStaticInfo is true. Example: call one prints
			// and resets to 0, calls two and three raise it to 1 and 2, and call four makes it 3
			// and prints again.
			String tName = "\n  Cluster Multicast            = ";
			buf.append(tName+ multiCastAddr);
			displayStaticInfo = Boolean.FALSE;
			displayCount=0;
		}

		buf.append("\n");
		return buf.toString();
	}

	// Takes the process id as the text before the first @ in the runtime name, then requests a
	// dump with the -l option. Failures are logged, not thrown.
	@MBeanOperation(desc = "Dumps the current contents of active thread groups using jstack")
	public void runJStack() {
		try  {
			String pid = ManagementFactory.getRuntimeMXBean().getName();
			pid = pid.substring(0, pid.indexOf('@'));
			if (pid != null) {
				runJStack(pid, new String[]{"-l"});
			}
		}
		catch(Exception ex) {
			logger().error("Error while dumping thread information: ", ex);
		}
	}
	
	// Saves the last threadCount as prevThreadCount before displayStatus refreshes threadCount, so
	// the two values compare consecutive reports.
	public void trigger(){
		prevThreadCount=threadCount;
		// log the server status ...
		logger().info(displayStatus());
		
		// written if in TRACE on every 3rd call, or when the thread count grows past the safe limits
		if(logger().isTraceEnabled() && ((displayCount %3)==0)) {
			// After displayStatus, displayCount is 0 only when the multicast line was just printed
			// and the counter reset. So under TRACE, dumps line up with those reports.
			runJStack();
		} else if(safeThreadCount>0) { 
			// With the defaults 1000 and 400: 900 to 1100 dumps because the limit was crossed.
			// Staying above it, 1100 to 1600 dumps because the count grew by 500, while 1100 to
			// 1300 does not dump.
			if(threadCount > safeThreadCount) {
				if(prevThreadCount < safeThreadCount) {					
					runJStack();
				} else if(safeThreadIncrement > 0 && ((threadCount - prevThreadCount) > safeThreadIncrement) ) {
					runJStack();						
				}
			} else if(safeThreadIncrement > 0 && ( prevThreadCount > safeThreadCount) && ((threadCount - prevThreadCount) > safeThreadIncrement)) {
				runJStack();						
			}
		}
		
		// removed is lastView minus current, and joined is current minus lastView. Example:
		// lastView {A,B} and current {B,C} emit a down event for A and a joined event for C.
		if(doMembershipNotify) {
            Set currentMembers = new HashSet(getCurrentView());
            Set newMembers = new HashSet(currentMembers);

            Set removedMembers = new HashSet(lastView);
            removedMembers.removeAll(currentMembers);

            // Notify deactivated remote servers
            if(removedMembers.size()>0) {
                IOWEvent evt0 = null;
                Iterator iter = removedMembers.iterator();
                while (iter.hasNext()){
                    String ip = (String)iter.next();
                    logger().info("Identified down server:" + ip);
                    // Each event has its own try, so one failure does not stop notices for the
                    // remaining members.
                    try {
                        evt0 = OWManagementEventHelper.newManagementEventInitialized("evbelix.availability.OWAppSeverDownMgmtEvent");
                        OWManagementEventHelper.setIP(evt0, ip);
                        // The member string serves both as the event IP and as the node name key
                        // for the JVM id lookup.
                        OWManagementEventHelper.setVMID(evt0, getJVMIDByNodeName(ip));
                        evt0.emit();
                    } catch( Throwable t ) {
                        logger().error("Failed emitting down server notification", t);
                    }
                }
            }

            // Notify remote servers that have joined
            newMembers.removeAll(lastView);
            if(newMembers.size()>0) {
                IOWEvent evt1 = null;
                Iterator iter = newMembers.iterator();
                while (iter.hasNext()){
                    String ip = (String)iter.next();
                    logger().info("Identified new joined server:" + ip);
                    try {
                        evt1 = OWManagementEventHelper.newManagementEventInitialized("evbelix.availability.OWAppSeverJoinedMgmtEvent");
                        OWManagementEventHelper.setIP(evt1, ip);
                        OWManagementEventHelper.setVMID(evt1, getJVMIDByNodeName(ip));
                        evt1.emit();
                    } catch( Throwable t ) {
                        logger().error("Failed emitting server joined partition notification", t);
                    }
                }
            }

            // Saved after both loops, so a member whose event failed is not reported again on the
            // next call.
            lastView = currentMembers;
		}
	}

	// Fails with OWMBeanNotReadyException until startService has found a primary.
	public static OWClusterPeerActiveImpl getInstance() throws OWMBeanNotReadyException {
		if(singleton == null) throw new OWMBeanNotReadyException("MBean not ready");
		return singleton;
	}

	@MBeanOperation (desc="The CURRENT Primary server IP within the partition")
	@MBeanAttribute (desc="The CURRENT Primary server IP within the partition")
	public String getPrimaryServer() {
		// The primary is the first member of the current view. A null view gives null, which
		// startService treats as not ready.
		Vector view = this.getCurrentView();
		return view != null ? (String)view.firstElement() : null;
	}
	
	@MBeanAttribute (desc="The CURRENT Primary Application Server IP")
	public String getPrimaryAppServer() {
		// Other server types ask the external partition through an RMI adaptor for its
		// getPrimaryServer. On any failure the exception message is returned in place of an
		// address.
		if (OWAppServerUtility.isApplicationServer()) {
			return getPrimaryServer();
		} else {
			try {
				return (String)OWAppServerUtility.getRMIAdaptor(getExternalPartitionName()).invoke(
					OWAppServerUtility.getServiceObject(), 
					"getPrimaryServer", 
					null, 
					null
				);
			} catch(Throwable t) {
				return t.getMessage();
			}
		}			
	}

	@MBeanOperation(desc="Returns the view of the servers in the partition")
	public PartitionView getPartitionView(){
		// Every caller gets the same object with its members overwritten. The new and dead member
		// lists are always set empty.
		if (partitionView == null) {
			partitionView = new PartitionView();
		}
		
		partitionView.setAllMembers(getCurrentView());
		partitionView.setNewMembers(new Vector(0));
		partitionView.setDeadMembers(new Vector(0));

		return partitionView;
	}  
	@MBeanOperation(desc="Returns true if this server is the primary")
	public boolean isPrimary() {
		// True when this node's name equals the first member of the view.
		return this.getNodeName().equals(this.getPrimaryServer());
	}
	
	// On application and mediation servers the caller must pass a check. An active application
	// server asks the security API for SHUTDOWN_PERM_STRING. Otherwise the subject must be the
	// system subject or hold the OWServerAdmin role. Each refusal throws the same message with the
	// local IP, and other server types skip the checks.
	@MBeanOperation(desc="Shuts down this particular server if the user has the appropriate permissions")
	public void shutdown(@Name("Subject") Subject subj) throws Exception {		
		if(OWAppServerUtility.isApplicationServer() || OWAppServerUtility.isMediationServer()) {
		    if(logger().isDebugEnabled()) logger().debug("shutdown()- ENTERED: Subject = " + subj);
			// The policy cache runs on application servers only, so a mediation server checks the role.
			if(OWAppServerUtility.isApplicationServer() && OWAppServerUtility.isServerActive()) {
				OWSecurityAPI secApi = new OWSecurityAPI(subj );
				try {
					// Any exception from the access check is reported as an invalid password.
					secApi.checkAccess(SHUTDOWN_PERM_STRING,256,subj);
				} catch(Exception ex) {
					if(logger().isDebugEnabled()) ex.printStackTrace();
					throw new Exception("Password invalid for shutting down server @ "+OWIPUtility.getLocalHostIP());
				} finally {
					// Runs whether the check passes or fails.
					secApi.close();
				}
				
			} else {
				// Need to validate that the user is an admin before allowing the shutdown
				if(subj == null) {
					// A null subject is refused before the system or role checks.
					throw new Exception("Password invalid for shutting down server @ "+OWIPUtility.getLocalHostIP());
				} else if (!OWSecurityManager.isSystem(subj)) {
					boolean foundRole = false;					
					for(Iterator iter2 = subj.getPrincipals(OWRolePrincipal.class).iterator();iter2.hasNext();) {
						OWRolePrincipal rp = (OWRolePrincipal)iter2.next(); 
						if("OWServerAdmin".equals(rp.getName())) {
							foundRole = true;
							break;
						}
					}
					
					if(!foundRole){
						throw new Exception("Password invalid for shutting down server @ "+OWIPUtility.getLocalHostIP());	
					}
				}
			}
		}
		if(logger().isDebugEnabled()) logger().debug("shutdown()- CALLING - OWAppServerUtility.shutdown(this)");
        // Reached only after access is granted, or when this is neither an application nor a
        // mediation server.
        OWAppServerUtility.shutdown(this);
		if(logger().isDebugEnabled()) logger().debug("shutdown()- EXIT - ");		
	}	

	// Changing the wait during startService affects only later sleeps. The progress step was
	// already computed from the old value.
	public void setClusterConnectRetriesWaitTime(int clusterConnectRetriesWaitTime) {
		this.clusterConnectRetriesWaitTime = clusterConnectRetriesWaitTime;
	}

	public int getClusterConnectRetriesWaitTime() {
		return clusterConnectRetriesWaitTime;
	}

	/**
	 * Returns the multicast address used for initial partition communication.
	 * If value is null than udp is not used and multicast address is not used  
	 */
	@MBeanAttribute (desc="The multicast address used for partition communication. Will be null if not using UDP")	
	public String getClusterMultiCastAddress() {
		return OWClusterPeerActiveImpl.multiCastAddr;
	}

	@MBeanAttribute (desc="The server role type")
	public String getServerType() {
		// Null when the server type system property is unset.
		return System.getProperty("evbelix.server.type");
	}

	// Read on every loop check, so a change bounds the remaining retries of a running
	// startService.
	public void setClusterConnectRetries(int clusterConnectRetries) {
		this.clusterConnectRetries = clusterConnectRetries;
	}

	public int getClusterConnectRetries() {
	    	return clusterConnectRetries;
	}

	@MBeanAttribute (desc="Server info used internally to verify server connectivity")	
	public String getThisServerInfo() {
		return "NodeName:" + this.getNodeName() + " IPAddress:" + OWIPUtility.getLocalHostIP();
	}

	@MBeanAttribute (desc="Server IP")	
	public String getThisServerIP() {
		return OWIPUtility.getLocalHostIP();
	}
	
	@MBeanAttribute (desc="Partition Name")	
	public String getMyPartitionName() {
		return OWAppServerUtility.getPartitionName();
	}

	@MBeanAttribute (desc="External Partition Name")	
	public String getExternalPartitionName() {
		return OWAppServerUtility.getExternalPartitionName();
	}

	@MBeanAttribute (desc="Application Server Partition Name")	
	public String getAppServerPartitionName() {
		// Uses the same split as getPrimaryAppServer: application servers report their own
		// partition, others the external one.
		if (OWAppServerUtility.isApplicationServer()) {
			return getPartitionName();
		} else {
			return getExternalPartitionName();
		}
	}


	@MBeanOperation(desc="The current Partition View for the specified partition name")	
	public String getPartitionViewInfo(@Name("Partition Name") String name) {
		// Lookup errors come back as text starting with Failed to lookup view, not as exceptions.
		try {
			return OWAppServerUtility.getPartitionView(name).toString();
		}catch(Exception e){
			e.printStackTrace();
			return "Failed to lookup view: " + e.getMessage();
		}
	}

	@MBeanOperation(desc="Sets this node as the master node")
	public void startSingleton() {
		// Only marks the flag. Nothing in this class starts or stops work because of it.
		this.masterNode = true;		
	}
	
	public boolean isMasterNode() {
		return this.masterNode;
	}

	@MBeanOperation(desc="Stops this node from being the master node")
	public void stopSingleton() {
		this.masterNode = false;		
	}
	
	
	
	// Follows parent links from the current thread's group until it reaches the group with no
	// parent. Counts taken from that group then include every subgroup below it.
	private ThreadGroup getRootThreadGroup() {
		ThreadGroup rootThreadGroup = Thread.currentThread().getThreadGroup();
		
		for(ThreadGroup parent = rootThreadGroup.getParent();
			parent != null;
			rootThreadGroup = rootThreadGroup.getParent(), parent = rootThreadGroup.getParent());

		return rootThreadGroup;
	}
	

	// ThreadGroup.activeCount is an estimate that includes threads in all subgroups.
	public Integer getActiveThreadCount() {
		return new Integer(getRootThreadGroup().activeCount());
	}

	// Renders a group as HTML, listing its direct threads and then recursing into its direct
	// subgroups inside a blockquote. The arrays are sized from activeCount estimates, so the loops
	// stop at the first empty slot.
	private String getThreadGroupInfo(ThreadGroup parent) {
		StringBuffer buf = new StringBuffer();
		buf.append("<BR><B>");
		buf.append("START Thread Group: " + parent.getName());
		buf.append("</B> : ");
		buf.append("max priority:" + parent.getMaxPriority() + ", demon:" + parent.isDaemon() + ", tcount = "+parent.activeCount()+", gcount = "+parent.activeGroupCount());
		buf.append("<blockquote>");
		
		Thread[] threads = new Thread[parent.activeCount()];
		// false limits enumeration to direct members. Recursion covers deeper groups, so no thread
		// is listed twice.
		parent.enumerate(threads, false);
		
		for(int i = 0; i < threads.length && threads[i] != null; i++) {
			buf.append("<B>");
			buf.append("Thread: " + threads[i].getName());
			buf.append("</B> : ");
			buf.append("priority:" + threads[i].getPriority() + ", demon:" + threads[i].isDaemon());
			buf.append("<BR>");
		}
		
		ThreadGroup[] tgroups = new ThreadGroup[parent.activeGroupCount()];
		parent.enumerate(tgroups, false);
		
		for(int i = 0; i < tgroups.length && tgroups[i] != null; i++) {
			buf.append(this.getThreadGroupInfo(tgroups[i]));
		}
		
		buf.append("</blockquote>");		
		buf.append("<B>");
		buf.append("END   Thread Group: " + parent.getName());
		buf.append("</B> : ");
		buf.append("<BR>");		
		
		return buf.toString();
	}
	


	@MBeanOperation(desc="Dumps the current contents of active thread groups")
	public String listThreadDump() {
		ThreadGroup rootThreadGroup = this.getRootThreadGroup();
		int tcount = rootThreadGroup.activeCount() - 1;
		int gcount = rootThreadGroup.activeGroupCount() + 1;
		
		StringBuilder threads = 
			new StringBuilder()
			.append("<b>Total Threads:</b> ")
			.append(tcount)
			.append("<br>");

		StringBuilder threadGroups = 
			new StringBuilder()
			.append("<b>Total Thread Groups:</b> ")
			.append(gcount)
			.append("<br>");
		
		return threads.append(threadGroups).append(this.getThreadGroupInfo(rootThreadGroup)).toString();
	}
	
	// Returns the HotSpot JStack tool class from the system class loader, or null if it cannot be
	// loaded. runJStack checks only whether it exists.
	private static Class<?> loadSAClass()  {
		Class<?> clazz = null;
		try {
			clazz = Class.forName("sun.jvm.hotspot.tools.JStack", true, ClassLoader.getSystemClassLoader());
		} 
		catch(Exception ex) {}
		return clazz;
	}
	
    // Attaches to the process, asks HotSpot for a thread dump with the given arguments, reads the
    // stream in 256-byte chunks decoded as UTF-8, and logs the whole dump at debug level.
    private void runJStack(String pid, String[] args) throws Exception {

    	VirtualMachine vm = null;
        Throwable error = null;

        try {
	        vm = VirtualMachine.attach(pid);
	        StringBuilder buf = new StringBuilder(65535);
	        
	        InputStream in = ((HotSpotVirtualMachine)vm).remoteDataDump((Object[])args);
	        byte b[] = new byte[256];
	        int n;
	        // Stops at the first read that returns zero or less, which marks the end of the
	        // stream.
	        do {
	            n = in.read(b);
	            if (n > 0) {
	                String s = new String(b, 0, n, "UTF-8");
	                buf.append(s);
	            }
	        } while (n > 0);
	        in.close();

	        vm.detach();

	        logger().debug("This thread dump is provided for diagnostic purposes.");
	        logger().debug(buf);

        } catch(Exception error0) {
        	// Errors are logged, not rethrown. When the message is null, the exception itself is
        	// logged with its stack.
        	error = error0;

        	String msg = error.getMessage();

        	if (msg != null) {
	            logger().error(pid + ": " + msg);
	        } else {
	            logger().error(msg, error);
	        }
	        // The -F hint is logged only when attach is not supported and the JStack tool class
	        // can be loaded.
	        if ((error instanceof AttachNotSupportedException)) {
	            Class<?> SA = loadSAClass();
	            if (SA != null) {
	            	logger().error("The -F option can be used when the target process is not responding");
	            }
	        }
        } 
    }

    
    public int getSafeThreadCount() {
		return safeThreadCount;
	}

	public void setSafeThreadCount(int safeThreadCount) {
		this.safeThreadCount = safeThreadCount;
	}

	public int getSafeThreadIncrement() {
		return safeThreadIncrement;
	}

	public void setSafeThreadIncrement(int safeThreadIncrement) {
		this.safeThreadIncrement = safeThreadIncrement;
	}    

	// These setters are how other components push notification state into the report. Nothing in
	// this class changes these values itself.
	public void setNotificationTransportStatus(String notificationTransportStatus) {
		this.notificationTransportStatus = notificationTransportStatus;
	}

	public void setNotificationsProcessed(long notificationsProcessed) {
		this.notificationsProcessed = notificationsProcessed;
	}

	public long getNotificationsProcessed() {
	    return notificationsProcessed;
	}

	public void setNotificationsDropped(long notificationsDropped) {
		this.notificationsDropped = notificationsDropped;
	}

	public long getNotificationsDropped() {
	    return notificationsDropped;
	}

	public void setNotificationsQueued(long notificationsQueued) {
		this.notificationsQueued = notificationsQueued;
	}

	public long getNotificationsQueued() {
	    return notificationsQueued;
	}

	public void setNotificationsBatched(long notificationsBatched) {
		this.notificationsBatched = notificationsBatched;
	}

	public long getNotificationsBatched() {
	    return notificationsBatched;
	}

	public void setLastReceiveTime(long lastReceiveTime) {
		this.lastReceiveTime = lastReceiveTime;
	}

	public long getLastReceiveTime() {
	    return lastReceiveTime;
	}

	public void setTimeDiffVsActive(long timeDiffVsActive) {
		this.timeDiffVsActive = timeDiffVsActive;
	}

	public long getTimeDiffVsActive() {
	    return timeDiffVsActive;
	}

	/**
	 * License Checker
	 */
	private void usingHAButNotLicensed() {
		// Logs a fatal banner, then begins shutdown with a null argument. A failure is only
		// logged, so displayStatus still returns its report.
		try {
			logger().fatal("");
			logger().fatal("");
			logger().fatal("======================================================");
			logger().fatal("");
			logger().fatal("          APPLICATION SERVER ERROR");
			logger().fatal("");
			logger().fatal("          License Not Found for Clustering Servers in High-Availibility Mode");
			logger().fatal("");
			logger().fatal("          Contact "+ CheckServerLicense.EVBELIX_PRODUCT_CONTACT_STR);
			logger().fatal("");
			logger().fatal("          Beginning Server Shutdown");
			logger().fatal("");
			logger().fatal("======================================================");
			logger().fatal("");
			logger().fatal("");
			OWAppServerUtility.shutdown(null);
		} catch(Exception err) {
			logger().error("Failure emitting license expiration notification", err);
		}
	}

}
