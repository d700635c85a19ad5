package evbelix.job;

import com.obviro.runtime.AbstractEvent;

/**
 * This event is for CreateChildJob2 (evbelix\job\CreateChildJob2.java). This is
 * the same as CreateChildJobEvent(evbelix\job\CreateChildJobEvent.java) with the
 * extra flag 'jobStarted'.
 * <p>
 * DO NOT EDIT THIS WITHOUT EDITING CREATECHILDJOBEVENT(evbelix\job\
 * CreateChildJobEvent.java)
 * <p>
 */
public class CreateChildJobEvent2 extends
    AbstractEvent
{
  private static final long serialVersionUID = 1L;
  /**
   * The child's job description...
   */
  private String description; // null
  /**
   * The new Child JobID that got created.
   */
  private String jobID; // null

  private boolean jobStarted; // false

  /**
   * The parentJobId.
   */
  private String parentJobID; // null


  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getJobID()
  {
    return jobID;
  }

  public void setJobID(String jobID)
  {
    this.jobID = jobID;
  }

  public boolean isJobStarted()
  {
    return jobStarted;
  }

  public boolean getJobStarted()
  {
    return jobStarted;
  }

  
  public void setJobStarted(boolean jobStarted)
  {
    this.jobStarted = jobStarted;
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
