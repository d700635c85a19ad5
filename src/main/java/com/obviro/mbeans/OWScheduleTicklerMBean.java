/*
 * Drives scheduled work for a cluster. Each trigger() call first runs a master startup rule and a
 * startup list once. After that, on the primary node and at most once per wall-clock minute, it
 * loads the enabled schedule items, builds a list of due items and hands each one to a server
 * chosen round-robin from the cluster view. The chosen node's execute() runs the item's action
 * through pooled rule engine clients and then records the status through updateScheduleItem(),
 * which only the primary node writes. update() caches each written item's timestamps in dsMap, and
 * the next buildRunList() copies them back onto the freshly loaded items. The static singleton and
 * scheduleClient are set by startService() and cleared by stopService(), so getInstance() and
 * scheduling work only between those two calls.
 */
package com.obviro.mbeans;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWException;
import com.obviro.common.utility.ClusterMutex;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFifoQueue;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWScheduleItemTimestamp;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.core.scheduler.IOWScheduleDefs;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.scheduler.OWScheduleException;
import com.obviro.core.scheduler.OWScheduleItem;
import com.obviro.core.scheduler.OWScheduleItemList;
import com.obviro.core.scheduler.OWScheduleUpdatedByAnotherException;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.scheduler.OWScheduleFinishedEvent;
import com.obviro.evbelix.core.scheduler.OWScheduleTicklerEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.obviro.transport.messaging.IDomains;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.management.ObjectName;
import javax.security.auth.Subject;

/**
 * Declared as an MBean that also listens for schedule-modified events and answers cluster RPC
 * calls under SERVICE_NAME. The listed dependencies include the rule engine EJB that
 * runMasterRule() and execute() reach through OWRuleEngineClient.
 */
@MBean(name = OWScheduleTicklerMBean.SERVICE_LOOKUP, desc = "This MBean emits the schedule tickler events for scheduled items",
       dependencies = { "evbelix:service=ClusterPrimaryDesignator", "evbelix:service=OWBOMLockTicklerMBean",
               "jboss.j2ee:jndiName=RuleEngine,service=EJB" })
