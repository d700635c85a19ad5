/*
 * Event passed to JobCompleteWithStatus. It holds the job ID and the int status code to record,
 * which is 0 if never set.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class JobCompleteWithStatusEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String jobID;
	private int jobStatus;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}

	public int getJobStatus()
	{
		return jobStatus;
	}

	public void setJobStatus(int jobStatus)
	{
		this.jobStatus = jobStatus;
	}
}
