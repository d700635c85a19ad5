/*
 * Serializable event that carries a job ID in and an int job state out; jobState stays 0 until
 * setJobState is called.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class GetJobStateEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String jobID;
	private int jobState;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}

	public int getJobState()
	{
		return jobState;
	}

	public void setJobState(int jobState)
	{
		this.jobState = jobState;
	}
	
}
