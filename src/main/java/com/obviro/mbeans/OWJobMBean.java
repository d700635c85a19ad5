/*
 * Runs hierarchical jobs across a cluster. It builds job IDs that encode category, sequence path
 * and depth, writes job and status-message rows through the java:/jobpool pool, and caches the job
 * trees this server created. Completion flows upward: processJobCompletion marks a node,
 * signalParentsForJobCompletion rolls results into parents whose children are all done, and
 * finished nodes are written in one batch and announced by events and callback rules. Jobs not
 * cached here are updated in the database and broadcast as a JobMBeanEvent, which action() on
 * other servers routes into their caches. startService must run first, and a bypass flag moves all
 * database work into an in-memory map.
 */
package com.obviro.mbeans;

import com.obviro.common.binder.Factory;
import com.obviro.common.client.log.OWLogDebugMsg;
import com.obviro.common.client.log.OWLogMsg;
import com.obviro.common.client.log.OWStatusLog;
import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.BOMUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWSequenceNumberGenerator;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.jdbcbom.OWJDBCBOMSQLExInterpreter;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.job.IOWJobServiceDefs;
import com.obviro.core.job.OWJobNode;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.evbelix.core.job.Job;
import com.obviro.evbelix.core.job.JobJDBCHelper;
import com.obviro.evbelix.core.job.JobMSJDBCHelper;
import com.obviro.evbelix.core.job.JobStatusMsgJDBCHelper;
import com.obviro.evbelix.core.job.JobStatusMsgMSJDBCHelper;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

/**
 * Registered under SERVICE_LOOKUP_NAME and depends on the database manager service. As an event
 * listener it receives the JobMBeanEvent broadcasts it subscribes to in trigger(), and as a
 * schedulable base its trigger() runs the periodic cache cleanup. startService stores the running
 * instance in the static singleton that getInstance returns, so callers elsewhere reach it without
 * a JMX lookup.
 */
@MBean(name = "evbelix:service=JobMBean", desc = "This MBean provides a job APIs singleton to handle evbelix job transactions", dependencies = "evbelix:service=OWDatabaseManager")
public final class OWJobMBean extends AbstractSchedulableBase implements IOWJobServiceDefs, IOWEventListener
{

    public static final String SERVICE_NAME = "JobMBean";
    public static final String SERVICE_LOOKUP_NAME = "evbelix:service=JobMBean";

    /**
     * Selectors for hasRequestedCancelJobOrJobCancelled: 1 reads only the cancel-request flag, 2
     * only whether the task status equals 4, and 3 returns true if either holds.
     */
    private static final int GET_REQUESTCANCELJOB_CODE = 1;
    private static final int GET_JOBCANCELLED_CODE     = 2;
    private static final int GET_CHECK_JOB_CANCEL_CODE = 3;

    /**
     * Upper bound on attempts in cancelJob when the bulk update fails with an SQLException; the
     * tenth failure is thrown to the caller.
     */
    private static final int MAX_LOCK_TIMEOUT_RETRIES = 10;

    /**
     * Set by startService; getInstance throws NullPointerException until then.
     */
    private static OWJobMBean    singleton                    = null;
    /**
     * SQL dialect selector read by every statement builder: 4 is chosen when the
     * com.obviro.bom_dbms.name property is mysql, 1 otherwise. Dialect 4 splits each timestamp
     * into a whole-second value plus a separate millisecond column, which is why the ms* SQL
     * variants carry extra updated_datetime_mills parameters.
     */
    private static int           dbmsCode                     = 4;
    /**
     * Length above which logJobStatusMsg stops storing a message string inline: 255 for dialect 4
     * and 2000 for dialect 1, set together with dbmsCode in startService.
     */
    private static int           maxLenForUnboundedString     = 255;
    /**
     * Holds the getBinaryOutputStream method resolved from oracle.sql.BLOB when dialect 1 is
     * chosen; startService skips the lookup once it is set.
     */
    private static Method        method                       = null;
    /**
     * Identifier of this JVM from OWAppServerUtility, sent as Requestor in broadcasts and as VMID
     * in completion management events.
     */
    private static String        myJVMID                      = null;
    /**
     * Pool name handed to OWJDBCConnection.getConnection for every connection this class opens.
     */
    private static String        JOB_POOL                     = "java:/jobpool";
    /**
     * Created on first use by getJobRuleEngineClient and then reused to run callback rules
     * asynchronously.
     */
    private IOWRuleEngineClient  jobRuleEngineClient          = null;

    private static final String getJobTaskStatusSql           = "select ow_taskstatus from evbelix_svc_job where owkey = ?";
    private static final String getJobDescriptionSql          = "select ow_description from evbelix_svc_job where owkey = ?";
    /**
     * Returns state then status; getJobStateAndStatus places them at index 0 and 1 of its result.
     */
    private static final String getJobStateAndStatusSql       = "select ow_state, ow_status from evbelix_svc_job where owkey = ?";

    /**
     * Reads the cancel-request flag (column 1) and the task status (column 2) in one query so that
     * all three cancel checks share it.
     */
    private static final String getCheckJobCancelStatusSql    = "select ow_requestcanceljob, ow_taskstatus from evbelix_svc_job where owkey = ?";

    /**
     * Marks a job and all of its descendants as cancel-requested in one statement: the owkey LIKE
     * pattern is the job ID up to its last '~' followed by '%', and only rows whose task status is
     * at most the bound value (0 in cancelJob) and not yet flagged change. This form has the extra
     * updated_datetime_mills column for dialect 4; the next one is for dialect 1.
     */
    private static final String msRequestCancelChildJobsSql   =
        "update evbelix_svc_job set ow_requestcanceljob = ?, updated_datetime = ?, updated_datetime_mills = ?, session_id = ? where owkey like ? and " + "ow_taskstatus <= ? and ow_requestcanceljob = ?";
    private static final String oraRequestCancelChildJobsSql  =
        "update evbelix_svc_job set ow_requestcanceljob = ?, updated_datetime = ?, session_id = ?  where owkey like ? and ow_taskstatus <= ? and " + "ow_requestcanceljob = ?";
    /**
     * Chosen lazily by initRequestCancelChildJobsSql from the two variants above according to
     * dbmsCode; the other mutable *Sql statics follow the same pattern.
     */
    private static String       requestCancelChildJobsSql     = null;

    /**
     * Records a task result only while the stored task status is at most the bound value;
     * updateTaskStatusForJobCompletion binds 0, so a job that already has a positive task status
     * is left untouched and the update reports zero rows.
     */
    private static final String msUpdateJobTaskStatusSql      =
        "update evbelix_svc_job set ow_taskcompletiontime = ?, ow_taskstatus = ?, updated_datetime = ?, updated_datetime_mills = ?, session_id = ? where owkey = ? and ow_taskstatus <= ?";
    private static final String oraUpdateJobTaskStatusSql     =
        "update evbelix_svc_job set ow_taskcompletiontime = ?, ow_taskstatus = ?, updated_datetime = ?, session_id = ? where owkey = ? and ow_taskstatus <= ?";
    private static String       updateJobTaskStatusSql        = null;

    /**
     * Same guard as the task status update, but it also sets state and status, which
     * updateTaskStatusForJobCompletion binds to 1 and 0 when a job starts.
     */
    private static final String msUpdateJobStartedSql         =
        "update evbelix_svc_job set ow_state = ?, ow_status = ?, ow_taskcompletiontime = ?, ow_taskstatus = ?, updated_datetime = ?, updated_datetime_mills = ?, " + "session_id = ? where owkey = ? and ow_taskstatus <= ?";
    private static final String oraUpdateJobStartedSql        =
        "update evbelix_svc_job set ow_state = ?, ow_status = ?, ow_taskcompletiontime = ?, ow_taskstatus = ?, updated_datetime = ?, session_id = ? where " + "owkey = ? and ow_taskstatus <= ?";
    private static String       updateJobStartedSql           = null;

    /**
     * Final write for each finished node in processJobCompletion: task time and status, completion
     * time, state 100 and the rolled-up job status. In this dialect-4 form the column after
     * ow_completedtime receives the millisecond part of the completion time. There is no task
     * status guard here, since processJobCompletion decides from the cache whether a node
     * completes.
     */
    private static final String msUpdateJobStatusSql          =
        "update evbelix_svc_job set ow_taskcompletiontime = ?, ow_taskstatus = ?, ow_completedtime = ?, ow$completedtime = ?, ow_state = ?, ow_status = ?, updated_datetime = ?, updated_datetime_mills = ?, session_id = ? where owkey = ?";
    private static final String oraUpdateJobStatusSql         =
        "update evbelix_svc_job set ow_taskcompletiontime = ?, ow_taskstatus = ?, ow_completedtime = ?, ow_state = ?, ow_status = ?, updated_datetime = ?, session_id = ? where owkey = ?";
    private static String       updateJobStatusSql            = null;

    /**
     * Insert statements are generated by the JobJDBCHelper or JobMSJDBCHelper classes on first use
     * and cached here; createJob and logJobStatusMsg bind their parameters by position, so the
     * bind order there must match the generated column order.
     */
    private static String       insJobSql                     = null;
    private static String       insJobStatusMsgSql            = null;

    /**
     * Selects the status messages whose log category equals the job ID and whose type is greater
     * than the job status, lowest type first; setJobStatusMessage uses only the first row.
     */
    private static final String getJobStatusMsgSql            = "select ow_msgcategory, ow_type, ow_msgnum, ow_msgparams from evbelix_svc_jobstatusmsg where ow_logcategory = ? and ow_type > ? order by ow_type";

    /**
     * Open root jobs are those with state 0 or 1, the values createJob and jobStarted write, while
     * completion writes state 100.
     */
    public static final String  getAllOpenRootJobsSql         = "select owkey from evbelix_svc_job where ow_isrootjob = 1 and ow_state <= 1";

    /**
     * Lists every job whose key starts with a root's prefix, down to the requested level, sorted
     * by level and parent so printAOpenJob can print each parent header once before its children.
     */
    public static final String  getAllOpenJobsSql             = "select ow_parentjobid, ow_joblevel, owkey, ow_state, ow_status, ow_taskstatus from evbelix_svc_job where owkey like ? and ow_joblevel <= ? order by ow_joblevel, "
        + "ow_parentjobid asc";

    // Handles to collections of job objects
    private Map<String, OWJobNode> jobCacheTree;
    /**
     * jobCacheTree holds only root nodes keyed by root ID, while jobCacheMap indexes every cached
     * node, roots and descendants, by job ID for direct lookup. Roots enter the tree only in
     * updateCacheAndNotifyOfNewJob when this server creates them; children are linked through
     * OWJobNode.addChild, and removeJobFromCache clears a whole tree from both maps at once.
     */
    private Map<String, OWJobNode> jobCacheMap;

    /**
     * Category-to-notification-type map filled by initNotificationMap from a system property; it
     * stays null when the property is absent or holds no valid pair.
     */
    private static Map<String, Integer>                mapCategoriesByType = null;
    private static String                              myIP;
    private static String                              clusterName;
    /**
     * 24 hours in milliseconds (1000 * 3600 * 24 = 86,400,000); trigger() drops cached root trees
     * not touched for longer than this.
     */
    private static final long                          cleanUpInterval     = 1000 * 3600 * 24;
    /**
     * Job table kept in memory while bypassJobsDB is set, keyed by job ID; created lazily by
     * initializeDbBypass and replaced by reset().
     */
    private static Map<String, JobDetails>             dbBypass            = null;
    /**
     * Subscription handle created on the first trigger() call; it registers this bean as listener
     * so JobMBeanEvent broadcasts from other servers reach action().
     */
    private IOWEvent                                   mbeanEvent;

    /**
     * When true, creates, updates and queries read and write dbBypass instead of the database,
     * while the job cache and events keep working.
     */
    @MBeanAttribute(desc = "Perofrmance Test Mode - Bypasses Jobs DB")
    private boolean bypassJobsDB       = false;
    /**
     * Counters exposed as MBean attributes. jobsCreated counts each row added to the insert batch,
     * even if the batch later fails, and the duration counters add wall-clock milliseconds per
     * call.
     */
    @MBeanAttribute(desc = "Number of jobs that have been created")
    private int     jobsCreated        = 0;
    @MBeanAttribute(desc = "Millisecond duration for job creation")
    private int     jobsCreatedDuration = 0;
    /**
     * Averages are recomputed by their getters as integer division of total duration by count, so
     * they read 0 before the first call and drop fractions, e.g. 7 ms over 2 jobs reads 3.
     */
    @MBeanAttribute(desc = "Average millisecond duration for job creation")
    private int     avgJobCreatedDuration = 0;
    @MBeanAttribute(desc = "Number of job messages that have been logged")
    private int     msgsLogged         = 0;
    @MBeanAttribute(desc = "Millisecond duration for logging job messages")
    private int     msgsLoggedDuration = 0;
    @MBeanAttribute(desc = "Average millisecond duration for logging job message")
    private int     avgMsgsLoggedDuration = 0;
    @MBeanAttribute(desc = "Number of jobs completed")
    private int     jobsCompleted      = 0;
    @MBeanAttribute(desc = "Millisecond duration for completing jobs")
    private int     jobsCompletedDuration = 0;
    @MBeanAttribute(desc = "Average millisecond duration for completing job")
    private int     avgJobsCompletedDuration = 0;

    @Override
    public final void startService() throws Exception
    {
        // The base class starts first; the rest sets the dialect, identity values and caches this
        // bean needs.
        super.startService();

        if (logger().isTraceEnabled())
        {
            logger().trace("startService() enter");
        }

        // mysql selects dialect 4 with a 255-character inline limit; any other value selects
        // dialect 1 with 2000 characters.
        if (System.getProperty("com.obviro.bom_dbms.name").equals("mysql"))
        {
            dbmsCode = 4;
            maxLenForUnboundedString = 255;
        }
        else
        {
            dbmsCode = 1;
            maxLenForUnboundedString = 2000;
            if (method == null)
            {
                try
                {
                    // Resolves the BLOB stream method through the active class loader; a failure
                    // is logged and rethrown, so the service does not start.
                    method = OWActiveClassLoaders.getCurrentClassLoader().loadClass("oracle.sql.BLOB").getMethod("getBinaryOutputStream");
                }
                catch (Exception e)
                {
                    logger().debug(e, e);
                    throw e;
                }
            }
        }

        // Identity values used in event payloads are captured once at startup.
        myJVMID = OWAppServerUtility.getJVMID();
        myIP = OWIPUtility.getLocalHostIP();
        clusterName = OWAppServerUtility.getPartitionName();

        // Both caches are Hashtables, so each single get, put or remove is synchronized; a restart
        // begins with empty caches.
        jobCacheTree = new Hashtable<String, OWJobNode>();
        jobCacheMap = new Hashtable<String, OWJobNode>();

        // Published last, so getInstance hands out the instance only after its caches and dialect
        // are set.
        singleton = this;

        if (logger().isTraceEnabled())
        {
            logger().trace("startService() exit");
        }
    }

    @Override
    public void stopService() throws Exception
    {
        if (logger().isDebugEnabled())
        {
            logger().debug("stopService()");
        }
        super.stopService();
    }

    /**
     * Returns the started instance; callers before startService, or after a failed start, receive
     * NullPointerException rather than null.
     */
    public static OWJobMBean getInstance()
    {
        if (singleton == null)
        {
            throw new NullPointerException("OWJobMBean not ready");
        }
        else
        {
            return singleton;
        }
    }

