/*
 * Event passed to JobComplete. It carries the job ID and a success flag, and the flag defaults to
 * false.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class JobCompleteEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private boolean isSuccessful;
	private String jobID;

	/**
	 * Returns the same value as getIsSuccessful.
	 */
	public boolean isIsSuccessful()
	{
		return isSuccessful;
	}

	public boolean getIsSuccessful()
	{
		return isSuccessful;
	}

	public void setIsSuccessful(boolean isSuccessful)
	{
		this.isSuccessful = isSuccessful;
	}

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}
}
