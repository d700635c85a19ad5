/*
 * Event passed to HasRequestedCancelJob. The caller fills jobID, and the rule fills
 * requestedCancelJob, which is false until it is written.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

/**
 * Has Requested To Cancel Job.
 */
public class HasRequestedCancelJobEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String jobID;
	private boolean requestedCancelJob;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}

	public boolean isRequestedCancelJob()
	{
		return requestedCancelJob;
	}

	/**
	 * Reads the same field as isRequestedCancelJob, so the two accessors can be used
	 * interchangeably.
	 */
	public boolean getRequestedCancelJob()
	{
		return requestedCancelJob;
	}

	public void setRequestedCancelJob(boolean requestedCancelJob)
	{
		this.requestedCancelJob = requestedCancelJob;
	}
}
