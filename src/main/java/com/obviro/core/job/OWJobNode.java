package com.obviro.core.job;

import java.util.TreeMap;

/**
 * Represents a job instance and its child jobs while it is active.
 * <p/>
 * The node records the time it was last touched and the time its task completed.
 */
public class OWJobNode {

    private boolean rootJob;

    private String jobID;
    private String parentJobID;
    private int taskStatus;
    private int jobStatus;
    private long taskCompletionTime;
    private TreeMap children;
    private String callbackRule;
    private long touched;
    private int childCompletionCnt;
    private int childJobStatus;
    private int notifyType;
    private String description;

    private  String rootJobID;


    /**
     * touched starts at creation time. childJobStatus starts at SUCCESS so the first child report
     * replaces it. rootJobID is not set here and stays null until setRootJobID.
     */
    public OWJobNode(final String jobID, final String parentID, final int taskStatus, String callbackRule, boolean isRoot, int notifyType, String jobDescription) {
        this.jobID = jobID;
        this.parentJobID = parentID;
        this.taskStatus = taskStatus;
        this.callbackRule = callbackRule;
        this.rootJob = isRoot;
        this.touched = System.currentTimeMillis();
        this.childCompletionCnt = 0;
        this.childJobStatus = IOWJobServiceDefs.SUCCESS;
        this.notifyType = notifyType;
        this.description = jobDescription;
    }

    public boolean isRootJob() {
        return this.rootJob;
    }

    public String getDescription() {
        return this.description;
    }


    public void setDescription(final String description) {
        this.description = description;
    }

    public int getNotifyType() {
        return this.notifyType;
    }

    /**
     * get the child job status.
     */
    public int getChildJobStatus() {
        return childJobStatus;
    }

    /**
     * Sets the child job status.
     * <p/>
     * If the child job status is error (IOWJobServiceDefs.FAILURE), it cannot be changed.
     * <p/>
     * If the child job status is initial (IOWJobServiceDefs.SUCCESS), it can be changed to any status.
     * <p/>
     * If the child job status is WARNING (IOWJobServiceDefs.WARNING), then the child job status can only be changed to error (IOWJobServiceDefs.FAILURE).
     * <p/>
     * If the child job status is not IOWJobServiceDefs.FAILURE, IOWJobServiceDefs.SUCCESS or IOWJobServiceDefs.WARNING, then the new status can only be set to IOWJobServiceDefs.FAILURE or IOWJobServiceDefs.WARNING.
     *
     * @param status The child job status.
     */
    public void setChildJobStatus(final int status) {
        // The worst status wins. For example, SUCCESS then WARNING then SUCCESS leaves WARNING,
        // and a later FAILURE is final.
        if (childJobStatus == IOWJobServiceDefs.FAILURE) {
            return;
        }
        if (childJobStatus == IOWJobServiceDefs.SUCCESS) {
            childJobStatus = status;  // Can be any status
            return;
        }
        if (childJobStatus == IOWJobServiceDefs.WARNING) {
            if (status == IOWJobServiceDefs.FAILURE) {
                childJobStatus = status;
            }
            return;
        } else {
            // This branch covers any other current value, e.g. CANCELLED (4). SUCCESS cannot
            // replace it; only FAILURE or WARNING can.
            if (status == IOWJobServiceDefs.FAILURE || status == IOWJobServiceDefs.WARNING) {
                childJobStatus = status;
            }
        }
    }

    /**
     * Retrieve the childCompletionCnt.
     */
    public int getChildCompletionCnt() {
        return childCompletionCnt;
    }

    /**
     * Increment the child completion counter.
     */
    public void incrementChildCompletionCnt() {
        childCompletionCnt++;
    }

    /**
     * Retrieve the callback rule.
     *
     * @return A String representing the rule user configured.
     */
    public String getCallbackRule() {
        return callbackRule;
    }

    /**
     * Retrieve the job id.
     */
    public String getJobID() {
        return jobID;
    }

    /**
     * Retrieve the parent job id.
     */
    public String getParentJobID() {
        return parentJobID;
    }

    /**
     * Retrieve the task status.
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    /**
     * Sets the task status.
     */
    public void setTaskStatus(final int status) {
        taskStatus = status;
        touched = System.currentTimeMillis();
        // Greater than RUNNING (0) covers every finished status from SUCCESS (1) up, including 71
        // and 72. NOT_STARTED (-1) and RUNNING leave the completion time at 0. Each later finished
        // status overwrites the time.
        if (taskStatus > IOWJobServiceDefs.RUNNING) {
            taskCompletionTime = touched;
        }
    }

    /**
     * Retrieve the job status.
     */
    public int getJobStatus() {
        return jobStatus;
    }

    /**
     * Sets the job status.
     */
    public void setJobStatus(final int status) {
        jobStatus = status;
        // Unlike setTaskStatus, this never records a completion time.
        touched = System.currentTimeMillis();
    }

    /**
     * Retrieve the children.
     */
    public TreeMap getChildren() {
        // Null until the first child is added. This returns the node's own map, not a copy.
        return children;
    }

    /**
     * Add a child to this job node.
     */
    public void addChild(final OWJobNode childNode) {
        if (children == null) {
            children = new TreeMap();
        }
        // Keyed by job ID, so adding the same ID replaces the earlier child. Keys sort as Strings,
        // so "10" comes before "9".
        children.put(childNode.getJobID(), childNode);
        // touched is refreshed only by the constructor, setTaskStatus, setJobStatus, addChild and
        // setTouched. Child status, completion count and description changes leave it alone.
        touched = System.currentTimeMillis();
    }

    /**
     * Return the task completion time.
     */
    public long getTaskCompletionTime() {
        return taskCompletionTime;
    }

    public long getTouched() {
        return touched;
    }

    public void setTouched() {
        touched = System.currentTimeMillis();
    }

    public String getRootJobID() {
        return rootJobID;
    }

    public void setRootJobID(String rootJobID) {
        this.rootJobID = rootJobID;
    }
}
