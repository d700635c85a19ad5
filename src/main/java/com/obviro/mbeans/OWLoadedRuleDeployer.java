/*
 * Manages loaded rules, which are rule message-driven beans deployed as jars, on this server and
 * across the cluster partition as a JMX service. Partition-wide operations use
 * partition.callMethodOnCluster to run the matching local* operation on every member, which
 * reaches this instance once startService registers it as the RPC handler for SERVICE_NAME.
 * Queries are answered from the local set on the primary server, or forwarded to the primary
 * through its RMI adaptor. The static loadedRuleInfo set records what is loaded here: it is seeded
 * from a system property at startup, grown by localLoadRule and shrunk by localUnloadRule. Jar
 * deployment runs Ant targets from appdeploy.xml, and the rule bean's state is read over JMX as
 * the OWSystem principal.
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jms.OWJMSUtility;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.rulemgmt.RuleExecQueueTopicList;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventAttribValueOperator;

import java.io.File;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.management.ObjectName;
import javax.security.auth.Subject;

import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 *  Provides support for deploying (and managing) loaded rule content on an OW Server.
 */
@MBean(name = "evbelix:service=LoadedRuleDeployer", target = {Deployment.AppServer, Deployment.MedServer}, dependencies = {"evbelix:service=PropertyLoader", "evbelix:service=ClusterPrimaryDesignator", "evbelix:service=JMSMBean", "jboss.j2ee:jndiName=RuleEngine,service=EJB"})
public class OWLoadedRuleDeployer extends AbstractSchedulableBase implements IOWBOMInternalUseMarker {

    // Published as the last step of startService, so getInstance fails until startup has
    // completed.
    private static OWLoadedRuleDeployer singleton = null;

	public final static String SERVICE_NAME = "LoadedRuleDeployer";
	public final static String SERVICE_LOOKUP_NAME = "evbelix:service=" + SERVICE_NAME;

	// ObjectName of this service, built in startService and used as the target when calls are
	// forwarded to the primary server. It is static, so the static getTopics can use it.
	static ObjectName thisService = null;
	
	// Marker file path, fixed at class load from the evbelix.home property. It is created by
	// createStartupLoadedRules and checked by parseLoadedRuleProp.
	public final static String LOADED_RULE_BIN_FILE =  System.getProperty("evbelix.home") + "/temp/loadedrulejars/ldrule.dat";
	public final static String EVBELIX_RULEINFO_CAT = "EVBELIX_RULEINFO_CAT";

	// Read once at class load. initProject resolves appdeploy.xml against this directory.
	public static String EVBELIX_JBOSS_CONF = System.getProperty("EVBELIX_JBOSS_CONF"); 

	// Static and shared by all instances. Because it is a TreeSet, OWRuleInfo ordering decides
	// duplicates and the result of contains. Load, unload and wait steps lock on this set.
	private static Set<OWRuleInfo>  loadedRuleInfo = new TreeSet<OWRuleInfo>(); 
	
	// Replaced by each initProject call, so the user properties set afterwards apply only to the
	// target run that follows.
	private Project deploymentProject;
	
	@MBeanAttribute(desc="How long in ms to wait for the deployment of the loaded rule")
	private int deploymentWaitTime = 5000;
	
	// Together with deploymentWaitTime this bounds the polling. With 5000 ms and 2 iterations, a
	// rule that never becomes active is given up after three sleeps, which is 15 seconds.
	@MBeanAttribute(desc="The number of retries to wait for the deployment of the loaded rule")
	private int deploymentWaitIterations = 2;
	
	public OWLoadedRuleDeployer() {
	}
	
	public int getDeploymentWaitIterations() {
		return deploymentWaitIterations;
	}

	public void setDeploymentWaitIterations(int deploymentWaitIterations) {
		this.deploymentWaitIterations = deploymentWaitIterations;
	}

	public int getDeploymentWaitTime() {
		return deploymentWaitTime;
	}

	public void setDeploymentWaitTime(int deploymentWaitTime) {
		this.deploymentWaitTime = deploymentWaitTime;
	}
	