    /**
     * Builds a text dump of the cache. Each root gets a header with its ID, the count of its
     * descendants and four padded numbers (job status, task status, child completion count, child
     * job status), then one indented line per descendant in the same column order, followed by its
     * ID. Errors are logged and the text built so far is returned.
     */
    @MBeanOperation(desc = "Get the information of all cached jobs")
    public String getAllCachedJobsInfo( //
        @Name("Job Level") int jobLevel, //
        @Name("Whether or not to print on server console") boolean printToConsole //
        ) throws OWUserException
    {
        StringBuffer buff = new StringBuffer(0);
        try
        {
            // Snapshot of the root nodes, so the loop walks a fixed list while the Hashtable may
            // change.
            ArrayList rootJobNodes = new ArrayList(jobCacheTree.values());
            if (rootJobNodes.size() > 0)
            {
                for (Iterator i = rootJobNodes.iterator(); i.hasNext();)
                {
                    OWJobNode node = (OWJobNode)i.next();
                    ArrayList allNodesList = new ArrayList(10);

                    // Collects only descendant IDs; the root itself is not in the list, so the
                    // count in parentheses excludes it.
                    getAllNodes(node, allNodesList);
                    buff.append("\n");
                    buff.append(node.getJobID() + " (" + allNodesList.size() + ")  ");

                    fillSpaces(buff, null, node.getJobStatus());
                    fillSpaces(buff, null, node.getTaskStatus());
                    fillSpaces(buff, null, node.getChildCompletionCnt());
                    fillSpaces(buff, null, node.getChildJobStatus());
                    buff.append("\n");

                    for (Iterator iter = allNodesList.iterator(); iter.hasNext();)
                    {
                        String jobKey = (String)iter.next();

                        // A descendant listed by the tree but already gone from the flat map is
                        // skipped.
                        OWJobNode nodeByMap = jobCacheMap.get(jobKey);
                        if (nodeByMap == null)
                        {
                            continue;
                        }
                        else
                        {
                            // The depth is the number after the last '~' in the key, e.g.
                            // billing^42.57.~1 gives 1, which adds two spaces of indentation.
                            int lastIndexOf = jobKey.lastIndexOf('~');
                            int level = (new Integer(jobKey.substring(lastIndexOf + 1))).intValue();

                            fillSpacesByLevels(buff, level);

                            fillSpaces(buff, null, nodeByMap.getJobStatus());
                            fillSpaces(buff, null, nodeByMap.getTaskStatus());
                            fillSpaces(buff, null, nodeByMap.getChildCompletionCnt());
                            fillSpaces(buff, null, nodeByMap.getChildJobStatus());

                            buff.append(" ");
                            buff.append(jobKey);
                            buff.append("\n");
                        }
                    }
                } // For each root job;

                if (printToConsole)
                {
                    System.out.println(">>>>>>> OWJobMBean : All Cached Jobs Dump (Begin) >>>>>>>>>>>>");
                    System.out.println(buff.toString());
                    System.out.println(">>>>>>> OWJobMBean : All Cached Jobs Dump (End)   >>>>>>>>>>>>");
                }
            }
            else
            {
                if (printToConsole)
                {
                    System.out.println("OWJobMBean : No cached jobs on this AppServer");
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions are swallowed here, so the caller receives whatever was appended before
            // the failure.
            logger().error("Failed in getAllCachedJobsInfo !!!", e);
        }

        return buff.toString();
    }

    /**
     * Dumps from the database every job under each open root, down to jobLevel, with padded
     * columns for level, state, status and task status. Errors become OWUserException, and the
     * result set, statement and connection are closed in finally in every case.
     */
    @MBeanOperation(desc = "Get the information of all open jobs")
    public String getAllOpenJobsInfo( //
        @Name("Job Level") int jobLevel, //
        @Name("Whether or not to print on server console") boolean printToConsole //
        ) throws OWUserException
    {
        StringBuffer buff = new StringBuffer(0);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            // Root IDs are read fully and the first statement closed before the per-root query is
            // prepared on the same connection.
            ArrayList rootJobs = new ArrayList(100);
            conn = getConnection();
            stmt = conn.prepareStatement(getAllOpenRootJobsSql);

            rs = stmt.executeQuery();
            while (rs.next())
            {
                String jobID = rs.getString(1);
                rootJobs.add(jobID);
            }
            rs.close();
            rs = null;
            stmt.close();
            stmt = null;

            if (rootJobs.size() > 0)
            {
                // One prepared statement serves every root; printAOpenJob rebinds its two
                // parameters each time.
                stmt = conn.prepareStatement(getAllOpenJobsSql);

                // The buffer is presized at about 500 characters per root to limit regrowth.
                buff = new StringBuffer(rootJobs.size() * 500);
                StringBuffer rootJobOut = null;
                for (Iterator i = rootJobs.iterator(); i.hasNext();)
                {
                    String rootJobID = (String)i.next();
                    rootJobOut = printAOpenJob(stmt, rootJobID, jobLevel);
                    buff.append(rootJobOut.toString());
                }
                stmt.close();
                stmt = null;
                if (printToConsole)
                {
                    System.out.println(">>>>>>> OWJobMBean : All Open Jobs Dump (Begin) >>>>>>>>>>>>");
                    System.out.println(buff.toString());
                    System.out.println(">>>>>>> OWJobMBean : All Open Jobs Dump (End)   >>>>>>>>>>>>");
                }
            }
            else
            {
                if (printToConsole)
                {
                    System.out.println("OWJobMBean : No open jobs in database");
                }
            }
        }
        catch (OWUserException owue)
        {
            throw owue;
        }
        catch (Exception e)
        {
            logger().debug(e, e);
            throw new OWUserException(e, "Failed in printAllOpenJobs");
        }
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
                }
            }
            catch (Exception e)
            {
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        return buff.toString();
    }

    /**
     * Formats one root's subtree from getAllOpenJobsSql. The LIKE pattern is the root ID up to its
     * last '~' plus '%', e.g. billing^42.~0 gives billing^42.%, which matches the root and every
     * descendant because child IDs extend that prefix. An ID without '~' yields an empty buffer.
     */
    private StringBuffer printAOpenJob(PreparedStatement aStmt, String aRootJob, int aJobLevel) throws OWUserException
    {
        StringBuffer buff = new StringBuffer(1000);
        ResultSet r = null;
        String parentID = "";

        try
        {
            int n = aRootJob.lastIndexOf('~');
            if (n == -1)
            {
                return buff;
            }

            aStmt.setString(1, aRootJob.substring(0, n) + "%");
            aStmt.setInt(2, aJobLevel);

            r = aStmt.executeQuery();
            while (r.next())
            {
                String currentParent = r.getString(1);
                int level = r.getInt(2);
                String key = r.getString(3);
                int state = r.getInt(4);
                int status = r.getInt(5);
                int taskstatus = r.getInt(6);

                // Level-0 rows start a new block marked with ***; deeper rows print their parent
                // ID as a header whenever the parent changes, which relies on the query ordering
                // by level then parent.
                if (level == 0)
                {
                    buff.append("\n***");
                }
                else
                {
                    if (!parentID.equals(currentParent))
                    {
                        fillSpacesByLevels(buff, level);

                        buff.append(currentParent);
                        buff.append("\n");
                        parentID = currentParent;
                    }
                    buff.append("  ");
                }

                fillSpacesByLevels(buff, level);

                // Columns are level, state, status and task status, each padded by fillSpaces,
                // then the key.
                fillSpaces(buff, null, level);
                fillSpaces(buff, null, state);
                fillSpaces(buff, null, status);
                fillSpaces(buff, null, taskstatus);
                buff.append(key);
                buff.append("\n");
            }
            r.close();
            r = null;

        }
        catch (Exception e)
        {
            logger().debug(e, e);
            throw new OWUserException(e, "Failed in printAOpenJob");
        }
        finally
        {
            if (r != null)
            {
                try
                {
                    r.close();
                }
                catch (Exception ex)
                {
                }
            }
        }

        return buff;
    }

    /**
     * Periodic housekeeping called by the scheduler base. The first run creates the JobMBeanEvent
     * subscription for this partition with this bean as listener. Every run then removes root
     * trees whose touched time is more than cleanUpInterval old, together with all their
     * descendants. Failures are logged, never thrown, so the schedule continues.
     */
    @Override
    public void trigger()
    {
        try
        {
            if (mbeanEvent == null)
            {
                if (logger().isTraceEnabled())
                {
                    logger().trace("job-trigger() creating JobMBeanEvent");
                }
                // The subscription is created once; later runs skip this block because mbeanEvent
                // is no longer null.
                mbeanEvent = (IOWEvent)OWUtility.newInstance("evbelix.job.JobMBeanEvent");
                if (logger().isTraceEnabled())
                {
                    logger().trace("job-trigger() created JobMBeanEvent");
                }
                mbeanEvent.set_OW_PartitionName(getPartitionName());
                mbeanEvent.addEventListener(this);
                if (logger().isTraceEnabled())
                {
                    logger().trace("job-trigger() started listening");
                }
            }
            long cutOffTime = System.currentTimeMillis();

            // Loop through our cache and identify the root jobs that have not
            // been touched within the clean up interval.

            ArrayList rootNodes = new ArrayList<OWJobNode>(jobCacheTree.values());
            // IDs are collected first and removed afterwards, so removal never happens while
            // iterating the root list.
            ArrayList cleanUpRoots = new ArrayList<String>(rootNodes.size());
            for (Iterator i = rootNodes.iterator(); i.hasNext();)
            {
                OWJobNode ajob = (OWJobNode)i.next();

                // Example: a root last touched 25 hours ago gives 90,000,000 ms, above 86,400,000,
                // so it is collected; a root touched 23 hours ago stays.
                if (cutOffTime - ajob.getTouched() > cleanUpInterval)
                {
                    cleanUpRoots.add(ajob.getJobID());
                }
            }

            if (logger().isTraceEnabled())
            {
                logger().trace("trigger(). Cleanup list size = " + cleanUpRoots.size());
            }

            // Call the remove method to clean up the cache
            if (cleanUpRoots.size() > 0)
            {
                for (Iterator i = cleanUpRoots.iterator(); i.hasNext();)
                {
                    String jobID = (String)i.next();
                    if (logger().isTraceEnabled())
                    {
                        logger().trace("trigger(). Calling to remove job : " + jobID);
                    }
                    // This will remove the parent and children from cache
                    removeJobFromCache(jobID, true);
                }
            }
            if (logger().isTraceEnabled())
            {
                logger().trace("Job Cache Status : Root jobs = " + rootNodes.size() + ", Jobs = " + jobCacheMap.size() + ", Cleanup Interval: " + cleanUpInterval);
            }

        }
        catch (Exception e)
        {
            logger().error("Failed to clean up job cache !!!", e);
        }
    }

    /**
     * Reads the stored description of one job. In bypass mode the in-memory entry is used and an
     * unknown ID gives null; in the database a missing row also yields null, while any SQL error
     * becomes OWUserException naming the query.
     */
    @MBeanOperation(desc = "Gets the Job Description for the specified Job ID")
    public final String getJobDescription( //
        String pJobID //
        ) throws OWUserException
    {
        String description = null;

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet r = null;

        if (bypassJobsDB)
        {
            initializeDbBypass();

            JobDetails jobDetails = dbBypass.get(pJobID);
            if (jobDetails != null)
            {
                return (jobDetails.getDescription());
            }
            else
            {
                return null;
            }
        }

        try
        {
            conn = getConnection();
            stmt = conn.prepareStatement(getJobDescriptionSql);
            stmt.setString(1, pJobID);

            r = stmt.executeQuery();

            if (r.next())
            {
                description = r.getString(1);
            }
            r.close();
            r = null;

        }
        catch (Exception e)
        {
            logger().debug(e, e);
            throw new OWUserException(e, "Fail to get job description. JobID = " + pJobID + ", SQL = "  + getJobDescriptionSql);
        }
        finally
        {
            try
            {
                if (r != null)
                {
                    r.close();
                }
            }
            catch (Exception e)
            {
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return description;
    }

    /**
     * Describes a cached job, or with includeChildren its whole cached subtree through the string
     * form of getAllNodes. Only jobCacheMap is consulted, so the job must be cached on this
     * server.
     */
    @MBeanOperation(desc = "Gets the description of the specified JobID and optional children")
    public final String getJobDescription( //
        @Name("JobID") String pJobID, //
        @Name("Include Children") boolean includeChildren //
        ) throws OWUserException
    {
        OWJobNode node = jobCacheMap.get(pJobID);
        StringBuffer description = new StringBuffer();

        if (includeChildren)
        {
            description.append(getAllNodes(node, 0));
        }
        else
        {
            description.append(node.getDescription());
        }
        return description.toString();
    }

    /**
     * Renders a subtree as one string: each description is prefixed by one |tab| marker per depth,
     * and each child's text is followed by |return|. Example: a root with two leaf children yields
     * root|tab|childA|return||tab|childB|return|, with children in the iteration order of the
     * node's children map.
     */
    private String getAllNodes( //
        OWJobNode aNode, //
        int level //
        )
    {
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < level; i++)
        {
            buff.append("|tab|");
        }
        buff.append(aNode.getDescription());
        level += 1;
        Map childs = aNode.getChildren();
        if (childs != null && childs.size() > 0)
        {
            Iterator iter = childs.values().iterator();
            while (iter.hasNext())
            {
                OWJobNode childNode = (OWJobNode)iter.next();
                buff.append(getAllNodes(childNode, level)).append("|return|");
            }
        }

        return buff.toString();
    }

    /**
     * Reports whether cancelJob has flagged this job, read from the database row or the bypass
     * record; an ID with no row gives false.
     */
    @MBeanOperation(desc = "Check if the Job is requested to be cancelled")
    public final boolean hasRequestedCancelJob( //
        @Name("Job ID") String pJobID //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("hasRequestedCancelJob called:" + pJobID);
        }

        return hasRequestedCancelJobOrJobCancelled(pJobID, GET_REQUESTCANCELJOB_CODE);
    }

    /**
     * True when the stored task status is 4, the value jobCancelled records.
     */
    @MBeanOperation(desc = "Check if the Job has been cancelled")
    public final boolean hasJobCancelled( //
        @Name("Job ID") String pJobID //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("hasJobCancelled called:" + pJobID);
        }

