/*
 * Event passed to GetJobTaskStatus: the caller supplies jobID, and the rule writes jobTaskStatus
 * back. That value is 0 until it is set.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class GetJobTaskStatusEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String jobID;
	private int jobTaskStatus;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}

	public int getJobTaskStatus()
	{
		return jobTaskStatus;
	}

	public void setJobTaskStatus(int jobTaskStatus)
	{
		this.jobTaskStatus = jobTaskStatus;
	}
}
