/*
 * Event passed to GetJobStatus: the caller sets jobID, and the rule fills jobStatus, which reads 0
 * until it is set.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class GetJobStatusEvent extends AbstractEvent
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
