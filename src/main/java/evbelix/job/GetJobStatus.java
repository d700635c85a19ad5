/*
 * Rule that answers a job-status query. runRule reads the job ID from a GetJobStatusEvent, looks
 * the status up through the inherited getJobStatus, and writes the int result back onto the same
 * event. The caller then reads it with getJobStatus.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Please use GetJobStatusEvent.
 *
 */
public class GetJobStatus extends CommonJobRule<GetJobStatusEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetJobStatus.class);

    public GetJobStatus()
    {
        super();
        // Sets the inherited lockingType to 8, the value every rule constructor in this package
        // uses.
        lockingType = 8;
    }

	public void runRule(GetJobStatusEvent evt)
		throws Exception
	{
		evt.setJobStatus(getJobStatus(evt.getJobID()));
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.GetJobStatusEvent";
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