public class OWScheduleTicklerMBean extends AbstractSchedulableBase implements IOWScheduleDefs, IOWBOMInternalUseMarker,
        IOWEventListener {

    // Handler name registered with the partition in startService(), and the target of the
    // callMethodOnCluster and callAsynchMethodOnCluster calls made by this class.
    public static final String SERVICE_NAME = "OWScheduleTicklerMBean";
    public static final String SERVICE_LOOKUP = "evbelix:service=" + SERVICE_NAME;
    // Rule name set on the master event in runMasterRule(), and the message of the wrapping
    // exception when that run fails.
    public static final String EVBELIX_STARTUP_RULE = "evbelix.startup.MasterRule";
    public static final String EVBELIX_SCHEDULER_RUN_LIST = "EVBELIX_SCHEDULER_RUN_LIST";
    // dsMap region keyed by item key: update() stores an OWScheduleItemTimestamp there, and
    // refreshScheduleItemTimestamp() reads and removes it.
    public static final String EVBELIX_SCHEDULE_ITEMS_MEM = "EVBELIX_SCHEDULE_ITEMS_MEM";
    public static final String RECEIVE_SCHEDULE_MODIFIED_EVENT = "RECEIVE_SCHEDULE_MODIFIED_EVENT";
    // 60,000 ms; run() uses it to truncate the current time to a whole minute.
    public static final long RESET_TROUBLE_FLAG_MILLS = 1000 * 60L;

    // 7,200,000 ms, passed as the second argument of ClusterMutex.acquire in run().
    public static final long TWO_HOURS = 2L * 60L * 60L * 1000L;
    // Class and method resolved by reflection in logAuditTrail(); any lookup failure there is
    // swallowed.
    private static final String JOB_UTIL_CLASS_NAME = "RedCell.RCJobUtil";
    private static final String LOG_AUDIT_METHOD_NAME = "logAudit";

    // First argument of the reflective logAudit call.
    private static final int SCHEDULE_ITEM_EXEC_AUDIT_ID = 70;

    // Last argument of the reflective logAudit call.
    private static final String REDCELL_COMPONENT = "RC";

    // Static, so every instance shares it; created in startService() only if absent, and closed
    // and cleared in stopService().
    private static OWScheduleClient scheduleClient;

    // Round-robin cursor into the cluster view, advanced by selectServer() and reset to 0 once it
    // reaches the view size.
    private int position;

    // Replaced by each getRunList() call with the current enabled list; buildRunList() iterates
    // it.
    private OWScheduleItemList scheduleItemList;
    // Start of the minute of the latest run() call, in epoch ms. It is 0 until the first call,
    // which only primes it. It is also the "now" passed to isTime and stored as the last execution
    // time.
    private long ticklerTimer;
    // Registration for schedule-modified events. run() creates it lazily while it is null, and
    // stopService() removes it.
    private IOWEvent scheduleModifiedEvent;
    // Becomes true only after the master rule, the startup list and the user-services start have
    // all succeeded. execute() refuses work until then.
    private boolean masterRuleRan;

    // Set when runMasterRule() starts and cleared only when it fully succeeds. After a failure it
    // stays true, so trigger() returns at its first check from then on.
    private boolean masterRuleRunning;

    // Published by startService() and cleared by stopService(); getInstance() throws while it is
    // null.
    private static OWScheduleTicklerMBean singleton;

    // Cap on rule engine clients created by createEngine(); startService() replaces it from a
    // system property.
    private int maxPoolSize = 10;
    // Count of engine clients created and not discarded. createEngine() increments it, and a
    // failed endSessions in execute() decrements it.
    private int poolCurrentSize;
    // Idle engine clients. execute() returns each client here after use, and getEngineFromPool()
    // takes from here first.
    private OWFifoQueue ruleEnginePool = new OWFifoQueue();

    // Exposed as an MBean attribute. execute() checks it so no item runs before the startup
    // sequence has finished.
    @MBeanAttribute(desc = "Is the Server Initialized")
    public boolean isServerInitialized() {
        return masterRuleRan;
    }

    public boolean getServerInitialized() {
        return masterRuleRan;
    }

    @Override
    public void startService() throws Exception {
        if (logger().isDebugEnabled()) {
            logger().debug("startService()");
        }
        // The base class starts first. The schedule client and pool size are set up before the RPC
        // handler is registered, so cluster calls into execute() or updateScheduleItem() find them
        // ready.
        super.startService();
        if (scheduleClient == null) {
            scheduleClient = new OWScheduleClient();
        }

        // Integer.getInteger yields 10 when the property is absent or not a valid integer.
        maxPoolSize = Integer.getInteger("com.obviro.scheduler.rule.engine.max.pool.size", 10);

        // Lets other nodes invoke execute and updateScheduleItem on this instance by SERVICE_NAME.
        partition.registerRPCHandler(SERVICE_NAME, this);
        singleton = this;
    }

    @Override
    public void stopService() throws Exception {
        if (logger().isDebugEnabled()) {
            logger().debug("stopService()");
        }
        // Unregisters before the base class stops and the client is closed, so no remote call
        // arrives after teardown begins.
        partition.unregisterRPCHandler(SERVICE_NAME, this);
        super.stopService();

        if (scheduleClient != null) {
            scheduleClient.closeAPI();
            scheduleClient = null;
        }
        if (scheduleModifiedEvent != null) {
            scheduleModifiedEvent.removeEventListener(this);
            scheduleModifiedEvent = null;
        }
        singleton = null;
    }

    private void addUpdateNotficationListener() {
        if (logger().isDebugEnabled()) {
            logger().debug("addUpdateNotficationListener() : registered listener @@@ ENTER @@@");
        }
        try {
            // The event class is loaded by name. If creation fails, the field stays null and the
            // next run() tries to register again.
            scheduleModifiedEvent = (IOWEvent) OWUtility.newInstance("evbelix.scheduler.OWScheduleModifiedEvent");
            scheduleModifiedEvent.set_OW_PartitionName(getPartitionName());
            scheduleModifiedEvent.addEventListener(this);
            if (logger().isDebugEnabled()) {
                logger().debug("addUpdateNotficationListener() : registered listener @@@ EXIT @@@");
            }
        }
        catch (Exception e) {
            logger().error("startService() : Failed to registered listener", e);
        }
    }

    /**
     * One of the methods defined in IOWEventListener interface; does nothing.
     */
    @Override
    @MBeanOperation(desc = "Request to execute a scheduled item")
    public synchronized void action(OWEvent pEvent) throws OWException {
    }

    // Listener callbacks only log; they change no state.
    @Override
    public void disconnectOccurred(String pObject) {
        logger().error("Disconnect occurred: " + pObject);
    }

    @Override
    public void exceptionOccurred(Exception pEx) {
        logger().error("Exception occurred: ", pEx);
    }

    @SuppressWarnings("empty-statement")
    @Override
    public void trigger() {
        // Do not execute anythings until master rule finish
        if (masterRuleRunning) {
            if (logger().isDebugEnabled()) {
                logger().debug("Master Rule is still running or Failed.... .");
            }

            return;
        }

        if (!masterRuleRan) {
            try {
                // Errors are dropped here because runMasterRule() has already requested server
                // shutdown and left masterRuleRunning true.
                runMasterRule();
            }
            catch (Exception e) {
                ;
            }
        }
        else {
            try {
                // Only the primary node, and only while this bean is enabled, builds and
                // dispatches run lists. Errors from the peer lookup or run() are logged as
                // configuration errors.
                if (OWClusterPeerActiveImpl.getInstance().isPrimary() && isEnabled()) {
                    run();
                }
                else {
                    if (logger().isTraceEnabled()) logger().trace("Not Primary Server.... No work to be done.");
                }
            }
            catch (Exception e) {
                logger().error("Configuration Error: ", e);
            }
        }
    }

    private void run() {
        long myTicklerTimer;
        // The previous minute is saved before ticklerTimer is overwritten. Even a call that
        // returns early has updated the current minute.
        myTicklerTimer = ticklerTimer;
        ticklerTimer = System.currentTimeMillis();

        // Round down to the minute.
        ticklerTimer = ticklerTimer - (ticklerTimer % RESET_TROUBLE_FLAG_MILLS);

        // Don't run unless we have slept for a minute.
        if (myTicklerTimer == ticklerTimer || myTicklerTimer == 0) {
            return; // Too soon!
        }

        if (logger().isDebugEnabled()) logger().debug("run(): started");

        try {
            // Registration is retried on every pass until it has succeeded once.
            if (scheduleModifiedEvent == null) {
                addUpdateNotficationListener();
            }
            OWScheduleItemList runList;
            runList = getRunList();
            if (logger().isDebugEnabled()) logger().debug("run(): runList size = " + runList.size());
            if (runList.size() > 0) {
                for (OWScheduleItem theItem : (java.util.Collection<OWScheduleItem>) runList) {
                    // The mutex is keyed by the item key. When acquire returns false, the item is
                    // skipped in this pass and runs again only if a later pass finds it due.
                    ClusterMutex mutex = new ClusterMutex(theItem.getItemKeyAsString());
                    if (mutex.acquire("OWScheduleTickler", TWO_HOURS, 0)) {
                        try {
                            executeScheduleItem(theItem);
                        }
                        finally {
                            // Released in finally, so the mutex is freed even if
                            // executeScheduleItem throws.
                            mutex.release("OWScheduleTickler");
                        }
                    }
                }
                runList.removeAllElements();
            }

        }
        catch (Throwable t) {
            /*
             * MBean need to gracefulness exit.
             */
            logger().error("run(): An unexpected error occurred:", t);
        }
    }

    // Synchronized with update() and updateScheduleItem(). Replacing scheduleItemList and building
    // the list therefore never interleave with a status write on this instance.
    private synchronized OWScheduleItemList getRunList() throws Exception {
        scheduleItemList = scheduleClient.getEnabledList();
        return buildRunList();
    }

    // Copies the database and last-update timestamps cached by update() onto the freshly loaded
    // item's bean. The cache entry is then removed, so each cached pair is applied at most once.
    private void refreshScheduleItemTimestamp(OWScheduleItem pitem) throws Exception {
        OWScheduleItemTimestamp tStamp;
        /**
         * Re-initialize tStamp
         */
        tStamp = (OWScheduleItemTimestamp) dsMap.get(EVBELIX_SCHEDULE_ITEMS_MEM, pitem.getItemKeyAsString());
        // No cached entry means the item has not been written by this node since the last refresh,
        // and it is left as loaded.
        if (tStamp != null) {
            pitem.getBean().setTimestamp(this, tStamp.getDatabaseTimestamp());
            pitem.getBean().setLastUpdateTimestamp(tStamp.getLastUpdateTimestamp(), this);
            
            
            synchronized (this) {
	            dsMap.remove(EVBELIX_SCHEDULE_ITEMS_MEM, pitem.getItemKeyAsString());
            }
            	
            if (logger().isDebugEnabled()) {
                logger().debug(
                        "refreshScheduleItemTimestamp(): Removed ejbName = " + pitem.getEJBName() + ", ts = "
                                + tStamp.toString());
            }
        }
    }

    // For each enabled item: restore the cached timestamps, ask isTime whether it is due at
    // ticklerTimer, and add it to the run list if so. The item is then persisted in either of two
    // cases: its finished flag turned true during this evaluation, or isSoftRecovery reports it.
    private OWScheduleItemList buildRunList() throws Exception {
        OWScheduleItemList runList;
        boolean finishedFlag;
        boolean executeItem;

        runList = new OWScheduleItemList();

        for (OWScheduleItem bn : (java.util.Collection<OWScheduleItem>) scheduleItemList) {

            refreshScheduleItemTimestamp(bn);

            // The flag is read before isTime because the check at the block below compares it with
            // its value after isTime.
            finishedFlag = bn.getFinishedFlag();

            executeItem = bn.isTime(ticklerTimer);

            if (logger().isDebugEnabled()) {
                logger().debug(
                        "Rule : " + bn.getEJBName() + ", isTime = " + executeItem + ", ticklerTimer = "
                                + new Date(ticklerTimer) + ", Timer = " + bn.toString());
            }
            if (executeItem) {
                runList.addElement(bn);
            }
            // A false-to-true change means this evaluation finished the item. Example: false
            // before and true after isTime leads to one update and one finished event; true before
            // and after takes the else branch.
            if (!finishedFlag && bn.getFinishedFlag()) {
                // FIXME Does this make sense to update Finished status?
                try {
                    updateScheduleItem(bn);
                    try {
                        // Emitted only after the update succeeds. A failure to emit is logged and
                        // does not undo the update.
                        OWScheduleFinishedEvent sfe = new OWScheduleFinishedEvent();
                        sfe.setItemKey(bn.getItemKeyAsString());
                        sfe.setRuleOrEventName(bn.getEJBName());
                        sfe.emit();
                    }
                    catch (Exception e) {
                        logger().error(e);
                    }
                }
                catch (Exception ex) {
                    // Resetting the flag after a failed update lets the next pass see the
                    // false-to-true change again and retry the write.
                    bn.setFinishedFlag(false);
                    logger().error(ex);
                }
            }
            else {
                // Reached whenever the finished flag did not just change. An update failure here
                // is logged and the item stays in the run list.
                if (bn.isSoftRecovery(this)) {
                    try {
                        if (logger().isDebugEnabled()) {
                            logger().debug("Fixing Schedule with Next Execution Time: " + bn.getDescription());
                        }
                        updateScheduleItem(bn);

                    }
                    catch (Throwable t) {
                        logger().error(t.getMessage(), t);
                    }
                }
            }
        }
        return runList;
    }

    // Sends one due item to a server and records the last execution time and an audit entry when
    // some node reports success. All errors are logged and never reach run().
    private void executeScheduleItem(OWScheduleItem theItem) throws Exception {
        Boolean success = Boolean.FALSE;
        try {
            String ejbName = theItem.getEJBName();
            OWScheduleTicklerEvent event = new OWScheduleTicklerEvent();
            logger().info("run(): ejbName = " + ejbName);
            event.setEJBName(ejbName);
            if (logger().isDebugEnabled()) {
                logger().debug("run(): theItem = " + theItem);
            }
            event.setScheduleItem(theItem);
            // The event carries the chosen server, so every node receiving the cluster call can
            // tell whether it is the target.
            event.setServer(selectServer());

            if (event.getServer().equals(getNodeName())) {
                success = execute(event);
            }
            else {
                // The call goes to every node. Each node's execute() returns FALSE unless the
                // event's server matches its own node name, so only the chosen node runs the item.
                // Example: nodes A, B and C with B chosen yield FALSE, TRUE, FALSE, and success
                // becomes TRUE.
                List<?> results = this.partition.callMethodOnCluster(SERVICE_NAME, "execute", new Object[] { event },
                        new Class<?>[] { IOWEvent.class }, true);

                if (results != null && results.size() > 0) {
                    for (Object val : results) {
                        if (val instanceof Boolean && ((Boolean) val).booleanValue()) {
                            success = Boolean.TRUE;
                            break;
                        }
                    }
                }
            }

            // The last execution time is the minute-truncated tickler time, not the moment of
            // dispatch. The audit entry is written only on success.
            if (success) {
                theItem.setLastExecution(ticklerTimer);
                if (logger().isDebugEnabled()) {
                    logger().debug("run(): _theItem after setting LastExecution = " + theItem);
                }

                // add audit trail entry
                logAuditTrail(theItem);
            }
        }
        catch (Throwable t) {
            logger().error("Failed to run scheduled item: " + theItem, t);
        }
    }

    /**
     * Records an audit entry for the executed item through the job utility class, loaded by reflection.
     */
    private void logAuditTrail(OWScheduleItem theItem) {
        // The target class needs a public no-argument constructor and a public logAudit(int,
        // OWOID, String, String, String). Both middle strings are passed as null. Any failure,
        // including a missing class, is reported only when debug logging is on.
        try {
            Class<?> jobUtilClass = Class.forName(JOB_UTIL_CLASS_NAME);
            Method logAuditMethod = jobUtilClass.getMethod(LOG_AUDIT_METHOD_NAME, int.class, OWOID.class, String.class,
                    String.class, String.class);
            logAuditMethod.invoke(jobUtilClass.newInstance(), SCHEDULE_ITEM_EXEC_AUDIT_ID, theItem.getHandle(), null, null,
                    REDCELL_COMPONENT);
        }
        catch (Exception e) {
            if (logger().isDebugEnabled()) {
                e.printStackTrace();
                logger().debug("Failed to log audit trail for schedule item execution");
            }
        }
    }

    private String selectServer() throws Exception {
        String server = null;

        // The view is re-read on every call, so nodes joining or leaving change the rotation from
        // the next item on.
        Vector<?> servers = getCurrentView();
        try {
            // Wraps the cursor and also handles a view that has shrunk. Example: with 3 servers
            // and position 3, position resets to 0, element 0 is chosen, and position becomes 1.
            if (position >= servers.size()) {
                position = 0;
            }

            // The formatted string is what execute() compares, ignoring case, with its node name.
            // If the view is empty, get throws, the error is logged, and null is returned.
            server = OWHAMBeanBase.formatServer((String) servers.get(position));
            position++;
        }
        catch (Throwable e) {
            logger().error("Exception occurred while selecting a server for scheduled item:", e);
        }
        if (logger().isDebugEnabled()) {
            logger().debug("selectServer(): server=" + server);
        }
        return server;
    }

    /**
     * Run Misc App Startup list
     * 
     * @throws Exception
     */
    private void runStartupList(OWRuleEngineClient pREClient) throws Exception {
        // Runs every item of the startup list with the master rule's client. Action 5 calls the
        // rule, 10 loads it, and 20 emits the item's event; any other value calls the rule. A
        // failing item is logged and skipped. Only failures outside the per-item handling
        // propagate, which makes runMasterRule() shut the server down.
        if (logger().isDebugEnabled()) {
            logger().debug("runStartupList():  -ENTER-");
        }
        OWScheduleItem theItem = null;
        OWScheduleItemList startupList = null;

        try {
            startupList = scheduleClient.getStartupList();
            if (startupList == null || startupList.size() < 1) {
                if (logger().isDebugEnabled()) {
                    logger().debug("runStartupList(): Startup list Empty");
                }
                return;
            }

            OWEvent pEvent = null;

            for (int i = 0; i < startupList.size(); i++) {

                theItem = startupList.elementAt(i);
                int action = theItem.getAction();
                try {

                    pEvent = (OWEvent) theItem.getRuntimeEvent();
                    // Each event gets the item's stored subject and its rule name before dispatch.
                    pEvent.set_OW_Subject(theItem.getOwSubject());
                    pEvent.set_OW_RuleName(theItem.getEJBName());

                    switch (action) {
                        case 5:
                            pREClient.callRule(pEvent);
                            break;
                        case 10:
                            pREClient.loadRule(theItem.getEJBName());
                            break;
                        case 20:
                            pEvent.emit();
                            break;
                        default:
                            pREClient.callRule(pEvent);
                            break;
                    }
                }
                catch (Exception ex) {
                    logger().error("runStartupList(): Error executing startup rule, continuing to start: "
                            + theItem.getEJBName(), ex);
                }

            }
        }
        catch (Exception ex) {

            logger().fatal(
                    "runStartupList(): Error executing item: " + ((theItem != null) ? theItem.getEJBName() : "null"),
                    ex);
            throw ex;
        }
    }

    private void runMasterRule() throws Exception {
        // Set before any work, so concurrent trigger() calls return at once instead of starting
        // the startup sequence twice.
        masterRuleRunning = true;
        try {

            OWEvent event = (OWEvent) OWUtility.newInstance("evbelix.startup.MasterRuleParamSet");
            Subject subject = new Subject();
            // The master rule runs as the system user principal.
            subject.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
            event.set_OW_Subject(subject);
            event.set_OW_RuleName(EVBELIX_STARTUP_RULE);

            OWRuleEngineClient client = new OWRuleEngineClient();
            logger().warn(">> Running Master Rule: " + EVBELIX_STARTUP_RULE);

            client.callRule(event);

            logger().warn(">> Running Application Startup Rules: ");
            runStartupList(client);

            // Sessions are ended only on the success path; on failure the server is being shut
            // down.
            client.endSessions();
        }
        catch (Exception e) {
            // Any failure of the master rule or the startup list requests server shutdown and
            // rethrows, wrapped with the master rule name as its message.
            Exception ex = new Exception(EVBELIX_STARTUP_RULE, e);

            OWAppServerUtility.shutdownServer(); //FIXME should we be shutting down server like that?
            throw ex;
        }

        try {
            Subject subject = new Subject();
            subject.getPrincipals().add(new OWUserPrincipal("OWSystem"));

            // Invokes startEvbelixUserServices on the services-starter MBean through the RMI
            // adaptor, as a subject holding an OWSystem user principal. A failure here also shuts
            // the server down.
            Subject.doAs(subject, new PrivilegedExceptionAction<Boolean>() {

                @Override
                public Boolean run() throws Exception {
                    ObjectName svc = new ObjectName("evbelix:service=EvbelixServicesStarter");
                    OWAppServerUtility.getRMIAdaptor().invoke(svc, "startEvbelixUserServices", null, null);
                    return true;
                }
            });

        }
        catch (Exception e) {
            Exception ex = new Exception("Failed to start user services.", e);

            OWAppServerUtility.shutdownServer();
            throw ex;
        }

        // Both flags change only after every step has succeeded; only then do trigger() passes and
        // execute() calls start doing work.
        masterRuleRan = true;
        masterRuleRunning = false;
    }

    // Package-level access to the running instance; it throws after stopService() and before
    // startService().
    static OWScheduleTicklerMBean getInstance() throws OWMBeanNotReadyException {
        if (singleton == null) {
            throw new OWMBeanNotReadyException("MBean not ready");
        }
        return singleton;
    }

    /**
     * OW Requirement: need to update the schedule item status <br>
     * for End (SUCC/FAIL) or set status Started Implementation: This method will update the schedule status when calling back to set schedule item timestamp
     */
    @MBeanOperation(desc = "Update execution status for a scheduled item")
    public synchronized void updateScheduleItem(OWScheduleItem pItem) throws Exception {
        // Only the primary node writes. Non-primary nodes receive this call through
        // callAsynchMethodOnCluster in execute() and ignore it. The item is first written as
        // given; if that fails, it is written again from a freshly loaded copy.
        if (OWClusterPeerActiveImpl.getInstance().isPrimary()) {
            // update on ME
            if (!update(pItem, false)) { // Set pRefreshItem = true;
                // The second attempt rethrows any failure to the caller.
                update(pItem, true);
            }
        }
    }

    // With pRefreshItem false, it writes pItem directly and turns any failure into a false result,
    // logged only at debug level. With true, it loads the stored item, carries over the last and
    // next execution times, finished flag and to-execute flag, writes it, and rethrows failures.
    // After a successful write, the item's timestamps are cached in dsMap.
    private synchronized boolean update(OWScheduleItem pItem, boolean pRefreshItem) throws Exception {
        boolean updated = true;

        OWScheduleItem theItem = pItem;
        try {
            if (pRefreshItem) {
                long lastExecution = pItem.getLastExecution();
                long nextExecution = pItem.getNextExecution();
                boolean finishedFlag = pItem.getFinishedFlag();
                boolean toExecute = pItem.getToExecute();

                // The stored copy replaces pItem, so only the four execution fields copied below
                // come from the caller's object.
                theItem = scheduleClient.getItem(pItem);

                theItem.setLastExecution(lastExecution);
                theItem.setNextExecution(nextExecution);
                theItem.setFinishedFlag(finishedFlag);
                theItem.setToExecute(toExecute);
            }

            theItem.setRunStatus(99);
            theItem.setEmitModifyEvent(false);
            scheduleClient.updateItem(theItem);
            OWScheduleItemTimestamp tStamp;
            tStamp = new OWScheduleItemTimestamp(theItem.getItemKeyAsString(), theItem.getBean().getLastUpdateTimestamp(),
                    theItem.getBean().getTimestamp());

            // Overwrites any earlier entry for the key; the next buildRunList() applies it and
            // removes it.
            dsMap.set(EVBELIX_SCHEDULE_ITEMS_MEM, theItem.getItemKeyAsString(), tStamp);

            logger().info("updateScheduleItem(): ejbName = " + theItem.getEJBName() + ", pRefreshItem = " + pRefreshItem);
            if (logger().isDebugEnabled()) {
                logger().debug("updateScheduleItem(): ejbName = " + theItem.getEJBName() + ", ts = " + tStamp.toString());
            }
        }
        catch (OWScheduleUpdatedByAnotherException soue) {
            updated = false;
            if (pRefreshItem) {
                logger().error("update(): Failed to update schedule item. " + theItem.toString(), soue);
                throw soue;
            }
            else {
                if (logger().isDebugEnabled()) {
                    logger().debug("update(): Failed to update schedule item. " + theItem.toString());
                }
            }
        }
        catch (OWScheduleException se) {
            updated = false;
            if (pRefreshItem) {
                logger().error("update(): Failed to update schedule item. " + theItem.toString(), se);
                throw se;
            }
            else {
                if (logger().isDebugEnabled()) {
                    logger().debug("update(): Failed to update schedule item. " + theItem.toString());
                }
            }
        }
        catch (Exception ex) {
            updated = false;
            if (pRefreshItem) {
                logger().error("update(): Failed to update schedule item. " + theItem.toString(), ex);
                throw ex;
            }
            else {
                if (logger().isDebugEnabled()) {
                    logger().debug("update(): Failed to update schedule item. " + theItem.toString());
                }
            }
        }
        return updated;
    }

    /**
     * Executes the scheduled item's action when this node is the designated server.
     */
    @MBeanOperation(desc = "Execute scheduled item on designated server")
    public synchronized Boolean execute(@Name("Event") IOWEvent tickerEvent) {
        // Serves both local calls from executeScheduleItem() and cluster-wide calls. It returns
        // FALSE before startup has completed, on any node that is not the named server, for a
        // disabled item, or when the dispatch throws.
        if (!isServerInitialized()) return Boolean.FALSE;

        Boolean success = Boolean.FALSE;

        String server = (String) tickerEvent.readProperty("Server");

        if (logger().isDebugEnabled()) {
            logger().debug("execute(): ENTER, server = " + server);
        }

        OWScheduleItem pItem = (OWScheduleItem) tickerEvent.readProperty("ScheduleItem");
        OWEvent pEvent = null;

        boolean needsOwUser = false;

        // The comparison ignores case, and a missing server value means no node runs the item.
        if (server == null || !server.equalsIgnoreCase(getNodeName())) {
            return success;
        }

        if (pItem.isEnabled()) {
            int action = pItem.getAction();

            pEvent = (OWEvent) pItem.getRuntimeEvent();

            if (logger().isDebugEnabled()) {
                logger().debug("OWScheduleExecutor.action(): item: " + pItem.getMapHandle() + ", ejbName = " + pItem.getEJBName());
            }

            Subject subject = pEvent.get_OW_Subject();
            Collection<OWUserPrincipal> users;

            // The event's own subject is used when it has at least one OWUserPrincipal and none of
            // them is the public user principal. That subject is then stored on the item.
            if ((subject == null) || ((users = subject.getPrincipals(OWUserPrincipal.class)).size() < 1)
                    || users.contains(IOWSecurityDef.EVBELIX_PUBLIC_USER_PRINCIPAL)) {
                needsOwUser = true;
            }

            if (!needsOwUser) {
                pItem.setOwSubject(subject);
            }
            else {
                try {
                    // Fallback to the item's stored subject. If it holds a user principal whose
                    // name has length zero, and the system principal's name is not empty, it is
                    // replaced by a system-principal subject, which is also stored on the item.
                    subject = pItem.getOwSubject();
                    boolean foundEmpty = false;
                    Collection<OWUserPrincipal> uup = null;
                    if (subject != null && (uup = subject.getPrincipals(OWUserPrincipal.class)) != null) {

                        for (OWUserPrincipal p : uup) {
                            if (p.getName() != null && p.getName().length() == 0) {
                                foundEmpty = true;
                                break;
                            }
                        }
                        if (foundEmpty && IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL.getName().length() > 0) {
                            if (logger().isDebugEnabled()) {
                                logger().debug(
                                        "Failure getting subject from scheduled item. Found empty: " + pItem.getMapHandle()
                                                + ", ejbName = " + pItem.getEJBName());
                            }
                            subject = new Subject();
                            subject.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
                            pItem.setOwSubject(subject);
                        }
                    }
                }
                catch (Exception ex) {
                    if (logger().isDebugEnabled()) {
                        logger().debug(
                                "Failure getting subject from scheduled item: " + pItem.getMapHandle() + ", ejbName = "
                                        + pItem.getEJBName(), ex);
                    }
                    // On an error the system-principal subject is used for this run only; it is
                    // not stored on the item.
                    subject = new Subject();
                    subject.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);

                }
                pEvent.set_OW_Subject(subject);
            }

            if (logger().isDebugEnabled()) {
                logger().debug("Subject: " + subject);
            }

            // The item's domain is bound to the chosen subject before any action runs.
            Factory.getInstance(IDomains.class).associateDomainToSubject(subject, pItem.getDomainId());

            String localEjbName = pItem.getEJBName();

            IOWRuleEngineClient ruleEngine = null;
            try {
                // Action 5 runs the rule asynchronously and passes the schedule item OID. Action
                // 10 loads the rule with the item's queue setting, and 15 removes a loaded rule.
                // Action 20 emits the event without an engine. Any other value runs the rule
                // without the OID.
                switch (action) {
                    case 5:
                        ruleEngine = getEngineFromPool();
                        if (logger().isDebugEnabled()) {
                            logger().debug("Calling Rule = " + localEjbName + ", Subject = \n" + pEvent.get_OW_Subject());
                        }
                        pEvent.set_OW_RuleName(localEjbName);
                        pEvent.set_OW_ScheduleItemOID(pItem.getHandle().getOID());
                        ruleEngine.execRuleAsync(pEvent);
                        break;

                    case 10:
                        if (logger().isDebugEnabled()) {
                            logger().debug("Loading Rule = " + localEjbName);
                        }
                        OWRuleInfo ruleInfo = new OWRuleInfo(pItem.getEJBName());
                        ruleInfo.set_OW_Subject(subject);
                        ruleInfo.setUseQueues(pItem.getUseQueues());
                        ruleEngine = getEngineFromPool();
                        ruleEngine.loadRule(ruleInfo);
                        break;
                    case 15:
                        if (logger().isDebugEnabled()) {
                            logger().debug("Unloading Rule = " + localEjbName);
                        }
                        OWRuleInfo theRule = new OWRuleInfo(pItem.getEJBName());
                        theRule.set_OW_Subject(subject);
                        ruleEngine = getEngineFromPool();
                        ruleEngine.removeLoadedRule(theRule);
                        break;
                    case 20:
                        if (logger().isDebugEnabled()) {
                            logger().debug("Emitting = " + pEvent.name());
                        }
                        pEvent.emit();
                        break;
                    default: // Default to executing the rule
                        if (logger().isDebugEnabled()) {
                            logger().debug("Calling Rule (default action) = " + localEjbName + ", Subject = \n" + pEvent.get_OW_Subject());
                        }
                        ruleEngine = getEngineFromPool();
                        pEvent.set_OW_RuleName(localEjbName);
                        ruleEngine.execRuleAsync(pEvent);
                        break;
                }
                // Success means the dispatch call returned without throwing. If the status update
                // below fails, the error is logged and TRUE is still returned.
                success = Boolean.TRUE;

                // The primary writes the status itself; any other node broadcasts the write
                // asynchronously, and only the primary's updateScheduleItem() acts on it.
                if (OWClusterPeerActiveImpl.getInstance().isPrimary()) {
                    if (logger().isDebugEnabled()) {
                        logger().debug("Call MySelf to update(Primary), ejbName = " + localEjbName);
                    }
                    updateScheduleItem(pItem);
                }
                else {
                    if (logger().isDebugEnabled()) {
                        logger().debug("Call Others to update(Non-Primary), ejbName = " + localEjbName);
                    }
                    this.partition.callAsynchMethodOnCluster(SERVICE_NAME, "updateScheduleItem",
                            new Object[] { pItem }, new Class<?>[] { OWScheduleItem.class }, true);
                }
            }
            catch (Throwable t) {
                logger().error("", t);
            }
            finally {
                // The engine goes back to the pool only after endSessions succeeds. On an
                // OWRuleEngineException it is dropped and the count drops, so getEngineFromPool()
                // may create a replacement.
                if (ruleEngine != null) {
                    try {
                        ruleEngine.endSessions();
                        addEngineToPool(ruleEngine);
                    }
                    catch (OWRuleEngineException e) {
                        poolCurrentSize--;
                        logger().warn(e.getMessage(), e);
                    }
                }
            }
        }
        else {
            if (logger().isDebugEnabled()) {
                logger().debug("action(): Item is disabled!" + pItem);
            }
        }

        return success;
    }

    // Counts only clients that were constructed. On failure it returns null, and the dispatch in
    // execute() then throws, which its catch logs.
    private IOWRuleEngineClient createEngine() {
        OWRuleEngineClient client = null;
        try {
            client = new OWRuleEngineClient();
            this.poolCurrentSize++;
        }
        catch (Throwable th) {
            logger().error("", th);
        }
        return client;
    }

    private void addEngineToPool(IOWRuleEngineClient client) {
        ruleEnginePool.addObject(client);
    }

    // Below maxPoolSize, an idle client is reused or a new one is created. At the cap, only idle
    // clients are used, falling back to readObject, which the log messages treat as a wait for a
    // client returned by addEngineToPool(). Example: with a cap of 10, the first call on an empty
    // pool creates client 1, and later calls reuse it while it is idle. Errors are logged and
    // yield null.
    private IOWRuleEngineClient getEngineFromPool() {
        IOWRuleEngineClient client = null;
        try {
            if (poolCurrentSize == maxPoolSize) {
                client = (IOWRuleEngineClient) ruleEnginePool.nextObject();
                if (client == null) {
                    logger().warn("Scheduler rule engine pool (" + this.maxPoolSize + ") is exhausted, waiting for available engine.");
                    long start = System.currentTimeMillis();
                    client = (IOWRuleEngineClient) ruleEnginePool.readObject();
                    logger().debug("Waited " + (System.currentTimeMillis() - start) + "ms for a rule engine from pool.");
                }
            }
            else {
                client = (IOWRuleEngineClient) ruleEnginePool.nextObject();
                if (client == null) {
                    client = createEngine();
                }
            }
        }
        catch (Throwable t) {
            logger().error(t.getMessage(), t);
        }

        return client;
    }

}