	@MBeanOperation(desc = "Executes the requested rule on all members in the cluster")
	public List<IOWEvent> callRuleOnCluster(@Name("The Event to call the rule") IOWEvent pEvent) throws Exception {
		ArrayList<IOWEvent> lResults = null;
		try {
			if (logger().isDebugEnabled()) {
				logger().debug("callRuleOnCluster()- ENTERED");
			}
			// Failures, including a result that is not an ArrayList, are logged and thrown on to
			// the caller.
			lResults  = (ArrayList<IOWEvent>)partition.callMethodOnCluster(SERVICE_NAME, "callRule", new Object[]{pEvent}, new Class[]{IOWEvent.class},false);
			if (logger().isDebugEnabled()) {
				logger().debug("callRuleOnCluster()- EXIT");
			}
		}
		catch(Throwable t) {
			logger().error(t);
			throw t;
		}
		return lResults;
	}

	@MBeanOperation(desc = "Executes the requested rule on all members in the cluster")
	public void callRuleOnClusterAsync(@Name("The Event to call the rule") IOWEvent pEvent) {
		try {
			if (logger().isDebugEnabled()) {
				logger().debug("callRuleOnClusterAsync()- ENTERED");
			}
			
				partition.callAsynchMethodOnCluster(SERVICE_NAME, "callRuleAsync", new Object[]{pEvent}, new Class[]{IOWEvent.class},false);
				if (logger().isDebugEnabled()) {
					logger().debug("callRuleOnClusterAsync()- EXIT");
				}
		}
		catch(Throwable t) {
			logger().error(t);
		}
		
	}
	
	@MBeanOperation(desc = "Executes the requested rule on this member in the cluster")
	public IOWEvent callRule(@Name("The Event to call the rule") IOWEvent pEvent) throws Exception {

		if (logger().isDebugEnabled()) {
			logger().debug("callRule()- ENTERED");
		}
		OWRuleEngineClient lRuleEngineClient = new OWRuleEngineClient();
		IOWEvent lEvent = lRuleEngineClient.callRule(pEvent);
		
		lRuleEngineClient.endSessions();
		return lEvent;
	}
	
	@MBeanOperation(desc = "Executes the requested rule on this member in the cluster")
	public void callRuleAsync(@Name("The Event to call the rule") IOWEvent pEvent) throws Exception {

		if (logger().isDebugEnabled()) {
			logger().debug("callRule()- ENTERED");
		}
		OWRuleEngineClient lRuleEngineClient = new OWRuleEngineClient();
		lRuleEngineClient.execRuleAsync(pEvent);
		lRuleEngineClient.endSessions();
	}
	
	@MBeanOperation(desc = "Returns a Collection of OWRuleInfos")
	public Collection<OWRuleInfo> getLoadedRules() throws Exception {
		return getLoadedRuleInfo();
	}

	// A copy of this server's set, not forwarded to the primary.
	public Collection<OWRuleInfo> getLocalLoadedRules() throws Exception {
		return getLocalLoadedRuleInfo();
	}
	
