/*
 * Base rule that gives job rules helpers which forward to the shared OWJobMBean instance: creating
 * root and child jobs, reading state and descriptions, marking start, cancellation and completion,
 * and logging or emitting status messages. Subclasses call the helper they need inside their own
 * runRule, while the base runRule does nothing. The creation calls attach the current user's name
 * from OWSecurityAPI and turn any failure into an OWUserException. The logging and description
 * helpers catch their own failures, so callers get no exception, and a failed description lookup
 * returns null.
 */
package evbelix.job;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.mbeans.OWJobMBean;
import com.obviro.evbelix.core.job.JobStatusMsg;
import com.obviro.evbelix.core.job.LogStatusEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CommonJobRule<E extends IOWEvent> extends AbstractRule<E>
{
  static final Logger log4j = OWLog4JUtil.getLogger(CommonJobRule.class);
  
  public static void setDebug(boolean debugMode) {
  }

  /**
   * Cancel the specified job id
   * 
   * @param jobId
   * @param isForced - whether the job will die immediately
   * @throws OWUserException
   */
  public void cancelJob(String jobId, boolean isForced) throws OWUserException {
    // Forwards the forced flag unchanged. Any OWUserException from the helper reaches the caller.
    OWJobMBean.getInstance().cancelJob(jobId, isForced);
  }
  
  /**
   * @param jobId Job ID
   * 
   * @return <code>true</code> if job has been requested to cancel it self,
   * <code>false</code> otherwise
   */
  public boolean checkCancelStatus(String jobId) throws OWUserException {
    return OWJobMBean.getInstance().checkCancelStatus(jobId);
  }
  
  public boolean hasRequestedCancelJob(String jobId) throws OWUserException {
    return OWJobMBean.getInstance().hasRequestedCancelJob(jobId);
  }

  /**
   * @param rootId
   * 
   * @return <code>true</code> if the job with jobID = rootId
   * has been cancelled, <code>false</code> otherwise
   * 
   */
  public boolean hasJobCancelled(String rootId) throws OWUserException {
    return OWJobMBean.getInstance().hasJobCancelled(rootId);
  }

  /**
   * Creates a child job with the passed-in jobID as the parent and returns
   * the child's ID.
   * 
   * @param parentJobId
   * @param callBackRuleName
   * 
   * @return new child jobId
   * 
   * @throws OWUserException
   */
  public String createChildJob(String parentJobId, String callBackRuleName)
      throws OWUserException {
    // Shorthand for a started child job with a null description.
    return createChildJob(parentJobId, null, callBackRuleName, true);
  }

  public String createChildJob(String parentJobId, String description,
      boolean isJobStarted) throws OWUserException {
    // Same as the full form, with no callback rule.
    return createChildJob(parentJobId, description, null, isJobStarted);
  }

  public String createChildJob(String parentJobId, String description,
      String callBackRuleName, boolean isJobStarted) throws OWUserException {
    
    String results = null;
    
    try {
      // Wrapping the single description in a list lets the list-based call be used. Only the first
      // returned ID is kept.
      ArrayList tempList = new ArrayList(1);
      tempList.add(description);
      List jobs = OWJobMBean.getInstance().createChildJobs(parentJobId, tempList,
              callBackRuleName, (new OWSecurityAPI()).getUserName(), isJobStarted);
      
      results = (String)jobs.get(0);
    } catch (Exception e) {
      // Any failure, including one from the job call itself, is rethrown with this same message
      // about the user ID.
      throw new OWUserException(e, "Fail to get User ID for current user.");
    }

    return results;
  }

  public String createRootJob(String logCategoryName, String description,
      String callbackRuleName) throws OWUserException {
    // Shorthand that creates the root job already started.
    return createRootJob(logCategoryName, description, callbackRuleName, true);
  }

  public String createRootJob(String logCategoryName, String description,
      String callbackRuleName, boolean isJobStarted) throws OWUserException
  {
    String rootJobID = null;
    
    try {
      // The root job gets the log category, description, callback rule and start flag as given,
      // plus the current user's name.
      rootJobID = OWJobMBean.getInstance().createRootJob(logCategoryName, description, callbackRuleName,
          (new OWSecurityAPI()).getUserName(), isJobStarted);
    } catch (Exception e) {
      throw new OWUserException(e, "Fail to get User ID for current user.");
    }

    return rootJobID;
  }


  /**
   * State, status and task status are three separate integer lookups, and these helpers pass the
   * values through without interpreting them.
   */
  public int getJobState(String jobId) throws OWUserException {
    return OWJobMBean.getInstance().getJobState(jobId);
  }
  
  public int getJobStatus(String jobId) throws OWUserException {
    return OWJobMBean.getInstance().getJobStatus(jobId);
  }

  public int getJobTaskStatus(String jobId) throws OWUserException {
    return OWJobMBean.getInstance().getJobTaskStatus(jobId);
  }

  public void jobStarted(String jobId) throws OWUserException {
    OWJobMBean.getInstance().jobStarted(jobId);
  }
  
  public void jobCancelled(String jobId) throws OWUserException {
    OWJobMBean.getInstance().jobCancelled(jobId);    
  }

  /**
   * @param jobId
   * @param isSuccess if <code>true</code> means success, if <code>false</code>
   * means failed.
   * @throws OWUserException
   */
  public void jobComplete(String jobId, boolean isSuccess) throws OWUserException {
    // 1 = completed, 2 = completed with error
    int completedStatus = isSuccess ? 1 : 2;
    
    OWJobMBean.getInstance().jobComplete(jobId, completedStatus);    
  }
  
  /**
   * 
   * @param jobId
   * @param completeStatus
   * @throws OWUserException
   */
  public void jobComplete(String jobId, int completeStatus) throws OWUserException {
    // Passes the status code straight through. Use this form for codes other than the two that the
    // boolean form produces.
    OWJobMBean.getInstance().jobComplete(jobId, completeStatus);        
  }

  /**
   * Logs a debug status message for the given job log category.
   *    
   * @param logCategory
   * @param msgText
   */
  public void logDebugJobStatus(String logCategory, String msgText )
  {
    try {
      OWJobMBean.getInstance().logDebugJobStatus(logCategory, msgText);
    }
    catch (Exception e) {
      // The failure is printed, not thrown, so logging never stops the caller's rule.
      e.printStackTrace();
    }
  }
  
  public void logJobStatus(String logCategory, String msgCategory, int msgNum, int type, String msgText, String msgParams)
  {
    // Adds the current user's name to each logged message. Any failure is only logged.
    try {
      OWJobMBean.getInstance().logJobStatusMsg(logCategory, msgCategory, msgNum, type,
          msgText, msgParams, (new OWSecurityAPI()).getUserName());
    }
    catch (Exception e) {
      log4j.error("Failed logging job status to database", e);
    }
  }  
  
  /**
   * Converts the given JobStatusMsg into a LogStatusEvent and emits it.
   * 
   * @param logStatusMsg an Object of type 
   * com.obviro.evbelix.core.job.JobStatusMsg
   */
  public void emitJobStatusEvent( JobStatusMsg logStatusMsg) {
    try {
      
      // Copies each field of the stored message onto a new event, then emits it. Any failure is
      // logged and swallowed.
      LogStatusEvent event = new LogStatusEvent();
      event.setLogCategory(logStatusMsg.getLogCategory());
      event.setMsgCategory(logStatusMsg.getMsgCategory());
      event.setMsgNum(logStatusMsg.getMsgNum());
      
      // A null or empty short text falls back to the CLOB text, so a message stored only as CLOB
      // still carries its text.
      String text = logStatusMsg.getMsgText();
      if (text != null && text.length() > 0) {
        event.setMsgText(logStatusMsg.getMsgText());
      } else {
        event.setMsgText(logStatusMsg.getMsgTextCLOB());
      }
      
      event.setMsgParams(logStatusMsg.getMsgParams());
      event.setTime(logStatusMsg.getTime());
      event.setType(logStatusMsg.getType());
      
      // Sets the initial capacity only. Just one entry is stored.
      HashMap parameters = new HashMap(2);
      // The JOB_ID parameter is filled from the log category, not from a separate job field.
      parameters.put("JOB_ID", logStatusMsg.getLogCategory());
      event.setParameters(parameters);
        
      event.emit();
    }
    catch (Exception ex) {
      log4j.error("Failed emitting the LogStatusEvent", ex);
    }
  }  
    
  public String getJobDescription(String jobId) {
    String description = null;
    
    try {
      description = OWJobMBean.getInstance().getJobDescription(jobId);
    }
    catch (Exception e) {
      // On failure the stack trace is printed and the method returns null.
      e.printStackTrace();
    }

    return description;
  }

  public void logJobStatus(String logCategory, String msgCategory, int msgNum, int type, String msgText)
  {
    try {
      // Passes an empty parameter string. The inner method already catches its own errors.
      logJobStatus(logCategory, msgCategory, msgNum, type, msgText, "");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public CommonJobRule()
  {
    lockingType = 8;
  }
  
  @Override
  public void runRule(E event) throws Exception
  {
  }
  
  @Override
  public boolean isSecure()
  {
    return false;
  }
  
  @Override
  public boolean isWebServiceDeployable()
  {
    return false;
  }
  
  /**
   * @return Returns the paramSetName.
   */
  public static String getParamSetNameStatic()
  {
    return "evbelix.job.CreateRootJobEvent";
  }
}
