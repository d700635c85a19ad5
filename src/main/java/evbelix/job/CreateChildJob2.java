package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Create a JobId with the passed in parameters and return the Id.
 * <p>
 * This is the same thing as CreateChildJob (evbelix/job/CreateChildJob.java) but
 * with an extra flag "jobStarted".
 */
public class CreateChildJob2 extends
    CommonJobRule<CreateChildJobEvent2> {

  static final Logger log4j = OWLog4JUtil.getLogger(CreateChildJob2.class);

  public CreateChildJob2() {
    lockingType = 8;

  }

  @Override
  public void runRule(CreateChildJobEvent2 event) throws Exception {
    // Uses the overload without a callback rule, so none is set, unlike CreateChildJob. The
    // started flag comes from the event.
    event.setJobID(createChildJob(event.getParentJobID(), event.getDescription(), event
        .getJobStarted()));
  }

  public static String getParamSetNameStatic() {
    return "evbelix.job.CreateChildJobEvent2";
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
