/*
 * Rule that answers a job task status query. runRule takes the job ID from a
 * GetJobTaskStatusEvent, gets the task status from the inherited getJobTaskStatus, and stores the
 * int on the same event.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Please use GetJobTaskStatusEvent.
 *
 */
public class GetJobTaskStatus extends CommonJobRule<GetJobTaskStatusEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetJobTaskStatus.class);

	public GetJobTaskStatus()
	{
		super();
		lockingType = 8;
	}

	@Override
	public void runRule(GetJobTaskStatusEvent evt)
		throws Exception
	{
		evt.setJobTaskStatus(getJobTaskStatus(evt.getJobID()));
	}

	/**
	 * Returns the fully qualified name of the event class that runRule takes, as a plain string.
	 */
	public static String getParamSetNameStatic()
	{
		return "evbelix.job.GetJobTaskStatusEvent";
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
