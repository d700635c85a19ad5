/*
 * Rule that reads the integer state of the event's job through the inherited helper and stores it
 * on the event. Lookup errors propagate out of runRule.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

public class GetJobState extends
    CommonJobRule<GetJobStateEvent>
{
  
  static final Logger log4j = OWLog4JUtil.getLogger(GetJobState.class);

  public GetJobState()
  {
    lockingType = 8;
  }

  @Override
  public void runRule(GetJobStateEvent event) throws Exception
  {
    event.setJobState(getJobState(event.getJobID()));
  }

  public static String getParamSetNameStatic()
  {
    return "evbelix.job.GetJobStateEvent";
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
}
