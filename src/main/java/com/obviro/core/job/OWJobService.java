package com.obviro.core.job;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.mbeans.OWJobMBean;

import java.util.ArrayList;

import javax.management.ObjectName;

/**
 * This is a client-side facade over the job MBean. Each operation either calls OWJobMBean
 * in-process or invokes the operation of the same name through the RMI adaptor. Callers only ever
 * see OWUserException, whichever path was taken.
 */
public class OWJobService implements IOWJobService {
	/**
	 * This is the JMX name the remote path targets. It must equal the name the job MBean is
	 * registered under, or every remote call fails at invoke.
	 */
	private static final String JOB_MBEAN_LOOKUP = "evbelix:service=JobMBean";
    /**
     * This is read once when the class loads and shared by all instances. A process decides here,
     * for good, whether calls go straight to the local MBean or across the RMI adaptor.
     */
    private static boolean processOnServer = OWAppServerUtility.currentProcessOnServer();

    /*
     * ========== Methods public Job operations ==========
     */
    /**
     * @Creates a Job with default state of JOB_READY.
     *            Generally, A root job is its own request job
     *            Note: CANCELLABLE = true;
     *
     * @param jobName
     *            Job name
     * @param jobType
     *            Job type name
     *            TODO: ownerId
     *            TODO: requestId
     *
     * @return Job token
     * @throws OWUserException
     */
    @Override
    public String createRootJob(String jobName, String jobType, String ownerId, String requestId)
                   throws OWUserException 
    {
        // A root job created through this overload is always cancellable.
        return createRootJob(jobName, jobType, ownerId, requestId, true);
    }

