/*
 * Holds the ID of the job to look up and receives that job's description once the description rule
 * has run. The description starts out null.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class GetJobDescriptionEvent extends
    AbstractEvent
{
  private static final long serialVersionUID = 1L;
  /**
   * The description of the job
   */
  private String description;
  
  /**
   * JobID you want the description 
   */
  private String jobID;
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
  
  
}
