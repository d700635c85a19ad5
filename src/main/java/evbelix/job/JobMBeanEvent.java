/*
 * Event bundling several job attributes: a list of job IDs, a creation time, an int status, a
 * requestor and a parent job ID. Its getters return the stored ArrayList and Date references
 * themselves, not copies. A caller that changes them therefore changes the event's state.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

import java.util.ArrayList;
import java.util.Date;

public class JobMBeanEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	/**
	 * A raw ArrayList, so its element type is not checked at compile time, and readers must cast
	 * each element.
	 */
	private ArrayList jobIDs;
	private Date createdTime;
	private int status;
	private String requestor;
	private String parentJobID;

	public Date getCreatedTime()
	{
		return createdTime;
	}

	public void setCreatedTime(Date createdTime)
	{
		this.createdTime = createdTime;
	}

	public ArrayList getJobIDs()
	{
		return jobIDs;
	}

	public void setJobIDs(ArrayList jobIDs)
	{
		this.jobIDs = jobIDs;
	}

	public String getParentJobID()
	{
		return parentJobID;
	}

	public void setParentJobID(String parentJobID)
	{
		this.parentJobID = parentJobID;
	}

	public String getRequestor()
	{
		return requestor;
	}

	public void setRequestor(String requestor)
	{
		this.requestor = requestor;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}
}
