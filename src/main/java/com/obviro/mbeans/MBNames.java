/*
 * Collects JMX object-name constants for the "evbelix" services, plus a few JBoss and EJB names.
 * MBean annotations use them for their own names and dependency lists: for example,
 * LogServiceMBean depends on CLUSTER_PRIMARY_DESIG and the lock tickler registers under
 * BOM_LOCK_TICKLER. getServiceBindingName turns a dotted name into its final segment.
 */
package com.obviro.mbeans;

public class MBNames {
	/**
	 * Re-exported from IOWMBeanBaseDefs so that callers need only this class.
	 */
	static public final String EVBELIX_SERVICES_DOMAIN = IOWMBeanBaseDefs.EVBELIX_SERVICES_DOMAIN;
	static public final String EVBELIX_SERVICES_LOOKUP = IOWMBeanBaseDefs.EVBELIX_SERVICES_LOOKUP;
	
	/**
	 * Must stay equal to OWBOMLockMgrMBean.SERVICE_LOOKUP_NAME: the tickler declares its
	 * dependency through this constant while the manager registers under its own constant, so
	 * changing only one of them breaks the dependency.
	 */
	static public final String BOM_LOCK_MANAGER = "evbelix:service=OWBOMLockMgrMBean";
	static public final String BOM_LOCK_TICKLER = "evbelix:service=OWBOMLockTicklerMBean";
	
	static public final String DATABASE_MANAGER = "evbelix:service=OWDatabaseManager";
	/**
	 * Named as a dependency of OWBOMLockMgrMBean, so it must be available before the lock manager
	 * starts.
	 */
	static public final String DATABASE_FAILOVER = "evbelix:service=OWDatabaseFailoverManager";
	static public final String HA_SERVICE_CONTROLLER = "evbelix:service=HAServiceController";
	
	static public final String INVENTORY_STATE_MONITOR = "evbelix:service=InventoryStateMonitorMBean";
	static public final String RULE_EXEC = "evbelix:service=RuleExecServices";	
	static public final String LOADED_RULE_DEPLOYER = "evbelix:service=LoadedRuleDeployer";	
	static public final String LOCAL_CACHE_STORAGE = "evbelix:service=LocalCacheStorage";
	static public final String LOG_FILE_MANAGER = "evbelix:service=LogFileMgrMBean";
	static public final String PROPERTY_LOADER = "evbelix:service=PropertyLoader";
	static public final String POLICY_CACHE = "evbelix:service=PolicyCache";
	static public final String PROVISION_THREADPOOL = "evbelix:service=ProvisionThreadPoolMBean";
	/**
	 * LogServiceMBean lists this as its dependency.
	 */
	static public final String CLUSTER_PRIMARY_DESIG = "evbelix:service=ClusterPrimaryDesignator";
	static public final String RECURRING_TASK_EXEC = "evbelix:service=OWRecurringTaskExecutor";
	
	
	/**
	 * Lives in the JBoss J2EE domain and uses key properties other than "service", unlike the
	 * evbelix names above.
	 */
	static public final String RULE_ENGINE_EJB = "jboss.j2ee:jndiName=RuleEngine,service=EJB";
	
	/**
	 * The BOM lock manager lists this as a dependency alongside DATABASE_FAILOVER.
	 */
	static public final String JMS_MBEAN = "evbelix:service=JMSMBean";
	static public final String JOB_MBEAN = "evbelix:service=JobMBean";
	static public final String SCHEDULER_TICKLER = "evbelix:service=OWScheduleTicklerMBean";
	static public final String SYS_DEPLOYER = "evbelix:service=OWSysDeployer";
	static public final String SERVICES_STARTER = "evbelix:service=EvbelixServicesStarter";
	static public final String SERVER_STATUS = "evbelix:service=ServerStatus";
	static public final String SECURITY_MBEAN = "evbelix:service=SecurityMBean";
	static public final String AUTH_MBEAN = "evbelix:service=AuthenticationMBean";
	public static final String MESSAGE_FORWARDER = "evbelix:service=MessageForwarder";
	
	// JBoss services
	static public final String JBOSS_MQ_JMS = "jboss.mq:service=DestinationManager";
	static public final String JBOSS_HAJNDI = "jboss:service=HAJNDI";
	static public final String JBOSS_CACHED_CONNECT_MGR = "jboss.jca:service=CachedConnectionManager";
	static public final String JBOSS_LOCALTXCM_COREPOOL = "jboss.jca:service=LocalTxCM,name=corepool";
	static public final String JBOSS_LOCALTXCM_USERPOOL = "jboss.jca:service=LocalTxCM,name=userpool";

	/**
	 * Returns the text after the last '.', or the whole name if there is none. Example: "a.b.Svc"
	 * gives "Svc". "evbelix:service=X" has no dot and is returned unchanged. A null name throws.
	 */
	static public String getServiceBindingName(String serviceName)
	{
		int i = serviceName.lastIndexOf('.');
		if(i == -1) return serviceName;
		else return serviceName.substring(i + 1);
	}		
}