	@MBeanOperation(desc = "Loads the rule defined in the Rule Info object on the partition via the primary server")
	public synchronized Set<OWRuleInfo>  loadRule(@Name("OWRuleInfo describing the rule to load")OWRuleInfo pRuleInfo) throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("loadRule() - ENTER -");
		}
		//call method will throw exception if any member in the partition fails, so make sure that all succeded.
		try
		{
			partition.callMethodOnCluster(SERVICE_NAME, "localLoadRule", new Object[]{pRuleInfo}, new Class[]{OWRuleInfo.class},false);
		}
		catch(Throwable t)
		{
			try {
				localLoadRule(pRuleInfo);
				logger().error(">>>LOADED RULE FAILED ON CLUSTER<<< .. Successfully loaded rule locally.  RuleInfo="+pRuleInfo.getRuleName(), t);
			}
			catch(Throwable ti) {
				logger().error(">>>LOADED RULE FAILED ON CLUSTER<<< .. Failed to load rule on any member in cluster Cluster successfully. RuleInfo="+pRuleInfo.getRuleName(), ti);
			}
		}
		
		if (logger().isDebugEnabled()) {
			logger().debug("loadRule() - EXIT -");
		}

		return getTopics();
	}

	@MBeanOperation(desc = "Loads the rule defined in the Rule Info object")
	public synchronized Set<OWRuleInfo>  loadRuleWithString(@Name("Name of rule to load")String pRuleName) throws Exception {

		// The OWRuleInfo carries only the name, so the event class and topic come from whatever
		// OWRuleInfo derives from that name.
		OWRuleInfo lRuleInfo = new OWRuleInfo(pRuleName);
		return loadRule(lRuleInfo);
	}
	
	@MBeanOperation(desc = "Loads the rule defined in the Rule Info object")
	public synchronized void localLoadRuleWithString(@Name("Name of rule to load")String pRuleName) throws Exception {

		OWRuleInfo lRuleInfo = new OWRuleInfo(pRuleName);
		localLoadRule(lRuleInfo);
	}

	
	// getTopics builds a TreeSet on the primary, which is what this cast expects.
	public RuleExecQueueTopicList getLoadedTopicEvent() throws Exception {
		RuleExecQueueTopicList lList = new RuleExecQueueTopicList();
		lList.setTopics((TreeSet) getTopics());
		return lList;
	}
	
	@MBeanOperation(desc = "Returns a Collection of OWRuleInfo objects that are loaded on the partition per the primary server")
	public List<OWRuleInfo> getLoadedRuleInfo() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("getLoadedRuleInfo() - ENTER -");
		}
		if (OWClusterPeerActiveImpl.getInstance().isPrimary()) {
		   return getLocalLoadedRuleInfo();
		}
		else {
			Object lRules = getPrimaryServerRMIAdaptor().invoke(thisService, "getLocalLoadedRuleInfo", null, null);
			
			if (logger().isDebugEnabled()) {
				logger().debug("getLoadedRuleInfo() - EXIT -");
			}

			return (List<OWRuleInfo>)lRules;
		}
	}

	@MBeanOperation(desc = "Returns a Collection of OWRuleInfo objects that are loaded on the partition by combining all known server results")
	public List<OWRuleInfo> getClusterWideLoadedRuleInfo() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("getClusterWideLoadedRuleInfo() - ENTER -");
		}
		List<List<OWRuleInfo>> lRules = null;
		Set<OWRuleInfo>  lLoadedRuleSet = new HashSet<OWRuleInfo>();
		try {
			lRules  = (List<List<OWRuleInfo>>)partition.callMethodOnCluster(SERVICE_NAME, "getLocalLoadedRuleInfo", null, null,false);
			Set<OWRuleInfo> lRuleSet = null;
			for (List<OWRuleInfo> lInfo : lRules) {
				if (lInfo != null) {
					lLoadedRuleSet.addAll(lInfo);
				}
			}

			if (logger().isDebugEnabled()) {
				logger().debug("getClusterWideLoadedRuleInfo()- EXIT");
			}
		}
		catch(Throwable t) {
			logger().error(t);
		}

		return new ArrayList<OWRuleInfo>(lLoadedRuleSet);
	}
	
	@MBeanOperation(desc = "Returns a Collection of OWRuleInfo objects that are loaded on this server")
	public List<OWRuleInfo> getLocalLoadedRuleInfo() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("getLocalLoadedRuleInfo() - ENTER/EXIT -");
		}
		return new ArrayList<OWRuleInfo>(loadedRuleInfo);
	}

	@MBeanOperation(desc = "Removes all loaded rules in the partition via the primary server")
	public synchronized void unLoadRules() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("unLoadRules() - ENTER -");
		}
			partition.callMethodOnCluster(SERVICE_NAME, "localUnloadRules", null, null,false);
		
		if (logger().isDebugEnabled()) {
			logger().debug("unLoadRules() - EXIT -");
		}
	}
	@MBeanOperation(desc = "Removes all loaded rules on this server")
	public synchronized void localUnLoadRules() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("localUnLoadRules() - ENTER -");
		}
		
		Iterator<OWRuleInfo> lIter = (new ArrayList<OWRuleInfo>(loadedRuleInfo)).iterator();
		while(lIter.hasNext()) {
			try {
				localUnloadRule(lIter.next());
			}
			catch(Throwable t) {
				// keep unloading the remaining rules
			}
			Thread.yield();
		}
		loadedRuleInfo.clear();

		if (logger().isDebugEnabled()) {
			logger().debug("localUnLoadRules() - EXIT -");
		}
	}

	@MBeanOperation(desc = "Removes the loaded rule from the partition via the primary server")
	public synchronized void unLoadRule(@Name("OWRuleInfo describing the rule to remove") OWRuleInfo pRuleInfo) throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("unLoadRule() - ENTER -");
		}
		partition.callMethodOnCluster(SERVICE_NAME, "localUnloadRule", new Object[]{pRuleInfo}, new Class[]{OWRuleInfo.class},false);
		if (logger().isDebugEnabled()) {
			logger().debug("unLoadRule() - EXIT -");
		}
	}
	
	@MBeanOperation(desc = "Removes the loaded rule")
	public synchronized void unLoadRuleWithString(@Name("The name of the rule to remove")String pRuleName) throws Exception {
		OWRuleInfo lRuleInfo = new OWRuleInfo(pRuleName);
		unLoadRule(lRuleInfo);
	}
	
	@MBeanOperation(desc = "Removes the loaded rule")
	public synchronized void localUnLoadRuleWithString(@Name("The name of the rule to remove")String pRuleName) throws Exception {
		OWRuleInfo lRuleInfo = new OWRuleInfo(pRuleName);
		localUnloadRule(lRuleInfo);
	}
	

	@MBeanOperation(desc = "Indicates if a rule is currently loaded on the partition per the primary server")
	public boolean isRuleLoaded(@Name("OWRuleInfo describing the rule to test") OWRuleInfo pRuleInfo) throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("isRuleLoaded() - ENTER - looking for RuleName:" + pRuleInfo.getRuleName());
		}

		if (OWClusterPeerActiveImpl.getInstance().isPrimary()) {
			return localIsRuleLoaded(pRuleInfo);
			
		}
		else {
			Boolean lExists= (Boolean)getPrimaryServerRMIAdaptor().invoke(thisService, "localIsRuleLoaded",
					new Object[]{pRuleInfo}, new String[]{OWRuleInfo.class.getName()});


			if (lExists==null) {
				throw new Exception("Error retrieving information from Primary Server" + getPrimaryServerString());
			}

			if (logger().isDebugEnabled()) {
				logger().debug("isRuleLoaded() - EXIT - Rule is loaded " + lExists);
			}

			return lExists.booleanValue();
		}
	}
	
	@MBeanOperation(desc = "Indicates if a rule is currently loaded on this server")
	public boolean localIsRuleLoaded(@Name("OWRuleInfo describing the rule to test") OWRuleInfo pRuleInfo) throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("localIsRuleLoaded() - ENTER - looking for RuleName:" + pRuleInfo.getRuleName());
		}

		boolean lExists= loadedRuleInfo.contains(pRuleInfo);

		if (logger().isDebugEnabled()) {
			logger().debug("localIsRuleLoaded() - EXIT - Rule is loaded " + lExists);
		}

		return lExists;
	}

	// The order matters. The service ObjectName must exist before any forwarded call, the RPC
	// handler must be registered so cluster calls reach this instance, jars are copied by the Ant
	// target, and the set is seeded before the singleton is published.
	public void startService() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("startService() - ENTER -");
		}

		super.startService();
		thisService =  new ObjectName(this.SERVICE_LOOKUP_NAME);
		partition.registerRPCHandler(SERVICE_NAME, this);
		copyTempLoadedRules();
		// The returned set is ignored here; the call is made for its side effect of filling
		// loadedRuleInfo.
		parseLoadedRuleProp();
		singleton = this;
		if (logger().isDebugEnabled()) {
			logger().debug("startService() - EXIT -");
		}

	}
	
	// Unregisters the RPC handler before unloading, so no further cluster calls arrive during
	// teardown. Unload failures are logged only at debug level.
	public void stopService() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("stopService() - START -");
		}
		super.stopService();
		partition.unregisterRPCHandler(SERVICE_NAME, this);
		
		try {
			localUnLoadRules();
		}
		catch(Throwable t) {
			logger().debug("Failed to unload all rules.", t);
		}
		if (logger().isDebugEnabled()) {
			logger().debug("stopService() - END -");
		}
	}

	@MBeanOperation(desc = "Removes the loaded rule from this server")
	public void localUnloadRule(@Name("OWRuleInfo describing the rule to remove") final OWRuleInfo pRuleInfo ) {
		if (logger().isDebugEnabled()) {
			logger().debug("localUnloadRule() - ENTER -");
		}

		try {

			//Don't allow 2 things to happen to this one rule at the same time.
			synchronized(loadedRuleInfo) {
				try {
					// 3 = rule MDB is deployed and delivering
					if (getLoadedRuleMBeanState(pRuleInfo.getRuleName()) == 3) {
						synchronized(loadedRuleInfo) {
							try  {

								Subject lSubject = new Subject();
								lSubject.getPrincipals().add(new OWUserPrincipal("OWSystem"));
								// Subject.doAs runs the JMX invocation with the OWSystem principal
								// attached.
								Subject.doAs(lSubject, new PrivilegedExceptionAction<Boolean>()
								{
									public Boolean run() throws Exception 
									{
										OWAppServerUtility.getRMIAdaptor().invoke(
												getObjectName(pRuleInfo.getRuleName()), "stopDelivery", null, null);

										return true;
									}
								});
								// Removed only after stopDelivery succeeded. If stopDelivery
								// fails, the exception is logged at debug level and the entry
								// stays.
								loadedRuleInfo.remove(pRuleInfo);
							}
							catch(Throwable t) {
								if (logger().isDebugEnabled()) {
									logger().debug(t);
								}
							}
						}
					}
				}
				catch(Exception e) {
					logger().error("Failed to unload rule. RuleInfo="+pRuleInfo, e);
				}
			}
		}
		catch(Exception e) {
			logger().error("Failed to unload rule. RuleInfo="+pRuleInfo.getRuleName(), e);
		}
		
		if (logger().isDebugEnabled()) {
			logger().debug("localUnloadRule() - EXIT -");
		}
	}

	@MBeanOperation(desc = "Returns a Collection of Topic OWRuleInfo loaded on the partition per the primary server")
	public static Set<OWRuleInfo> getTopics() throws Exception {
		if (OWClusterPeerActiveImpl.getInstance().isPrimary()) {
			return getLocalTopics();
		}
		else {
			return (Set<OWRuleInfo>)getPrimaryServerRMIAdaptor().invoke(thisService, "getLocalTopics", null, null);
			
		}
	}

	@MBeanOperation(desc = "Returns a Collection of Topic OWRuleInfo loaded on this server")
	public static Set<OWRuleInfo> getLocalTopics() {
		return  new TreeSet<OWRuleInfo>(loadedRuleInfo);
	}

	private String getPrimaryServerString() throws Exception {
		return "[" +OWClusterPeerActiveImpl.getInstance().getPrimaryServer() +"]";
	}
	
	// Resynchronises this server with the cluster, comparing only the sizes, so equal sizes count
	// as in sync. When the sizes differ, every cluster-wide rule is passed to localLoadRule, which
	// leaves active rules alone. For example, local {A} against cluster {A, B} gives 1 and 2, so A
	// is skipped and only B is deployed.
	public void trigger() {
		if (logger().isDebugEnabled()) {
			logger().debug("trigger() Verifying Local Loaded Rule contents versus the cluster - ENTER - -");
		}
		try {
				List<OWRuleInfo> lClusterWideLoadedRules = getClusterWideLoadedRuleInfo();
				List<OWRuleInfo> lLocalWideLoadedRules = getLocalLoadedRuleInfo();
			
				if (lLocalWideLoadedRules.size() != lClusterWideLoadedRules.size()) {
					if (logger().isDebugEnabled()) {
						logger().debug("trigger() Found descrepencies verifying Local Loaded Rule contents versus the cluster.");
					}
					for (OWRuleInfo lCurrentInfo : lClusterWideLoadedRules) {
						localLoadRule(lCurrentInfo);
					}
					
				}
				else {
					if (logger().isDebugEnabled()) {
						logger().debug("trigger() The Local Loaded Rule contents is correct versus the cluster.");
					}				
				}
		}
		catch(Throwable t) {
			logger().error("Failed retrieving getClusterWideLoadedRuleInfo() for loaded rule verification / resynchronization. ", t);
		}

		if (logger().isDebugEnabled()) {
			logger().debug("trigger() Verifying Local Loaded Rule contents versus the cluster - EXIT - -");
		}
	}
	
	@MBeanOperation(desc = "Loads the rule defined in the Rule Info object on this server")
	public void localLoadRule(@Name("OWRuleInfo describing the rule to load")final OWRuleInfo  pRuleInfo    ) {
		if (logger().isDebugEnabled()) {
			logger().debug("localLoadRule() - ENTER -");
		}

				final String lRuleName = pRuleInfo.getRuleName();
				try {
					int lLoadedRuleMBeanState = getLoadedRuleMBeanState(lRuleName);
					// 666 = rule MDB not deployed
					if (lLoadedRuleMBeanState == 666) {
	
							// Deployment and the wait hold the set's lock, so an unload on this
							// server cannot interleave with a half-finished load.
							synchronized(loadedRuleInfo) {
								// true also creates the rule's JMS topic before the jar is
								// deployed.
								deployLoadedRule(pRuleInfo, true);
			
								// Wait until we have the Rule MBean before sending out the topics
								// to the various
								// nodes. The goal here is that we have the MBean
								// that will eventually
								// process any event before letting any node get
								// activity to send
								// to the MBean.
								int lFailedCount = 1;
								Thread.sleep(deploymentWaitTime); 
								
								// Traced with the defaults, 5000 ms and 2 iterations: after the
								// first sleep the state is polled. If it is not active, the count
								// goes to 2, another sleep follows, and 2 > 2 is false. If a poll
								// still fails, the count goes to 3, another sleep follows, and the
								// method throws. That is about 15 seconds in total.
								while (getLoadedRuleMBeanState(lRuleName) != 3) {
									lFailedCount++;
									Thread.sleep(deploymentWaitTime);
									if (lFailedCount > deploymentWaitIterations) {
										throw new Exception(
												"Failed finding newly deployed Loaded Rule (J2EE MDB)  with name = loadedrule-"
														+ lRuleName);
									}
								}
								
								// Recorded only once the bean reports active delivery, so the set
								// never lists a rule that is still deploying.
								loadedRuleInfo.add(pRuleInfo);
							}

					}
				
				else if (lLoadedRuleMBeanState == 0) {
					Subject lSubject = new Subject();
					lSubject.getPrincipals().add(new OWUserPrincipal("OWSystem"));
					Subject.doAs(lSubject, new PrivilegedExceptionAction<Boolean>()
					{
						public Boolean run() throws Exception 
						{
							OWAppServerUtility.getRMIAdaptor().invoke(
									getObjectName(pRuleInfo.getRuleName()), "startDelivery", null, null);

							
							return true;
						}
					});
					if (logger().isDebugEnabled()) {
						logger().debug("localLoadRule() - Restarting load rule locally " + lRuleName);
					}
				}
					
				} catch (Exception lE) {
					if (logger().isDebugEnabled()) {
						lE.printStackTrace();
					}
					logger().error("Failed to load rule. RuleInfo=" + pRuleInfo, lE);
				}
		
	}

	// Instantiates the rule's event class by name, which requires a public no-argument
	// constructor. It derives the base topic, adds an OW_ServerName operator set to this host's IP
	// before rendering the selector string, and then runs the deploy target with these four user
	// properties.
	private void deployLoadedRule(OWRuleInfo pRuleInfo, boolean pCreateTopic) throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("deployLoadedRule() - ENTER ");
		}
		
		String lRuleName = pRuleInfo.getRuleName();

		Class lEventClass = Class.forName(pRuleInfo.getEventName());
		OWEvent lEvent = (OWEvent) lEventClass.newInstance();

		String lTopicName = OWJMSUtility.getBaseTopic(lEvent.topicName());

		if (pCreateTopic) {
			OWJMSUtility.createTopicDestination(lTopicName);
		}

		lEvent.getSelector(this).addAttribValueOperator(
			new OWEventAttribValueOperator("OW_ServerName", OWIPUtility.getLocalHostIP()));

		String lSelector = lEvent.getSelectorString();
		initProject();

		deploymentProject.setUserProperty("RULE_NAME", lRuleName);
		deploymentProject.setUserProperty("LOADED_RULE_JAR_NAME", lRuleName);
		deploymentProject.setUserProperty("LOADED_RULE_TOPIC", lTopicName);
		deploymentProject.setUserProperty("LOADED_RULE_SELECTOR", lSelector);

		deploymentProject.executeTarget("deploy.loaded.rule.jar");
	}
	
	// Builds the same properties as deployLoadedRule but runs the create target, creates no topic,
	// and adds the topic name to pTopicSet.
	private void createLoadedRule(OWRuleInfo pRuleInfo, Set<String> pTopicSet ) throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("createLoadedRule() - ENTER ");
		}
		
		String lRuleName = pRuleInfo.getRuleName();

		Class lEventClass = Class.forName(pRuleInfo.getEventName());
		OWEvent lEvent = (OWEvent) lEventClass.newInstance();

		final String lFinalTopicName = OWJMSUtility.getBaseTopic(lEvent.topicName());

		
		lEvent.getSelector(this).addAttribValueOperator(
			new OWEventAttribValueOperator("OW_ServerName", OWIPUtility.getLocalHostIP()));

		String lSelector = lEvent.getSelectorString();
		initProject();

		deploymentProject.setUserProperty("RULE_NAME", lRuleName);
		deploymentProject.setUserProperty("LOADED_RULE_JAR_NAME", lRuleName);
		deploymentProject.setUserProperty("LOADED_RULE_TOPIC", lFinalTopicName);
		deploymentProject.setUserProperty("LOADED_RULE_SELECTOR", lSelector);

		deploymentProject.executeTarget("create.loaded.rule.jar");
		pTopicSet.add(lFinalTopicName);

	}

	
	
	private void copyTempLoadedRules() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("copyTempLoadedRules() - ENTER ");
		}
		// A fresh project is built before running the copy target.
		initProject();
		deploymentProject.executeTarget("copy.loaded.rule.jars");
	}
	
	
	/**
	 * Returns 3 if the rule MDB is delivering, otherwise 666.
	 */
	public int getLoadedRuleMBeanState(final String pRuleName) {

		boolean lLoadedButInactive = false;
		try {

			Subject lSubject = new Subject();
			lSubject.getPrincipals().add(new OWUserPrincipal("OWSystem"));
			lLoadedButInactive =  Subject.doAs(lSubject, new PrivilegedExceptionAction<Boolean>()
			{
				public Boolean run() throws Exception 
				{
					return (Boolean)OWAppServerUtility.getRMIAdaptor().getAttribute(getObjectName(pRuleName), "DeliveryActive");
				}
			}).booleanValue();
		} catch (Exception lE) {
			//Item is not loaded.
			if (logger().isDebugEnabled()) {
				logger().debug("NON-Fatal: Encountered " + lE
					+ " while getting state of loaded rule " + pRuleName);
			}
		}
		return lLoadedButInactive ? 3 : 666;
	}

	// Building a new Project each time keeps properties from earlier runs out of the next target.
	private void initProject() throws Exception {
		deploymentProject = new Project();

		if (logger().isDebugEnabled()) {
			// Verbose Ant output when debugging
			DefaultLogger consoleLogger = new DefaultLogger();
			// The listener is added only when debug logging is on; otherwise the Ant run produces
			// no console output.
			consoleLogger.setMessageOutputLevel(Project.MSG_VERBOSE);
			consoleLogger.setOutputPrintStream(System.out);
			consoleLogger.setErrorPrintStream(System.err);
			consoleLogger.setEmacsMode(true); // Emacs style error output
			deploymentProject.addBuildListener(consoleLogger);
		}

		// Build file is appdeploy.xml under the directory in the EVBELIX_JBOSS_CONF system property,
		// read once at class load.
		ProjectHelper.configureProject(deploymentProject, new File(
			EVBELIX_JBOSS_CONF + "/appdeploy.xml"));
		deploymentProject.setUserProperty("CONFIG_DIR", System.getProperty("CONFIG_DIR"));

		// init runs after the build file is parsed and CONFIG_DIR is set.
		deploymentProject.init();
	}

	// Uses %1$s twice, so the rule name "Foo" gives
	// jboss.j2ee:jar=lr-Foo.jar,name=Foo,service=EJB3.
	ObjectName getObjectName(String pRuleName) throws Exception {
		return new ObjectName(String.format(
			"jboss.j2ee:jar=lr-%1$s.jar,name=%1$s,service=EJB3", pRuleName));
	}

	
	// Returns without touching the marker file when no rules are configured. Otherwise it deletes
	// the temporary jars, creates a jar for each rule, and then creates the marker file. The
	// marker is deleted again if any single rule failed or the whole step threw. Because
	// parseLoadedRuleProp is shared, this also adds the rules to loadedRuleInfo.
	public void createStartupLoadedRules() throws Exception {
		Set<OWRuleInfo> lRuleSet = parseLoadedRuleProp();
		if (lRuleSet.size() == 0) {
			return;
		}
		
		boolean lLoadFailed = false;

		try {
	
			if (lRuleSet.size() > 0) {
				initProject();
				deploymentProject.executeTarget("delete.temp.loaded.rule.jars");
			}
		
			Iterator<OWRuleInfo> lIter = null;
			lIter = lRuleSet.iterator();
			Set<String>  lTopicCreateSet = new HashSet<String>();
			while (lIter.hasNext()) {
				OWRuleInfo lRuleInfo = lIter.next();
				try {
					System.out.println(new Date() + "[ OWLoadedRuleDeployer ] Deploying loaded rule "
						+ lRuleInfo.getRuleName());
					// A failure on one rule is printed and noted, and the remaining rules are
					// still created.
					createLoadedRule(lRuleInfo, lTopicCreateSet);
				} catch (Throwable t) {
					t.printStackTrace();
					lLoadFailed = true;
				}
			}
	
			// Marker file recording that the startup loaded rules were created.
			new File(LOADED_RULE_BIN_FILE).createNewFile();
	
		} catch (Throwable t) {
			t.printStackTrace();
	
			new File(LOADED_RULE_BIN_FILE).delete();
		}
	
		if (lLoadFailed) {
			new File(LOADED_RULE_BIN_FILE).delete();
		}
	}
	
	
	// Reads the property unless evbelix.props.current is true and the marker file exists. For
	// example, "A, B,,C" yields A, B and C, because StringTokenizer skips the empty token and each
	// token is trimmed. It returns the shared set itself, not a copy.
	private Set<OWRuleInfo> parseLoadedRuleProp() {
		//If the file doesn't exist do the property thing.
		if (!Boolean.getBoolean("evbelix.props.current") || (!new File(LOADED_RULE_BIN_FILE).exists())) {
			String lLoadedRules = System.getProperty("evbelix.startup.loaded.rules", "");
			StringTokenizer st= new StringTokenizer(lLoadedRules,",");
	
			while (st.hasMoreTokens()) {
				String  ruleName=st.nextToken().trim();
				loadedRuleInfo.add(new OWRuleInfo(ruleName));
			}
			
		}
		
		return loadedRuleInfo;
}
	
	@MBeanOperation(desc = "Waits until all loaded rules are loaded")
	public synchronized void waitForLoadedRules() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("waitForLoadedRules() - ENTER -");
		}

		if (isWaitForLoadedRulesEnabled() == false) {
			return;
		}
		
		String lLoadedRuleProps = System.getProperty("evbelix.startup.loaded.rules", "");
		StringTokenizer st= new StringTokenizer(lLoadedRuleProps,",");

		Iterator<String> lIter = null;
		boolean lLoadFailed = false;
		
		Set<String> lRuleSet = new HashSet<String>();

		while (st.hasMoreTokens()) {
			lRuleSet.add(st.nextToken().trim());
		}

		lIter =  lRuleSet.iterator();
		
		while (lIter.hasNext()) {
			String lRuleName = lIter.next();
			if ( getLoadedRuleMBeanState(lRuleName) != 3) {
				int lFailedCount = 1;
				Thread.sleep(deploymentWaitTime); 
				
				while (getLoadedRuleMBeanState(lRuleName) != 3) {
					lFailedCount++;
					Thread.sleep(deploymentWaitTime);
					if (lFailedCount > deploymentWaitIterations) {
						
						logger().warn("Timed out waiting for rule to load. Rule name = " + lRuleName);
						lLoadFailed = true;
						break;
					}
				}
			}
			
		}
		
		// After any timeout, every configured name is checked again, and an error is logged for
		// each rule that is still not active.
		if (lLoadFailed) {
			int lCounter = 0;
			StringTokenizer st2= new StringTokenizer(lLoadedRuleProps,",");

			while (st2.hasMoreTokens()) {
				String lRuleNames = st2.nextToken().trim();
				
				if ( getLoadedRuleMBeanState(lRuleNames) != 3) {
					logger().error("", new  Exception("Failed to load rule: " + lRuleNames));					
				}
			}
		}

		if (logger().isDebugEnabled()) {
			logger().debug("waitForLoadedRules() - EXIT -");
		}

		
	}
	// Boolean.getBoolean is true only when the property exists and equals "true", ignoring case.
	public static boolean isWaitForLoadedRulesEnabled() {
		return Boolean.getBoolean("com.obviro.wait.for.loaded.rules");
	}

	// Throws until startService has finished and published the singleton.
	public static OWLoadedRuleDeployer getInstance() {
		if (singleton == null) {
			throw new NullPointerException("OWBOMLockMgrMBean not ready");
		}
		return singleton;
	}
}
