package com.obviro.core.job;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.security.OWSecurityAPI;
import com.google.common.base.Joiner;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

import org.apache.log4j.Logger;

/**
 * Static facade over one shared job service instance. Service failures are logged here and not
 * rethrown, and the caller gets null, false or a default value instead. The current job lives in
 * the unit-of-work attribute JOB_ATTR. The overloads without an ID act on that job and do nothing
 * when there is none.
 */
public final class Jobs {

    // Constructor.

    /**
     * Not instantiable.
     */
    private Jobs() {
    }

    // Public methods.

    /**
     * Complete the current job.  And will mark job status
     * as success.
     *
     */
    public static void close() {
        // The closed job stays in the unit-of-work attribute. It is not cleared here.
        Job job = getJob();
        if (job != null) {
            close(job.id(), true);
        }
    }

    /**
     * Complete the current job.
     * @param success If true, marks job status as success
     */
    public static void close(boolean success) {
        Job job = getJob();
        if (job != null) {
            close(job.id(), success);
        }
    }

    public static void close(final String jobId) {
        close(jobId, true);
    }

    /**
     * Complete this job, marking the status
     * based on the <code>success</code> atribute.
     *
     * @param jobId
     * @param success if true, mark job status as success.
     */
    public static void close(final String jobId, boolean success) {

        // A null ID is ignored, so the result of a failed create can be passed in without a check.
        if (jobId == null) {
            return;
        }
        try {
            // Failures are only logged, so the caller cannot tell whether completion was recorded.
            JOB_SERVICE.jobComplete(jobId, success);
        } catch (final Exception e) {
            LOG.error("Failed to complete job " + jobId, e);
        }
    }

    /**
     * Complete this job, marking the status
     * with the given state.
     *
     * @param jobId The jobId to complete
     * @param state The state of the job (e.g. cancelled)
     */
    public static void close(final String jobId, int state) {

        if (jobId == null) {
            return;
        }
        try {
            // The value is passed through unchanged; cancelled() sends CANCELLED (4).
            JOB_SERVICE.jobComplete(jobId, state);
        } catch (final Exception e) {
            LOG.error("Failed to complete job " + jobId, e);
        }
    }

    public static Job create(final String category, final String description) {
        // Unlike createChild(description), this does not make the new job current. If root
        // creation fails, the handle's ID is null.
        return Job.get(createRoot(category, description, null));
    }

    public static Job create(final String category, final String description, String callbackRule) {
        return Job.get(createRoot(category, description, callbackRule));
    }

    public static boolean hasJobCancelled(final String jobId) {
        try {
            // Failures report false ("not cancelled"), so a loop polling this keeps running while
            // the service is unreachable.
            return JOB_SERVICE.hasJobCancelled(jobId);
        } catch (final OWUserException e) {
            LOG.error("Failed to determine if job was cancelled for: " + jobId, e);
            return false;
        }
    }

    public static boolean hasRequestedCancelJob(final String jobId) {
        try {
            return JOB_SERVICE.hasRequestedCancelJob(jobId);
        } catch (final OWUserException e) {
            LOG.error("Failed to determine if job was requested cancelled for: " + jobId, e);
            return false;
        }
    }

    /**
     * Create a child job from the current job with the given description
     * and make it the current job.
     * <p>
     * Will do nothing if there is no current job.
     *
     * @param description the job description.
     */
    public static Job createChild(final String description) {
        // Returns null in three cases: there is no unit of work, there is no current job, or the
        // service call fails. In the last case the current job is left as it was.
        final IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
        if (uow == null) {
            return null;
        }
        final Job currentJob = Job.class.cast(uow.getAttribute(JOB_ATTR));
        if (currentJob == null) {
            return null;
        }
        try {
            final Job job = new Job(JOB_SERVICE.createChildJob(currentJob.id(), description, null,new OWSecurityAPI().getUserName(), true),
                                    currentJob);
            // The new child replaces the current job. The previous one stays reachable through
            // job.parent(), so it can be restored with setJob.
            uow.setAttribute(JOB_ATTR, job);
            return job;
        } catch (final Exception e) {
            LOG.error("Failed to create child job for " + currentJob, e);
            return null;
        }
    }

