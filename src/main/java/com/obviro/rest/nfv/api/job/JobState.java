/*
 * Execution states of a job, carrying no numeric codes.
 */
package com.obviro.rest.nfv.api.job;

/**
 * Job execution state
 */
public enum JobState {
    NOT_STARTED,
    QUEUED,
    RUNNING,
    COMPLETED,
    CANCELED,
    SKIPPED,
    ERROR,
    TIMEOUT
}
