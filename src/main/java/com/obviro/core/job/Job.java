/*
 * Job is a lightweight, serializable handle that holds a job ID and an optional in-memory parent.
 * Each operation forwards the ID to the static methods in Jobs, which call the job service and log
 * any failure rather than throwing. Serialization writes only the ID, so a handle that has been
 * deserialized has no parent. createChild asks Jobs for a new child ID and returns a handle whose
 * parent is this one. It does not change the unit of work's current job.
 */
package com.obviro.core.job;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Job
    implements Externalizable {

    /**
     * Required by Externalizable for deserialization. The ID is set by readExternal.
     */
    public Job() {
        // Leaves jobId null until readExternal assigns it; calling hashCode before then throws a
        // NullPointerException.
        this(null, null);
    }

    Job(final String id, final Job parent) {
        this.jobId = id;
        this.parent = parent;
    }

    // Public methods.

    /**
     * Create a {@code Job} handle for the given ID, without a parent.
     *
     * @param id a non-{@code null} String.
     */
    public static Job get(String id) {
        // A handle built here has a null parent(), even if the job has a parent on the service
        // side.
        return new Job(id, null);
    }

    public void close() {
        // Jobs.close returns without doing anything for a null ID, and logs service errors instead
        // of propagating them.
        Jobs.close(jobId);
    }

    public void complete() {
        // Behaves exactly like close(): the job is completed as successful.
        close();
    }

    public void close(boolean success) {
        Jobs.close(jobId, success);
    }

    public Job createChild(final String description) {
        // Jobs.createChild returns null when creation fails, and the handle then carries a null
        // ID. Later calls on it quietly do nothing, because Jobs skips null IDs.
        return new Job(Jobs.createChild(jobId, description), this);
    }

    public void critical(final String message, final int msgNum) {
        // Logged with type 5. The error, warn, info and debug methods use types 4, 3, 2 and 1 in
        // the same way.
        Jobs.critical(jobId, message, msgNum);
    }

    public void critical(final String message, final int msgNum, final Object... params) {
        // Jobs joins the params with "|" and writes null elements as "null"; for example {"a", 3}
        // becomes "a|3".
        Jobs.critical(jobId, message, msgNum, params);
    }

    public void critical(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        // A Throwable causedBy is recorded as its full stack trace text; any other object is
        // recorded through its toString().
        Jobs.critical(jobId, message, msgNum, params, causedBy);
    }

    public void debug(final String message) {
        // With no message number, this goes straight to the service's debug log call instead of
        // the typed status log.
        Jobs.debug(jobId, message);
    }

    public void debug(final String message, final int msgNum) {
        Jobs.debug(jobId, message, msgNum);
    }

    public void debug(final String message, final int msgNum, final Object... params) {
        Jobs.debug(jobId, message, msgNum, params);
    }

    public void debug(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        Jobs.debug(jobId, message, msgNum, params, causedBy);
    }

    public void error(final String message, final int msgNum) {
        Jobs.error(jobId, message, msgNum);
    }

    public void error(final String message, final int msgNum, final Object... params) {
        Jobs.error(jobId, message, msgNum, params);
    }

    public void error(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        Jobs.error(jobId, message, msgNum, params, causedBy);
    }

    public void fail() {
        // Completes the job with success set to false.
        Jobs.fail(jobId);
    }

    @Override
    public int hashCode() {
        // Hashes on the ID alone, so equal IDs give equal hash codes.
        return jobId.hashCode();
    }

    public String id() {
        return jobId;
    }

    public void info(final String message, final int msgNum) {
        Jobs.info(jobId, message, msgNum);
    }

    public void info(final String message, final int msgNum, final Object... params) {
        Jobs.info(jobId, message, msgNum, params);
    }

    public void info(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        Jobs.info(jobId, message, msgNum, params, causedBy);
    }

    public Job parent() {
        return parent;
    }

    @Override
    public void readExternal(final ObjectInput in) throws IOException, ClassNotFoundException {
        // Restores only the ID; parent stays null. A stored object that is not a String causes a
        // ClassCastException.
        jobId = String.class.cast(in.readObject());
    }

    @Override
    public String toString() {
        return jobId;
    }

    public void warn(final String message, final int msgNum) {
        Jobs.warn(jobId, message, msgNum);
    }

    public void warn(final String message, final int msgNum, final Object... params) {
        Jobs.warn(jobId, message, msgNum, params);
    }

    public void warn(final String message, final int msgNum, final Object[] params, final Object causedBy) {
        Jobs.warn(jobId, message, msgNum, params, causedBy);
    }

    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        // Writes the ID alone, which is all that readExternal reads back.
        out.writeObject(jobId);
    }

    /**
     * Not final, because readExternal assigns it after construction.
     */
    private String jobId;
    private Job parent;

}
