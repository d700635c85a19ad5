package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Create a JobId with the passed in parameters and return the Id.
 * <p>
 * If you are changing and/or adding Inputs to this Event, the changes should
 * match with CreateRootJob2 (evbelix\job\CreateRootJob2.java).
 * <p>
 * DO NOT EDIT THIS WITHOUT EDITING CREATEROOTJOB2.java (evbelix\job\
 * CreateRootJob2.java)
 * 
 */
public class CreateRootJob extends
    CommonJobRule<CreateRootJobEvent>
{
  static final Logger log4j = OWLog4JUtil.getLogger(CreateRootJob.class);
  
  public CreateRootJob()
  {
    lockingType = 8;
  }

  @Override
  public void runRule(CreateRootJobEvent event) throws Exception
  {
    event.setJobID(createRootJob(event.getLogCategoryName(), event.getDescription(),
        event.getCallbackRuleName()));
  }

  public static String getParamSetNameStatic()
  {
    return "evbelix.job.CreateRootJobEvent";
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
