/*
 * Rule that marks a job as started. runRule passes the JobStartedEvent's job ID to the inherited
 * jobStarted, and nothing is written back onto the event.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Job started.
 * Please use JobStartedEvent.
 */
public class JobStarted extends CommonJobRule<JobStartedEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(JobStarted.class);

    public JobStarted()
    {
        super();
        lockingType = 8;
    }

	public void runRule(JobStartedEvent evt)
		throws Exception
	{
		jobStarted(evt.getJobID());
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.JobStartedEvent";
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
