/*
 * Declares the job service contract: creating root and child jobs, moving a job through its
 * lifecycle, querying its state, status and cancellation flags, and recording status messages
 * against it. Every method identifies the job by a String ID, and the int results and inputs line
 * up with the code groups in IOWJobServiceDefs. The declarations allow any order of calls;
 * whether, for example, a job must be started before it is completed is up to the implementation.
 */
package com.obviro.core.job;

import com.obviro.common.exception.OWUserException;

import java.util.ArrayList;

public interface IOWJobService {
    String createRootJob(final String jobCategory, String jobDescription, final String userName, String jobCallbackRule) throws OWUserException;
    /**
     * Same as the four-argument form, plus a copyParentContext flag.
     */
    String createRootJob(final String jobCategory, String jobDescription, final String userName, String jobCallbackRule, boolean copyParentContext) throws OWUserException;

    String createChildJob(final String parentJobID, String jobDescription, final String userName) throws OWUserException;
    String createChildJob(final String parentJobID, String jobDescription, final String userName, boolean copyParentContext) throws OWUserException;
    /**
     * Takes and returns raw ArrayList values, so the element types are not checked at compile
     * time.
     */
    ArrayList createChildJobs(final String parentJobID, ArrayList jobs, final String userName, boolean copyParentContext) throws OWUserException;

    void cancelJob(final String jobID, boolean force) throws OWUserException;
    void jobStarted(final String jobID) throws OWUserException;
    void jobCancelled(final String jobID) throws OWUserException;
    void jobComplete(final String jobID, boolean success) throws OWUserException;
    /**
     * Takes an int code in place of the boolean success flag.
     */
    void jobComplete(final String jobID, int status) throws OWUserException;

    /**
     * Both reports take a time limit and a details flag and return their result as one String.
     */
    String getAllCachedJobsInfo(int timeLimit, boolean details) throws OWUserException;
    String getAllOpenJobsInfo(int timeLimit, boolean details) throws OWUserException;

    /**
     * State, status and task status are returned as separate int codes, so callers must compare
     * each against its own constant group.
     */
    int getJobState(final String jobID) throws OWUserException;
    int getJobStatus(final String jobID) throws OWUserException;
    int getJobTaskStatus(final String jobID) throws OWUserException;

    boolean checkCancelStatus(final String jobID) throws OWUserException;
    boolean hasJobCancelled(final String jobID) throws OWUserException;
    boolean hasRequestedCancelJob(final String jobID) throws OWUserException;

    /**
     * Throws any Exception, unlike the message variant below, which narrows this to
     * OWUserException and also takes the user name.
     */
    void logJobStatus(final String jobID, final String category, int status, int msgNum, final String msgArgs, final String causedBy) throws Exception;
    void logJobStatusMsg(final String jobID, final String category, int status, int msgNum, final String msgArgs, final String causedBy, final String userName) throws OWUserException;
    void logDebugJobStatus(final String jobID, String msgText) throws Exception;

    String getJobDescription(final String jobID) throws OWUserException;
}
