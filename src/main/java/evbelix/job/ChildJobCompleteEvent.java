/*
 * Holds the outcome of a finished child job as plain properties, and adds them to whatever
 * JobEvent already carries. Status and state are separate raw ints.
 */
package evbelix.job;

import java.util.Date;

/**
 * Emitted by the job service when a child job finishes: success flag, status, state and completion time.
 */
public class ChildJobCompleteEvent extends JobEvent
{
	private static final long serialVersionUID = 1L;
	private boolean success;
	private int status;
	private int state;
	private Date completedTime;

	public boolean getSuccess()
	{
		return success;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public int getState()
	{
		return state;
	}

	public void setState(int state)
	{
		this.state = state;
	}

	public Date getCompletedTime()
	{
		return completedTime;
	}

	/**
	 * Stores the caller's Date object itself, and getCompletedTime returns that same mutable
	 * object.
	 */
	public void setCompletedTime(Date completedTime)
	{
		this.completedTime = completedTime;
	}
}
