/*
 * Rule that records a status log entry for a job. runRule unpacks six fields from a
 * LogJobStatusEvent and passes them, unchanged, to the inherited logJobStatus.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Log job status.
 * Please use LogJobStatusEvent.
 */
public class LogJobStatus extends CommonJobRule<LogJobStatusEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(LogJobStatus.class);

    public LogJobStatus()
    {
        super();
        lockingType = 8;
    }

	public void runRule(LogJobStatusEvent evt)
		throws Exception
	{
		// The argument order is jobID, msgCat, logStatus, msgNum, msgParams, details. jobID,
		// msgCat, msgParams and details are all Strings, so swapping any two of them would still
		// compile.
		logJobStatus(evt.getJobID(), evt.getMsgCat(), evt.getLogStatus(), evt.getMsgNum(), evt.getMsgParams(), evt.getDetails());
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.LogJobStatusEvent";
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
