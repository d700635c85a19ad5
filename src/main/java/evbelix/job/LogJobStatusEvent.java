/*
 * Event passed to LogJobStatus. It carries a job ID plus the parts of one log entry: category,
 * status, message number, parameter string and details.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class LogJobStatusEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String details;
	private String jobID;
	/**
	 * Both int fields read 0 when not set, and the rule forwards that 0 as is.
	 */
	private int logStatus;
	private String msgCat;
	private int msgNum;
	/**
	 * Parameters travel as one String, not as a list, so any splitting is left to the code that
	 * reads them.
	 */
	private String msgParams;

	public String getDetails()
	{
		return details;
	}

	public void setDetails(String details)
	{
		this.details = details;
	}

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String jobID)
	{
		this.jobID = jobID;
	}

	public int getLogStatus()
	{
		return logStatus;
	}

	public void setLogStatus(int logStatus)
	{
		this.logStatus = logStatus;
	}

	public String getMsgCat()
	{
		return msgCat;
	}

	public void setMsgCat(String msgCat)
	{
		this.msgCat = msgCat;
	}

	public int getMsgNum()
	{
		return msgNum;
	}

	public void setMsgNum(int msgNum)
	{
		this.msgNum = msgNum;
	}

	public String getMsgParams()
	{
		return msgParams;
	}

	public void setMsgParams(String msgParams)
	{
		this.msgParams = msgParams;
	}
}