    /**
     * @Creates a Job with default state of JOB_READY.
     *            Generally, A root job is its own request job
     *
     * @param jobName
     *            Job name
     * @param jobType
     *            Job type name
     * @param requestCancel
     *            If this job can be canceled
     *
     * @return Job token
     * @throws OWUserException
     */
    @Override
    public String createRootJob(String jobName, String jobType, String ownerId, 
                                String requestId, boolean requestCancel) 
                   throws OWUserException
    {
        try {
            // When true, the call is made in-process. Otherwise it is serialized through the
            // adaptor.
            if (processOnServer!=true) {
                // The signature strings must match params in count and order. The adaptor resolves
                // the operation by name plus this signature, so adding an argument means changing
                // both arrays together.
                String[] paramTypes = {"String", "String", "String", "String", "Boolean"};
                // Object[] cannot hold a primitive, so the flag travels as Boolean.TRUE or
                // Boolean.FALSE.
                Object[] params = {jobName, jobType, ownerId, requestId, requestCancel==true ? Boolean.TRUE : Boolean.FALSE};

                return (String)OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(JOB_MBEAN_LOOKUP), 
                                                                         "createRootJob", params, paramTypes);
            }
            // A local OWUserException propagates through the catch below unchanged.
            return OWJobMBean.getInstance().createRootJob(jobName, jobType, ownerId, requestId, requestCancel);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            // This wraps everything else, including a bad ObjectName, adaptor lookup or transport
            // failures, and a ClassCastException or NullPointerException from casting the remote
            // result.
            throw new OWUserException(e, "Failed in calling createRootJob().");
        }
    }

    /**
     * @Creates child job and their hierachical relation
     * 
     * @param parentId
     *            Parent job token
     * @param jobType
     *            Job type name
     *
     * @return Child job token
     * @throws OWUserException
     */
    @Override
    public String createChildJob(String parentId, String jobType, String ownerId)
        throws OWUserException 
    {
        // This is a single-element list, so the one-job forms can reuse the list-based creation
        // path.
        ArrayList types = new ArrayList(1);
        types.add(jobType);

        // The list comes back with one token per requested type, so index 0 is this child's token.
        // An empty result throws IndexOutOfBoundsException here unwrapped, because this method has
        // no try block of its own.
        return (String)(createChildJobs(parentId, types, ownerId, true).get(0));
    }

    /**
     * @Creates child job and their hierachical relation
     * 
     * @param parentId
     *            Parent job token
     * @param jobType
     *            Job type name
     *            TODO: ownerId
     * @param requestCancel
     *            If this job can be canceled
     *
     * @return Child job token
     * @throws OWUserException
     */
    @Override
    public String createChildJob(String parentId, String jobType, String ownerId, boolean requestCancel)
        throws OWUserException 
    {
        ArrayList types = new ArrayList(1);
        types.add(jobType);

        // This delegates with requestCancel as given, unlike the shorter overload, which always
        // passes true.
        return (String)(createChildJobs(parentId, types, null, ownerId, requestCancel).get(0));
    }

    /**
     * @Creates child job and their hierachical relation
     * 
     * @param parentId
     *            Parent job token
     * @param jobType
     *            Job type name
     *            TODO: ownerId
     *            TODO: requestId
     * @param requestCancel
     *            If this job can be canceled
     *
     * @return Child job token
     * @throws OWUserException
     */
    public String createChildJob(String parentId, String jobType, String ownerId, String requestId, boolean requestCancel)
        throws OWUserException 
    {
        ArrayList types = new ArrayList(1);
        types.add(jobType);

        // Here the request id is forwarded into the token position of the list form.
        return (String)(createChildJobs(parentId, types, ownerId, 
                                        requestId, requestCancel).get(0));
    }

    /**
     * @Creates child job and their hierachical relation
     * 
     * @param parentId
     *            Parent job token
     * @param jobTypes
     *            Job types for child job
     * @param ownerId
     *            Job owner http session
     * @param requestCancel
     *            If this job can be canceled
     *
     * @return Child job tokens array list
     * @throws OWUserException
     */
    @Override
    public ArrayList createChildJobs(String parentId, ArrayList jobTypes, 
            String ownerId, boolean requestCancel)
        throws OWUserException
    {
        // This forwards with null in the third position of the five-argument form.
        return createChildJobs(parentId, jobTypes, null, ownerId, requestCancel);
    }

    /**
     * @Creates child job and their hierachical relation
     * 
     * @param parentId
     *            Parent job token
     * @param jobTypes
     *            job types
     * @param ownerId
     *            Job owner http session
     * @param token
     *            Job request unit token.
     * @param requestCancel
     *            If this job can be canceled
     *
     * @return Child job tokens array list
     * @throws OWUserException
     */
    public ArrayList createChildJobs(String parentId, ArrayList jobTypes, 
            String ownerId, String token, boolean requestCancel)
        throws OWUserException
    {
        try {
            if (processOnServer != true) {
                String[] paramTypes = {"String", "java.util.ArrayList", "String", "String", "Boolean"};
                Object[] params = {parentId, jobTypes, ownerId, token,
                                   requestCancel==true ? Boolean.TRUE : Boolean.FALSE};
            
                // The remote reply must be an ArrayList. Any other type raises ClassCastException,
                // which the Exception catch turns into OWUserException.
                return (ArrayList)OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(JOB_MBEAN_LOOKUP), 
                                                                            "createChildJobs", params, paramTypes);
            }
            // On the server the MBean singleton is called directly, with no signature strings
            // involved.
            return OWJobMBean.getInstance().createChildJobs(parentId, jobTypes, ownerId, token, requestCancel);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling createChildJobs().");
        }
    }

    /**
     * @If the job can be canceled, sets CANCEL_PENDING to
     *            if this job is running, otherwise CANCELLED state 
     *            to this job and all of it's descendents.
     *
     * @param jobToken
     *            Job token
     * @param cancelable
     *            cancelable cannot be set.  
     * @throws OWUserException
     */
    @Override
    public void cancelJob(String jobToken, boolean cancelable)
        throws OWUserException
    {
        try {
            if (processOnServer != true) {
                String[] paramTypes = {"String", "Boolean"};
                // The flag is forwarded unchanged. Whether it is honoured is up to the MBean.
                Object[] params = {jobToken, cancelable==true ? Boolean.TRUE : Boolean.FALSE};

                // The reply is ignored, since cancelJob returns nothing. Failures still come back
                // as exceptions.
                OWAppServerUtility.getRMIAdaptor().
                invoke(new ObjectName(JOB_MBEAN_LOOKUP), "cancelJob", params, paramTypes);
            }else
                OWJobMBean.getInstance().cancelJob(jobToken, cancelable);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling cancelJob().");
        }
    }

    /**
     * @Makes a job running. If this job is cancelled
     *            already, do nothing. Set its lastModifiedTime to current.
     *
     * @param jobToken
     *            Job token
     * @throws OWUserException
     */
    @Override
    public void jobStarted(String jobToken) throws OWUserException {
        // Every failure, local or remote, is reported as OWUserException.
        try {
            if (processOnServer != true) {
                String[] paramTypes = {"String"};
                Object[] params = {jobToken};

                // Remote and local branches must call the same operation. Any new argument has to
                // be added to the signature, the params and the local call.
                OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(JOB_MBEAN_LOOKUP), 
                                                          "jobStarted", params, paramTypes);
            }else 
                OWJobMBean.getInstance().jobStarted(jobToken);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling jobStarted().");
        }
    }

    /**
     * @Checks if a current running job has been cancelled
     *            already. If not, sets it to CANCELLED state; Otherwise, write
     *            to memory. 
     *
     * @param jobToken
     *            Job token
     * @throws OWUserException
     */
    @Override
    public void jobCancelled(String jobToken) throws OWUserException {
        try {
            if (processOnServer != true) {
                String[] paramTypes = {"String"};
                Object[] params = {jobToken};

                OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(JOB_MBEAN_LOOKUP), 
                                                          "jobCancelled", params, paramTypes);
            }else
                OWJobMBean.getInstance().jobCancelled(jobToken);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling jobCancelled().");
        }
    }

    /**
     * @Set a job to JOB_COMPLETE or JOB_FAIL status; Update
     *            status to DB at last.
     *
     * @param jobToken
     *            Job token
     * @param status
     *            status of the job, either JOB_COMPLETE or JOB_FAIL
     * @throws OWUserException
     */
    @Override
    public void jobComplete(String jobToken, boolean status)
        throws OWUserException
    {
        // Maps true to 1 and false to 2 and passes them on to the int overload. For example,
        // jobComplete(token, false) sends state 2 to the MBean.
        jobComplete(jobToken, status==true ? 1 : 2);
    }

    /**
     * @Set a job to JOB_COMPLETE or JOB_FAIL status; Update
     *            status to DB at last.
     *
     * @param jobToken
     *            Job token
     * @param state
     *            status of the job, either JOB_COMPLETE or JOB_FAIL
     * @throws OWUserException
     */
    @Override
    public void jobComplete(String jobToken, int state)
        throws OWUserException
    {
        try {
            if (processOnServer != true) {
                String[] paramTypes = {"String", "Integer"};
                // The state value is passed through unchecked. Range checking, if any, happens on
                // the MBean side.
                Object[] params = {jobToken, new Integer(state)};

                OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(JOB_MBEAN_LOOKUP), 
                                                          "jobComplete", params, paramTypes);
            }else
                OWJobMBean.getInstance().jobComplete(jobToken, state);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling jobComplete().");
        }
    }

    /**
     * @Gets job state
     *
     * @param jobToken
     *            Job token
     * @return Job state
     * @throws OWUserException
     */
    @Override
    public int getJobState(String jobToken) throws OWUserException {
        try {
            // This is the same dispatch as the other read operations: remote invoke, or a direct
            // call on the singleton.
            if (processOnServer!=true) {
                String[] paramTypes = {"String"};
                Object[] params = {jobToken};

                // The remote result is unboxed. A null or non-Integer reply fails here and
                // surfaces as the wrapped OWUserException below.
                return ((Integer)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"getJobState",params,paramTypes)).intValue();
            }
            return OWJobMBean.getInstance().getJobState(jobToken);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling getJobState().");
        }
    }

    /**
     * @Gets job status
     *
     * @param jobToken
     *            Job token
     * @return Job status
     * @throws OWUserException
     */
    @Override
    public int getJobStatus(String jobToken) throws OWUserException {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"String"};
                Object[] params = {jobToken};

                // Status is a separate value from state and comes from a different MBean
                // operation.
                return ((Integer)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"getJobStatus",params,paramTypes)).intValue();
            }
            return OWJobMBean.getInstance().getJobStatus(jobToken);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling getJobStatus().");
        }
    }
    
    /**
     * @Gets task job state IOWJobService.RUNNING or IOWJobService.NOT_RUNNING
     *
     * @param jobToken
     *            Job token
     * @return Job state
     * @throws OWUserException
     */
    @Override
    public int getJobTaskStatus(String jobToken) throws OWUserException {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"String"};
                Object[] params = {jobToken};

                // The result is an int code, expected to be RUNNING or NOT_RUNNING as described
                // above.
                return ((Integer)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"getJobTaskStatus",params,paramTypes)).intValue();
            }
            return OWJobMBean.getInstance().getJobTaskStatus(jobToken);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling getTaskJobStatus().");
        }
    }

    /**
     * @Check if the checks the current job itself to see 
     *            if it's canceled. return false automatically if the job is a group. A
     *            job requests cancel a job only when it cannot be returned as a job's
     *            parent. 
     *
     * @param jobToken
     *            Job token
     * @return True if cancelled
     * @throws OWUserException
     */
    @Override
    public boolean checkCancelStatus(String jobToken)
        throws OWUserException
    {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"String"};
                Object[] params = {jobToken};

                // A Boolean reply is unboxed, so a null reply becomes a wrapped failure rather
                // than false.
                return ((Boolean)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"checkCancelStatus",params,paramTypes)).booleanValue();
            }
            return OWJobMBean.getInstance().checkCancelStatus(jobToken);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling checkCancelStatus().");
        }
    }

    /**
     * @Will return true only when the job status is CANCELED. It 
     *            can be useful when there's no need to do a full-recursion for
     *            checkCancelStatus(). 
     *
     * @param jobToken
     *            Job token
     * @return True if job cancelled
     * @throws OWUserException
     */
    @Override
    public boolean hasJobCancelled(String jobToken)
        throws OWUserException
    {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"String"};
                Object[] params = {jobToken};

                // This only asks about the job's own cancelled flag, with no recursion through
                // relatives.
                return ((Boolean)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"hasJobCancelled",params,paramTypes)).booleanValue();
            }
            return OWJobMBean.getInstance().hasJobCancelled(jobToken);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling hasJobCancelled().");
        }
    }

    /**
     * @Will return true when the job isn't running and 
     *            CANCEL_PENDING is set due to the causality of one of its parents.
     *            No need to do full recursion up. 
     *
     * @param jobToken
     *            Job token
     * @return CANCEL_PENDING
     * @throws OWUserException
     */
    @Override
    public boolean hasRequestedCancelJob(String jobToken)
        throws OWUserException
    {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"String"};
                Object[] params = {jobToken};

                // The answer reflects a pending cancel that an ancestor requested.
                return ((Boolean)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"hasRequestedCancelJob",params,paramTypes)).booleanValue();
            }
            return OWJobMBean.getInstance().hasRequestedCancelJob(jobToken);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling hasRequestedCancelJob().");
        }
    }

    /**
     * @Adds a job status message
     *
     * @param jobToken
     *            Job token
     * @param stepLabel
     *            Private job status label
     * @param statusCode
     * @param plevel
     * @param detail
     *            Detail message if any
     * @throws Exception
     */
    @Override
    public void logJobStatus(String jobToken, String stepLabel, int statusCode,
                             int plevel, String detail, String exceptionMessage)
                throws Exception
    {
        // A null token makes logging a silent no-op, and no MBean call is made. The non-logging
        // operations have no such guard and pass null through.
        if (jobToken == null)
            return;
        try {
            if (processOnServer != true) {
                // There are six signature entries for six params. Detail and exceptionMessage may
                // be null and are sent as such.
                String[] paramTypes = {"String", "String", "Integer", "Integer", "String", "String"};
                Object[] params = {jobToken, stepLabel, new Integer(statusCode), new Integer(plevel),
                                   detail, exceptionMessage};
                OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(JOB_MBEAN_LOOKUP), "logJobStatus", params, paramTypes);
            }else
                OWJobMBean.getInstance().logJobStatus(jobToken, stepLabel, statusCode, 
                                                      plevel, detail, exceptionMessage);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling logJobStatus().");
        }
    }

    /**
     * @Adds a job status message
     *
     * @param jobToken
     *            Job token
     * @param stepLabel
     *            Private job step label
     * @param statusCode
     * @param plevel
     * @param detail
     *            Detail message if any
     * @param exceptionMessage
     *            EXception message if any
     * @throws OWUserException
     */
    @Override
    public void logJobStatusMsg(String jobToken, String stepLabel, int statusCode,
                             int plevel, String detail, String exceptionMessage, String message)
                throws OWUserException
    {
        // A null token returns before any call, as in logJobStatus.
        if (jobToken == null)
            return;
        try {
            if (processOnServer != true) {
                // This has seven entries. The trailing message is the only difference from
                // logJobStatus.
                String[] paramTypes = {"String", "String", "Integer", "Integer", "String", "String", "String"};
                Object[] params = {jobToken, stepLabel, new Integer(statusCode), new Integer(plevel),
                                   detail, exceptionMessage, message};
                OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(JOB_MBEAN_LOOKUP), "logJobStatusMsg", params, paramTypes);
            }else
                OWJobMBean.getInstance().logJobStatusMsg(jobToken, stepLabel, statusCode, 
                                                      plevel, detail, exceptionMessage, message);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling logJobStatusMsg().");
        }
    }

    /**
     * @Adds a debug message
     *
     * @param jobToken
     *            Job token
     * @param message
     *            Detail message
     * @throws Exception
     */
    @Override
    public void logDebugJobStatus(String jobToken, String message)
        throws Exception
    {
        // A null token skips the debug message entirely.
        if (jobToken == null)
            return;
        try {
            if (processOnServer != true) {
                String[] paramTypes = {"String", "String"};
                Object[] params = {jobToken, message};
                OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(JOB_MBEAN_LOOKUP), "logDebugJobStatus", params, paramTypes);
            }else
                OWJobMBean.getInstance().logDebugJobStatus(jobToken, message);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling logDebugJobStatus().");
        }
    }

    /**
     * @Gets job description
     *
     * @param token
     *            Job token
     * @return Job description
     * @throws OWUserException
     */
    @Override
    public String getJobDescription(String token)
        throws OWUserException
    {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"String"};
                Object[] params = {token};

                // The description string is returned exactly as the MBean builds it.
                return (String)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"getJobDescription",params,paramTypes);
            }
            return OWJobMBean.getInstance().getJobDescription(token);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling getJobDescription().");
        }
    }
    
    /**
     * @Gets job description
     *
     * @param token
     *            Job token
     * @param detailed
     *            string presentation format
     * @return Job description
     * @throws OWUserException
     */
    public String getJobDescription(String token,boolean detailed)
        throws OWUserException
    {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"String","Boolean"};
                // This uses the same operation name as the one-argument form. Only the two-entry
                // signature lets the adaptor pick the overload that takes the detail flag.
                Object[] params = {token,new Boolean(detailed)};

                return (String)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"getJobDescription",params,paramTypes);
            }
            // The local path calls the two-argument getJobDescription directly.
            return OWJobMBean.getInstance().getJobDescription(token,detailed);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling getJobDescription().");
        }
    }
    
    /**
     * @Gets top most cached jobs information
     * 
     * @param count
     *             top number of jobs
     * @param detailed
     *             true returns full job tree information, otherwise only current job info
     * 
     * @return top most cached jobs information string
     * @throws OWUserException
     */
    @Override
    public String getAllCachedJobsInfo(int count,boolean detailed) throws OWUserException
    {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"Integer","Boolean"};
                // Count and the detail flag are boxed because invoke takes Object[]. Count is
                // forwarded without any bounds check here.
                Object[] params = {new Integer(count),new Boolean(detailed)};

                return (String)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"getAllCachedJobsInfo",params,paramTypes);
            }
            // This returns the MBean's formatted summary of cached jobs.
            return OWJobMBean.getInstance().getAllCachedJobsInfo(count,detailed);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling getAllCachedJobsInfo().");
        }
    }
    
    /**
     * @Gets top most open jobs information
     * 
     * @param count
     *             top number of jobs
     * @param detailed
     *             true returns full job tree information, otherwise only current job info
     * 
     * @return top most open jobs information string
     * @throws OWUserException
     */
    @Override
    public String getAllOpenJobsInfo(int count,boolean detailed) throws OWUserException
    {
        try {
            if (processOnServer!=true) {
                String[] paramTypes = {"Integer","Boolean"};
                // This has the same boxing and signature layout as getAllCachedJobsInfo. Only the
                // operation name differs.
                Object[] params = {new Integer(count),new Boolean(detailed)};

                return (String)OWAppServerUtility.getRMIAdaptor().
                        invoke(new ObjectName(JOB_MBEAN_LOOKUP),"getAllOpenJobsInfo",params,paramTypes);
            }
            // This returns the MBean's formatted summary of open jobs.
            return OWJobMBean.getInstance().getAllOpenJobsInfo(count,detailed);
        }catch (OWUserException e) {
            throw e;
        }catch (Exception e) {
            throw new OWUserException(e, "Failed in calling getAllOpenJobsInfo().");
        }
    }
}
