package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class CreateChildJobEvent extends
    AbstractEvent
{
  private static final long serialVersionUID = 1L;
  /**
   * Name of the callback rule for the child job. By default this is
   * <code>null</code>.
   */
  private String callbackRuleName; // null
  /**
   * The child's job description...
   */
  private String description; // null
  /**
   * The new Child JobID that got created.
   */
  private String jobID; // null
  /**
   * The parentJobId.
   */
  private String parentJobID; // null


  /**
   * A null callback rule is passed to createChildJob unchanged.
   */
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
   * Output field: CreateChildJob overwrites it with the new child id. Any value set before the
   * rule runs is lost.
   */
  public String getJobID()
  {
    return jobID;
  }

  public void setJobID(String jobID)
  {
    this.jobID = jobID;
  }

  public String getParentJobID()
  {
    return parentJobID;
  }

  public void setParentJobID(String parentJobID)
  {
    this.parentJobID = parentJobID;
  }
}
