/*
 * Holds the report of a finished job as plain properties, on top of the OWBaseMgmtEvent base.
 * failureMsg is filled only for a failed job and stays null otherwise. status is a raw int with no
 * checked range.
 */
package evbelix.job;

import evbelix.management.OWBaseMgmtEvent;

import java.util.Date;

/**
 * Management event for a finished root job whose notify type asks for one: job ID, description,
 * status and time, plus the failure message of a failed job.
 */
public class JobCompletionMgmtEvent extends OWBaseMgmtEvent
{
	private static final long serialVersionUID = 1L;
	private String jobID;
	private String jobDescription;
	private int status;
	private Date time;
	private String failureMsg;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}

	public String getJobDescription()
	{
		return jobDescription;
	}

	public void setJobDescription(String jobDescription)
	{
		this.jobDescription = jobDescription;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public Date getTime()
	{
		return time;
	}

	/**
	 * Stores the given Date object itself, so later changes to it show through getTime.
	 */
	public void setTime(Date time)
	{
		this.time = time;
	}

	public String getFailureMsg()
	{
		return failureMsg;
	}

	public void setFailureMsg(String failureMsg)
	{
		this.failureMsg = failureMsg;
	}
}
