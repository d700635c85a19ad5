/*
 * Rule that answers whether a cancel has been requested for a job. It differs from
 * HasJobCancelled, which checks for a finished cancel. runRule hands the event's job ID to the
 * inherited hasRequestedCancelJob and writes the boolean answer back onto the event.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Has Requested To Cancel Job.
 * Please use HasRequestedCancelJobEvent.
 */
public class HasRequestedCancelJob extends CommonJobRule<HasRequestedCancelJobEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(HasRequestedCancelJob.class);

    public HasRequestedCancelJob()
    {
        super();
        lockingType = 8;
    }

	public void runRule(HasRequestedCancelJobEvent evt)
		throws Exception
	{
		evt.setRequestedCancelJob(hasRequestedCancelJob(evt.getJobID()));
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.HasRequestedCancelJobEvent";
	}

	public boolean isSecure()
	{
		return false;
	}

	public boolean isWebServiceDeployable()
	{
		return false;
	}
}
