/*
 * Shared constants for the job code, in several separate groups: job state codes, per-job status
 * codes, notification choices, persistence class and table names, field length limits, path
 * separators, and event names. The numeric groups overlap in value, so an int is only meaningful
 * once you know which group it belongs to. OWJobNode compares status values against RUNNING,
 * SUCCESS, FAILURE and WARNING. Jobs uses CREATED as its fallback value and passes CANCELLED when
 * it closes a job. Fields in an interface are implicitly public, static and final.
 */
package com.obviro.core.job;

public interface IOWJobServiceDefs {
    /**
     * The state codes are not contiguous (0, 1, 61 to 64, 100). CREATED (0) equals RUNNING (0) in
     * the status group below. Jobs.jobState and Jobs.jobStatus both return 0 when the service call
     * throws, so a 0 result can also mean the lookup failed.
     */
    public final int CREATED = 0;
    public final int IN_PROGRESS = 1;
    public final int COMPLETED = 100;
    public final int CHILDREN_PENDING = 61;
    public final int CANCELLING = 62;
    public final int CANCELLED_STATE = 63;
    public final int COMPLETED_WITH_WARNING = 64;

    /**
     * Negative, and so outside every state code above.
     */
    public final int JOB_NOT_FOUND = -100;

    /**
     * Unique Job status
     */
    public final int NOT_STARTED = -1;
    /**
     * OWJobNode.setTaskStatus treats any value above RUNNING as finished and stamps the completion
     * time. SUCCESS through CANCELLED (1 to 4) and 71 and 72 therefore all count as done, while
     * NOT_STARTED (-1) and RUNNING (0) do not.
     */
    public final int RUNNING = 0;
    /**
     * OWJobNode starts a node's child status at SUCCESS, and from SUCCESS the status may move to
     * any value.
     */
    public final int SUCCESS = 1;
    /**
     * Once a node's child status is FAILURE, OWJobNode.setChildJobStatus ignores every later
     * update.
     */
    public final int FAILURE = 2;
    /**
     * From WARNING, OWJobNode.setChildJobStatus only accepts a move to FAILURE.
     */
    public final int WARNING = 3;
    /**
     * Jobs.cancelled passes this value (4) to the int form of jobComplete.
     */
    public final int CANCELLED = 4;

    public final int UNKNOWN_STATUS = 71;
    public final int SUCCESSFUL_WITH_CHILD_CANCELLED_STATUS = 72;


    /**
     * The four notification choices, 0 to 3; OWJobNode keeps one of them as its notifyType.
     */
    public final int NOTIFY_ON_JOB_SUCCESS = 0;
    public final int NOTIFY_ON_JOB_FAILURE = 1;
    public final int NOTIFY_ON_BOTH = 2;
    public final int NOTIFY_NONE = 3;

    /**
     * Each class name is paired with the table name on the following line.
     */
    public static final String EVBELIX_JOB_CLASSNAME = "com.obviro.evbelix.core.job.Job";
    public final static String EVBELIX_JOB_TABLENAME = "evbelix_svc_job";

    public static final String EVBELIX_JOBSTATUSMSG_CLASSNAME = "com.obviro.evbelix.core.job.JobStatusMsg";
    public final static String EVBELIX_JOBSTATUSMSG_TABLENAME = "evbelix_svc_jobstatusmsg";

    /**
     * Maximum lengths in characters; these constants do not check lengths themselves.
     */
    public static final int MAX_JOB_LOG_CATEGORY_LEN = 128;
    public static final int MAX_JOB_DESCRIPTION_LEN = 255;
    public static final int MAX_JOB_CALLBACK_RULE_LEN = 255;

    public static final String EVBELIX_JOB_DEFAULT_JOB_CATEGORY = "default";

    /**
     * Separator used to delimit the hierarchy path
     */
    public static final char JOB_CATEGORY_SEPARATOR = '^';

    /**
     * Separator used to delimit the sequence numbers
     */
    public static final char JOB_SEQUENCENO_SEPARATOR = '.';

    /**
     * Separator used to delimit the job levels
     */
    public static final char JOB_LEVEL_SEPARATOR = '~';

    /**
     * Evbelix Job Events
     */
    public static String JOB_CREATED_EVENT_NAME = "evbelix.job.JobCreatedEvent";
    /**
     * Every event name shares the "evbelix.job." prefix, with root and child variants for both
     * completion and cancellation.
     */
    public static String ROOT_JOB_COMPLETE_EVENT_NAME = "evbelix.job.RootJobCompleteEvent";
    public static String CHILD_JOB_COMPLETE_EVENT_NAME = "evbelix.job.ChildJobCompleteEvent";
    public static String ROOT_JOB_CANCELLED_EVENT_NAME = "evbelix.job.RootJobCancelledEvent";
    public static String CHILD_JOB_CANCELLED_EVENT_NAME = "evbelix.job.ChildJobCancelledEvent";

    public static String JOB_COMPLETION_MGMT_EVENT = "evbelix.job.JobCompletionMgmtEvent";
    public static String JOB_CATEGORY_LIST_FOR_ALARM_NOTIFICATION = "evbelix.job.alarm.notification.list";
}