    /**
     * Create a child job from the given parent job with the given description.
     *
     * @param parentJobId the parent job ID.
     * @param description the job description.
     * @return the job ID or {@code null} if could not be created.
     */
    public static String createChild(final String parentJobId, final String description) {
        // This form does not touch the current job.
        return createChild(parentJobId, description, null);
    }

    /**
     * Create a child job from the given parent job with the given description.
     *
     * @param parentJobId the parent job ID.
     * @param description the job description.
     * @param callbackRule a string representing the rule user configures.
     * @return the job ID or {@code null} if could not be created.
     */
    public static String createChild(final String parentJobId, final String description, String callbackRule) {
        try {
            return JOB_SERVICE.createChildJob(parentJobId, description, callbackRule,new OWSecurityAPI().getUserName(), true);
        } catch (final Exception e) {
            LOG.error("Failed to create child job for " + parentJobId, e);
            return null;
        }
    }

    /**
     * Return the state of the specified job id
     *
     * @param jobId The jobId to get the state from.
     */
    public static int jobState(final String jobId) {
        try {
            return JOB_SERVICE.getJobState(jobId);
        } catch (final Exception e) {
            LOG.error("Error getting job state for " + jobId, e);
            // On failure this returns CREATED (0), which cannot be told apart from a job really in
            // that state.
            return IOWJobServiceDefs.CREATED;
        }
    }

    /**
     * Return the status of the specified job id
     *
     * @param jobId The jobId to get the status from.
     */
    public static int jobStatus(final String jobId) {
        try {
            return JOB_SERVICE.getJobStatus(jobId);
        } catch (final Exception e) {
            LOG.error("Error getting job status for " + jobId, e);
            // This is the same 0 fallback, but among the status constants 0 means RUNNING.
            return IOWJobServiceDefs.CREATED;
        }
    }

    /**
     * Return a description of the specified job
     *
     * @param jobId The jobId to get the job description from.
     */
    public static String jobDescription(final String jobId) {
        try {
            return JOB_SERVICE.getJobDescription(jobId);
        } catch (final Exception e) {
            LOG.error("Error getting job description for " + jobId, e);
            // Failure yields an empty string, not null.
            return "";
        }
    }

    /**
     * Create a root job with the given job category and description.
     *
     * @param jobCategory the root job's category.
     * @param description the job description.
     * @return the job ID or {@code null} if could not be created.
     */
    public static String createRoot(final String jobCategory, final String description) {
        return createRoot(jobCategory, description, null);
    }

    /**
     * Create a root job with the given job category and description.
     *
     * @param jobCategory the root job's category.
     * @param description the job description.
     * @return the job ID or {@code null} if could not be created.
     */
    public static String createRoot(final String jobCategory, final String description, String callbackRule) {
        try {
            return JOB_SERVICE.createRootJob(jobCategory, description, callbackRule,new OWSecurityAPI().getUserName());
        } catch (final Exception e) {
            LOG.error("Failed to create root job ", e);
            return null;
        }
    }

