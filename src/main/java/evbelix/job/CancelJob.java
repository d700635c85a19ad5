/*
 * Rule that cancels the job named by its event, passing the event's forced flag straight to the
 * inherited cancel helper. It writes nothing back onto the event.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

public class CancelJob extends
    CommonJobRule<CancelJobEvent>
{
   static final Logger log4j = OWLog4JUtil.getLogger(CancelJob.class);
  public CancelJob() {
    lockingType = 8;
  }
  
  @Override
  public void runRule(CancelJobEvent event)
      throws Exception {
    
    cancelJob(event.getJobID(), event.getIsForced());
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
    return "evbelix.job.CancelJobEvent";
  }
}
