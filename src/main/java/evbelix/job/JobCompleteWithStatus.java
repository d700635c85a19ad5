/*
 * Rule that marks a job as finished with an int status code instead of a boolean. runRule passes
 * the event's job ID and jobStatus to jobComplete. Because the second argument is an int, Java
 * picks the int-taking jobComplete rather than the boolean one that JobComplete reaches.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Job Complete with job status code.
 * Use JobCompleteWithStatusEvent.  
 */
public class JobCompleteWithStatus extends CommonJobRule<JobCompleteWithStatusEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(JobCompleteWithStatus.class);

    public JobCompleteWithStatus()
    {
        super();
        lockingType = 8;
    }

	public void runRule(JobCompleteWithStatusEvent evt)
		throws Exception
	{
		// An unset jobStatus arrives here as 0.
		jobComplete(evt.getJobID(), evt.getJobStatus());
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.JobCompleteWithStatusEvent";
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
