package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class CreateRootJobEvent extends
    AbstractEvent {

  private static final long serialVersionUID = 1L;
  /**
   * Name of the callback rule for the root job. By default this is
   * <code>null</code>.
   */
  private String callbackRuleName; // default to Null

  /**
   * The job's description...
   */
  private String description; // default to Null

  /**
   * The new root JobID that got created.
   */
  private String jobID; // default to Null

  /**
   * the LogCategoryName that you'd like to have for this RootJob.
   */
  private String logCategoryName; // default to Null

  public String getCallbackRuleName()
  {
    return callbackRuleName;
  }

  public void setCallbackRuleName(String callbackRuleName)
  {
    this.callbackRuleName = callbackRuleName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  /**
   * Output field: CreateRootJob overwrites it with the new root id. Any value set before the rule
   * runs is lost.
   */
  public String getJobID()
  {
    return jobID;
  }

  public void setJobID(String jobID)
  {
    this.jobID = jobID;
  }

  /**
   * Passed as the first argument to createRootJob. A null value is not checked here.
   */
  public String getLogCategoryName()
  {
    return logCategoryName;
  }

  public void setLogCategoryName(String logCategoryName)
  {
    this.logCategoryName = logCategoryName;
  }
}
