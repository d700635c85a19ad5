/*
 * Rule that looks up the description of the event's job through the inherited helper and stores it
 * on the event. A failed lookup is swallowed there, which leaves the description null.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

public class GetJobDescription extends
    CommonJobRule<GetJobDescriptionEvent>
{
  static final Logger log4j = OWLog4JUtil.getLogger(GetJobDescription.class);
  
  public GetJobDescription()
  {
    lockingType = 8;   
  }
  
  @Override
  public void runRule(GetJobDescriptionEvent event) throws Exception
  {
    event.setDescription(getJobDescription(event.getJobID()));
  }
  
  public static String getParamSetNameStatic()
  {
    return "evbelix.job.GetJobDescriptionEvent";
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
