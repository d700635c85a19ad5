/*
 * Base event holding a job ID and the ID of its root job. JobCreatedEvent and
 * RootJobCancelledEvent extend it to add meaning through their type.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class JobEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String jobID;
	private String rootJobID;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}

	public String getRootJobID()
	{
		return rootJobID;
	}

	public void setRootJobID(String rootJobID)
	{
		this.rootJobID = rootJobID;
	}
}
