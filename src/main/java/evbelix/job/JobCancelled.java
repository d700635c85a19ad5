/*
 * Rule that records a job as cancelled. runRule passes only the event's job ID to the inherited
 * jobCancelled. Nothing is written back onto the JobCancelledEvent, so callers get no result from
 * it.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Job Cancelled.
 * Please use JobCancelledEvent.
 */
public class JobCancelled extends CommonJobRule<JobCancelledEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(JobCancelled.class);

	public JobCancelled()
	{
		super();
		lockingType = 8;
	}

	public void runRule(JobCancelledEvent evt)
		throws Exception
	{
		jobCancelled(evt.getJobID());
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.JobCancelledEvent";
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