    /**
     * Message type codes used throughout: critical 5, error 4, warn 3, info 2, debug 1. Overloads
     * without a cause pass "" as causedBy, so the service receives "" rather than null.
     */
    public static void critical(final String message, final int msgNum) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 5, message, msgNum, null, "");
        }
    }

    public static void critical(final String message, final int msgNum, final Object... params) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 5, message, msgNum, params, "");
        }
    }

    public static void critical(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 5, message, msgNum, params, causedBy);
        }
    }

    public static void critical(final String jobId, final String message, final int msgNum) {
        logInternal(jobId, 5, message, msgNum, null, "");
    }

    public static void critical(final String jobId, final String message, final int msgNum, final Object... params) {
        logInternal(jobId, 5, message, msgNum, params, "");
    }

    public static void critical(final String jobId, final String message, final int msgNum, final Object[] params,
                                final Object causedBy) {
        logInternal(jobId, 5, message, msgNum, params, causedBy);
    }

    public static void debug(final String message, final int msgNum) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 1, message, msgNum, null, "");
        }
    }

    public static void debug(final String message, final int msgNum, final Object... params) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 1, message, msgNum, params, "");
        }
    }

    public static void debug(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 1, message, msgNum, params, causedBy);
        }
    }

    public static void debug(final String jobId, final String message) {
        try {
            // This bypasses logInternal: there is no null-ID check and no message number, and the
            // text goes through the service's debug call.
            JOB_SERVICE.logDebugJobStatus(jobId, message);
        } catch (final Exception e) {
            LOG.error("Failed to complete job " + jobId, e);
        }
    }

    public static void debug(final String jobId, final String message, final int msgNum) {
        logInternal(jobId, 1, message, msgNum, null, "");
    }

    public static void debug(final String jobId, final String message, final int msgNum, final Object... params) {
        logInternal(jobId, 1, message, msgNum, params, "");
    }

    public static void debug(final String jobId, final String message, final int msgNum, final Object[] params, final Object causedBy) {
        logInternal(jobId, 1, message, msgNum, params, causedBy);
    }

    public static void error(final String message, final int msgNum) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 4, message, msgNum, null, "");
        }
    }

    public static void error(final String message, final int msgNum, final Object... params) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 4, message, msgNum, params, "");
        }
    }

    public static void error(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 4, message, msgNum, params, causedBy);
        }
    }

    public static void error(final String jobId, final String message, final int msgNum) {
        logInternal(jobId, 4, message, msgNum, null, "");
    }

    public static void error(final String jobId, final String message, final int msgNum, final Object... params) {
        logInternal(jobId, 4, message, msgNum, params, "");
    }

    public static void error(final String jobId, final String message, final int msgNum, final Object[] params, final Object causedBy) {
        logInternal(jobId, 4, message, msgNum, params, causedBy);
    }

    /**
     * Mark the current job as failed.
     */
    public static void fail() {
        final Job job = getJob();
        if (job != null) {
            close(job.id(), false);
        }
    }

    /**
     * Mark the job specified by jobId as failed.
     *
     * @param jobID The jobId
     */
    public static void fail(final String jobID) {
        close(jobID, false);
    }

    /**
     * Mark the job specified by jobId as success.
     *
     * @param jobID The jobId
     */
    public static void success(final String jobID) {
        close(jobID, true);
    }

    /**
     * Mark the job specified by jobId as cancelled.
     *
     * @param jobID The jobId
     */
    public static void cancelled(final String jobID) {
        // Uses the int overload so the job gets the CANCELLED status (4) rather than success or
        // failure.
        close(jobID, IOWJobServiceDefs.CANCELLED);
    }

    /**
     * Return the current job.
     *
     * @return the current job or {@code null} if not available.
     */
    public static Job getJob() {
        final IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
        // Null when there is no unit of work or the attribute is unset. Class.cast throws
        // ClassCastException if the attribute holds a non-Job.
        return uow == null ? null : Job.class.cast(uow.getAttribute(JOB_ATTR));
    }

    public static void info(final String message, final int msgNum) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 2, message, msgNum, null, "");
        }
    }

    public static void info(final String message, final int msgNum, final Object... params) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 2, message, msgNum, params, "");
        }
    }

    public static void info(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 2, message, msgNum, params, causedBy);
        }
    }

    public static void info(final String jobId, final String message, final int msgNum) {
        logInternal(jobId, 2, message, msgNum, null, "");
    }

    public static void info(final String jobId, final String message, final int msgNum, final Object... params) {
        logInternal(jobId, 2, message, msgNum, params, "");
    }

    public static void info(final String jobId, final String message, final int msgNum, final Object[] params, final Object causedBy) {
        logInternal(jobId, 2, message, msgNum, params, causedBy);
    }

    /**
     * Sets the current job into Unit Of Work. Usually not intended to be used
     * externally since current job is updated as Jobs are created.
     * 
     * @param job Job object to set
     */
    public static void setJob(final Job job) {
        final IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
        if (uow != null) {
            // Passing null clears the current job. Without a unit of work the call silently does
            // nothing.
            uow.setAttribute(JOB_ATTR, job);
        }
    }

    public static Job setJob(final String jobId) {
        Job job = null;
        final IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
        if (uow != null) {
            // Without a unit of work, no handle is created and null is returned. The new handle
            // has no parent.
            job = Job.get(jobId);
            uow.setAttribute(JOB_ATTR, job);
        }
        return job;
    }

    public static void warn(final String message, final int msgNum) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 3, message, msgNum, null, "");
        }
    }

    public static void warn(final String message, final int msgNum, final Object... params) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 3, message, msgNum, params, "");
        }
    }

    public static void warn(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        final Job job = getJob();
        if (job != null) {
            logInternal(job.id(), 3, message, msgNum, params, causedBy);
        }
    }

    public static void warn(final String jobId, final String message, final int msgNum) {
        logInternal(jobId, 3, message, msgNum, null, "");
    }

    public static void warn(final String jobId, final String message, final int msgNum, final Object... params) {
        logInternal(jobId, 3, message, msgNum, params, "");
    }

    public static void warn(final String jobId, final String message, final int msgNum, final Object[] params,
                            final Object causedBy) {
        logInternal(jobId, 3, message, msgNum, params, causedBy);
    }

    // Private methods.

    private static String forException(final Throwable thrown) {
        // 512 is only the initial capacity; the buffer grows for longer traces.
        final ByteArrayOutputStream buf = new ByteArrayOutputStream(512);
        final PrintWriter out = new PrintWriter(buf);
        thrown.printStackTrace(out);
        // PrintWriter buffers internally, so without the flush the buffer could still be missing
        // trace text.
        out.flush();
        return buf.toString();
    }

    static void logInternal(final String jobId, final int type, final String message, final int msgNum, final Object[] params,
                             final Object causedBy) {

        // A null ID returns before params are joined or the service is called.
        if (jobId == null) {
            return;
        }

        // Parameters are joined with "|", e.g. {"a", 3} becomes "a|3", and a null array stays
        // null. A null element is written as "null".
        log(jobId, type, message, msgNum, params == null ? null : Joiner.on("|").useForNull("null").join(params).toString(), causedBy);
    }

    /**
     * Log a job status message with the given parameters.
     *
     * @param jobId the ID of the job instance for which to log data.
     * @param type the type of the event.
     * @param message the text or statement describing the event.
     * @param msgNum the message number for this event.
     * @param paramsText the message parameters, joined with '|'.
     * @param causedBy the cause; a Throwable is logged as its stack trace.
     */
    public static void log(final String jobId, final int type, final String message, final int msgNum, final String paramsText,
                           final Object causedBy) {

        if (jobId == null) {
            return;
        }

        final Object cause;
        // A Throwable is sent as its full stack trace text. Any other object is sent through
        // toString(), so "" stays "".
        if (causedBy != null && causedBy instanceof Throwable) {
            cause = forException(Throwable.class.cast(causedBy));
        } else {
            cause = causedBy;
        }

        try {
            // The user name is looked up for every message on the calling thread.
            JOB_SERVICE.logJobStatusMsg(
                    jobId,
                    message,
                    type,
                    msgNum,
                    paramsText,
                    cause == null ? null : cause.toString(),
                    new OWSecurityAPI().getUserName());
        } catch (final Exception e) {
            LOG.error("Failed to log job " + jobId, e);
        }
    }

    // Public constants.

    /**
     * Name of the unit of work attribute containing the current job
     * instance associated with the current thread.  Passing jobs from
     * a child thread back to a parent thread for later re-association
     * with the parent thread is possible by retrieving the current
     * job object from the child thread via
     * {@code Jobs.getJob()} and re-associating that job with the parent
     * thread via {@code Jobs.setJob(final Job job)}.
     */
    public static final String JOB_ATTR = "currentJob";

    // Private constants.

    /**
     * The job service.
     */
    private static final OWJobService JOB_SERVICE = new OWJobService();

    // Private variables.

    /**
     * Logging object.
     */
    private static final Logger LOG = Logger.getLogger(Jobs.class);

}
