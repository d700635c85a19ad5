/*
 * Rule that writes a debug message against a job. runRule pairs the job ID with the message from a
 * LogDebugJobStatusEvent and hands both to the inherited logDebugJobStatus. It returns nothing on
 * the event.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Log Debug Msg.
 * Please use LogDebugJobStatusEvent.
 */
public class LogDebugJobStatus extends CommonJobRule<LogDebugJobStatusEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(LogDebugJobStatus.class);

    public LogDebugJobStatus()
    {
        super();
        lockingType = 8;
    }

	public void runRule(LogDebugJobStatusEvent evt)
		throws Exception
	{
		logDebugJobStatus(evt.getJobID(), evt.getMessage());
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.LogDebugJobStatusEvent";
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
