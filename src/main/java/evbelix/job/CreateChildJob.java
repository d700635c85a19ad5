package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Create a JobId with the passed in parameters and return the Id.
 * <p>
 * If you are changing and/or adding Inputs to this Event, the changes should
 * match with CreateChildJob2 (evbelix\job\CreateChildJob2.java).
 * <p>
 * DO NOT EDIT THIS WITHOUT EDITING CREATECHILDJOB2.java (evbelix\job\
 * CreateChildJob2.java)
 */
public class CreateChildJob extends CommonJobRule<CreateChildJobEvent> {

  static final Logger log4j = OWLog4JUtil.getLogger(CreateChildJob.class);

  public CreateChildJob() {
    lockingType = 8;

  }

  @Override
  public void runRule(CreateChildJobEvent event) throws Exception {

    event.setJobID(createChildJob(event.getParentJobID(), event.getDescription(), event
        .getCallbackRuleName(), true));
  }

  public static String getParamSetNameStatic() {
    return "evbelix.job.CreateChildJobEvent";
  }

  @Override
  public boolean isSecure() {
    return false;
  }

  @Override
  public boolean isWebServiceDeployable() {
    return false;
  }
}
