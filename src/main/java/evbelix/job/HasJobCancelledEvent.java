/*
 * Event passed to HasJobCancelled: the caller sets jobID, and the rule sets the cancelled flag.
 * The flag is false until the rule writes it.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class HasJobCancelledEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private boolean hasJobCancelled;
	private String jobID;

	public boolean isHasJobCancelled()
	{
		return hasJobCancelled;
	}

	/**
	 * Returns the same field as isHasJobCancelled, so both readers always agree.
	 */
	public boolean getHasJobCancelled()
	{
		return hasJobCancelled;
	}

	public void setHasJobCancelled(boolean hasJobCancelled)
	{
		this.hasJobCancelled = hasJobCancelled;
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
