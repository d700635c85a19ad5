/*
 * Pairs a job ID with a free-text debug message about its status.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class LogDebugJobStatusEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String jobID;
	private String message;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}
}
