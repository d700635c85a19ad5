/*
 * Carries the ID of a started job.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class JobStartedEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String jobID;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}
}
