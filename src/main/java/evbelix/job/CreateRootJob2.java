package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Create a JobId with the passed in parameters and return the Id.
 * <p>
 * This is the same thing as CreateRootJob (evbelix/job/CreateRootJob.java) but
 * with an extra flag "jobStarted".
 */
public class CreateRootJob2 extends
    CommonJobRule<CreateRootJobEvent2> {
  static final Logger log4j = OWLog4JUtil.getLogger(CreateRootJob2.class);

  public CreateRootJob2() {
    lockingType = 8;
  }

  @Override
  public void runRule(CreateRootJobEvent2 event) throws Exception {
    // Unlike CreateRootJob, this passes the event's jobStarted flag instead of always true.
    event.setJobID(createRootJob(event.getLogCategoryName(), event.getDescription(), event
        .getCallbackRuleName(), event.getJobStarted()));
  }

  public static String getParamSetNameStatic() {
    return "evbelix.job.CreateRootJobEvent2";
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
