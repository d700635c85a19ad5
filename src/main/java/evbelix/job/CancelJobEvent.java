package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class CancelJobEvent extends
    AbstractEvent
{
  private static final long serialVersionUID = 1L;
  /**
   * whether the job will die immediately
   */
  private boolean isForced;
  
  /**
   * The id of the job to cancel
   */
  private String jobID;


  /**
   * isIsForced and getIsForced read the same field. It defaults to false, so a cancel is not
   * forced unless set.
   */
  public boolean isIsForced()
  {
    return isForced;
  }

  public boolean getIsForced()
  {
    return isForced;
  }
  
  public void setIsForced(boolean isForced)
  {
    this.isForced = isForced;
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