        return hasRequestedCancelJobOrJobCancelled(pJobID, GET_JOBCANCELLED_CODE);
    }

    /**
     * True when the cancel flag is set or the task status is 4; the flag is checked first.
     */
    @MBeanOperation(desc = "Check if the Job of pJobID is cancelled or requested to be cancelled")
    public final boolean checkCancelStatus( //
        @Name("JobID") String pJobID //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("checkCancelStatus called:" + pJobID);
        }

        return hasRequestedCancelJobOrJobCancelled(pJobID, GET_CHECK_JOB_CANCEL_CODE);
    }

    /**
     * Returns index 0 of getJobStateAndStatus, so a job unknown to both database and cache gives
     * -100.
     */
    @MBeanOperation(desc = "get the state of the Job of JobID")
    public final int getJobState( //
        @Name("Job ID") String pJobID //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("getJobState called for JobID = " + pJobID);
        }

        return getJobStateAndStatus(pJobID)[0];
    }

    /**
     * Returns index 1 of getJobStateAndStatus, with -100 for an unknown job.
     */
    @MBeanOperation(desc = "Get the status of the JobID")
    public final int getJobStatus( //
        @Name("Job ID") String pJobID //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("getJobStatus called for JobID = " + pJobID);
        }

        return getJobStateAndStatus(pJobID)[1];
    }

    /**
     * Creates one child job per description under pParentJobID and returns their IDs in
     * description order. A single child takes one sequence number; several take a contiguous block
     * whose size must equal the list size, e.g. [100, 104] for five descriptions, or the call
     * fails before anything is written. An empty list returns an empty list without touching the
     * database; a null parent or list is rejected.
     */
    @MBeanOperation(desc = "Create a group of child Jobs for parent Job")
    public final ArrayList<String> createChildJobs( //
        String pParentJobID, //
        ArrayList<String> pChildDescriptions, //
        String pCallbackRuleName, //
        String pCreatedBy, //
        boolean pJobStarted //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("createChildJobs called. ParentJobID = " + pParentJobID + ", JobStarted = " + pJobStarted);
        }

        // Error checking
        if (pParentJobID == null)
        {
            throw new OWUserException("Parent JobID cannot be null for creating child job.");
        }

        if (pChildDescriptions == null)
        {
            throw new OWUserException("Description list cannot be null.");
        }

        if (pChildDescriptions.size() == 0)
        {
            return new ArrayList(0);
        }

        // Create the job IDs
        ArrayList jobIDs = new ArrayList(pChildDescriptions.size());
        if (pChildDescriptions.size() == 1)
        {
            String sequence = Long.toString(OWSequenceNumberGenerator.nextSequenceNumber());
            jobIDs.add(sequence);
        }
        else
        {
            long[] sequenceBlock = OWSequenceNumberGenerator.nextBlockSequenceNumber(pChildDescriptions.size());
            // The block bounds are inclusive, so its size is last - first + 1.
            if ((sequenceBlock[1] - sequenceBlock[0] + 1) != pChildDescriptions.size())
            {
                logger().error( //
                    "Error in creating child jobs with parentJobID = " + pParentJobID + ". Got invalid sequence number block. " + "BlockSize = "
                        + (sequenceBlock[1] - sequenceBlock[0] + 1) + " while expecting " + pChildDescriptions.size());

                throw new OWUserException( //
                    "Error in creating child jobs with parentJobID = " + pParentJobID + ". Got invalid sequence number block. " + "BlockSize = "
                        + (sequenceBlock[1] - sequenceBlock[0] + 1) + " while expecting " + pChildDescriptions.size());
            }
            else
            {
                // Sequence numbers are added in ascending order, so the i-th number pairs with the
                // i-th description in createJob.
                for (long j = sequenceBlock[0]; j <= sequenceBlock[1]; j++)
                {
                    String sequence = Long.toString(j);
                    jobIDs.add(sequence);
                }
            }
        }

        ArrayList allJobIDs = createJob(pParentJobID, null, pChildDescriptions, pCallbackRuleName, pCreatedBy, jobIDs, pJobStarted);

        if (logger().isTraceEnabled())
        {
            logger().trace("createChildJobs(): Successful. Total jobs = " + allJobIDs.size() + ", ParentJobID = " + pParentJobID);
        }

        return allJobIDs;
    }

    /**
     * Creates a single root job and returns its ID, built as category^sequence.~0. A category
     * longer than 128 characters is rejected, and a null or empty category becomes default plus
     * the sequence, e.g. sequence 42 gives default42^42.~0.
     */
    @MBeanOperation(desc = "Create a Root Job")
    public final String createRootJob( //
        @Name("Category") String pCategory, //
        @Name("Description") String pDescription, //
        @Name("Callback Rule") String pCallbackRuleName, //
        @Name("UseID") String pCreatedBy, //
        @Name("IsJobStarted") boolean pJobStarted //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("createRootJob() called. Category = " + pCategory + ", JobStarted = " + pJobStarted);
        }

        // Sequence number of the root job, also used for the default job category
        String sequenceNumber = Long.toString(OWSequenceNumberGenerator.nextSequenceNumber());

        String jobCategory = null;
        if ((pCategory != null) && (pCategory.length() > 0))
        {
            if (pCategory.length() > 128)
            {
                throw new OWUserException( //
                    "Job log category exceeds max length : 128. LogCategory = " + pCategory);
            }

            // One trailing period is stripped so the ID has no doubled separator, e.g. billing.
            // becomes billing.
            if (pCategory.endsWith("."))
            {
                jobCategory = pCategory.substring(0, pCategory.length() - 1);
            }
            else
            {
                jobCategory = pCategory;
            }
        }
        else
        {
            jobCategory = "default" + sequenceNumber;
        }

        ArrayList jobIDs = new ArrayList(1);
        jobIDs.add(sequenceNumber);

        ArrayList descriptions = new ArrayList(1);
        descriptions.add(pDescription);

        ArrayList allJobIDs = createJob(null, jobCategory, descriptions, pCallbackRuleName, pCreatedBy, jobIDs, pJobStarted);

        // createJob returns a single-element list for a root, so index 0 is the new root ID.
        String rootJobID = (String)allJobIDs.get(0);

        if (logger().isTraceEnabled())
        {
            logger().trace("createRootJob(): Successful. JobID = " + rootJobID + ", Category = " + jobCategory);
        }

        return rootJobID;
    }

    /**
     * Applies a completion broadcast from another server. Only a server that holds the job in
     * jobCacheMap acts; it runs processJobCompletion with pIsLocal false, because the sender has
     * already written the task status to the database.
     */
    @MBeanOperation(desc = "Updates job status on remote server since this job is not locally managed")
    public final void remoteJobCompleted( //
        String pJobID, //
        Integer pStatus, //
        Date pCompletionTime, //
        String pRequestor //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("remoteJobCompleted(). JobID = " + pJobID + ", Status = " + pStatus + ", Requestor = " + pRequestor);
        }

        // Only jobs cached on this server are handled here
        OWJobNode node = jobCacheMap.get(pJobID);
        if (node != null)
        {
            if (logger().isTraceEnabled())
            {
                logger().trace("remoteJobCompleted(). JobID = " + pJobID + ", Status = " + pStatus + ", Requestor = " + pRequestor + ", Managed By This : " + myJVMID);
            }

            processJobCompletion(node, pStatus, pCompletionTime, false);
        }
    }

    /**
     * Drops a cached root tree by ID; removeJobFromCache ignores IDs that are not cached roots.
     */
    @MBeanOperation(desc = "Remove job cached entry")
    public final void removeJobEntry( //
        String pJobID, //
        String pRequestor //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("removeJobEntry(). JobID = " + pJobID + ", Requestor = " + pRequestor);
        }

        removeJobFromCache(pJobID, false);
    }

    /**
     * Attaches children created on another server to a parent cached here, keeping the local tree
     * complete so completions can roll up. Each child gets a JobCreatedEvent naming the parent's
     * root and a node with no callback rule that inherits the parent's notify type. A failed event
     * for one child is logged and the loop continues.
     */
    @MBeanOperation(desc = "Add remote child jobs to local cache")
    public final Boolean addRemoteChildJobs( //
        String pParentJobID, //
        Integer pStatus, //
        List<String> pChildJobs, //
        Date pCreatedTime, //
        String pRequestor //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("Update root cache remotely enter");
        }

        OWJobNode node = null;
        Boolean result = Boolean.FALSE;
        node = jobCacheMap.get(pParentJobID);

        // Returns FALSE when the parent is not cached here, since another server holds the tree;
        // TRUE once all children are attached.
        if (node == null)
        {
            return result;
        }

        OWJobNode childNode = null;

        for (String childJobID : pChildJobs)
        {
            try
            {
                IOWEvent event = (IOWEvent)OWUtility.newInstance("evbelix.job.JobCreatedEvent");
                event.storeProperty("JobID", childJobID);
                event.storeProperty("IsRootJob", Boolean.FALSE);
                event.storeProperty("RootJobID", node.getRootJobID());
                event.emit();
            }
            catch (Exception e)
            {
                logger().error(e.getMessage(), e);
            }
            childNode = new OWJobNode(childJobID, pParentJobID, pStatus, null, false, node.getNotifyType(), null);
            node.addChild(childNode);

            jobCacheMap.put(childJobID, childNode);

            if (logger().isTraceEnabled())
            {
                logger().trace("Added remote child. JobID = " + childJobID + ", ParentID = " + pParentJobID + ", Requestor = " + pRequestor);
                logger().trace("job cache map size = " + jobCacheMap.size());
            }
        }

        if (logger().isTraceEnabled())
        {
            logger().trace("Update root cache remotely exit");
        }

        result = Boolean.TRUE;

        return result;
    }

    /**
     * Requests cancellation of a job and all its descendants by setting the cancel flag in one
     * LIKE update. Rows whose task status is above 0 or that are already flagged stay as they are.
     * On an SQLException the update is retried up to MAX_LOCK_TIMEOUT_RETRIES times with a
     * Thread.yield between tries; other errors fail at once and roll back. In bypass mode only the
     * given job's status is set to 4, and its children are not touched.
     */
    @MBeanOperation(desc = "Cancel a Job of pJobID and its child jobs")
    public final void cancelJob( //
        @Name("The job ID") String pJobID, //
        @Name("Forced") boolean pForced //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("cancelJob(). JobID = " + pJobID);
        }

        if (pJobID == null)
        {
            throw new OWUserException("Null JobID now allowed");
        }

        int lastLevelPos = pJobID.lastIndexOf('~');
        if (lastLevelPos == -1)
        {
            throw new OWUserException("Invalid jobID '" + pJobID + "' since CANNOT found '" + '~' + "'");
        }

        // Example: billing^42.57.~1 gives the prefix billing^42.57., and the pattern
        // billing^42.57.% matches the job and every ID built beneath it, but not a sibling such as
        // billing^42.570.~1.
        String jobIDPrefix = pJobID.substring(0, lastLevelPos);
        Connection conn = null;
        PreparedStatement stmt = null;

        if (bypassJobsDB)
        {
            initializeDbBypass();
            JobDetails jobDetails = dbBypass.get(pJobID);
            if (jobDetails != null)
            {
                jobDetails.setStatus(4);
            }
            return;
        }

        try
        {
            conn = getConnection();
            if (requestCancelChildJobsSql == null)
            {
                this.initRequestCancelChildJobsSql();
            }
            stmt = conn.prepareStatement(requestCancelChildJobsSql);

            if (stmt == null)
            {
                throw new NullPointerException("Connection statement was null.");
            }

            // Example: at 12:00:05.347 the full timestamp is bound for dialect 1, while dialect 4
            // binds 12:00:05.000 plus 347 in the millisecond column.
            Timestamp now = new Timestamp((new Date()).getTime());
            int nSecond = now.getNanos() / 1000000;
            Timestamp time = (Timestamp)now.clone();
            time.setNanos(0);

            for (int tryCount = 1; tryCount <= MAX_LOCK_TIMEOUT_RETRIES; tryCount++)
            {
                // This will be across all child instances, hence the "like %"
                try
                {
                    // Parameters are rebound on every try because the finally block below clears
                    // them.
                    int i = 1;
                    stmt.setBoolean(i, true);

                    if (dbmsCode == 4)
                    {
                        stmt.setTimestamp(++i, time);
                        stmt.setInt(++i, nSecond);
                    }
                    else
                    {
                        stmt.setTimestamp(++i, now);
                    }
                    stmt.setString(++i, "OWJobMBean");

                    stmt.setString(++i, jobIDPrefix + "%");
                    stmt.setInt(++i, 0);
                    stmt.setBoolean(++i, false);

                    stmt.executeUpdate();
                    // The statement is closed and nulled before commit, so on success the outer
                    // finally has nothing left to close.
                    stmt.close();
                    stmt = null;
                    conn.commit();

                    if (logger().isTraceEnabled())
                    {
                        logger().trace("cancelJob() : Updated job and child jobs in database with JobID = " + pJobID);
                    }

                    return;
                }
                catch (Exception e)
                {
                    // The SQLException may be wrapped; the interpreter extracts it so that any SQL
                    // error counts as retryable, while other exceptions stop the loop.
                    Throwable throwable = OWJDBCBOMSQLExInterpreter.getNestedSQLException(e);
                    if (throwable instanceof SQLException)
                    {
                        if (tryCount >= MAX_LOCK_TIMEOUT_RETRIES)
                        {
                            logger().debug( //
                                "cancelJob() : Failed in updating Job '" + pJobID + "' and its child jobs. " + "ErrorCode = " + ((SQLException)throwable).getErrorCode() + ". Retries = "
                                        + tryCount + ", Exceeded Max " + MAX_LOCK_TIMEOUT_RETRIES);
                            logger().debug("cancelJob() : SQL = " + requestCancelChildJobsSql);
                            throw new OWUserException( //
                                throwable, //
                                "cancelJob() : Failed in updating Job '" + pJobID + "' and its child jobs. " + "ErrorCode = " + ((SQLException)throwable).getErrorCode() + ". Retries = "
                                        + tryCount + ", Exceeded Max " + MAX_LOCK_TIMEOUT_RETRIES);
                        }
                        logger().debug( //
                            "cancelJob() : Failed in updating Job '" + pJobID + "' for update " + "timeout. ErrorCode = " + ((SQLException)throwable).getErrorCode() + ". Retries = "
                                    + tryCount);
                    }
                    else
                    {
                        logger().debug(throwable, throwable);
                        throw new OWUserException(e, "cancelJob() : Failed in updating Job '" + pJobID + "' and its child jobs");
                    }
                }
                finally
                {
                    try
                    {
                        if (stmt != null)
                        {
                            stmt.clearParameters();
                        }
                    }
                    catch (Exception exce)
                    {
                    }
                }

                // Yields the thread before the next attempt, giving a lock holder a chance to
                // finish.
                Thread.yield();
            }
        }
        catch (OWUserException oue)
        {
            // An OWUserException from the loop is rethrown unchanged after the rollback; other
            // exceptions are wrapped below.
            try
            {
                if (conn != null)
                {
                    conn.rollback();
                }
            }
            catch (Exception rollbackExce)
            {
            }
            throw oue;
        }
        catch (Exception e)
        {
            try
            {
                if (conn != null)
                {
                    conn.rollback();
                }
            }
            catch (Exception rollbackExce)
            {
            }
            throw new OWUserException(e, "Failed in cancelJob() for Job with ID = " + pJobID);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    /**
     * Marks a job as running by writing task status 0 with state 1 and status 0 in the database;
     * the cache is not touched, and rows whose task status is above 0 stay as they are.
     */
    @MBeanOperation(desc = "Update the status of a job as started")
    public final void jobStarted( //
        @Name("Job ID") String pJobID //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("jobStarted() called. JobID = " + pJobID);
        }

        updateTaskStatusForJobCompletion(pJobID, 0, new Date());
    }

    /**
     * Completes a job with status 4. If this server caches the job, processJobCompletion rolls it
     * up locally; otherwise handleRemoteJobCompletion updates the database and tells the other
     * servers.
     */
    @MBeanOperation(desc = "Update the status of a job to cancelled")
    public final void jobCancelled( //
        @Name("Job ID") String pJobID //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("jobCancelled() called. JobID = " + pJobID);
        }

        Date completedTime = new Date();

        OWJobNode node = jobCacheMap.get(pJobID);
        if (node == null)
        {
            // Local first. Then broadcast the information to other servers if
            // this call returns true;
            handleRemoteJobCompletion(pJobID, 4, completedTime);
        }
        else
        {
            processJobCompletion(node, 4, completedTime, true);
        }
    }

    /**
     * Completes a job with a positive task status. Routing is the same as in jobCancelled, and the
     * elapsed time feeds the completion statistics for both cached and remote jobs.
     */
    @MBeanOperation(desc = "Update the status of a job as completed")
    public final void jobComplete( //
        @Name("Job ID") String pJobID, //
        @Name("Status Code") int pJobTaskStatusCode //
        ) throws OWUserException
    {
        long before = System.currentTimeMillis();
        if (logger().isTraceEnabled())
        {
            logger().trace("jobComplete() called. JobID = " + pJobID + ", Status = " + pJobTaskStatusCode);
        }

        // Values of 0 and below are rejected: 0 is the running status that jobStarted writes, and
        // the database guard only replaces statuses of 0 or less.
        if (pJobTaskStatusCode < 1)
        {
            logger().debug("Invalid status '" + pJobTaskStatusCode + "'in calling jobComplete() for job with ID = " + pJobID);
            throw new OWUserException("Invalid status '" + pJobTaskStatusCode + "'in calling jobComplete() for job with ID = " + pJobID);
        }

        Date completedTime = new Date();

        OWJobNode node = jobCacheMap.get(pJobID);
        if (node == null)
        {
            logger().debug("job not in cache, calling handleRemoteJobCompletion");
            logger().debug("job cache map size = " + jobCacheMap.size());

            // Local first. Then broadcast the information to other servers if
            // this call returns true;
            handleRemoteJobCompletion(pJobID, pJobTaskStatusCode, completedTime);
        }
        else
        {
            if (logger().isTraceEnabled())
            {
                logger().trace("job in cache, calling processJobCompletion");
            }
            processJobCompletion(node, pJobTaskStatusCode, completedTime, true);
        }
        // Measured around the whole call, including database and event work.
        long jobCompleteDuration = System.currentTimeMillis() - before;

        // Update statistics
        jobsCompleted++;
        jobsCompletedDuration += jobCompleteDuration;
    }

    /**
     * Log debug job status
     * @param pJobID Job Identifier
     * @param jobStatusMsg Debug status message
     * @throws Exception General exception
     */
    @MBeanOperation(desc = "Log debug Job status")
    public final synchronized void logDebugJobStatus( //
        @Name("Job ID") String pJobID, //
        @Name("Message") String jobStatusMsg //
        ) throws Exception
    {
        // A null job ID is ignored; the ID is both the message's first constructor argument and
        // its JOB_ID parameter, and OWStatusLog handles the output. Unlike the other logging
        // methods this one is synchronized.
        if (pJobID == null)
        {
            return;
        }

        OWLogDebugMsg logmsg = new OWLogDebugMsg(pJobID, jobStatusMsg, "");

        logmsg.setParameter("JOB_ID", pJobID);

        // Always let OWStatusLog do the logging
        OWStatusLog.log(logmsg);
    }

    /**
     * Builds an OWLogMsg carrying category, number, status, details and parameters and hands it to
     * OWStatusLog; unlike logJobStatusMsg it inserts no row here, and a null job ID is ignored.
     */
    @MBeanOperation(desc = "Log a Job Status")
    public final void logJobStatus( //
        @Name("Job ID") String pJobID, //
        @Name("MsgCat") String pMsgCategory, //
        @Name("Log Status") int pStatus, //
        @Name("MsgNum") int pMsgNum, //
        @Name("MsgParams") String pMsgParams, //
        @Name("Details") String pDetails //
        ) throws Exception
    {
        if (pJobID == null)
        {
            return;
        }

        OWLogMsg logmsg = new OWLogMsg(pJobID, pMsgCategory, pMsgNum, pStatus, pDetails);
        logmsg.setMsgParams(pMsgParams);
        logmsg.setParameter("JOB_ID", pJobID);

        // Always let OWStatusLog do the logging
        OWStatusLog.log(logmsg);
    }

    /**
     * Inserts one evbelix_svc_jobstatusmsg row. Parameters are bound strictly by position into the
     * helper-generated insert, so the sequence below must match that statement's column order:
     * OID, job ID, category, number, params, two detail columns, server IP, creation time, status,
     * creator, flags, key, update time, updater, data flag and, for dialect 4, a byte column.
     * Timing and the counter are updated in finally, so failed inserts count too.
     */
    @MBeanOperation(desc = "Log Job status message to database")
    public final void logJobStatusMsg( //
        @Name("Job ID") String pJobID, //
        @Name("MsgCat") String pMsgCategory, //
        @Name("Log Status") int pStatus, //
        @Name("MsgNum") int pMsgNum, //
        @Name("MsgParams") String pMsgParams, //
        @Name("Details") String pDetails, //
        @Name("UserID") String pCreatedBy //
        ) throws OWUserException
    {
        if (pJobID == null)
        {
            return;
        }

        long before = System.currentTimeMillis();

        // If DB bypass, only log message to job, do nothing with database
        Connection conn = null;
        PreparedStatement stmt = null;
        // In bypass mode the message is appended to the job's JobDetails record; an unknown ID
        // drops it, and the statistics are not updated.
        if (bypassJobsDB)
        {
            initializeDbBypass();
            JobDetails jobDetails = dbBypass.get(pJobID);
            if (jobDetails != null)
            {
                jobDetails.addLogJobStatus(pMsgCategory, pStatus, pMsgNum, pMsgParams, pDetails);
            }
            return;
        }

        // The database call
        try
        {
            // Dialect 4 binds whole seconds and the millisecond part separately; dialect 1 binds
            // the full timestamp.
            Timestamp now = new Timestamp((new Date()).getTime());
            int nSecond = now.getNanos() / 1000000;
            Timestamp time = (Timestamp)now.clone();
            time.setNanos(0);

            if (insJobStatusMsgSql == null)
            {
                this.initInsJobStatusMsgSql();
            }

            conn = this.getConnection();
            stmt = conn.prepareStatement(insJobStatusMsgSql);

            int nParam = 0;
            int nExtraParams = 0;

            HashMap OWObjData = null;

            nParam++;
            // A fresh object ID is generated for the row; it is bound again later in the key
            // position.
            String OWObjOID = OWSequenceNumberGenerator.assignOid("com.obviro.evbelix.core.job.JobStatusMsg");
            stmt.setString(nParam, OWObjOID);

            nParam++;
            stmt.setString(nParam, pJobID);

            nParam++;
            stmt.setString(nParam, pMsgCategory);

            nParam++;
            stmt.setInt(nParam, pMsgNum);

            nParam++;
            // Over-long message parameters: for dialect 4 the text goes into a serialized map
            // under MsgParams and the column is bound null; for dialect 1 it is cut to the limit
            // minus one, e.g. the first 1999 characters of a 3000-character string.
            if (pMsgParams != null && pMsgParams.length() > maxLenForUnboundedString)
            {
                if (dbmsCode != 1)
                {
                    OWObjData = new HashMap(2);
                    String OWObjWSerializedAttValue = pMsgParams;
                    OWJDBCTreeMapNode OWObjData1 = new OWJDBCTreeMapNode(
                            "MsgParams",
                            "S",
                            "java.lang.String",
                            null,
                            OWObjWSerializedAttValue,
                            false);
                    OWObjData.put("MsgParams", OWObjData1);
                    stmt.setString(nParam, null);
                }
                else
                {
                    stmt.setString(nParam, pMsgParams.substring(0, maxLenForUnboundedString - 1));
                }
            }
            else
            {
                stmt.setString(nParam, pMsgParams);
            }

            nParam++;
            // Details fill two consecutive columns. Short text, or null, goes in the first and
            // leaves the second null. For dialect 4 over-long text moves into the serialized map
            // as MsgText and both columns are null; for dialect 1 the first is null and the full
            // text goes in the second.
            if (pDetails != null && pDetails.length() > maxLenForUnboundedString)
            {
                if (dbmsCode != 1)
                {
                    if (OWObjData == null)
                    {
                        OWObjData = new HashMap(1);
                    }
                    String OWObjWSerializedAttValue = pDetails;
                    OWJDBCTreeMapNode OWObjData2 = new OWJDBCTreeMapNode(
                            "MsgText",
                            "S",
                            "java.lang.String",
                            null,
                            OWObjWSerializedAttValue,
                            false);
                    OWObjData.put("MsgText", OWObjData2);
                    stmt.setString(nParam, null);
                    nParam++;
                    stmt.setString(nParam, null);
                }
                else
                {
                    if (pDetails.length() > maxLenForUnboundedString)
                    {
                        stmt.setString(nParam, null);
                        stmt.setString(nParam + 1, pDetails);
                    }
                    else
                    {
                        stmt.setString(nParam, pDetails.substring(0, maxLenForUnboundedString - 1));
                        stmt.setString(nParam + 1, null);
                    }
                    nParam++;
                }
            }
            else
            {
                stmt.setString(nParam, pDetails);
                nParam++;
                stmt.setString(nParam, null);
            }

            // The server IP records which server wrote the row.
            nParam++;
            stmt.setString(nParam, OWAppServerUtility.getServerIP());

            if (dbmsCode == 4)
            {
                nParam++;
                stmt.setTimestamp(nParam, time);
                nParam++;
                stmt.setInt(nParam, nSecond);
            }
            else
            {
                nParam++;
                stmt.setTimestamp(nParam, now);
            }

            nParam++;
            stmt.setInt(nParam, pStatus);

            nParam++;
            stmt.setString(nParam, pCreatedBy);

            nParam++;
            // createJob binds the same block of two N flags, key, null string and null date at the
            // matching position of its own insert.
            stmt.setString(nParam, "N");

            nParam++;
            stmt.setString(nParam, "N");

            nParam++;
            stmt.setString(nParam, OWObjOID);

            nParam++;
            stmt.setString(nParam, null);

            nParam++;
            stmt.setDate(nParam, null);

            if (dbmsCode == 4)
            {
                nParam++;
                stmt.setInt(nParam, 0);
                nParam++;
                stmt.setTimestamp(nParam, time);
                nParam++;
                stmt.setInt(nParam, nSecond);
            }
            else
            {
                nParam++;
                stmt.setTimestamp(nParam, now);
            }

            nParam++;
            stmt.setString(nParam, pCreatedBy);

            // The three-letter flag shows whether serialized data accompanies the row: YNN when
            // OWObjData holds an over-long value, otherwise NNN; for dialect 4 the serialized map,
            // or null, fills the final byte column.
            nParam++;
            if (OWObjData == null)
            {
                stmt.setString(nParam, "NNN");
                if (dbmsCode == 4)
                {
                    nParam++;
                    stmt.setBytes(nParam, null);
                }
            }
            else
            {
                stmt.setString(nParam, "YNN");
                if (dbmsCode == 4)
                {
                    nParam++;
                    stmt.setBytes(nParam, OWSerializeUtility.serializeObject(OWObjData));
                }
                else
                {
                    nExtraParams = 1;
                }
            }

            // Each message is committed on its own, so a later failure does not undo earlier
            // messages.
            stmt.executeUpdate();

            conn.commit();
        }
        catch (Exception e)
        {
            try
            {
                if (conn != null)
                {
                    conn.rollback();
                }
            }
            catch (Exception rollbackExce)
            {
            }
            logger().debug(e, e);
            throw new OWUserException(e, "Failed in logJobStatus(). JobID = " + pJobID);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }

            // Duration is taken in finally, so it includes failed attempts.
            long logMsgDuration = System.currentTimeMillis() - before;

            // Update statistics
            msgsLogged++;
            msgsLoggedDuration += logMsgDuration;
        }

    } // end method

    /**
     * Writes a task result for one job and returns true only if exactly one row changed. Task
     * status 0 uses the started statement, which also sets state 1 and status 0; any other value
     * uses the task-only statement. Both are guarded by ow_taskstatus <= 0, so a positive task
     * status is never overwritten; then the current status is read back only to log why nothing
     * changed. The transaction is committed even when no row changed.
     */
    private boolean updateTaskStatusForJobCompletion( //
        String pJobID, //
        int pJobTaskStatus, //
        Date pTaskCompletionTime //
        ) throws OWUserException
    {

        boolean result = false;

        if (pJobID == null)
        {
            throw new OWUserException("updateTaskStatusForJobCompletion() : null JobID now allowed");
        }

        Connection conn = null;
        PreparedStatement stmt = null;

        // In bypass mode a start is recorded only when the stored task status is already 0, and
        // any change is refused once the task status is nonzero.
        if (bypassJobsDB)
        {
            initializeDbBypass();
            JobDetails jobDetails = dbBypass.get(pJobID);
            if (pJobTaskStatus == 0 && jobDetails.getTaskStatus() == 0)
            {
                jobDetails.setState(1);
                jobDetails.setStatus(0);
            }
            else if (jobDetails.getTaskStatus() != 0)
            {
                return false;
            }
            jobDetails.setTaskStatus(pJobTaskStatus);
            jobDetails.setTaskCompletionTime(pTaskCompletionTime.getTime());
            return true;
        }

        try
        {
            Timestamp now = new Timestamp(pTaskCompletionTime.getTime());
            int nSecond = now.getNanos() / 1000000;
            Timestamp time = (Timestamp)now.clone();
            time.setNanos(0);

            conn = getConnection();

            // Update the job task status
            if (pJobTaskStatus == 0)
            {
                if (updateJobStartedSql == null)
                {
                    this.initUpdateJobStartedSql();
                }
                stmt = conn.prepareStatement(updateJobStartedSql);
            }
            else
            {
                if (updateJobTaskStatusSql == null)
                {
                    this.initUpdateJobTaskStatusSql();
                }
                stmt = conn.prepareStatement(updateJobTaskStatusSql);
            }

            // nParam tracks the position, so the optional state and status pair for a start shifts
            // the remaining binds by two.
            int nParam = 1;

            if (pJobTaskStatus == 0)
            {
                stmt.setInt(nParam, 1);
                nParam++;
                stmt.setInt(nParam, 0);
                nParam++;
            }

            stmt.setLong(nParam, pTaskCompletionTime.getTime());
            nParam++;
            stmt.setInt(nParam, pJobTaskStatus);

            if (dbmsCode == 4)
            {
                nParam++;
                stmt.setTimestamp(nParam, time);
                nParam++;
                stmt.setInt(nParam, nSecond);
            }
            else
            {
                nParam++;
                stmt.setTimestamp(nParam, now);
            }

            nParam++;
            stmt.setString(nParam, "OWJobMBean");

            nParam++;
            stmt.setString(nParam, pJobID);

            nParam++;

            // Both branches bind 0 as the task status ceiling of the WHERE clause.
            if (pJobTaskStatus == 0)
            {
                stmt.setInt(nParam, 0);
            }
            else
            {
                stmt.setInt(nParam, 0);
            }

            // One row means success; zero means the key or the status guard excluded the row.
            int nRows = stmt.executeUpdate();
            if (nRows == 1)
            {
                result = true;
            }
            else
            {
                // No row updated: report why from the current task status
                int nDbTaskStatus = getJobTaskStatus(conn, pJobID);
                logger().debug("updateTaskStatusForJobCompletion() : JobID = " + pJobID + ", TaskStatusFromDB = " + nDbTaskStatus);

                // -100 is the not-found value of getJobTaskStatus, returned when neither the
                // database nor the cache has the job.
                if (nDbTaskStatus == -100)
                {
                    logger().debug(
                        "Cannot find Job '"
                            + pJobID
                            + "' for "
                            + (pJobTaskStatus == 0
                                    ? "jobStarted()"
                                    : pJobTaskStatus == 4 ? "jobCancelled" : "jobComplete()"));
                }
                else if (pJobTaskStatus == 0)
                {
                    if (nDbTaskStatus == 0)
                    {
                        logger().debug("Job '" + pJobID + "' is already running. No need set job to RUNNING again.");
                    }
                    else
                    {
                        logger().debug("Job '" + pJobID + "' already completed. CANNOT set back to job started");
                    }
                }
                else if (nDbTaskStatus > 0)
                {
                    logger().debug("Job '" + pJobID + "' already completed. CANNOT set to job completed again");
                }

            }

            stmt.close();
            stmt = null;

            conn.commit();
        }
        catch (OWUserException owue)
        {
            try
            {
                if (conn != null)
                {
                    conn.rollback();
                }
            }
            catch (Exception e)
            {
            }

            logger().debug(owue, owue);

            throw owue;
        }
        catch (Exception e)
        {
            try
            {
                if (conn != null)
                {
                    conn.rollback();
                }
            }
            catch (Exception e1)
            {
            }
            logger().debug(
                "JobID = " + pJobID + ", SQL = " + (pJobTaskStatus == 0 ? updateJobStartedSql : updateJobTaskStatusSql));
            logger().debug(e, e);
            throw new OWUserException(e, "Failed in calling updateTaskStatusForJobCompletion(). JobID = " + pJobID);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return result;
    }

    /**
     * Shared body of the three cancel checks, answering from one row of getCheckJobCancelStatusSql
     * or, in bypass mode, from JobDetails. With pCode 3 the task status is compared with 4 only
     * when the flag is false. A job with no database row returns false.
     */
    private boolean hasRequestedCancelJobOrJobCancelled( //
        String pJobID, //
        int pCode //
        ) throws OWUserException
    {
        boolean result = false;

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet r = null;
        
        if (bypassJobsDB)
        {
            initializeDbBypass();
            JobDetails jobDetails = dbBypass.get(pJobID);
            if (pCode == OWJobMBean.GET_REQUESTCANCELJOB_CODE)
            {
                result = jobDetails.isRequestCancelJob();
            }
            else if (pCode == OWJobMBean.GET_JOBCANCELLED_CODE)
            {
                result = jobDetails.getTaskStatus() == 4;
            }
            else
            {
                result = jobDetails.isRequestCancelJob();
                if (!result)
                {
                    result = jobDetails.getTaskStatus() == 4;
                }
            }
            return result;
        }

        try
        {
            conn = getConnection();
            stmt = conn.prepareStatement(getCheckJobCancelStatusSql);
            stmt.setString(1, pJobID);

            r = stmt.executeQuery();

            if (r.next())
            {
                if (pCode == OWJobMBean.GET_REQUESTCANCELJOB_CODE)
                {
                    result = r.getBoolean(1);
                }
                else if (pCode == OWJobMBean.GET_JOBCANCELLED_CODE)
                {
                    result = r.getInt(2) == 4;
                }
                else
                {
                    result = r.getBoolean(1);
                    if (!result)
                    {
                        result = r.getInt(2) == 4;
                    }
                }
            }

            r.close();
            r = null;
        }
        catch (OWUserException owue)
        {
            throw owue;
        }
        catch (Exception e)
        {
            logger().debug(e, e);
            throw new OWUserException(e, "Fail to get job status. JobID = " + pJobID);
        }
        finally
        {
            try
            {
                if (r != null)
                {
                    r.close();
                }
            }
            catch (Exception e)
            {
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return result;
    }

    /**
     * Builds the IDs for one root or a batch of siblings, inserts them in one JDBC batch and then
     * updates the cache. A root ID is category^sequence.~0; a child ID is the parent ID up to its
     * last '~', then its own sequence, a period, '~' and the parent level plus one: parent
     * billing^42.57.~1 with sequence 58 gives billing^42.57.58.~2. Any ID over 255 characters is
     * rejected before the database is touched.
     */
    private ArrayList<String> createJob( //
        String pParentJobID, //
        String pJobCategory, //
        ArrayList<String> pDescriptions, //
        String pCallbackRuleName, //
        String pCreatedBy, //
        ArrayList<String> pJobSequenceNumbers, //
        boolean pJobStarted //
        ) throws OWUserException
    {

        long before = System.currentTimeMillis();
        boolean isRootJob = (pParentJobID == null);
        if (logger().isTraceEnabled())
        {
            logger().trace(
                "createJob(). "
                    + (isRootJob ? "JobCategory = " + pJobCategory : "ParentJobID = " + pParentJobID)
                    + ". Number of jobs = "
                    + pJobSequenceNumbers.size()
                    + ", JobStarted = "
                    + pJobStarted);
        }

        ArrayList allJobIDs = new ArrayList(pJobSequenceNumbers.size());

        String parentPrefix = null;
        String rootJobIDSequence = null;
        int jobLevel = 0;

        try
        {
            // The callback rule name is limited to 255 characters, checked before any ID is built.
            if (pCallbackRuleName != null && pCallbackRuleName.length() > 255)
            {
                throw new OWUserException( //
                    "Call back rule name exceeds max length : 255. CallbackRuleName = " + pCallbackRuleName);
            }

            if (isRootJob)
            { // pParentJobID == null

                StringBuffer jobID = new StringBuffer(255);

                parentPrefix = pJobCategory;
                rootJobIDSequence = pJobSequenceNumbers.get(0);
                jobLevel = 0;

                jobID.append(parentPrefix);
                jobID.append('^');
                jobID.append(rootJobIDSequence);
                jobID.append('.');
                jobID.append('~');
                jobID.append(jobLevel);

                if (jobID.length() > 255)
                {
                    throw new OWUserException( //
                        "Failed to create job since the job has too many levels. JobID = " + jobID.toString()
                            + (isRootJob ? ". JobCategory = " + pJobCategory : ". ParentJobID = " + pParentJobID));
                }

                // For root job adding parent job id to itself.
                allJobIDs.add(jobID.toString());
            }
            else
            {
                // The category is everything before the last '^', the root sequence runs from
                // there to the next period, and the parent level follows the last '~'; a malformed
                // parent ID fails here with OWUserException.
                int catIdx = pParentJobID.lastIndexOf('^');
                if (catIdx == -1)
                {
                    throw new OWUserException( //
                        "Failed to create child job. Cannot found the character '^' from its parent job id : " + pParentJobID);
                }

                int lastLevelPos = pParentJobID.lastIndexOf('~');
                if (lastLevelPos == -1)
                {
                    throw new OWUserException( //
                        "Failed to create child job. Cannot found the character '~' from its parent job id : " + pParentJobID);
                }

                try
                {
                    parentPrefix = pParentJobID.substring(0, catIdx);
                    rootJobIDSequence = pParentJobID.substring(catIdx + 1, pParentJobID.indexOf('.', catIdx + 1));
                    String strLevel = pParentJobID.substring(lastLevelPos + 1);

                    // Example: parent billing^42.57.~1 gives category billing, root sequence 42
                    // and child level 2.
                    jobLevel = (new Integer(strLevel)).intValue() + 1;
                }
                catch (Exception e)
                {
                    throw new OWUserException(e, "Failed to create child job. Error in parsing parent job id : " + pParentJobID);
                }

                // Get the pre-generated or pre-allocated JobID sequence numbers
                // and generate the JobID
                String parentKey = pParentJobID.substring(0, lastLevelPos);

                // Every sibling shares the parent key and level and differs only in its sequence,
                // so all land at the same depth of the ID tree.
                for (String jobIDSequence : pJobSequenceNumbers)
                {
                    StringBuffer sb = new StringBuffer(255);
                    sb.append(parentKey);
                    // The jobID sequence has no ending period
                    sb.append(jobIDSequence);
                    sb.append('.');
                    sb.append('~');
                    sb.append(jobLevel);

                    if (sb.length() > 255)
                    {
                        throw new OWUserException( //
                            "Failed to create child job since the job has too many levels. JobID = " + sb.toString() + ". ParentJobID = " + pParentJobID);
                    }
                    allJobIDs.add(sb.toString());
                } // for each child JobID sequence
            }
        }
        catch (OWUserException owue)
        {
            throw owue;
        }
        catch (Exception e)
        {
            logger().debug(e, e);
            throw new OWUserException(e, "Failed to create job. "
                + (isRootJob ? "JobCategory = " + pJobCategory : "ParentJobID = " + pParentJobID)
                + ". Number of jobs = "
                + pJobSequenceNumbers.size());
        }

        // For a root the first ID is already the root; for children the root ID is rebuilt from
        // the parsed category and root sequence, e.g. billing^42.~0.
        String rootJobID = isRootJob ? (String)allJobIDs.get(0) : null;
        if (rootJobID == null)
        {
            StringBuffer jobID = new StringBuffer(255);
            jobID.append(parentPrefix);
            jobID.append('^');
            jobID.append(rootJobIDSequence);
            jobID.append('.');
            jobID.append('~');
            jobID.append(0);
            
            rootJobID = jobID.toString();
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        Date now = new Date();
        // One timestamp is taken for the whole batch, so all siblings get the same created and
        // updated times.
        Timestamp timestamp = new Timestamp(now.getTime());
        int nSecond = timestamp.getNanos() / 1000000;
        Timestamp time = (Timestamp)timestamp.clone();
        time.setNanos(0);

        // Begin to update the database
        if (bypassJobsDB)
        {
            // In bypass mode each job becomes a JobDetails record with the initial values the
            // insert would write and a fresh object ID.
            initializeDbBypass();
            for (int i = 0; i < allJobIDs.size(); i++)
            {
                JobDetails jobDetails = new JobDetails((String)allJobIDs.get(i), pParentJobID);
                jobDetails.setJobOid(OWSequenceNumberGenerator.assignOid("com.obviro.evbelix.core.job.Job"));
                jobDetails.setDescription(pDescriptions.get(i));
                jobDetails.setCallbackRuleName(pCallbackRuleName);
                jobDetails.setJobCreatedTime(timestamp.getTime());
                jobDetails.setRootJob(isRootJob);
                jobDetails.setRootJobId(rootJobID);
                jobDetails.setJobLevel(jobLevel);
                if (pJobStarted)
                {
                    jobDetails.setState(1);
                    jobDetails.setStatus(0);
                    jobDetails.setTaskCompletionTime(now.getTime());
                    jobDetails.setTaskStatus(0);
                }
                else
                {
                    jobDetails.setState(0);
                    jobDetails.setStatus(-1);
                    jobDetails.setTaskCompletionTime(now.getTime());
                    jobDetails.setTaskStatus(-1);
                }
                dbBypass.put((String)allJobIDs.get(i), jobDetails);
                // A child record is added to its parent's child list when the parent record exists
                // in the bypass map.
                if (!StringUtils.isEmpty(pParentJobID))
                {
                    JobDetails parentDetails = dbBypass.get(pParentJobID);
                    if (parentDetails != null)
                    {
                        parentDetails.addChildJobId((String)allJobIDs.get(i));
                    }
                }
                
            }
            // Cache and event failures are ignored in bypass mode, whereas the database path below
            // reports them.
            try
            {
                updateCacheAndNotifyOfNewJob(
                    isRootJob,
                    rootJobID,
                    pParentJobID,
                    pDescriptions.get(0),
                    pJobCategory,
                    pJobStarted,
                    pCallbackRuleName,
                    timestamp,
                    allJobIDs);
            }
            catch (Exception e)
            {
                // Just ignore
            }
            return allJobIDs;
        }
        
        // End method if Bypass DB

        if (insJobSql == null)
        {
            // The insert SQL is generated on first use and reused afterwards.
            this.initInsJobSql();
        } // end if

        try
        {
            conn = this.getConnection();
            // Preparation failures are reported separately, so the message points at setup rather
            // than at the inserts.
            stmt = conn.prepareStatement(insJobSql);
        }
        catch (Exception e)
        {
            logger().debug(e, e);
            throw new OWUserException(e, "Failed to create job since error in initializing SQL. "
                + (isRootJob ? "JobCategory = " + pJobCategory : "ParentJobID = " + pParentJobID));
        }

        int nParam = 1;

        try
        {
            // Each iteration resets nParam to 1 and binds a full row before addBatch, so all rows
            // share one prepared insert and reach the database together at executeBatch.
            for (int i = 0; i < allJobIDs.size(); i++)
            {
                String jobID = (String)allJobIDs.get(i);
                String jobDescription = pDescriptions.get(i);
                nParam = 1;
                stmt.setString(nParam, OWSequenceNumberGenerator.assignOid("com.obviro.evbelix.core.job.Job"));

                nParam++;
                stmt.setString(nParam, pCallbackRuleName);

                if (dbmsCode == 4)
                {
                    nParam++;
                    stmt.setTimestamp(nParam, null);
                    nParam++;
                    stmt.setInt(nParam, 0);
                    nParam++;
                    stmt.setTimestamp(nParam, time);
                    nParam++;
                    stmt.setInt(nParam, nSecond);
                }
                else
                {
                    nParam++;
                    stmt.setTimestamp(nParam, null);
                    nParam++;
                    stmt.setTimestamp(nParam, timestamp);
                }

                nParam++;
                // Descriptions longer than 255 characters are cut to their first 255.
                if (jobDescription != null && jobDescription.length() > 255)
                {
                    stmt.setString(nParam, jobDescription.substring(0, 255));
                }
                else
                {
                    stmt.setString(nParam, jobDescription);
                }

                nParam++;
                stmt.setBoolean(nParam, isRootJob);

                nParam++;
                stmt.setString(nParam, jobID);

                nParam++;
                stmt.setInt(nParam, jobLevel);

                nParam++;
                stmt.setString(nParam, pParentJobID);

                nParam++;
                stmt.setBoolean(nParam, false);

                nParam++;
                stmt.setString(nParam, rootJobID);

                nParam++;
                stmt.setString(nParam, OWAppServerUtility.getServerIP());

                nParam++;
                // Started jobs get state 1, status 0 and task status 0, the same values jobStarted
                // writes later; unstarted jobs get 0, -1 and -1. The task completion time is set
                // to now in both cases.
                if (pJobStarted)
                {
                    // Need to keep consistent with updateTaskStatusForJobCompletion().
                    stmt.setInt(nParam, 1);
                    nParam++;
                    stmt.setInt(nParam, 0);
                    nParam++;
                    stmt.setLong(nParam, now.getTime());
                    nParam++;
                    stmt.setInt(nParam, 0);
                }
                else
                {
                    // Need to keep consistent with updateTaskStatusForJobCompletion().
                    stmt.setInt(nParam, 0);
                    nParam++;
                    stmt.setInt(nParam, -1);
                    nParam++;
                    stmt.setLong(nParam, now.getTime());
                    nParam++;
                    stmt.setInt(nParam, -1);
                }

                nParam++;
                stmt.setString(nParam, pCreatedBy);

                nParam++;
                stmt.setString(nParam, "N");

                nParam++;
                stmt.setString(nParam, "N");

                // The job ID is bound a second time in the key position, the slot where
                // logJobStatusMsg binds the message's object ID.
                nParam++;
                stmt.setString(nParam, jobID);

                nParam++;
                stmt.setString(nParam, null);

                nParam++;
                stmt.setDate(nParam, null);

                if (dbmsCode == 4)
                {
                    nParam++;
                    stmt.setInt(nParam, 0);
                    nParam++;
                    stmt.setTimestamp(nParam, time);
                    nParam++;
                    stmt.setInt(nParam, nSecond);
                }
                else
                {
                    nParam++;
                    stmt.setTimestamp(nParam, timestamp);
                }

                nParam++;
                stmt.setString(nParam, pCreatedBy);

                nParam++;
                stmt.setString(nParam, "NNN");
                if (dbmsCode == 4)
                {
                    nParam++;
                    stmt.setBytes(nParam, null);
                }

                // Statistics count each row as it joins the batch.
                stmt.addBatch();
                if (logger().isTraceEnabled())
                {
                    logger().trace("createJob(): Added job to batch with ID = " + jobID);
                }
                jobsCreated++;

            } // for each job

            // Commit precedes the cache update, so the cache only gains jobs that are stored; a
            // cache or event failure after the commit still surfaces as OWUserException while the
            // rows remain.
            stmt.executeBatch();
            stmt.close();
            stmt = null;
            conn.commit();
            updateCacheAndNotifyOfNewJob(
                isRootJob,
                rootJobID,
                pParentJobID,
                pDescriptions.get(0),
                pJobCategory,
                pJobStarted,
                pCallbackRuleName,
                timestamp,
                allJobIDs);
        }
        catch (SQLException sqle)
        {
            // After an SQL failure the batch is cleared and the transaction rolled back, so none
            // of the sibling rows are kept.
            try
            {
                if (stmt != null)
                {
                    stmt.clearBatch();
                }
            }
            catch (Exception e)
            {
            }

            try
            {
                if (conn != null)
                {
                    conn.rollback();
                }
            }
            catch (Exception e)
            {
            }

            // The message names the single ID for one job, or lists all IDs for a batch, together
            // with the SQL and stack trace.
            if (allJobIDs.size() == 1)
            {
                logger().debug("SQL Statement :\n" + insJobSql, sqle);
                throw new OWUserException(//
                    sqle, //
                    "Failed to create job. JobID = " + (String)allJobIDs.get(0) // 
                        + (isRootJob ? ", JobCategory = " + pJobCategory : ", ParentJobID = " + pParentJobID) //
                        + ". Number of jobs = " + allJobIDs.size() //
                        + ".\nSQL Statement :\n" //
                        + insJobSql //
                        + "\nStack Trace :\n" //
                        + OWUtility.stackTraceToString(sqle));
            }
            else
            {
                logger().debug("SQL Statement :\n" + insJobSql, sqle);
                throw new OWUserException(//
                    sqle, //
                    "Failed to create job. " + (isRootJob ? ", JobCategory = " + pJobCategory : ", ParentJobID = " + pParentJobID) //
                        + ". Number of jobs = " + allJobIDs.size() //
                        + ". JobIDs : " + allJobIDs.toString() + ".\nSQL Statement :\n" //
                        + insJobSql //
                        + "\nStack Trace :\n" //
                        + OWUtility.stackTraceToString(sqle));
            }

        }
        catch (Exception e)
        {
            logger().debug("SQL Statement :\n" + insJobSql, e);
            throw new OWUserException(//
                e, //
                "Failed to create job. " + (isRootJob ? ", JobCategory = " + pJobCategory : ", ParentJobID = " + pParentJobID) //
                    + ". Number of jobs = " + allJobIDs.size() //
                    + ".\nSQL Statement :\n" //
                    + insJobSql //
                    + "\nStack Trace :\n" //
                    + OWUtility.stackTraceToString(e));

        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception stmte)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception conne)
                {
                }
            }

            // Duration is added in finally, so failed creations count toward the total.
            long jobCreatedDuration = System.currentTimeMillis() - before;

            // Update statistics
            jobsCreatedDuration += jobCreatedDuration;
        }

        return allJobIDs;
    }
    
    /**
     * Mirrors newly created jobs in the local cache and announces them. A root always becomes a
     * new tree here, with a JobCreatedEvent and a notify type taken from its category. Children
     * are attached under a parent cached on this server, each with its own JobCreatedEvent. When
     * the parent is not cached here, one JobMBeanEvent with status 0 and the new IDs is broadcast,
     * so the server holding the parent adds them through action() and addRemoteChildJobs.
     */
    private void updateCacheAndNotifyOfNewJob(
        boolean isRootJob,
        String rootJobID,
        String pParentJobID,
        String pJobDescription,
        String pJobCategory,
        boolean pJobStarted,
        String pCallbackRuleName,
        Timestamp timestamp,
        List<String> allJobIDs
        ) throws Exception
    {
        if (isRootJob)
        { // If creating a root job, local instance is alway mananger

            IOWEvent event = (IOWEvent)OWUtility.newInstance("evbelix.job.JobCreatedEvent", this.getClass().getClassLoader());
            event.storeProperty("JobID", rootJobID);
            event.storeProperty("IsRootJob", Boolean.TRUE);
            event.storeProperty("RootJobID", rootJobID);
            event.emit();

            // The notify type is fixed at creation from the category and inherited by every child
            // node.
            int notifyType = this.getNotifyType(pJobCategory);

            OWJobNode rootNode = new OWJobNode( //
                rootJobID, //
                null, //
                pJobStarted ? 0 : 0, //
                pCallbackRuleName, //
                true, //
                notifyType, //
                (notifyType == 3) ? null : pJobDescription);

            // The root records its own ID as root ID, so completion events on it name itself.
            rootNode.setRootJobID(rootJobID);

            // We are creating the job. This instance is the finder and manager
            // of the job.
            jobCacheTree.put(rootJobID, rootNode);
            jobCacheMap.put(rootJobID, rootNode);
            if (logger().isTraceEnabled())
            {
                logger().trace("job cache map size = " + jobCacheMap.size());
            }

            if (logger().isTraceEnabled())
            {
                logger().trace("Added root job. JobID = " + rootJobID);
            }
        }
        else
        {
            // Find the parent node in the cache map
            OWJobNode parent = jobCacheMap.get(pParentJobID);

            // Only a parent cached here can adopt the children locally; otherwise they are
            // announced to the cluster below.
            if (parent != null)
            {

                OWJobNode childNode = null;

                for (int i = 0; i < allJobIDs.size(); i++)
                {
                    String newChildID = allJobIDs.get(i);

                    IOWEvent event = (IOWEvent)OWUtility.newInstance("evbelix.job.JobCreatedEvent", this.getClass().getClassLoader());
                    event.storeProperty("JobID", newChildID);
                    event.storeProperty("IsRootJob", Boolean.FALSE);
                    event.storeProperty("RootJobID", rootJobID);
                    event.emit();

                    childNode = new OWJobNode( //
                        newChildID, //
                        pParentJobID, //
                        pJobStarted ? 0 : 0, //
                        pCallbackRuleName, //
                        false, //
                        parent.getNotifyType(), // Child node always follows parent's
                        null);

                    childNode.setRootJobID(rootJobID);

                    // Children created here carry the batch's callback rule and the root ID, so
                    // completion events can name the root.
                    parent.addChild(childNode);

                    jobCacheMap.put(newChildID, childNode);
                    if (logger().isTraceEnabled())
                    {
                        logger().trace("job cache map size = " + jobCacheMap.size());
                    }
                    if (logger().isTraceEnabled())
                    {
                        logger().trace("Added child. JobID = " + newChildID + ", ParentID = " + pParentJobID);
                    }
                }
            }
            else
            {
                // We created a child job with a remote parent job. Just notify the
                // parent job region to do the cache add and chain update.
                try
                {
                    // The event carries the creating server's JVM ID as Requestor; a failure to
                    // build or emit it is thrown as OWUserException.
                    logger().debug("Root Job not found. Emitting event for cluster members");
                    IOWEvent event2 = (IOWEvent)OWUtility.newInstance("evbelix.job.JobMBeanEvent");
                    event2.storeProperty("ParentJobID", pParentJobID);
                    event2.storeProperty("Status", pJobStarted ? new Integer(0) : new Integer(0));
                    event2.storeProperty("JobIDs", allJobIDs);
                    event2.storeProperty("CreatedTime", timestamp);
                    event2.storeProperty("Requestor", myJVMID);
                    event2.emit();
                    logger().debug("Root Job not found. Emitting event for cluster members");
                }
                catch (Exception e)
                {
                    logger().error("createJob() failed to add child job remotely. ParentJobID = " + pParentJobID, e);
                    throw new OWUserException(e, "createJob() failed to add child job remotely. ParentJobID = " + pParentJobID);
                }
            }
        }
    }

    /**
     * Picks the JDBC helper class for the dialect and asks it for the job insert SQL; an unknown
     * dialect code is rejected.
     */
    private void initInsJobSql() throws OWUserException
    {
        try
        {
            if (dbmsCode == 4)
            {
                JobMSJDBCHelper jobMSJDBCHelper = (JobMSJDBCHelper)OWUtility.newInstance("com.obviro.evbelix.core.job.JobMSJDBCHelper");
                insJobSql = jobMSJDBCHelper.prepareInsertStatement(null, null, true);
            }
            else if (dbmsCode == 1)
            {
                JobJDBCHelper jobJDBCHelper = (JobJDBCHelper)OWUtility.newInstance("com.obviro.evbelix.core.job.JobJDBCHelper");
                insJobSql = jobJDBCHelper.prepareInsertStatement(null, null, true);
            }
            else
            {
                throw new OWUserException("Unsupported DBMS code = " + dbmsCode);
            }
        }
        catch (OWUserException owue)
        {
            throw owue;
        }
        catch (Exception e)
        {
            throw new OWUserException(e, "Failed to initialize insert job sql statement.");
        }
    }

    /**
     * Same as initInsJobSql for the status-message insert used by logJobStatusMsg.
     */
    private void initInsJobStatusMsgSql() throws OWUserException
    {
        try
        {
            if (dbmsCode == 4)
            {
                JobStatusMsgMSJDBCHelper jobStatusMsgMSJDBCHelper = (JobStatusMsgMSJDBCHelper)OWUtility.newInstance("com.obviro.evbelix.core.job.JobStatusMsgMSJDBCHelper");
                insJobStatusMsgSql = jobStatusMsgMSJDBCHelper.prepareInsertStatement(null, null, true);
            }
            else if (dbmsCode == 1)
            {
                JobStatusMsgJDBCHelper jobStatusMsgJDBCHelper = (JobStatusMsgJDBCHelper)OWUtility.newInstance(
                    "com.obviro.evbelix.core.job.JobStatusMsgJDBCHelper");
                insJobStatusMsgSql = jobStatusMsgJDBCHelper.prepareInsertStatement(null, null, true);
            }
            else
            {
                throw new OWUserException("Unsupported DBMS code = " + dbmsCode);
            }
        }
        catch (OWUserException owue)
        {
            throw owue;
        }
        catch (Exception e)
        {
            throw new OWUserException(e, "Failed to initialize insert job status message sql statement.");
        }
    }

    /**
     * Every method here that opens a connection uses this call and closes the connection in its
     * own finally block.
     */
    private Connection getConnection() throws Exception
    {
        return OWJDBCConnection.getConnection(false, 0, JOB_POOL);
    }

    /**
     * Each init method copies the dialect-specific constant into its static; the null check sits
     * at the call site, so the first caller sets it and later callers reuse it.
     */
    private void initRequestCancelChildJobsSql() throws OWUserException
    {
        if (dbmsCode == 4)
        {
            requestCancelChildJobsSql = msRequestCancelChildJobsSql;
        }
        else if (dbmsCode == 1)
        {
            requestCancelChildJobsSql = oraRequestCancelChildJobsSql;
        }
        else
        {
            throw new OWUserException("Unsupported DBMS code = " + dbmsCode);
        }
    }

    private void initUpdateJobStatusSql() throws OWUserException
    {
        if (dbmsCode == 4)
        {
            updateJobStatusSql = msUpdateJobStatusSql;
        }
        else if (dbmsCode == 1)
        {
            updateJobStatusSql = oraUpdateJobStatusSql;
        }
        else
        {
            throw new OWUserException("Unsupported DBMS code = " + dbmsCode);
        }
    }

    private void initUpdateJobTaskStatusSql() throws OWUserException
    {
        if (dbmsCode == 4)
        {
            updateJobTaskStatusSql = msUpdateJobTaskStatusSql;
        }
        else if (dbmsCode == 1)
        {
            updateJobTaskStatusSql = oraUpdateJobTaskStatusSql;
        }
        else
        {
            throw new OWUserException("Unsupported DBMS code = " + dbmsCode);
        }
    }

    private void initUpdateJobStartedSql() throws OWUserException
    {
        if (dbmsCode == 4)
        {
            updateJobStartedSql = msUpdateJobStartedSql;
        }
        else if (dbmsCode == 1)
        {
            updateJobStartedSql = oraUpdateJobStartedSql;
        }
        else
        {
            throw new OWUserException("Unsupported DBMS code = " + dbmsCode);
        }
    }

    /**
     * Returns {state, status} for a job. When the database has no row, a cached node supplies the
     * status and a state derived from it: positive status gives 100, 0 gives 1 and negative gives
     * 0, e.g. status -1 yields {0, -1}. Unknown to both, or unknown in bypass mode, gives {-100,
     * -100}.
     */
    private final int[] getJobStateAndStatus(String pKey) throws OWUserException
    {
        int[] result = new int[2];

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet r = null;
        
        if (bypassJobsDB)
        {
            initializeDbBypass();
            JobDetails jobDetails = dbBypass.get(pKey);
            if (jobDetails != null)
            {
               result[0] = jobDetails.getState();
               result[1] = jobDetails.getStatus();
            }
            else
            {
                result[0] = -100;
                result[1] = -100;
            }
            return result;
        }

        try
        {
            conn = this.getConnection();
            stmt = conn.prepareStatement(getJobStateAndStatusSql);
            stmt.setString(1, pKey);

            r = stmt.executeQuery();

            if (r.next())
            {
                result[0] = r.getInt(1);
                result[1] = r.getInt(2);
            }
            else
            {
                logger().debug("No row found in database for JobID = " + pKey);

                // The cache can hold jobs whose row is absent, so it is consulted before reporting
                // not found.
                OWJobNode node = jobCacheMap.get(pKey);
                if (node != null)
                {
                    int jobStatus = node.getJobStatus();
                    if (jobStatus > 0)
                    {
                        result[0] = 100;
                    }
                    else if (jobStatus == 0)
                    {
                        result[0] = 1;
                    }
                    else
                    {
                        result[0] = 0;
                    }

                    result[1] = jobStatus;
                }
                else
                {
                    logger().debug("No row found in cache and database for JobID = " + pKey);
                    result[0] = -100;
                    result[1] = -100;
                }
            }
            r.close();
            r = null;

        }
        catch (OWUserException owue)
        {
            throw owue;
        }
        catch (Exception e)
        {
            logger().debug(e, e);
            throw new OWUserException(e, "Fail to get job state and status. JobID = " + pKey);
        }
        finally
        {
            try
            {
                if (r != null)
                {
                    r.close();
                }
            }
            catch (Exception e)
            {
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
            }
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return result;
    }

    /**
     * Opens a connection and delegates to the private overload, which falls back to the cache when
     * no row exists; -100 means the job is unknown.
     */
    @MBeanOperation(desc = "Gets the JobStatus for this specified JobID only")
    public int getJobTaskStatus( //
        String pJobID //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("getJobTaskStatus called for JobID = " + pJobID);
        }
        
        if (bypassJobsDB)
        {
            initializeDbBypass();
            JobDetails jobDetails = dbBypass.get(pJobID);
            if (jobDetails != null)
            {
                return(jobDetails.getTaskStatus());
            }
            else
            {
                return -100;
            }
        }

        int status = -100;

        Connection conn = null;

        try
        {
            conn = this.getConnection();
            status = this.getJobTaskStatus(conn, pJobID);
        }
        catch (OWUserException owue)
        {
            throw owue;
        }
        catch (Exception e)
        {
            throw new OWUserException(e, "getJobTaskStatus failed.");
        }
        finally
        {
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return status;
    }

    /**
     * Reads the task status on the caller's connection and leaves it open, so
     * updateTaskStatusForJobCompletion can use it before its commit.
     */
    private int getJobTaskStatus( //
        Connection pConn, //
        String pJobID //
        ) throws OWUserException
    {
        int status = -100;

        PreparedStatement stmt = null;
        ResultSet r = null;

        if (bypassJobsDB)
        {
            initializeDbBypass();
            JobDetails jobDetails = dbBypass.get(pJobID);
            if (jobDetails != null)
            {
                status = jobDetails.getTaskStatus();
            }
            return status;
        }

        try
        {
            stmt = pConn.prepareStatement(getJobTaskStatusSql);
            stmt.setString(1, pJobID);

            r = stmt.executeQuery();

            if (r.next())
            {
                status = r.getInt(1);
                if (logger().isTraceEnabled())
                {
                    logger().trace("getJobTaskStatus() : From database, taskStatus = " + status + " for JobID = " + pJobID);
                }
            }
            else
            {
                logger().debug("No row found in database for jobID = " + pJobID);

                // Falls back to the cached node when the row is missing; status stays -100 if
                // neither has the job.
                OWJobNode node = jobCacheMap.get(pJobID);
                if (node != null)
                {
                    status = node.getTaskStatus();
                    logger().debug("getJobTaskStatus() : From cache, taskStatus = " + status + " for JobID = " + pJobID);
                }
                else
                {
                    logger().debug("No row found in database and cache for jobID = " + pJobID);
                }
            }

            r.close();
            r = null;
        }
        catch (Exception e)
        {
            logger().debug(e, e);
            throw new OWUserException(e, "Fail to get job task status. JobID = " + pJobID);
        }
        finally
        {
            try
            {
                if (r != null)
                {
                    r.close();
                }
            }
            catch (Exception e)
            {
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return status;
    }

    /**
     * Refreshes the touched time of a node and every ancestor up to the root, so trigger()'s
     * 24-hour cleanup counts from the latest completion in the tree. The walk stops, with a debug
     * line, at the first ancestor missing from jobCacheMap.
     */
    private void updateTouchOnParensForJobCompletion( //
        OWJobNode pNode //
        )
    {
        if (pNode == null)
        {
            logger().debug("updateTouchOnParensForJobCompletion() : invalid to pass null node.");
            return;
        }

        if (logger().isTraceEnabled())
        {
            logger().trace("updateTouchOnParensForJobCompletion() : jobID = " + pNode.getJobID());
        }

        pNode.setTouched();

        // Roots end the recursion; any other node climbs to its parent through jobCacheMap.
        if (!pNode.isRootJob())
        {
            OWJobNode parent = jobCacheMap.get(pNode.getParentJobID());
            if (parent != null)
            {
                updateTouchOnParensForJobCompletion(parent);
            }
            else
            {
                logger().debug("updateTouchOnParensForJobCompletion() : unable to fetch parent node from map.");
            }
        }

        return;
    }

    /**
     * Tries to complete pNode after one of its children finished. Nothing happens while the node's
     * own task status is 0 or below, or while fewer children have completed than it has. Otherwise
     * the job status is combined, the node is added to pNodesCompleted and the parent's counters
     * are bumped before recursing, so one completion can finish a whole chain of ancestors.
     */
    private void signalParentsForJobCompletion( //
        OWJobNode pNode, //
        ArrayList<OWJobNode> pNodesCompleted //
        ) throws Exception
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("signalParentsForJobCompletion() : jobID = " + pNode.getJobID());
        }
        int status = pNode.getTaskStatus();
        if (status <= 0)
        {
            // The job task is still running. Nothing to update.
            if (logger().isTraceEnabled())
            {
                logger().trace("signalParentsForJobCompletion() : task status still running.");
            }
            return;
        }

        TreeMap children = pNode.getChildren();
        if (pNode.getChildCompletionCnt() >= children.size())
        {
            // need to check if any siblings failed.
            int nStatus = status == 2 ? 2 : pNode.getChildJobStatus();
            // Task status 2 wins; otherwise the child job status is used unless the task status is
            // 3, which overrides it, or 4, which turns 1 into 4. Examples: task 1 with children 2
            // gives 2, task 3 with children 1 gives 3, task 4 with children 1 gives 4.
            if (nStatus != 2)
            {
                if (status == 3)
                {
                    nStatus = 3;
                }
                else if (status == 4)
                {
                    // A cancelled parent turns a successful child result into cancelled
                    if (nStatus == 1)
                    {
                        nStatus = 4;
                    }
                }
            }

            pNode.setJobStatus(nStatus);
            pNodesCompleted.add(pNode);

            // The parent's completion count is incremented before the recursive check, so it
            // includes this node.
            if (!pNode.isRootJob())
            {
                OWJobNode theParent = jobCacheMap.get(pNode.getParentJobID());

                theParent.incrementChildCompletionCnt();

                theParent.setChildJobStatus(nStatus);

                signalParentsForJobCompletion(theParent, pNodesCompleted);
            }
            else
            {
                if (logger().isTraceEnabled())
                {
                    logger().trace("signalParentsForJobCompletion() : this is a root job, nothing further to notify.");
                }
            }
        }
        else
        {
            if (logger().isTraceEnabled())
            {
                logger().trace("signalParentsForJobCompletion() : child compl count(" + pNode.getChildCompletionCnt() + ") !>= children size (" + children.size() + ")");
            }
        }
    }

    /**
     * Central completion step for a node cached on this server. A node whose job or task status is
     * already positive is ignored. The task status is stored in the cache; if children are still
     * outstanding only that task status is written and the node waits. Otherwise its job status is
     * combined as in signalParentsForJobCompletion, ancestors are rolled up, all finished nodes
     * are written in one batch, and events and callback rules fire for each. Once the root
     * finishes, its whole tree leaves the cache.
     */
    private void processJobCompletion( //
        OWJobNode pNode, //
        int pJobStatus, //
        Date pTaskCompletionTime, //
        boolean pIsLocal //
        ) throws OWUserException
    {
        Connection conn = null;

        try
        {
            // Nothing to do if the job or its task has already completed
            if (pNode.getJobStatus() > 0 || pNode.getTaskStatus() > 0)
            {
                return;
            }

            // The cached task status is set before the child check, so a later
            // signalParentsForJobCompletion sees this node's own task as done.
            pNode.setTaskStatus(pJobStatus);

            boolean readyForPossiblyUpSignal = true;
            int thisStatus = pJobStatus;
            TreeMap children = pNode.getChildren();
            // Leaf nodes skip this block, so their job status is simply the given status.
            if (children != null && children.size() > 0)
            {
                if (pNode.getChildCompletionCnt() >= children.size())
                {
                    thisStatus = pJobStatus == 2 ? 2 : pNode.getChildJobStatus();
                    if (thisStatus != 2)
                    {
                        if (pJobStatus == 3)
                        {
                            thisStatus = 3;
                        }
                        else if (pJobStatus == 4)
                        {
                            // A cancelled parent turns a successful child result into cancelled
                            if (thisStatus == 1)
                            {
                                thisStatus = 4;
                            }
                        }
                    }

                }
                else
                {
                    readyForPossiblyUpSignal = false;
                }
            }

            // Remote calls, with pIsLocal false, skip this write because the sending server
            // already stored the task status.
            if (!readyForPossiblyUpSignal)
            {
                if (pIsLocal)
                {
                    updateTaskStatusForJobCompletion(pNode.getJobID(), pJobStatus, pTaskCompletionTime);
                }
                return;
            }

            // Holds this node and any ancestors that finish with it, in bottom-up order.
            ArrayList<OWJobNode> nodesCompleted = new ArrayList<OWJobNode>(5);

            pNode.setJobStatus(thisStatus);
            nodesCompleted.add(pNode);

            if (!pNode.isRootJob())
            { // when not a ROOT job Entry

                // Set parent stuff the first
                OWJobNode node = jobCacheMap.get(pNode.getParentJobID());
                node.incrementChildCompletionCnt();
                node.setChildJobStatus(thisStatus);

                signalParentsForJobCompletion(node, nodesCompleted);

                // Touches the parent chain up to the root, which postpones trigger()'s cleanup of
                // this tree.
                updateTouchOnParensForJobCompletion(node);
            }

            Timestamp timestamp = new Timestamp(pTaskCompletionTime.getTime());
            int nSecond = timestamp.getNanos() / 1000000;
            Timestamp time = (Timestamp)timestamp.clone();
            time.setNanos(0);

            // In bypass mode each finished node's record receives state 100, its job status,
            // completion time and task values.
            if (bypassJobsDB)
            {
                initializeDbBypass();
                for (OWJobNode finishedNode : nodesCompleted)
                {
                    JobDetails jobDetails = dbBypass.get(finishedNode.getJobID());
                    if (jobDetails != null)
                    {
                        jobDetails.setState(100);
                        jobDetails.setStatus(finishedNode.getJobStatus());
                        jobDetails.setJobCompletionTime(timestamp.getTime());
                        jobDetails.setTaskCompletionTime(finishedNode.getTaskCompletionTime());
                        jobDetails.setTaskStatus(finishedNode.getTaskStatus());
                    }
                }
            }
            else
            {
                conn = getConnection();
                PreparedStatement stmt = null;
                try
                {
                    if (updateJobStatusSql == null)
                    {
                        this.initUpdateJobStatusSql();
                    }
                    // One batch writes every node that finished in this call, e.g. a leaf whose
                    // completion also finished its parent and root writes three rows in one
                    // commit.
                    stmt = conn.prepareStatement(updateJobStatusSql);
                    for (OWJobNode finishedNode : nodesCompleted)
                    {
                        int nParam = 1;
                        stmt.setLong(nParam, finishedNode.getTaskCompletionTime());
                        nParam++;
                        stmt.setInt(nParam, finishedNode.getTaskStatus());
                        if (dbmsCode == 4)
                        {
                            nParam++;
                            stmt.setTimestamp(nParam, time);
                            nParam++;
                            stmt.setInt(nParam, nSecond);
                        }
                        else
                        {
                            nParam++;
                            stmt.setTimestamp(nParam, timestamp);
                        }
                        nParam++;
                        // 100 is the state written for every finished job, outside the 0-to-1
                        // range getAllOpenRootJobsSql treats as open.
                        stmt.setInt(nParam, 100);
                        nParam++;
                        stmt.setInt(nParam, finishedNode.getJobStatus());
                        if (dbmsCode == 4)
                        {
                            nParam++;
                            stmt.setTimestamp(nParam, time);
                            nParam++;
                            stmt.setInt(nParam, nSecond);
                        }
                        else
                        {
                            nParam++;
                            stmt.setTimestamp(nParam, timestamp);
                        }
                        nParam++;
                        stmt.setString(nParam, "OWJobMBean");
                        nParam++;
                        stmt.setString(nParam, finishedNode.getJobID());
                        if (logger().isTraceEnabled())
                        {
                            logger().trace("processJobCompletion() : added to batch for job = " + finishedNode.getJobID());
                        }
                        stmt.addBatch();
                    }
                    stmt.executeBatch();
                    stmt.close();
                    stmt = null;
                    conn.commit();
                }
                catch (OWUserException owue)
                {
                    try
                    {
                        if (conn != null)
                        {
                            conn.rollback();
                        }
                    }
                    catch (Exception rollbackExce)
                    {
                    }
                    logger().debug(owue, owue);
                    throw owue;
                }
                catch (Exception e)
                {
                    try
                    {
                        if (conn != null)
                        {
                            conn.rollback();
                        }
                    }
                    catch (Exception rollbackExce)
                    {
                    }
                    logger().debug("Entry jobID = " + pNode.getJobID() + ", SQL = " + updateJobStatusSql, e);
                    throw new OWUserException(e, "Failed in calling processJobCompletion(). Entry job ID = " + pNode.getJobID());
                }
                finally
                {
                    if (stmt != null)
                    {
                        try
                        {
                            stmt.close();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
            }

            // record the root node so we can clear the cache if all the Entries
            // complete.
            String userRootJobID = null;

            // Events go out only after the database commit. Status 4 raises a cancelled event; any
            // other status raises a complete event with Success true only for status 1.
            for (int i = 0; i < nodesCompleted.size(); i++)
            {
                OWJobNode finishedNode = nodesCompleted.get(i);
                String entryID = finishedNode.getJobID();
                int finishedStatus = finishedNode.getJobStatus();
                if (finishedStatus == 4)
                {
                    if (finishedNode.isRootJob())
                    {
                        userRootJobID = entryID;
                        if (logger().isTraceEnabled())
                        {
                            logger().trace("processJobCompletion() : Job ID = " + entryID + " CANCELLED!");
                        }

                        // A cancelled root still sets userRootJobID, so its tree leaves the cache
                        // like a completed one.
                        IOWEvent mbeanevent = (IOWEvent)OWUtility.newInstance("evbelix.job.RootJobCancelledEvent", this.getClass().getClassLoader());
                        mbeanevent.storeProperty("JobID", entryID);
                        mbeanevent.storeProperty("RootJobID", finishedNode.getRootJobID());
                        mbeanevent.emit();

                    }
                    else
                    {
                        if (logger().isTraceEnabled())
                        {
                            logger().trace("processJobCompletion() : Job ID = " + entryID + " CANCELLED!");
                        }
                        IOWEvent mbeanevent = (IOWEvent)OWUtility.newInstance("evbelix.job.ChildJobCancelledEvent", this.getClass().getClassLoader());
                        mbeanevent.storeProperty("JobID", entryID);

                        mbeanevent.storeProperty("RootJobID", finishedNode.getRootJobID());
                        mbeanevent.emit();
                    }
                }
                else
                {
                    String callbackRuleName = null;
                    if (finishedNode.isRootJob())
                    {
                        userRootJobID = entryID;
                        IOWEvent mbeanevent = (IOWEvent)OWUtility.newInstance("evbelix.job.RootJobCompleteEvent", this.getClass().getClassLoader());
                        mbeanevent.storeProperty("JobID", entryID);
                        mbeanevent.storeProperty("Success", (finishedStatus == 1) ? Boolean.TRUE : Boolean.FALSE);
                        mbeanevent.storeProperty("Status", new Integer(finishedStatus));
                        mbeanevent.storeProperty("State", new Integer(100));
                        mbeanevent.storeProperty("CompletedTime", new Date(pTaskCompletionTime.getTime()));
                        mbeanevent.storeProperty("RootJobID", finishedNode.getRootJobID());
                        mbeanevent.emit();

                        // The same completion event is reused to run the root's callback rule
                        // asynchronously through the rule engine.
                        callbackRuleName = finishedNode.getCallbackRule();
                        if (callbackRuleName != null && callbackRuleName.trim().length() > 0)
                        {
                            if (logger().isTraceEnabled())
                            {
                                logger().trace("processJObCompletion() : callback rule : " + callbackRuleName);
                            }
                            mbeanevent.set_OW_RuleName(callbackRuleName);
                            getJobRuleEngineClient().execRuleAsync(mbeanevent);
                        }

                        // Notify type 3 suppresses the management event for the root;
                        // emitJobCompletionMgmtEvent applies the remaining rules.
                        if (finishedNode.getNotifyType() != 3)
                        {
                            this.emitJobCompletionMgmtEvent(conn, finishedNode, pTaskCompletionTime);
                        }

                    }
                    else
                    {
                        IOWEvent mbeanevent = (IOWEvent)OWUtility.newInstance("evbelix.job.ChildJobCompleteEvent", this.getClass().getClassLoader());
                        mbeanevent.storeProperty("JobID", entryID);
                        mbeanevent.storeProperty("Success", (finishedStatus == 1) ? Boolean.TRUE : Boolean.FALSE);
                        mbeanevent.storeProperty("Status", new Integer(finishedStatus));
                        mbeanevent.storeProperty("State", new Integer(100));
                        mbeanevent.storeProperty("CompletedTime", new Date(pTaskCompletionTime.getTime()));
                        mbeanevent.storeProperty("RootJobID", finishedNode.getRootJobID());
                        mbeanevent.emit();
                        callbackRuleName = finishedNode.getCallbackRule();
                        if (callbackRuleName != null && callbackRuleName.trim().length() > 0)
                        {
                            if (logger().isTraceEnabled())
                            {
                                logger().trace("processJObCompletion() : child job callback rule : " + callbackRuleName);
                            }
                            // A child with a callback rule gets a separate RootJobCompleteEvent
                            // for the rule engine; children created through createJob carry the
                            // batch's rule, while children added from a remote broadcast carry
                            // none.
                            IOWEvent mbeanevent2 = (IOWEvent)OWUtility.newInstance("evbelix.job.RootJobCompleteEvent", this.getClass().getClassLoader());
                            mbeanevent2.storeProperty("JobID", entryID);
                            mbeanevent2.storeProperty("Success", (finishedStatus == 1) ? Boolean.TRUE : Boolean.FALSE);
                            mbeanevent2.storeProperty("Status", new Integer(finishedStatus));
                            mbeanevent2.storeProperty("State", new Integer(100));
                            mbeanevent2.storeProperty("CompletedTime", new Date(pTaskCompletionTime.getTime()));
                            mbeanevent2.set_OW_RuleName(callbackRuleName);
                            getJobRuleEngineClient().execRuleAsync(mbeanevent2);
                        }
                    }
                }
            }

            // Only a finished root clears the tree; a finished child stays cached until its root
            // completes or trigger() expires it.
            if (userRootJobID != null)
            {
                removeJobFromCache(userRootJobID, true);
            }

        }
        catch (OWUserException owue)
        {
            throw owue;
        }
        catch (Exception e)
        {
            throw new OWUserException( //
                e, //
                "processJobCompletion() failed. JobID = " + pNode.getJobID() + ", Status = " + pJobStatus);
        }
        finally
        {
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    /**
     * Completion path for jobs not cached on this server. The database is updated first and, only
     * if exactly one row changed, a JobMBeanEvent with the job ID and status is broadcast so the
     * server holding the job can roll it up. A failed broadcast is logged and not thrown, since
     * the database already holds the result.
     */
    private void handleRemoteJobCompletion( //
        String pJobID, //
        int pJobStatus, //
        Date pCompletionTime //
        ) throws OWUserException
    {
        try
        {
            if (updateTaskStatusForJobCompletion(pJobID, pJobStatus, pCompletionTime))
            {
                // All edits in DB are OK and has been committed without
                // remaining uncommitted piece, broadcast the notification
                IOWEvent event = null;
                try
                {
                    event = (IOWEvent)OWUtility.newInstance("evbelix.job.JobMBeanEvent");
                    event.storeProperty("ParentJobID", pJobID);
                    event.storeProperty("Status", new Integer(pJobStatus));
                    event.storeProperty("CreatedTime", pCompletionTime);
                    event.storeProperty("Requestor", myJVMID);
                    event.emit();
                }
                catch (Exception e)
                {
                    logger().error(e, e);
                }
            }
        }
        catch (OWUserException owue)
        {
            logger().debug(owue, owue);
            throw owue;
        }
    }

    /**
     * Lazily creates one rule engine client; a creation failure is logged and rethrown, leaving
     * the field null so the next call tries again.
     */
    private IOWRuleEngineClient getJobRuleEngineClient() throws OWRuleEngineException
    {
        if (jobRuleEngineClient == null)
        {
            try
            {
                jobRuleEngineClient = new OWRuleEngineClient();
            }
            catch (OWRuleEngineException owre)
            {
                logger().error("Failure creating rule engine client", owre);
                throw owre;
            }
        }
        return jobRuleEngineClient;
    }

    /**
     * Finds the notification type for a category by trying the full name and then each shorter
     * dotted prefix, e.g. billing.eu.daily tries billing.eu.daily, billing.eu, then billing. No
     * match returns 3. While the map stays null, initNotificationMap runs again on every call.
     */
    private int getNotifyType( //
        String pCategory //
        )
    {

        String tempCategory = pCategory;
        int index = 3;

        if (mapCategoriesByType == null)
        {
            initNotificationMap();
        }

        // A missing key makes get return null and intValue throw NullPointerException, which the
        // catch treats as not found; a null map takes the same path.
        while (tempCategory != null)
        {
            try
            {
                index = mapCategoriesByType.get(tempCategory).intValue();
                break;
            }
            catch (NullPointerException nullPointer)
            {
                // Category not found on this level. Reduce and try one more
                // level up.
                int lastDot = tempCategory.lastIndexOf('.');
                if (lastDot != -1)
                {
                    tempCategory = tempCategory.substring(0, lastDot);
                }
                else
                {
                    break;
                }
            }
        }

        // if Job Category does NOT match any pattern, just return the default
        // notification - never
        return index;
    }

    /*
     * The property value is a "," separated list of <Category>:<notification type>
     * pairs, in which <Category> is a category of job and <notification type> is
     * 0 (normal), 1 (error), 2 (always) or 3 (never).
     */
    private void initNotificationMap()
    {
        // Pairs are split on commas, then on colons; a pair that does not split into two parts is
        // skipped, as is a non-numeric type or one outside 0 to 3, so billing:1,bad,reports:7
        // keeps only billing. The map is created on the first valid pair.
        String propertyValue = System.getProperty("evbelix.job.alarm.notification.list");
        if (propertyValue != null)
        {
            String[] pairs = OWStringUtility.splitString(propertyValue, ",");
            for (int i = 0; i < pairs.length; i++)
            {
                String[] newPair = OWStringUtility.splitString(pairs[i], ":");
                // Ignore invalid pairs not in <Category:Type> structure
                if (newPair.length == 2)
                {
                    String category = newPair[0];
                    int type = 0;
                    try
                    {
                        type = Integer.parseInt(newPair[1]);
                        // Out-of-range types are reported on the console and left out of the map,
                        // so their category falls back to its parent or the default.
                        if (type < 0 || type > 3)
                        {
                            System.out.println("Job category :" + category + " has invalid notification type :" + type);
                        }
                        else
                        {
                            if (mapCategoriesByType == null)
                            {
                                mapCategoriesByType = new Hashtable<String, Integer>();
                            }
                            mapCategoriesByType.put(category, new Integer(type));
                        }
                    }
                    catch (NumberFormatException numberformate)
                    {
                        logger().error(numberformate, numberformate);
                    }

                }
            }
        }
    }

    /**
     * Emits a management event for a finished root when its notify type and result call for it:
     * type 2 always, type 0 when the status is 1, type 1 when the status is 2; other combinations
     * emit nothing. Failures are logged, not thrown, so completion processing continues.
     */
    private void emitJobCompletionMgmtEvent( //
        Connection pDbConn, //
        OWJobNode pFinishedNode, //
        Date pTaskCompletionTime //
        ) throws OWUserException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("emitJobCompletionMgmtEvent start");
        }
        int notifyStatus = pFinishedNode.getNotifyType();
        int finishedStatus = pFinishedNode.getJobStatus();

        if ((notifyStatus == 2) || (finishedStatus == 1 && notifyStatus == 0)
            || (finishedStatus == 2 && notifyStatus == 1))
        {

            try
            {
                IOWEvent mbeanevent = (IOWEvent)OWUtility.newInstance("evbelix.job.JobCompletionMgmtEvent");
                mbeanevent.storeProperty("VMID", myJVMID);
                mbeanevent.storeProperty("IP", myIP);
                mbeanevent.storeProperty("ClusterName", clusterName);
                mbeanevent.storeProperty("JobID", pFinishedNode.getJobID());

                mbeanevent.storeProperty("Status", new Integer(finishedStatus));
                mbeanevent.storeProperty("JobDescription", pFinishedNode.getDescription());
                mbeanevent.storeProperty("Time", new Date(pTaskCompletionTime.getTime()));

                // Any result other than 1 adds severity and failure text looked up on
                // processJobCompletion's connection.
                if (finishedStatus != 1)
                {
                    setJobStatusMessage(pDbConn, mbeanevent, pFinishedNode);
                }

                if (logger().isTraceEnabled())
                {
                    logger().trace("emitJobCompletionMgmtEvent emitting job completion mgmg event");
                }
                mbeanevent.emit();
            }
            catch (Exception e)
            {
                logger().error("Failure emitting job completion mgmt event", e);
            }

        }

        if (logger().isTraceEnabled())
        {
            logger().trace("emitJobCompletionMgmtEvent end");
        }
    }

    /**
     * Looks up the first status message whose type is above the job's status, storing its type as
     * Severity and its text, with parameters substituted by OWMSGQuery, as FailureMsg. With no
     * such row, or when fetching the text fails, a fixed no-message text is stored; with no row
     * the severity is 4. Returns whether a row was found, and leaves the caller's connection open.
     */
    private boolean setJobStatusMessage( //
        Connection pConn, //
        IOWEvent pMgmtMsgEvent, //
        OWJobNode pJobNode //
        ) throws OWUserException
    {
        boolean entryFound = false;
        PreparedStatement st = null;
        ResultSet r = null;
        try
        {
            st = pConn.prepareStatement(getJobStatusMsgSql);
            st.setString(1, pJobNode.getJobID());
            // The job status is the lower bound, so only messages with a higher type than the
            // final status are considered.
            st.setInt(2, pJobNode.getJobStatus());
            r = st.executeQuery();
            if (r.next())
            {
                String category = r.getString(1);
                int severity = r.getInt(2);
                pMgmtMsgEvent.storeProperty("Severity", new Integer(severity));

                int msgnum = r.getInt(3);
                String msgParam = r.getString(4);
                String fetchedErrorMsg = null;
                try
                {
                    fetchedErrorMsg = OWMSGQuery.fetchMessageByNumberWithSubstitution(msgnum, category, msgParam);
                }
                catch (Exception e)
                {
                    logger().error(e, e);
                }
                if (fetchedErrorMsg != null)
                {
                    pMgmtMsgEvent.storeProperty("FailureMsg", fetchedErrorMsg);
                }
                else
                {
                    fetchedErrorMsg = "No error message available for this job";
                    pMgmtMsgEvent.storeProperty("FailureMsg", fetchedErrorMsg);
                }

                if (logger().isTraceEnabled())
                    logger().trace("emitJobCompletionMgmtEvent error msg :" + fetchedErrorMsg);
                entryFound = true;
            }
            else
            {
                // Without a matching message the event still carries both properties, so consumers
                // always find FailureMsg and Severity.
                pMgmtMsgEvent.storeProperty("FailureMsg", "No error message available for this job");
                pMgmtMsgEvent.storeProperty("Severity", new Integer(4));
            }

        }
        catch (Exception e)
        {
            throw new OWUserException(e, "Failed to retrieve job status message for job = " + pJobNode.getJobID());
        }
        finally
        {
            try
            {
                if (r != null)
                {
                    r.close();
                }
            }
            catch (Exception exce)
            {
            }
            try
            {
                if (st != null)
                {
                    st.close();
                }
            }
            catch (Exception exce)
            {
            }
        }

        return entryFound;
    }

    /**
     * Removes a cached root and every descendant from both caches. Only IDs that are roots in
     * jobCacheTree are acted on; child IDs and unknown IDs are left alone and only traced, and
     * pIsLocal appears only in that trace.
     */
    private void removeJobFromCache( //
        String pRootJobID, //
        boolean pIsLocal //
        ) throws OWUserException
    {

        OWJobNode rootNode = jobCacheTree.get(pRootJobID);
        // The root is looked up in the tree map, so a child ID never matches here even though it
        // is in jobCacheMap.
        if (rootNode != null && rootNode.isRootJob())
        {
            // Remove the parents and children from both maps.
            ArrayList allNodesList = new ArrayList(10);

            // Add the root JobID
            allNodesList.add(pRootJobID);

            // Get all descendants
            getAllNodes(rootNode, allNodesList);

            // Each removal is tried separately and failures are counted, so one error does not
            // leave the rest of the tree cached.
            int errorCount = 0;
            for (Iterator iter = allNodesList.iterator(); iter.hasNext();)
            {
                String jobKey = (String)iter.next();

                // Remove the job from short-cut cache map
                try
                {
                    jobCacheMap.remove(jobKey);
                }
                catch (Exception e)
                {
                    errorCount++;
                    logger().error("Failed to remove job " + jobKey + " from jobCacheMap. RootJob = " + pRootJobID, e);
                }
            }

            // Remove the job from main cache map - tree
            jobCacheTree.remove(pRootJobID);

            if (logger().isTraceEnabled())
            {
                logger().trace("Remove job " + pRootJobID + " from job cache. ErrorCount = " + errorCount);
            }
        }
        else
        {
            if (logger().isTraceEnabled())
            {
                logger().trace(
                    "removeJobFromCache(). Not remove. JobID = " + pRootJobID + ", pIsLocal = " + pIsLocal + ", Found = " + ((rootNode == null) ? "false" : "true") + ", isRootJob = "
                        + ((rootNode == null) ? "N/A" : (rootNode.isRootJob() ? "true" : "false")));
            }
        }
    }

    /**
     * Appends the IDs of all descendants of aNode: each node's direct children are added together,
     * then the method recurses into each child in turn. The node itself is not added, and each
     * node is locked while its children are read.
     */
    private void getAllNodes( //
        OWJobNode aNode, //
        ArrayList<String> aAllNodesList //
        )
    {
        // Lock the node while reading its children
        synchronized (aNode)
        {

            TreeMap children = aNode.getChildren();

            if (children != null && children.size() > 0)
            {
                // Keys come from the children map, so the list holds IDs in that map's key order.
                aAllNodesList.addAll(children.keySet()); // Add all direct
                // children
                Iterator iter = children.values().iterator();
                while (iter.hasNext())
                {
                    OWJobNode childNode = (OWJobNode)iter.next();
                    getAllNodes(childNode, aAllNodesList);
                }
            }
        }
    }

    /**
     * Appends a number padded to a four-character column: three spaces after values below 10, two
     * below 100, one otherwise, e.g. 7 gives "7   " and 100 gives "100 ". Negative values count as
     * below 10, so -1 gives "-1   ". A non-null comment follows in parentheses.
     */
    private void fillSpaces( //
        StringBuffer pBuff, //
        String pComment, //
        int pNumber //
        )
    {
        pBuff.append(pNumber);
        if (pNumber < 10)
        {
            pBuff.append("   ");
        }
        else if (pNumber < 100)
        {
            pBuff.append("  ");
        }
        else
        {
            pBuff.append(" ");
        }

        if (pComment != null)
        {
            pBuff.append("(").append(pComment).append(")");
        }

    }

    /**
     * Indents two spaces per level, e.g. level 2 gives four spaces.
     */
    private void fillSpacesByLevels( //
        StringBuffer pBuff, //
        int pLevel //
        )
    {
        for (int i = 0; i < pLevel; i++)
        {
            pBuff.append("  ");
        }

    }

    /**
     * Receives JobMBeanEvent broadcasts. Any status other than 0 is a completion of the job named
     * in ParentJobID and goes to remoteJobCompleted. Both handlers do nothing when the job is not
     * cached here, and only OWUserException is caught and logged.
     */
    @Override
    public void action( //
        OWEvent pEvent //
        ) throws OWException
    {
        if (logger().isTraceEnabled())
        {
            logger().trace("Received remote job update message start");
        }
        try
        {
            // Status selects the handler; broadcasts from updateCacheAndNotifyOfNewJob carry 0,
            // those from handleRemoteJobCompletion carry the job's result.
            int status = ((Integer)pEvent.readProperty("Status")).intValue();
            if (status == 0 || status == 0)
            {// Status 0 announces newly created child jobs
                this.addRemoteChildJobs(
                    (String)pEvent.readProperty("ParentJobID"),
                    (Integer)pEvent.readProperty("Status"),
                    (ArrayList)pEvent.readProperty("JobIDs"),
                    (Date)pEvent.readProperty("CreatedTime"),
                    (String)pEvent.readProperty("Requestor"));
            }
            else
            {
                this.remoteJobCompleted(
                    (String)pEvent.readProperty("ParentJobID"),
                    (Integer)pEvent.readProperty("Status"),
                    (Date)pEvent.readProperty("CreatedTime"),
                    (String)pEvent.readProperty("Requestor"));
            }
        }
        catch (OWUserException owue)
        {
            logger().error("Failed updating job cache remotely", owue);
        }
        if (logger().isTraceEnabled())
        {
            logger().trace("Received remote job update message end");
        }
    }

    /* Listener interface methods - Not used */
    @Override
    public void disconnectOccurred(String arg0)
    {
    }

    @Override
    public void exceptionOccurred(Exception arg0)
    {
    }
    
    /**
     * One status message kept on a JobDetails record in bypass mode, with the fields
     * logJobStatusMsg would otherwise insert.
     */
    private static class JobMsgInfo
    {
        private String msgCat;
        private int    status;
        private int    msgNum;
        private String msgParams;
        private String details;
        
        JobMsgInfo(String msgCat, int status, int msgNum, String msgParams, String details)
        {
            this.msgCat      = msgCat;
            this.status      = status;
            this.msgNum      = msgNum;
            this.msgParams   = msgParams;
            this.details     = details;
        }
        
        public String getMsgCat()
        {
            return msgCat;
        }
        public int getStatus()
        {
            return status;
        }
        public int getMsgNum()
        {
            return msgNum;
        }
        public String getMsgParams()
        {
            return msgParams;
        }
        public String getDetails()
        {
            return details;
        }
        public void setMsgCat(String msgCat)
        {
            this.msgCat = msgCat;
        }
        public void setStatus(int status)
        {
            this.status = status;
        }
        public void setMsgNum(int msgNum)
        {
            this.msgNum = msgNum;
        }
        public void setMsgParams(String msgParams)
        {
            this.msgParams = msgParams;
        }
        public void setDetails(String details)
        {
            this.details = details;
        }
    }
    /**
     * In-memory job record used in bypass mode, carrying the values the database row would hold
     * plus the child IDs and logged messages. Its codes follow the same columns: state 0, 1 or
     * 100, and task status -1, 0 or a result.
     */
    public static class JobDetails
    {
        private String   jobOid;
        private String   jobId;
        private String   description;
        private String   parentJobId;
        private List<String> childJobIds;
        private int      status;
        private int      state;
        private int      taskStatus;
        private long     jobCompletionTime = 0;
        private long     jobCreatedTime = 0;
        private long     taskCompletionTime = 0;
        private boolean  requestCancelJob = false;
        private boolean  rootJob = false;
        private String   rootJobId;
        private int      jobLevel;
        private String   callbackRuleName;
        private List<JobMsgInfo> jobMsgs;

        /**
         * The child list starts empty and grows in creation order through addChildJobId.
         */
        public JobDetails(String jobId, String parentJobId)
        {
            this.jobId = jobId;
            this.parentJobId = parentJobId;
            this.childJobIds = Lists.newArrayList();
        }
        
        public String getJobId()
        {
            return jobId;
        }
        public String getDescription()
        {
            return description;
        }
        public void setJobId(String jobId)
        {
            this.jobId = jobId;
        }
        public void setDescription(String description)
        {
            this.description = description;
        }
        public int getStatus()
        {
            return status;
        }
        public void setStatus(int status)
        {
            this.status = status;
        }
        /**
         * The message list is created on the first message.
         */
        public void addLogJobStatus(String msgCat, int status, int msgNum, String msgParams, String details)
        {
            if (jobMsgs == null)
            {
                jobMsgs = Lists.newArrayList();
            }
            jobMsgs.add(new JobMsgInfo(msgCat, status, msgNum, msgParams, details));
        }
        public int getState()
        {
            return state;
        }
        public int getTaskStatus()
        {
            return taskStatus;
        }
        public void setState(int state)
        {
            this.state = state;
        }
        public void setTaskStatus(int taskStatus)
        {
            this.taskStatus = taskStatus;
        }

        public String getParentJobId()
        {
            return parentJobId;
        }
        public long getTaskCompletionTime()
        {
            return taskCompletionTime;
        }
        public void setParentJobId(String parentJobId)
        {
            this.parentJobId = parentJobId;
        }
        public void setTaskCompletionTime(long taskCompletionTime)
        {
            this.taskCompletionTime = taskCompletionTime;
        }
        public boolean isRequestCancelJob()
        {
            return requestCancelJob;
        }
        public void setRequestcanceljob(boolean requestCancelJob)
        {
            this.requestCancelJob = requestCancelJob;
        }
        public String getCallbackRuleName()
        {
            return callbackRuleName;
        }
        public void setCallbackRuleName(String callbackRuleName)
        {
            this.callbackRuleName = callbackRuleName;
        }

        public long getJobCompletionTime()
        {
            return jobCompletionTime;
        }
        public long getJobCreatedTime()
        {
            return jobCreatedTime;
        }

        public void setJobCompletionTime(long jobCompletionTime)
        {
            this.jobCompletionTime = jobCompletionTime;
        }
        public void setJobCreatedTime(long jobCreatedTime)
        {
            this.jobCreatedTime = jobCreatedTime;
        }

        public boolean isRootJob()
        {
            return rootJob;
        }
        public String getRootJobId()
        {
            return rootJobId;
        }
        public int getJobLevel()
        {
            return jobLevel;
        }
        public void setRootJob(boolean rootJob)
        {
            this.rootJob = rootJob;
        }
        public void setRootJobId(String rootJobId)
        {
            this.rootJobId = rootJobId;
        }
        public void setJobLevel(int jobLevel)
        {
            this.jobLevel = jobLevel;
        }
        public List<String> getChildJobIds()
        {
            return childJobIds;
        }
        public void addChildJobId(String childJobId)
        {
            this.childJobIds.add(childJobId);
        }

        public String getJobOid()
        {
            return jobOid;
        }

        public void setJobOid(String jobOid)
        {
            this.jobOid = jobOid;
        }
    }
    
    /**
     * Looks up a bypass record by full ID or by an ID without its level suffix. Empty IDs, or no
     * bypass map yet, give null.
     */
    public static JobDetails getJobDetails(String jobId)
    {
        if (StringUtils.isEmpty(jobId) || dbBypass == null)
        {
            return null;
        }
        // A short form gets .~ and a level equal to the number of period-separated sequences minus
        // one: billing^42 becomes billing^42.~0 and billing^42.57 becomes billing^42.57.~1.
        if (!jobId.contains(".~"))
        {
            String[] rootParts = jobId.split("\\^");
            if (rootParts[1].indexOf('.') == -1)
            {
                return dbBypass.get(jobId + ".~" + 0);
            }
            String[] sequenceParts = rootParts[1].split("\\.");
            return dbBypass.get(jobId + ".~" + (sequenceParts.length - 1));
        }
        return dbBypass.get(jobId);
    }
    
    /**
     * Creates the bypass map once; later calls keep the existing records.
     */
    private void initializeDbBypass()
    {
        if (dbBypass == null)
        {
            dbBypass = Maps.newHashMap();
        }
    }
    /**
     * Discards all bypass records and zeroes the statistics; the job caches and the database are
     * not touched.
     */
    @MBeanOperation(desc = "Reset in memory cache and performance statistics")
    public void reset()
    {
        dbBypass = Maps.newHashMap();
        // Update statistics
        jobsCreated = 0;
        jobsCreatedDuration = 0;
        avgJobCreatedDuration = 0;
        msgsLogged = 0;
        msgsLoggedDuration = 0;
        avgMsgsLoggedDuration = 0;
        jobsCompleted = 0;
        jobsCompletedDuration = 0;
        avgJobsCompletedDuration = 0;
    }

    public int getJobsCreated()
    {
        return jobsCreated;
    }

    public int getJobsCreatedDuration()
    {
        return jobsCreatedDuration;
    }

    /**
     * The field is refreshed on each read, so the MBean attribute reflects the latest totals.
     */
    public int getAvgJobCreatedDuration()
    {
        avgJobCreatedDuration = jobsCreated != 0 ? jobsCreatedDuration / jobsCreated : 0;
        return avgJobCreatedDuration;
    }

    public int getMsgsLogged()
    {
        return msgsLogged;
    }

    public int getMsgsLoggedDuration()
    {
        return msgsLoggedDuration;
    }

    public int getAvgMsgsLoggedDuration()
    {
        avgMsgsLoggedDuration = msgsLogged != 0 ? msgsLoggedDuration / msgsLogged : 0;
        return avgMsgsLoggedDuration;
    }

    public int getJobsCompleted()
    {
        return jobsCompleted;
    }

    public int getJobsCompletedDuration()
    {
        return jobsCompletedDuration;
    }

    public int getAvgJobsCompletedDuration()
    {
        avgJobsCompletedDuration = jobsCompleted != 0 ? jobsCompletedDuration / jobsCompleted : 0;
        return avgJobsCompletedDuration;
    }
    
    public boolean isBypassJobsDB()
    {
        return bypassJobsDB;
    }

    /**
     * Switching the flag moves no data: jobs created before the switch are absent from dbBypass,
     * and records kept in dbBypass never reach the database.
     */
    public void setBypassJobsDB(boolean bypassJobsDB)
    {
        this.bypassJobsDB = bypassJobsDB;
    }
    
    /**
     * Retrieves the jobs whose key starts with the given name
     * @param name key prefix of the jobs
     * @return list of jobs
     */
    public List<Job> getJob(String name)
    {
        List beans = null;
        try
        {
            // Queries through the BOM client rather than JDBC, so it reads stored rows even in
            // bypass mode. The pattern is the name plus '*', results are ordered by JobID then
            // Created, and any failure is logged and returns null.
            IOWBOMClient bomClient = Factory.getInstance(IOWBOMClient.class);
            BOMUtil.BeanQueryBuilder query = BOMUtil.query("com.obviro.evbelix.core.job.Job");
            query.where("KEY").like(name + '*');
            
            ArrayList<String> orderAttribList = Lists.newArrayList();
            orderAttribList.add("JobID");
            orderAttribList.add("Created");
            OWBOMQueryByAttribs queryByAttribs = query.build();
            queryByAttribs.setOrderByAttribs(orderAttribList);
            beans = BOMUtil.results(bomClient, queryByAttribs);
        }
        catch (Exception e)
        {
            logger().error("Exception getting job beans - ", e);
        }
        return beans;
    }
}
